/*
 * Keeps parallel lists of items and weights plus their running total, and pick() draws one number
 * below the total.
 */
package com.tz.gg.appproxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Picks one of its items at random, each in proportion to its weight.
 */
public final class WeightedRandom<T> {
    private final List<Item<T>> items = new ArrayList<>();
    private final List<Integer> weights = new ArrayList<>();
    private final Random random = new Random();
    private int total;

    public void add(Item<T> item, int weight) {
        items.add(item);
        weights.add(weight);
        total += weight;
    }

    public Item<T> pick() {
        // An empty picker, or one whose weights sum to 0, yields null.
        if (total <= 0) {
            return null;
        }
        // With weights 3 and 1, total is 4: r of 0 to 2 goes below 0 at the first item, while r =
        // 3 leaves 0 after the first item and -1 after the second, so the second is returned.
        int r = random.nextInt(total);
        for (int i = 0; i < items.size(); i++) {
            r -= weights.get(i);
            if (r < 0) {
                return items.get(i);
            }
        }
        return items.get(items.size() - 1);
    }

    public static final class Item<T> {
        private final T value;

        public Item(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }
}
