package com.tz.gg.zz.lock.task;

import android.util.SparseArray;

/**
 * Keeps the lock tasks by id and runs each one when it is registered.
 */
public final class Registry {
    public static final Registry instance = new Registry();
    private final SparseArray<Task> tasks = new SparseArray<>();

    private Registry() {
    }

    public void register(Task task) {
        synchronized (tasks) {
            tasks.put(task.getTaskId(), task);
        }
        Runnable callback = task.getCallback();
        if (callback != null) {
            callback.run();
        }
    }

}
