package com.tz.gg.kits.tabs;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.tz.gg.kits.textscale.TextScaleTextView;
import com.tz.gg.pipe.settings.AppSettings;

import java.util.WeakHashMap;

/**
 * Scales the texts of a tab layout's tabs by the app's text scale (AppSettings.textScale): each
 * tab text is reported to the listener with the ratio, then the end of the pass.
 */
public final class TabScaleHelper {
    private final WeakHashMap<TextView, Float> baseSizes = new WeakHashMap<>();
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Forgets the sizes seen so far: the next pass scales the texts' sizes as they are then. */
    public void reset() {
        baseSizes.clear();
    }

    public void applyTo(TabLayout tabLayout) {
        float ratio = TextScaleTextView.factorOf(AppSettings.getInstance().getTextScale());
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            TextView text = tab == null ? null : findText(tab.view);
            if (text == null) {
                continue;
            }
            Float base = baseSizes.get(text);
            if (base == null) {
                base = text.getTextSize();
                baseSizes.put(text, base);
            }
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, base * ratio);
            if (listener != null) {
                listener.onScale(text, ratio);
            }
        }
        if (listener != null) {
            listener.onScaleEnd();
        }
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public interface Listener {
        void onScale(TextView tab, float ratio);

        void onScaleEnd();
    }
}
