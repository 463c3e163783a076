// Stand-in for the ad module's style of an ad shown in place of an empty list (the ad SDK is an
// outside service): a click on it runs the given listener.
package com.vellafen.admodule.ad.param.style;

import android.view.View;

public final class EmptyListAdStyle extends AdStyle {
    private final View.OnClickListener onClick;

    public EmptyListAdStyle(View.OnClickListener onClick) {
        this.onClick = onClick;
    }

    @Override
    public View.OnClickListener getClickListener() {
        return onClick;
    }
}
