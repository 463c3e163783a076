/*
 * Builds the two texts the welcome dialog shows and publishes them through LiveData. loadContent
 * sets the welcome line from a fixed prefix plus the app name, then reads the agreement string
 * resource and turns the first occurrence of two fixed phrases into clickable spans. Each span
 * holds a singleton action that logs an event and opens the matching page through AgreementRouter.
 */
package com.vellafen.openlib.ui.welcome;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.dn.vi.app.base.arch.viewmodel.BaseAppViewModel;
import com.dn.vi.app.base.app.AppContextHolder;
import com.vellafen.openlib.AppColors;
import com.vellafen.openlib.AppStrings;
import com.vellafen.openlib.route.AgreementRouter;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import androidx.core.content.ContextCompat;

public final class WelcomeViewModel extends BaseAppViewModel {

    /**
     * Both values use setValue, so the loaders must run on the main thread.
     */
    private final MutableLiveData<CharSequence> welcomeMessage = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> agreementText = new MutableLiveData<>();

    public final void loadContent() {
        showWelcome();
        loadAgreement();
    }

    public final void showWelcome() {
        // The fixed prefix is joined directly to the name with no separator.
        welcomeMessage.setValue("\u6b22\u8fce\u4f7f\u7528" + AppProxy.INSTANCE.getAppName());
    }

    public final void loadAgreement() {
        SpannableStringBuilder spannableStringBuilder =
                buildAgreementText(AppContextHolder.INSTANCE.getString(AppStrings.agreement_content));

        agreementText.setValue(spannableStringBuilder);
    }

    @NotNull
    public final SpannableStringBuilder buildAgreementText(@NotNull CharSequence agreement) {
        // 新建一个SpannableStringBuilder 对象
        SpannableStringBuilder mSpannableStringBuilder =
                new SpannableStringBuilder(agreement);

        // Only the first match of each phrase is linked; later repeats stay plain text.
        applyClickSpan(mSpannableStringBuilder, "\u7528\u6237\u534f\u8bae", UserAgreementAction.instance);
        applyClickSpan(mSpannableStringBuilder, "\u9690\u79c1\u653f\u7b56", PrivacyAgreementAction.instance);
        return mSpannableStringBuilder;
    }

    private final void applyClickSpan(@NotNull SpannableStringBuilder mSpannableStringBuilder, String p, Function0<Unit> action) {
        // The search is case-sensitive and starts at index 0; for a phrase found at 10 with length
        // 4, the span covers 10 to 14.
        int firstIndex = StringsKt.indexOf(mSpannableStringBuilder, p, 0, false);
        // If the resource lacks the phrase, no span is added and nothing fails.
        if (firstIndex == -1) {
            return;
        }
        // Exclusive on both ends, so text inserted at either edge of the range is not part of the
        // link.
        mSpannableStringBuilder.setSpan(new AgreementSpan(action), firstIndex, firstIndex + p.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @NotNull
    public final MutableLiveData<CharSequence> getWelcomeMessage() {
        return welcomeMessage;
    }

    @NotNull
    public final MutableLiveData<CharSequence> getAgreementText() {
        return agreementText;
    }

    /**
     * Holds no state, so the one shared instance serves every span built.
     */
    static final class UserAgreementAction extends Lambda<Unit> implements Function0<Unit> {
        public static final UserAgreementAction instance = new UserAgreementAction();

        UserAgreementAction() {
            // Arity 0 matches Function0.
            super(0);
        }

        public final void openUserAgreement() {
            EventTracker.INSTANCE.onEvent("app_user_agreement_click");
            AgreementRouter.instance.openUserAgreement();
        }

        @Override
        public Unit invoke() {
            openUserAgreement();
            return Unit.INSTANCE;

        }
    }

    static final class PrivacyAgreementAction extends Lambda<Unit> implements Function0<Unit> {

        public static final PrivacyAgreementAction instance = new PrivacyAgreementAction();

        PrivacyAgreementAction() {
            super(0);
        }

        public final void openPrivacyPolicy() {
            EventTracker.INSTANCE.onEvent("app_privacy_agreement_click");
            AgreementRouter.instance.openPrivacyPolicy();
        }

        @Override
        public Unit invoke() {
            openPrivacyPolicy();
            return Unit.INSTANCE;

        }
    }

    public static final class AgreementSpan extends ClickableSpan {
        private final Function0<Unit> action;

        AgreementSpan(Function0<Unit> action) {
            this.action = action;
        }

        @Override
        public void updateDrawState(@NotNull TextPaint ds) {
            super.updateDrawState(ds);
            // The color is looked up on every draw, so it follows the current resource value; the
            // underline marks the range as a link.
            ds.setColor(ContextCompat.getColor(AppContextHolder.INSTANCE.getContext(), AppColors.agreement_link));
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(@NotNull View widget) {
            // A transparent highlight hides the colored block a TextView would otherwise draw over
            // a tapped span.
            if (widget instanceof TextView) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
            }
            action.invoke();
        }
    }

}
