package com.mc.cpyr.module_phrase.config.impl;

import com.mc.cpyr.module_phrase.config.PhraseProvider;
import com.mc.cpyr.module_phrase.db.PhraseDatabase;
import com.mc.cpyr.module_phrase.db.dao.PhraseDao;
import com.mc.cpyr.module_phrase.db.entity.Phrase;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import kotlin.coroutines.Continuation;

/**
 * The quiz's phrases from the idiom database. Queries block: call them off the main thread.
 */
public final class PhraseProviderImpl implements PhraseProvider {
    /** The database version the data fits. */
    public static final int VERSION = 1;
    private static final String[] VIEWS = {"AADetail", "ABDetail", "ACDetail", "ADDetail"};

    private final PhraseDatabase database;
    private final Random random;

    public PhraseProviderImpl(PhraseDatabase database, Random random) {
        this.database = database;
        this.random = random;
    }

    /**
     * Up to limit idioms in random order, for another version than the data's none. Scope and
     * threshold don't narrow the choice: every idiom serves as a distractor.
     */
    @Override
    public List<String> loadPhrases(int version, String scope, int limit, float threshold) {
        if (version != VERSION) {
            return Collections.emptyList();
        }
        return database.getPhraseDao().randomPhrases(limit);
    }

    /**
     * No remote phrase source is configured (the phrases ship with the app): answers false at once.
     */
    @Override
    public Object fetchRemote(String keyword, String scope, Continuation<? super Boolean> continuation) {
        return Boolean.FALSE;
    }

    /** A crossing from a view picked at random, at a random place. */
    @Override
    public Phrase getPhraseDao() {
        return queryDao(VERSION, VIEWS[random.nextInt(VIEWS.length)], "", random.nextFloat());
    }

    /**
     * The crossing of view scope at the fraction threshold (0..1) of its rows; one whose vertical
     * idiom is keyword (the question just asked) gives way to the next row. Null for another
     * version or an empty view.
     */
    @Override
    public Phrase queryDao(int version, String scope, String keyword, float threshold) {
        if (version != VERSION) {
            return null;
        }
        PhraseDao dao = database.getPhraseDao();
        int count = dao.countCrossings(scope);
        if (count == 0) {
            return null;
        }
        int offset = Math.min(count - 1, Math.max(0, (int) (threshold * count)));
        Phrase phrase = dao.crossingAt(scope, offset);
        if (keyword != null && keyword.equals(phrase.getVertical()) && count > 1) {
            phrase = dao.crossingAt(scope, (offset + 1) % count);
        }
        return phrase;
    }
}
