/*
 * Static methods, each sending one fixed award event name through the reporter's singleton, for
 * the dialog's show, skip, ad click and numbered button taps.
 */
package com.mc.cpyr.lib_common.tracking;

import com.tz.gg.appproxy.EventReporter;

/**
 * Reports the award dialog's events: shown, skipped, its ad clicked, and the button taps by the
 * source that led to the award (primary, action).
 */
public final class Tracking {

    /**
     * The one instance the private constructor allows; it holds no state, since every method is
     * static.
     */
    public static final Tracking Companion = new Tracking();

    private Tracking() {
    }

    /**
     * Every event passes through here, so changing how events are sent needs only this method.
     */
    private static void report(String name) {
        EventReporter.INSTANCE.report(name);
    }

    public static void reportAwardShow() { report("award_show"); }
    public static void reportAwardSkip() { report("award_skip"); }
    public static void reportAdClick() { report("award_ad_click"); }
    /**
     * The click methods and the primary and action families each tie a number to its own event
     * name, so callers pick the name by which method they call.
     */
    public static void reportClickPrimary() { report("award_click_primary"); }
    public static void reportClickSecondary() { report("award_click_secondary"); }
    public static void reportClickThird() { report("award_click_third"); }
    public static void reportClickFourth() { report("award_click_fourth"); }
    public static void reportPrimaryOne() { report("award_primary_one"); }
    public static void reportPrimaryTwo() { report("award_primary_two"); }
    public static void reportPrimaryThree() { report("award_primary_three"); }
    public static void reportPrimaryFour() { report("award_primary_four"); }
    public static void reportActionOne() { report("award_action_one"); }
    public static void reportActionTwo() { report("award_action_two"); }
    public static void reportActionThree() { report("award_action_three"); }
    public static void reportActionFour() { report("award_action_four"); }
}
