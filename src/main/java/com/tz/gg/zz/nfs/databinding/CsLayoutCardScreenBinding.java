/*
 * Binds the card-screen layout's five required views to typed fields: the ad cards container, the
 * battery progress bar and percent text, the settings icon and the shimmer text. inflate builds
 * the view tree and hands it to bind. bind looks the ids up one at a time and makes the binding
 * only when all five are found; otherwise it throws, naming the first missing id.
 */
package com.tz.gg.zz.nfs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.romainpiel.shimmer.ShimmerTextView;

import cn.clqandroidzh.itnctsratio.hm.R;

/**
 * View binding of R.layout.cs_layout_card_screen.
 */
public final class CsLayoutCardScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout adCardsContainer;

  @NonNull
  public final ProgressBar pbBattery;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView tvBatteryPercent;

  @NonNull
  public final ShimmerTextView tvShimmer;

  private CsLayoutCardScreenBinding(@NonNull View rootView, @NonNull FrameLayout adCardsContainer,
      @NonNull ProgressBar pbBattery, @NonNull ImageView setting,
      @NonNull TextView tvBatteryPercent, @NonNull ShimmerTextView tvShimmer) {
    this.rootView = rootView;
    this.adCardsContainer = adCardsContainer;
    this.pbBattery = pbBattery;
    this.setting = setting;
    this.tvBatteryPercent = tvBatteryPercent;
    this.tvShimmer = tvShimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CsLayoutCardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply, then added by hand;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.cs_layout_card_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsLayoutCardScreenBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a failed lookup it names the missing view.
    int id = R.id.ad_cards_container;
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
    FrameLayout adCardsContainer = ViewBindings.findChildViewById(rootView, id);
    if (adCardsContainer != null) {
      id = R.id.pb_battery;
      ProgressBar pbBattery = ViewBindings.findChildViewById(rootView, id);
      if (pbBattery != null) {
        id = R.id.setting;
        ImageView setting = ViewBindings.findChildViewById(rootView, id);
        if (setting != null) {
          id = R.id.tv_battery_percent;
          TextView tvBatteryPercent = ViewBindings.findChildViewById(rootView, id);
          if (tvBatteryPercent != null) {
            id = R.id.tv_shimmer;
            ShimmerTextView tvShimmer = ViewBindings.findChildViewById(rootView, id);
            if (tvShimmer != null) {
              return new CsLayoutCardScreenBinding(rootView, adCardsContainer, pbBattery, setting,
                  tvBatteryPercent, tvShimmer);
            }
          }
        }
      }
    }
    // For example, with pb_battery absent, id is still R.id.pb_battery here and the message ends
    // with its full resource name, in the form package:id/pb_battery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
