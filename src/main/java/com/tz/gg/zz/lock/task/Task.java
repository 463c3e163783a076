/*
 * Holds a lock task's name, its type and a callback that can be set after construction. Each
 * task's id comes from a counter shared by every Task in the process.
 */
package com.tz.gg.zz.lock.task;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A named piece of lock work with its own id; the Registry runs its callback.
 */
public final class Task {
    /**
     * Atomic and shared by every instance, so ids start at 1 and no two tasks get the same one,
     * even when they are built on several threads.
     */
    private static final AtomicInteger ids = new AtomicInteger(1);
    private final String name;
    private final int type;
    private final int taskId;
    private Runnable callback;

    public Task(String name, int type) {
        this.name = name;
        this.type = type;
        // The first Task gets 1 and the next gets 2; Registry stores tasks under this id.
        this.taskId = ids.getAndIncrement();
    }

    public int getTaskId() {
        return taskId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * May stay null, and Registry then runs nothing for this task.
     */
    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    public Runnable getCallback() {
        return callback;
    }
}
