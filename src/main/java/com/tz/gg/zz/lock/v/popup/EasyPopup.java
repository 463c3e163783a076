/*
 * Wraps one PopupWindow. The chained setters only store values. apply() does the set-up: it
 * inflates the layout, sizes the window to wrap its content, sets focus and outside-touch
 * dismissal, installs a dismiss hook that clears the dim before calling the caller's listener, and
 * calls initViews. showAtAnchorView needs apply() to have run first, because it measures
 * contentView to place the window; it then dims the anchor's root view through that view's
 * overlay.
 */
package com.tz.gg.zz.lock.v.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

/**
 * A popup window set up in steps: content layout, focus, dim behind, a hook to bind its views,
 * then apply() and show it next to an anchor view.
 */
public class EasyPopup {
    /** Vertical places of showAtAnchorView. */
    public static final int CENTER = 0;
    /**
     * LEFT and RIGHT share the values 1 and 2 with ABOVE and BELOW; each pair is read only by its
     * own switch.
     */
    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    /** Horizontal places of showAtAnchorView. */
    public static final int LEFT = 1;
    public static final int RIGHT = 2;

    private final PopupWindow window = new PopupWindow();
    private Context context;
    private int layoutId;
    private View contentView;
    /**
     * True unless changed; a focusable popup takes key events such as back, which closes it.
     */
    private boolean focusEnabled = true;
    private boolean dimEnabled;
    private ColorDrawable dim;
    private ViewGroup dimRoot;
    private OnViewListener onViewListener;
    private PopupWindow.OnDismissListener onDismissListener;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    /**
     * The layout is only stored here and is inflated in apply(), so each apply() call inflates a
     * fresh content view.
     */
    public EasyPopup setContentView(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        return this;
    }

    public EasyPopup setFocusEnabled(boolean focusEnabled) {
        this.focusEnabled = focusEnabled;
        return this;
    }

    public EasyPopup setBackgroundDimEnabled(boolean dimEnabled) {
        this.dimEnabled = dimEnabled;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        this.onViewListener = listener;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public EasyPopup apply() {
        // With a null root, the layout's own root layout params don't count; the window size comes
        // from the WRAP_CONTENT values set below.
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        window.setContentView(contentView);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(focusEnabled);
        window.setOutsideTouchable(true);
        // A transparent background drawable, together with outside touch, lets a touch outside the
        // popup dismiss it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs on every dismissal, whether from dismiss(), an outside touch or back. It removes
        // the dim before the caller's listener runs.
        window.setOnDismissListener(() -> {
            clearDim();
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        // Runs once the window has its content, so initViews can find child views and keep the
        // popup to dismiss it later.
        if (onViewListener != null) {
            onViewListener.initViews(contentView, this);
        }
        return this;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity) {
        // Measures the content at the size it asks for, because x and y below need its width and
        // height before it is shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        int x;
        // Offsets count from the anchor's bottom-left corner, where showAsDropDown places the
        // window. For an anchor 200 wide and a popup 100 wide, centred gives x = 50, LEFT gives
        // -100 so the popup ends at the anchor's left edge, and RIGHT gives 200 so it starts at
        // the right edge.
        switch (horizGravity) {
            case LEFT:
                x = -w;
                break;
            case RIGHT:
                x = anchor.getWidth();
                break;
            default:
                x = (anchor.getWidth() - w) / 2;
        }
        int y;
        // For an anchor 40 high and a popup 60 high: ABOVE gives y = -100, putting the popup's
        // bottom at the anchor's top; BELOW gives 0, just under the anchor; centred gives -50,
        // lining up the popup's middle with the anchor's middle.
        switch (vertGravity) {
            case ABOVE:
                y = -(anchor.getHeight() + h);
                break;
            case BELOW:
                y = 0;
                break;
            default:
                y = -(anchor.getHeight() + h) / 2;
        }
        // The dim is added before the window shows. It is drawn over the app's views but under the
        // popup's own window.
        applyDim(anchor);
        window.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        window.dismiss();
    }

    private void applyDim(View anchor) {
        // Skipped when dimming is off or the root is not a ViewGroup; clearDim then finds nothing
        // to remove.
        if (dimEnabled && anchor.getRootView() instanceof ViewGroup) {
            dimRoot = (ViewGroup) anchor.getRootView();
            dim = new ColorDrawable(Color.BLACK);
            // Sized to the root as it is now; a later resize of the root leaves the dim at its old
            // size.
            dim.setBounds(0, 0, dimRoot.getWidth(), dimRoot.getHeight());
            // 180 of 255, a mostly opaque black.
            dim.setAlpha(180);
            ViewGroupOverlay overlay = dimRoot.getOverlay();
            overlay.add(dim);
        }
    }

    private void clearDim() {
        if (dimRoot != null && dim != null) {
            dimRoot.getOverlay().remove(dim);
        }
        // Both fields are cleared so that the next show starts with no dim recorded.
        dim = null;
        dimRoot = null;
    }

    public interface OnViewListener {
        void initViews(View contentView, EasyPopup popup);
    }
}
