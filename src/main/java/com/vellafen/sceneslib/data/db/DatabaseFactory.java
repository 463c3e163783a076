/*
 * Zero-argument function that kotlin's lazy runs on the first read of JunkDatabase's databaseLazy,
 * returning the database built by Companion.buildDatabase.
 */
package com.vellafen.sceneslib.data.db;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DatabaseFactory extends Lambda<JunkDatabase> implements Function0<JunkDatabase> {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    DatabaseFactory() {
        // The 0 passed up is the function's arity, matching Function0.
        super(0);
    }

    @Override
    public final JunkDatabase invoke() {
        // Builds the one database that databaseLazy holds.
        return JunkDatabase.companion.buildDatabase();
    }
}
