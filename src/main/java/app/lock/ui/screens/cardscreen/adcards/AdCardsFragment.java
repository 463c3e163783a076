/*
 * The fragment builds its view in code rather than from a layout: a vertical LinearLayout given
 * the id ad_cards_list, so the column can be found by that id once attached.
 */
package app.lock.ui.screens.cardscreen.adcards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.clqandroidzh.itnctsratio.hm.R;

/**
 * The ad cards of the card screen: a column the card ads are placed in.
 */
public final class AdCardsFragment extends Fragment {
    /**
     * The nested Companion mirrors a Kotlin companion object, so Java callers write
     * AdCardsFragment.Companion.newInstance().
     */
    public static final Companion Companion = new Companion();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout cards = new LinearLayout(inflater.getContext());
        cards.setId(R.id.ad_cards_list);
        cards.setOrientation(LinearLayout.VERTICAL);
        return cards;
    }

    public static final class Companion {
        private Companion() {
        }

        public AdCardsFragment newInstance() {
            return new AdCardsFragment();
        }
    }
}
