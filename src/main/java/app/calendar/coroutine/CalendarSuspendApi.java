/*
 * Coroutine-facing calendar contract in which each method suspends and yields a Flow of Result
 * values, carrying either Success with an entity or Failure with a message. SuspendApiHolder
 * serves CalendarRepoImpl as this type.
 */
package app.calendar.coroutine;

import com.tool.calendar.data.entity.KnowledgeEntity;
import com.tool.calendar.data.entity.LuckEntity;
import com.tool.calendar.data.entity.YellowCalendarEntity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface CalendarSuspendApi {
    Object getLuck(String name, Continuation<? super Flow<? extends Result<LuckEntity>>> continuation);

    Object getYellowCalendar(String date,
            Continuation<? super Flow<? extends Result<YellowCalendarEntity>>> continuation);

    Object getKnowledge(Continuation<? super Flow<? extends Result<KnowledgeEntity>>> continuation);
}
