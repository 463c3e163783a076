// Stand-in for the ad module's list-ad styles (the ad SDK is an outside service): how a list ad looks.
package com.vellafen.admodule.ad.param.style;

import android.view.View;

public abstract class AdStyle {
    /** What a click on the ad's own view does; null: the ad's default. */
    public View.OnClickListener getClickListener() {
        return null;
    }
}
