// Stand-in for the ad SDK's landing-page view base (ads are an outside service): the views an ad is
// drawn into, which the app's own layout supplies. No ad is drawn.
package com.vellafen.admodule.view.landpage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public abstract class BaseLandPageView {

    public abstract void inflate(Context context, ViewGroup viewGroup);

    public abstract View getRootView();

    public abstract TextView getTitleView();

    public abstract TextView getActionTip();

    public abstract TextView getExtraView();

    public abstract ImageView getLogoView();

    public abstract ViewGroup getMediaContainer();

    public abstract View getCloseButton();

    public abstract List<View> getClickableViews();
}
