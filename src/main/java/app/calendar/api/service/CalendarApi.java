/*
 * Retrofit service that declares three calendar GET endpoints, each a suspend-style method that
 * takes a Continuation and yields a Response wrapper. The paths resolve against
 * CalendarApiHolder's base URL, and each call is signed by CalendarInterceptor.
 */
package app.calendar.api.service;

import com.tool.calendar.data.entity.KnowledgeEntity;
import com.tool.calendar.data.entity.LuckEntity;
import com.tool.calendar.data.entity.Response;
import com.tool.calendar.data.entity.YellowCalendarEntity;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CalendarApi {
    @GET("consInfo/today/v1")
    Object getLuck(@Query("consName") String name, Continuation<? super Response<LuckEntity>> continuation);

    @GET("calInfo/v1")
    Object getYellowCalendar(@Query("date") String date, Continuation<? super Response<YellowCalendarEntity>> continuation);

    @GET("tipsInfo/v1")
    Object getKnowledge(Continuation<? super Response<KnowledgeEntity>> continuation);
}
