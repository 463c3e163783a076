/*
 * Sizes a bar to sit under the status bar: fit turns a dp height into pixels once, then on each
 * inset dispatch sets the bar's height to that value plus the status-bar top inset and pads its
 * top by the inset.
 */
package com.dn.vi.app.base.view.inset;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Fits a bar under the status bar: the bar keeps its height in dp and gets the top inset as padding. */
public final class InsetFitter {
    public static final Companion Companion = new Companion();

    private final View view;

    private InsetFitter(View view) {
        this.view = view;
    }

    public void fit(int heightDp) {
        // For example, 48 dp at density 2.75 gives 132 px; with a 66 px top inset the bar becomes
        // 198 px high with 66 px of top padding.
        int height = Math.round(heightDp * view.getResources().getDisplayMetrics().density);
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp != null) {
                lp.height = height + top;
                v.setLayoutParams(lp);
            }
            v.setPadding(v.getPaddingLeft(), top, v.getPaddingRight(), v.getPaddingBottom());
            // Returning the insets unconsumed lets the bar's children still receive them.
            return insets;
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public InsetFitter of(View view) {
            return new InsetFitter(view);
        }
    }
}
