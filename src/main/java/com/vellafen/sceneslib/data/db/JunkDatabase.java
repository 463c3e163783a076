/*
 * Gives the app one shared Room database: callers use Companion.getInstance, which reads
 * databaseLazy, and the first read runs DatabaseFactory and so buildDatabase.
 */
package com.vellafen.sceneslib.data.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dn.vi.app.base.app.AppContextHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class JunkDatabase extends RoomDatabase {

    public static final Companion companion = new Companion(null);
    private static final Lazy<JunkDatabase> databaseLazy = LazyKt.lazy(DatabaseFactory.INSTANCE);

    public static final class Companion {

        private Companion() {
        }

        /**
         * Returns the one shared database instance held by databaseLazy.
         */
        public static final JunkDatabase getInstance(Companion companion) {
            return databaseLazy.getValue();
        }

        final JunkDatabase buildDatabase() {

            RoomDatabase.Builder<JunkDatabase> databaseBuilder = Room.databaseBuilder(
                    AppContextHolder.Companion.getContext().getApplicationContext(),
                    JunkDatabase.class,
                    "best_clean.db");
            // A new database file is seeded from the bundled asset of the same name, so the first
            // open starts with prepackaged rows instead of an empty table.
            databaseBuilder.createFromAsset("best_clean.db");
            // If no migration path exists to the current schema version, Room drops and recreates
            // the tables instead of failing, and stored rows are lost.
            databaseBuilder.fallbackToDestructiveMigration();
            // Without this, Room throws when a query runs on the main thread.
            databaseBuilder.allowMainThreadQueries();
            RoomDatabase build = databaseBuilder
                    .build();
            // The cast holds because Room builds the generated subclass JunkDatabase_Impl.
            return (JunkDatabase) build;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
