/*
 * Shows a gold-award or gift-bag dialog on an activity and reports a ratio back to a registered
 * listener. Each show path first hands a weighted pick of integer ranges to the page host through
 * setPageData, then chooses a ratio and a reward type, and last calls showRewardDialog, which
 * builds the matching dialog through a lazily created DialogHelper. The reward type field is
 * shared state that is set just before showRewardDialog reads it, so a direct call to
 * showRewardDialog uses whichever type was set last. When a dialog's callback fires, the
 * listener's onRatio gets the ratio that dialog was shown with.
 */
package com.mc.cpyr.module_phrase.reward;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mc.cpyr.lib_common.lottery.GoldAwardDialog;
import com.mc.cpyr.lib_common.lottery.DialogHelper;
import com.mc.cpyr.lib_common.lottery.GiftBagDialog;
import com.mc.cpyr.lib_common.lottery.LotteryType;
import com.mc.cpyr.lib_common.page.PageHost;
import com.mc.cpyr.lib_common.page.PageScrollListener;
import com.mc.cpyr.lib_common.page.config.CornucopiaConfig;
import com.tz.gg.appproxy.WeightedRandom;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

public final class RewardDialogHelper extends PageHost {

    /**
     * Optional receiver of page-scroll and ratio events; while it is null, those events are
     * dropped.
     */
    private RatioListener listener;

    /**
     * Shows dialogs of every reward type; it is created lazily in showRewardDialog.
     */
    private DialogHelper dialogManager;

    /**
     * Defaults to GOLD; both show paths overwrite it before each dialog.
     */
    private LotteryType rewardType = LotteryType.GOLD;

    // Picks one of the weighted ranges.
    private final WeightedRandom.Item<IntRange> buildRandomRanges() {
        WeightedRandom<IntRange> random = new WeightedRandom<>();
        // Kotlin IntRange bounds are inclusive, so 20..50 covers 31 values.
        IntRange Num = new IntRange(20, 50);
        random.add(new WeightedRandom.Item<>(Num), 80);
        IntRange Num2 = new IntRange(30, 70);
        random.add(new WeightedRandom.Item<>(Num2), 20);
        IntRange Num3 = new IntRange(150, 200);
        // Weights sum to 125 (80 + 20 + 25), so if picks are proportional to weight, 20..50 wins
        // 80 of 125 times and 150..200 wins 25 of 125.
        random.add(new WeightedRandom.Item<>(Num3), 25);
        return random.pick();
    }

    public final float rollAward(int pageIndex) {
        // A page index of zero or below gives 0.0 without consulting the configuration; e.g.
        // rollAward(0) is 0.0, while rollAward(3) returns whatever randomRatio gives.
        if (pageIndex <= 0) {
            return 0.0f;
        }
        return randomRatio();
    }

    public final void setListener(RatioListener ratioListener) {
        this.listener = ratioListener;
    }

    public LotteryType getRewardType() {
        return this.rewardType;
    }

    /**
     * true selects GOLD and false selects GIFTBAG; this setter reaches no other type.
     */
    public final void setRewardType(boolean isGoldReward) {
        if (isGoldReward) {
            this.rewardType = LotteryType.GOLD;
        } else {
            this.rewardType = LotteryType.GIFTBAG;
        }
    }

    public final RatioListener getListener() {
        return this.listener;
    }

    public final void showGoldReward(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Gold path: new page data, a ratio drawn with no page-index check, a forced gold type,
        // then the dialog.
        setPageData(buildRandomRanges());
        float ratio = randomRatio();
        setRewardType(true);
        showRewardDialog(ratio, activity);
    }

    public float randomRatio() {
        // Reads the next ratio from the shared CornucopiaConfig instance.
        return CornucopiaConfig.nextRatio(CornucopiaConfig.Companion.getInstance(), false, 1, null);
    }

