package com.brilavan.core.common.pattern;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the framework's singletons: getInstance(Class) makes one instance per subclass (through its
 * public no-arg constructor) and hands the same one out afterwards.
 */
public class SingletonParent {
    private static final Map<Class<?>, Object> INSTANCES = new HashMap<>();

    public static Object getInstance(Class<?> clazz) {
        synchronized (INSTANCES) {
            Object instance = INSTANCES.get(clazz);
            if (instance == null) {
                try {
                    instance = clazz.getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create " + clazz.getName(), e);
                }
                INSTANCES.put(clazz, instance);
            }
            return instance;
        }
    }
}
