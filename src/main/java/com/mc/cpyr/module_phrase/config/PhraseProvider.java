/*
 * Declares a phrase source that loads phrase strings, fetches by keyword remotely and queries
 * single Phrase entities, while its one constant field makes the nested holder load along with the
 * interface.
 */
package com.mc.cpyr.module_phrase.config;

import java.util.List;

import kotlin.coroutines.Continuation;

import com.mc.cpyr.module_phrase.db.entity.Phrase;

public interface PhraseProvider {

    /**
     * Evaluated when the interface itself is initialised, running initialize() and so creating the
     * Holder instance; the value is always true.
     */
    boolean initialized = initialize();

    final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {}
    }

    // Touches the holder so that it is loaded together with the interface.
    static boolean initialize() {
        Holder holder = Holder.INSTANCE;
        return true;
    }

    List<String> loadPhrases(int version, String scope, int limit, float threshold);

    /**
     * The Continuation receives the Boolean outcome, so Kotlin callers see this as a suspending
     * call.
     */
    Object fetchRemote(String keyword, String scope, Continuation<? super Boolean> continuation);

    Phrase getPhraseDao();

    Phrase queryDao(int version, String scope, String keyword, float threshold);
}
