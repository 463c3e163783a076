/*
 * Supplies the landing-page ad layout for BaseLandPageView. inflate builds the view binding and
 * styles its root, and every getter except getExtraView then reads a child view from that binding.
 * So inflate must run before any of those getters, which would otherwise dereference a null
 * binding.
 */
package com.mc.cpyr.lib_common.landpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dn.vi.app.base.view.drawable.Shapes;
import com.mc.cpyr.lib_common.databinding.LibcommonViewLandPageTemBinding;
import com.vellafen.admodule.view.landpage.BaseLandPageView;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LandPageView extends BaseLandPageView {

    /**
     * Set only by inflate, so it holds the views of the most recent inflation.
     */
    private LibcommonViewLandPageTemBinding binding;

    @Override
    public TextView getActionTip() {
        TextView textView = binding.btnActionTip;
        return textView;
    }

    @Override
    public TextView getExtraView() {
        // This layout has no extra text view, so callers always receive null here.
        return null;
    }

    @Override
    public void inflate(Context context, ViewGroup viewGroup) {
        // Passing false keeps the root out of viewGroup, which only supplies layout params, so the
        // caller attaches it through getRootView.
        LibcommonViewLandPageTemBinding inflate = LibcommonViewLandPageTemBinding.inflate(
                LayoutInflater.from(context), viewGroup, false
        );

        this.binding = inflate;
        // dip converts 5 dp to pixels for the screen density, e.g. 10 px at density 2.0, before it
        // is passed to Shapes.
        inflate.getRoot().setBackgroundDrawable(
                Shapes.INSTANCE.roundRectDrawable(-1, org.jetbrains.anko.DimensionsKt.dip(context, 5))
        );
    }

    @Override
    public ImageView getLogoView() {
        ImageView imageView = binding.logo;
        return imageView;
    }

    @Override
    public ViewGroup getMediaContainer() {
        FrameLayout frameLayout = binding.media;
        return frameLayout;
    }

    @Override
    public View getCloseButton() {
        return binding.closeButton;
    }

    @Override
    public View getRootView() {
        return this.binding.getRoot();
    }

    @Override
    public TextView getTitleView() {
        TextView textView = binding.title;
        return textView;
    }

    @Override
    public List<View> getClickableViews() {
        // Only the action tip, title and media container react to clicks; the logo and close
        // button are left out.
        return CollectionsKt.listOf(new View[]{binding.btnActionTip, binding.title, binding.media});
    }
}
