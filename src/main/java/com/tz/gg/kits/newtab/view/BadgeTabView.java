package com.tz.gg.kits.newtab.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * A tab view with a badge: a count, or a dot. While attached it follows the local broadcast
 * "message_tabs_badge" (TabsHelper.sendBadgeMessage) for its own tab type.
 */
public class BadgeTabView extends FrameLayout {
    private final TextView badge;
    private String type;

    private final BroadcastReceiver badgeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (type != null && type.equals(intent.getStringExtra("type"))) {
                setBadge(intent.getBooleanExtra("badge_able", false));
            }
        }
    };

    public BadgeTabView(Context context) {
        this(context, null);
    }

    public BadgeTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        badge = new TextView(context);
        badge.setVisibility(View.GONE);
        addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** The tab type whose badge messages this view follows. */
    public void setType(String type) {
        this.type = type;
    }

    /** The view that shows a count; a subclass with its own badge views gives them here. */
    protected TextView getCountView() {
        return badge;
    }

    /** The view that shows the dot. */
    protected View getDotView() {
        return badge;
    }

    /** Shows the count, or hides the badge for 0 or less. */
    public void setBadge(int count) {
        getCountView().setText(count > 0 ? String.valueOf(count) : "");
        getCountView().setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** Shows or hides the badge as a dot. */
    public void setBadge(boolean visible) {
        getDotView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(badgeReceiver, new IntentFilter("message_tabs_badge"));
    }

    @Override
    protected void onDetachedFromWindow() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(badgeReceiver);
        super.onDetachedFromWindow();
    }
}
