package com.fenvirix.appunion.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread per name; tasks given to the same name run one after the other.
 */
public class TaskDispatcher {
    private static final Map<String, TaskDispatcher> DISPATCHERS = new HashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized TaskDispatcher getInstance(String name) {
        TaskDispatcher dispatcher = DISPATCHERS.get(name);
        if (dispatcher == null) {
            dispatcher = new TaskDispatcher();
            DISPATCHERS.put(name, dispatcher);
        }
        return dispatcher;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
