/*
 * Carries one question from the view model's background build to the page: the grid cells and the
 * candidates, stored as the given lists and handed back unchanged.
 */
package com.mc.cpyr.module_phrase.data;

import java.util.List;

/**
 * One question: the phrase grid and the answer grid.
 */
public class PhraseData {
    private final List<PhraseItem> phraseList;
    private final List<AnswerItem> answerList;

    public PhraseData(List<PhraseItem> phraseList, List<AnswerItem> answerList) {
        this.phraseList = phraseList;
        this.answerList = answerList;
    }

    public List<PhraseItem> getPhraseList() {
        return phraseList;
    }

    public List<AnswerItem> getAnswerList() {
        return answerList;
    }
}
