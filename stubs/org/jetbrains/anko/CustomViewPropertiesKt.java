// Stand-in for Anko's CustomViewPropertiesKt (org.jetbrains.anko:anko-commons, not served).
package org.jetbrains.anko;

import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Only the setters are here, unlike Anko, which also has a getter for each of these properties
 * that throws when called.
 */
public final class CustomViewPropertiesKt {
    private CustomViewPropertiesKt() {
    }

    public static void setBackgroundColorResource(View view, int colorId) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorId));
    }

    public static void setHorizontalPadding(View view, int value) {
        view.setPadding(value, view.getPaddingTop(), value, view.getPaddingBottom());
    }
}
