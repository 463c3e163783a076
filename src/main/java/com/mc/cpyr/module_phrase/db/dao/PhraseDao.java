package com.mc.cpyr.module_phrase.db.dao;

import com.mc.cpyr.module_phrase.db.entity.Phrase;

import java.util.List;

/**
 * Queries of the idiom table and its crossing views.
 */
public interface PhraseDao {
    /** Idioms of table `phrase` in random order, at most limit. */
    List<String> randomPhrases(int limit);

    /** Number of rows of a crossing view (ADDetail, AADetail, ACDetail or ABDetail). */
    int countCrossings(String view);

    /** The crossing-view row at offset, or null past the end. */
    Phrase crossingAt(String view, int offset);
}