    public final void showConfiguredReward(FragmentActivity activity, boolean gold, int level) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        setPageData(buildRandomRanges());
        // A gift-bag reward always carries ratio 0, and a gold reward goes through rollAward, so
        // level 0 or below also gives 0; e.g. gold=true with level 2 gives a drawn ratio, while
        // gold=false with level 2 gives 0.
        float ratio = gold ? rollAward(level) : 0.0f;
        setRewardType(gold);
        // The listener hears the scroll event with ratio, level and type before the dialog opens,
        // and hears onRatio later only if the dialog callback fires.
        PageScrollListener pageListener = listener;
        if (pageListener != null) {
            pageListener.onPageScrolled(ratio, level, getRewardType());
        }
        showRewardDialog(ratio, activity);
    }

    /**
     * Holds one helper created with the builder; build returns that same instance each time, so
     * repeated builds share state.
     */
    public static final class Builder {

        private final RewardDialogHelper helper = new RewardDialogHelper();

        public final Builder setListener(RatioListener listener) {
            Intrinsics.checkNotNullParameter(listener, "_listener2");
            helper.setListener(listener);
            return this;
        }

        public final RewardDialogHelper build() {
            return helper;
        }
    }

    /**
     * Adds a ratio callback to page-scroll events, and both reach the helper through its single
     * listener field.
     */
    public interface RatioListener extends PageScrollListener {
        void onRatio(float ratio);
    }

    public final void showRewardDialog(float ratio, FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        WeakReference weakRef = new WeakReference(activity);
        // The activity is read back from the weak reference straight away; if that read yields
        // null, no dialog is shown.
        FragmentActivity activity2 = (FragmentActivity) weakRef.get();
        if (activity2 != null) {
            // Only the first live activity creates the DialogHelper; later calls reuse it even
            // when handed a different activity.
            if (dialogManager == null) {
                Intrinsics.checkNotNullExpressionValue(activity2, "this");
                dialogManager = new DialogHelper(activity2);
            }
            switch (getRewardType()) {
                case GOLD:
                    DialogHelper dialogHelper = dialogManager;
                    if (dialogHelper == null) {
                        return;
                    }
                    GoldAwardDialog config = GoldAwardDialog.Companion.newInstance(ratio);
                    FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    // Callback handed to the dialog; the number it receives is ignored, and the
                    // listener is told the ratio captured when the dialog was shown.
                    final class GoldAwardCallback extends Lambda implements Function1 {
                        GoldAwardCallback() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object num) {
                            notifyListener(((Number) num).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void notifyListener(int i) {
                            RatioListener listener2 = getListener();
                            if (listener2 != null) {
                                listener2.onRatio(ratio);
                            }
                        }
                    }
                    // The tag names the dialog fragment inside the activity's support
                    // FragmentManager.
                    dialogHelper.show(config, supportFragmentManager, "GameGoldAwardDialog", new GoldAwardCallback());
                    return;
                case GIFTBAG:
                    DialogHelper dialogHelper2 = dialogManager;
                    if (dialogHelper2 == null) {
                        return;
                    }
                    // The gift-bag dialog takes no ratio, but its callback still reports the
                    // captured one, which is 0 when reached through showConfiguredReward.
                    GiftBagDialog giftBagDialog = GiftBagDialog.Companion.newInstance();
                    FragmentManager supportFragmentManager2 = activity2.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                    final class GiftBagCallback extends Lambda implements Function1 {
                        GiftBagCallback() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object num) {
                            notifyListener(((Number) num).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void notifyListener(int i) {
                            RatioListener listener2 = getListener();
                            if (listener2 != null) {
                                listener2.onRatio(ratio);
                            }
                        }
                    }
                    dialogHelper2.show(giftBagDialog, supportFragmentManager2, "WrongTipsDialog", new GiftBagCallback());
                    return;
                // Any other LotteryType shows nothing.
                default:
                    return;
            }
        }
    }
}
