/*
 * Builds a banner ad view from one native ad and hands it to a caller-supplied listener. The
 * constructor inflates the layout and caches its child views. loadAd requests a single ad, checks
 * that it is a banner, and fills the views with its image, icon, title and description. It then
 * registers the container for show and click tracking and wires the close button. The close button
 * detaches the container, reports the close to both the listener and the ad data, and nulls every
 * cached view, so the view fields are unusable after a close.
 */
package com.fenvirix.appunion.sdk.newapi.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvirix.appunion.sdk.PictureLoader;
import com.fenvirix.appunion.sdk.R;
import com.fenvirix.appunion.sdk.newapi.NativeAdLoader;
import com.fenvirix.appunion.sdk.newapi.NativeData;

import java.util.List;

public class BannerView {

  private String placementId;
  Context context;

  FrameLayout container;
  ImageView picture;
  TextView title;
  TextView description;
  TextView adTag;
  ImageView icon;
  ImageView closeButton;

  public BannerView(Context context, String placementId) {
    this.context = context;
    this.placementId = placementId;
    // Inflated with no parent, so the caller decides where the returned container is attached;
    // every child lookup below depends on these ids existing in banner_view.
    container = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.banner_view, null);
    picture = container.findViewById(R.id.banner_picture);
    title = container.findViewById(R.id.banner_title);
    description = container.findViewById(R.id.banner_description);
    adTag = container.findViewById(R.id.banner_ad_tag);
    icon = container.findViewById(R.id.banner_icon);
    closeButton = container.findViewById(R.id.banner_close);
  }

  /**
   * Drops the references to the inflated views once the banner is closed; anything touching these
   * fields afterwards will see null.
   */
  final void clearViews() {
    this.container = null;
    this.picture = null;
    this.title = null;
    this.description = null;
    this.adTag = null;
    this.icon = null;
    this.closeButton = null;
  }

  /**
   * Requests exactly one ad for this placement. Every outcome reaches the listener through
   * onAdFailed or onAdLoaded, and onAdFailed passes the loader's error through unchanged.
   */
  public void loadAd(final BannerListener listener) {
    NativeAdLoader nativeLoader = new NativeAdLoader(context, placementId);
    nativeLoader.loadAds(1, new NativeAdLoader.LoadListener() {
      @Override
      public void onAdLoaded(List<NativeData> data) {
        // Covers a null list, an empty list and a null first entry, so the checks below can treat
        // data.get(0) as present.
        if (data == null || data.size()==0|| data.get(0)==null) {
          listener.onAdFailed("Banner return empty");
          return;
        }

        NativeData finalData = data.get(0);

        if(finalData==null || !finalData.getAdType().equals("banner")){
          listener.onAdFailed("PlacementId is not banner type");
          return;
        }

        // With an image URL, onAdLoaded waits for the picture callback, and a failed or null
        // bitmap only hides the picture view. Without a URL it fires immediately, before the icon,
        // texts and close handler below are set.
        if (finalData.getImageUrl() != null) {
          PictureLoader pictureLoader = new PictureLoader(context);
          pictureLoader.load(finalData.getImageUrl(), new PictureLoader.Callback() {
            @Override
            public void onFailed() {
              picture.setVisibility(View.GONE);
              listener.onAdLoaded(container);
            }

            @Override
            public void onLoaded(Bitmap result) {
              if (result != null) {
                picture.setImageBitmap(result);
              } else {
                picture.setVisibility(View.GONE);
              }
              listener.onAdLoaded(container);
            }
          });
        } else {
          listener.onAdLoaded(container);
        }

        icon.setImageBitmap(finalData.getIconBitmap());
        // Closing removes the container from its parent only if it is attached. It then notifies
        // the listener and the ad data and finally clears the cached views.
        closeButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if(container!=null && container.getParent()!=null){
              ((ViewGroup)container.getParent()).removeView(container);
            }
            listener.onAdClose();
            finalData.onAdClosed();
            clearViews();
          }
        });

        //AdFlag
        adTag.setVisibility(View.GONE);

        title.setText(finalData.getTitle()!=null?finalData.getTitle():"");
        description.setText(finalData.getDescription()!=null?finalData.getDescription():"");

        // Show and click events come from the ad data's tracking on the container and are
        // forwarded to the listener.
        finalData.registerView(container, new NativeAdLoader.InteractionListener() {
          @Override
          public void onShow() {
            listener.onAdShow();
          }

          @Override
          public void onClick() {
            listener.onAdClick();
          }
        });
      }

      @Override
      public void onError(String error) {
        listener.onAdFailed(error);
      }
    });

  }

  public interface BannerListener {
    //UI
    void onAdLoaded(View adView);
    void onAdFailed(String error);

    //Event
    void onAdShow();
    void onAdClick();
    void onAdClose();
  }
}
