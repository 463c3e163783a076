/*
 * Places floating money views. A Builder fills in the base coordinates, the offset and the click
 * listener, and build supplies the Context that createView needs. createMoneyView reads a
 * Position's "vertical:horizontal" string and picks a top margin and a side margin, each with
 * random jitter. createView then builds a SuspenseMoneyView with RelativeLayout params, either in
 * countdown mode or with tag and money text, and tags it with its Position.
 */
package com.mc.cpyr.lib_common.widgets.suspense;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.List;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * @Desc: 创建悬浮余额的工厂类
 */
public final class SuspenseMoneyFactory {
    private Context context;
    private int baseX;
    private int baseY;
    /**
     * Added to baseX for bottom positions. With the default 85 and baseX 100, a bottom view gets a
     * top margin of 185 to 190 dp.
     */
    private int offset = 85;
    private SuspenseMoneyView.OnMoneyClickListener listener;
    // 计数
    private int count;

    public static final class Builder {
        /**
         * Each Builder owns one factory instance. build returns that same instance, so calling
         * build again only replaces its Context.
         */
        private final SuspenseMoneyFactory target = new SuspenseMoneyFactory();

        public final Builder setBaseX(int x) {
            target.baseX = x;
            return this;
        }

        public final Builder setOffset(int offset) {
            target.offset = offset;
            return this;
        }

        public final Builder setBaseY(int y) {
            target.baseY = y;
            return this;
        }

        public final Builder setListener(SuspenseMoneyView.OnMoneyClickListener listener) {
            target.listener = listener;
            return this;
        }

        /**
         * 必须使用 build 方法来获得产品（在 build 中设定另外的关联变量）
         */
        public final SuspenseMoneyFactory build(Context context) {
            // The Context must be set here before createMoneyView is called, because createView
            // constructs the view with it.
            target.context = context;
            return target;
        }
    }

    /**
     * 通过 tag 字段设置位置
     */
    public enum Position {
        TOP_LEFT("top:left"),
        BOTTOM_LEFT("bottom:left"),
        TOP_RIGHT("top:right"),
        BOTTOM_RIGHT("bottom:right");

        private String value;

        Position(String s) {
            this.value = s;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public final SuspenseMoneyView createMoneyView(String str, String str2, Position position, int i, boolean z) {
        // Splitting "bottom:right" yields ["bottom", "right"]. Index 0 picks the vertical row and
        // index 1 picks the side.
        List parts = StringsKt.split(position.getValue(), new String[]{":"}, false, 0);
        boolean isTop = StringsKt.contains((CharSequence) parts.get(0), "top", false);
        boolean isLeft = StringsKt.contains((CharSequence) parts.get(1), "left", false);
        // The range is inclusive, so each random jitter is 0 to 5 dp.
        IntRange range = new IntRange(0, 5);
        int base;
        int jitter;
        if (isTop) {
            base = this.baseX;
            jitter = RangesKt.random(range, Random.Default);
        } else {
            base = this.baseX + this.offset;
            jitter = RangesKt.random(range, Random.Default);
        }
        // i2 is passed on as the top margin and i3 as the start or end margin. So baseX sets the
        // vertical spot and baseY the horizontal one.
        int i2 = base + jitter;
        int i3 = this.baseY + RangesKt.random(range, Random.Default);
        this.count++;
        return createView(isLeft, i2, i3, str, str2, position, i, z);
    }

    private final SuspenseMoneyView createView(boolean z, int i, int i2, String str, String str2, Position position, int i3, boolean z2) {
        Context context2 = this.context;
        SuspenseMoneyView suspenseMoneyView = new SuspenseMoneyView(context2, null, 0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // Left positions take a start margin and right positions an end margin, each converted
        // from dp with dip.
        if (z) {
            Context context3 = suspenseMoneyView.getContext();
            layoutParams.setMarginStart(org.jetbrains.anko.DimensionsKt.dip(context3, i2));
            layoutParams.addRule(9);
        } else {
            Context context4 = suspenseMoneyView.getContext();
            layoutParams.setMarginEnd(org.jetbrains.anko.DimensionsKt.dip(context4, i2));
            layoutParams.addRule(21);
        }
        Context context5 = suspenseMoneyView.getContext();
        layoutParams.topMargin = org.jetbrains.anko.DimensionsKt.dip(context5, i);
        // Countdown mode shows only the remaining-count text. Otherwise str becomes the view's
        // positionTag and str2 its money.
        if (z2) {
            suspenseMoneyView.setCountDownGroup(i3);
        } else {
            suspenseMoneyView.setData(str, str2);
        }
        suspenseMoneyView.setLayoutParams(layoutParams);
        suspenseMoneyView.setListener(this.listener);
        // The view tag is the Position enum itself, separate from the view's positionTag string.
        suspenseMoneyView.setTag(position);
        return suspenseMoneyView;
    }
}
