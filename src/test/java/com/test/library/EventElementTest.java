/*
 * Checks that EventElement fills its rule fields from JSON and that parse returns true for a named
 * event and false when event is null. The second parse reuses the same instance, so its asserts
 * show which fields a new parse resets.
 */
package com.test.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilavan.track.reyun.EventElement;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventElementTest {

    @Test
    public void ruleIsReadFromJsonAndNeedsAnEventName() throws Exception {
        EventElement rule = new EventElement();
        assertTrue(rule.parse(new JSONObject(
                "{\"event\":\"ad_show\",\"eventType\":2,\"times\":3,\"loop\":4,\"rate\":50,"
                        + "\"adType\":1,\"ecpmValue\":120,\"action\":\"pay\",\"timeType\":2}")));
        assertEquals("ad_show", rule.getEvent());
        assertEquals(EventElement.EVENT_TYPE_ECPM, rule.getEventType());
        assertEquals(EventElement.LOOP_FOREVER, rule.getLoop());
        assertEquals(EventElement.AD_TYPE_VIDEO, rule.getAdType());
        assertEquals(120, rule.getEcpmValue());
        assertEquals("pay", rule.getAction());

        // Even though parse fails, times given as the string "7" still reads back as 7. The ecpm
        // value and action drop from 120 and "pay" to 0 and empty because this JSON lacks them.
        assertFalse(rule.parse(new JSONObject("{\"event\":null,\"times\":\"7\"}")));
        assertEquals("", rule.getEvent());
        assertEquals(7, rule.getTimes());
        assertEquals(0, rule.getEcpmValue());
        assertEquals("", rule.getAction());
    }
}
