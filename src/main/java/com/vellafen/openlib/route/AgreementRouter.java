/*
 * Opens the user agreement or the privacy policy in whatever app handles a view intent for its
 * address. Both public methods read the address from a string resource and pass it to one shared
 * opener.
 */
package com.vellafen.openlib.route;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dn.vi.app.base.app.AppContextHolder;
import com.vellafen.openlib.util.Logger;

import cn.clqandroidzh.itnctsratio.hm.R;

/**
 * Opens the user agreement and the privacy policy pages (their addresses are string resources).
 */
public final class AgreementRouter {
    public static final AgreementRouter instance = new AgreementRouter();

    private AgreementRouter() {
    }

    public void openUserAgreement() {
        open(AppContextHolder.getString(R.string.open_user_agreement_url));
    }

    public void openPrivacyPolicy() {
        open(AppContextHolder.getString(R.string.open_privacy_policy_url));
    }

    private void open(String url) {
        // A null or empty address is only logged, and no activity starts.
        if (TextUtils.isEmpty(url)) {
            Logger.INSTANCE.log("AgreementRouter", "no address for the page");
            return;
        }
        // The new-task flag lets the start work when the context is not an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getContext().startActivity(intent);
    }
}
