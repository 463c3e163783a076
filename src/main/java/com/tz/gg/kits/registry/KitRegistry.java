package com.tz.gg.kits.registry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Kits register their initializer here; each runs once, when registered.
 */
public final class KitRegistry {
    private static final List<Runnable> kits = new CopyOnWriteArrayList<>();

    private KitRegistry() {
    }

    public static void register(Runnable kit) {
        if (!kits.contains(kit)) {
            kits.add(kit);
            kit.run();
        }
    }
}
