/*
 * Checks the phrase module's stored day counters and its database-backed phrase queries. The first
 * test saves DayConfig values, runs checkConfig and reads back both the config and the shared
 * prefs. The second builds a PhraseProviderImpl over the real database with a seeded Random,
 * queries four views, and then checks bulk loading and the version and view arguments it rejects.
 */
package com.mc.cpyr.module_phrase;

import static org.junit.Assert.*;

import androidx.test.core.app.ApplicationProvider;

import com.mc.cpyr.lib_common.store.AppStore;
import com.mc.cpyr.module_phrase.config.impl.PhraseConfigImpl;
import com.mc.cpyr.module_phrase.config.impl.PhraseProviderImpl;
import com.mc.cpyr.module_phrase.db.PhraseDatabase;
import com.mc.cpyr.module_phrase.db.entity.Phrase;
import com.mc.cpyr.module_phrase.model.DayConfig;

import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhraseDataTest {
    @Test
    public void dayCountersResetOnANewDayAndBadJsonGivesDefaults() {
        PhraseConfigImpl store = new PhraseConfigImpl();
        store.saveDayConfig(new DayConfig(System.currentTimeMillis(), 50, 12, 7, 3));
        // With today's timestamp and 50 and 12 as the counts, checkConfig keeps the used count,
        // and the prefs' remaining count comes out as 50 − 12 = 38.
        store.checkConfig();
        assertEquals(12, store.getDayConfig().getUsedCount());
        assertEquals(38, AppStore.Companion.getPrefs().getRemainingCount());

        // A timestamp two days back (2 × 86,400,000 ms) makes checkConfig zero the used count, so
        // all 50 are left again.
        store.saveDayConfig(new DayConfig(System.currentTimeMillis() - 2 * 86_400_000L, 50, 12, 7, 3));
        store.checkConfig();
        assertEquals(0, store.getDayConfig().getUsedCount());
        assertEquals(50, AppStore.Companion.getPrefs().getRemainingCount());

        // Malformed JSON must not throw, and getTotalConfig falls back to a right count of zero.
        AppStore.Companion.getPrefs().setTotalConfigJson("{not json");
        assertEquals(0, store.getTotalConfig().getRightCount());
    }

    @Test
    public void shippedPhrasesFillTheCrossingViews() throws Throwable {
        try {
            // The queries run on a separate single-thread executor and get blocks until they
            // finish. Unwrapping the ExecutionException rethrows the assertion error itself, so
            // JUnit reports the real failure.
            Executors.newSingleThreadExecutor().submit(this::checkCrossings).get();
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }

    private Void checkCrossings() {
        PhraseProviderImpl provider = new PhraseProviderImpl(
                PhraseDatabase.getInstance(ApplicationProvider.getApplicationContext()), new Random(7));
        String[] views = {"AADetail", "ABDetail", "ACDetail", "ADDetail"};
        for (int row = 0; row < 4; row++) {
            Phrase p = provider.queryDao(PhraseProviderImpl.VERSION, views[row], "", 0.5f);
            // Row r is checked against the character at index r of the vertical phrase; for
            // example, row 2 is checked against substring(2, 3).
            assertEquals(p.getVertical().substring(row, row + 1), p.hA);
            assertNotEquals(p.getVertical(), p.getHorizontal());
            Phrase next = provider.queryDao(PhraseProviderImpl.VERSION, views[row], p.getVertical(), 0.5f);
            assertNotEquals(p.getVertical(), next.getVertical());
        }
        assertEquals(8, provider.loadPhrases(PhraseProviderImpl.VERSION, null, 8, 0f).size());
        assertNull(provider.queryDao(2, "ADDetail", "", 0f));
        assertThrows(IllegalArgumentException.class, () -> provider.queryDao(1, "phrase", "", 0f));
        return null;
    }
}
