/*
 * Robolectric tests of the calendar suspend API against the shared test server. Each API method is
 * a Kotlin suspend function returning a Flow of Result. first calls the method inside runBlocking,
 * and read collects the flow's first value in a second runBlocking. Server request counts show
 * that almanac and luck data are fetched once, then served from cache, and that a refused request
 * maps to a Failure.
 */
package com.test.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.calendar.coroutine.CalendarSuspendApi;
import app.calendar.coroutine.Result;
import app.calendar.coroutine.SuspendApiHolder;
import app.calendar.server.CalendarServer;
import com.tool.calendar.data.entity.LuckEntity;
import com.tool.calendar.data.entity.YellowCalendarEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

@RunWith(RobolectricTestRunner.class)
public class CalendarDataTest {
    private CalendarServer server;
    private CalendarSuspendApi api;

    @Before
    public void setUp() throws Exception {
        server = CalendarTestServer.get();
        api = new SuspendApiHolder().getApi();
    }

    /**
     * which picks the call: 0 is the yellow calendar for a date, 1 is the luck for a sign, and any
     * other value is the knowledge call, which ignores arg. The raw Continuation cast lets a Java
     * lambda supply the suspend function's hidden last parameter.
     */
    private Object first(int which, String arg) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            switch (which) {
                case 0: return api.getYellowCalendar(arg, (kotlin.coroutines.Continuation) cont);
                case 1: return api.getLuck(arg, (kotlin.coroutines.Continuation) cont);
                default: return api.getKnowledge((kotlin.coroutines.Continuation) cont);
            }
        });
    }

    private Result<?> read(int which, String arg) throws Exception {
        kotlinx.coroutines.flow.Flow<?> flow = (kotlinx.coroutines.flow.Flow<?>) first(which, arg);
        return (Result<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(flow, (kotlin.coroutines.Continuation) cont));
    }

    @Test
    public void almanacComesSignedFromTheServerThenFromTheCache() throws Exception {
        // Counting server requests before and after shows that the second read returns an equal
        // result without reaching the server.
        int before = server.requestCount();
        Result<?> result = read(0, "20240210");
        YellowCalendarEntity day = (YellowCalendarEntity) ((Result.Success<?>) result).getValue();
        assertEquals("甲辰年正月初一", day.getYinli());
        assertEquals("正月初一", day.getYinliYear());
        assertTrue(day.getYiList().size() > 1);
        assertEquals(before + 1, server.requestCount());

        assertEquals(result, read(0, "20240210"));
        assertEquals(before + 1, server.requestCount());
    }

    @Test
    public void luckIsCachedUnderTheKeyItIsReadWith() throws Exception {
        int before = server.requestCount();
        LuckEntity luck = (LuckEntity) ((Result.Success<?>) read(1, "双子座")).getValue();
        assertTrue(luck.getAll().endsWith("%"));
        assertEquals(luck, ((Result.Success<?>) read(1, "双子座")).getValue());
        // The cache key is a fixed prefix, the sign and today's date as yyyyMMdd, so a luck entry
        // read on one day is not found under another day's key.
        assertTrue(com.dn.vi.app.repo.kv.KvStore.INSTANCE.get("api:calendar:luck:entity:双子座:"
                + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date())) != null);
        assertEquals(before + 1, server.requestCount());
    }

    @Test
    public void refusedRequestIsAFailure() throws Exception {
        // The refused request gives a Failure with an empty message; the comparison relies on
        // Result's equals.
        assertEquals(new Result.Failure<>(""), read(1, "不存在"));
    }
}
