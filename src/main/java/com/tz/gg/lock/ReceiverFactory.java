/*
 * Singleton Kotlin zero-argument function that returns LockScreenReceiver.getInstance(), used to
 * initialize LockScreenWatcher's lazy receiver.
 */
package com.tz.gg.lock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReceiverFactory extends Lambda<LockScreenReceiver> implements Function0<LockScreenReceiver> {
    public static final ReceiverFactory INSTANCE = new ReceiverFactory();

    ReceiverFactory() {
        super(0);
    }

    @Override
    public final LockScreenReceiver invoke() {
        return LockScreenReceiver.getInstance();
    }
}
