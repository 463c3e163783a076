// Stand-in for Anko's Sdk27PropertiesKt (org.jetbrains.anko:anko-sdk27, not served): view property setters.
package org.jetbrains.anko;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Only the setters are here, unlike Anko, which also has a getter for each of these properties
 * that throws when called.
 */
public final class Sdk27PropertiesKt {
    private Sdk27PropertiesKt() {
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setBackgroundResource(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }
}
