package com.brilavan.core.common.task;

import com.brilavan.core.common.pattern.SingletonParent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs workers on a small background pool.
 */
public class TaskManager extends SingletonParent {
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    public static TaskManager getInstance() {
        return (TaskManager) SingletonParent.getInstance(TaskManager.class);
    }

    public void run(Worker worker) {
        executor.execute(worker);
    }
}
