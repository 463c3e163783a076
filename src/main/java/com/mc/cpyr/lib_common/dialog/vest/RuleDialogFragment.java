/*
 * Shows a transparent, full-screen-width rules dialog. Its title and three-paragraph body both
 * include the app name taken from string resources. A rule-shown event is reported each time
 * onActivityCreated runs, and the close button only dismisses.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dn.vi.app.base.app.ScreenUtils;
import com.dn.vi.app.scaffold.BaseDialogFragment;
import com.mc.cpyr.lib_common.StringIdResources;
import com.mc.cpyr.lib_common.binding.RuleDialogBinding;
import com.mc.cpyr.lib_common.tracking.GameReporter;

import java.util.HashMap;

public final class RuleDialogFragment extends BaseDialogFragment {
    private RuleDialogBinding binding;
    private HashMap viewCache;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reported on every onActivityCreated, so a fragment recreated after a configuration
        // change reports again.
        GameReporter.reportRuleShow();
        // Paragraphs are separated by blank lines ("\n\n"), and the app name is spliced into the
        // third paragraph at display time.
        String rule = "1.用户在活动中可以通过完成任务获得聚宝盆现金和微信零钱，已获得的聚宝盆现金可以在活动页面进行查看。\n\n" +
                "2.账户金额累计达到页面显示的门槛后即可全额提现，快去完成任务赚现金吧~\n\n" +
                "3.活动中途若卸载" + getString(StringIdResources.app_name) + "APP将会失去继续参与聚宝盆活动资格，请注意不要卸载。";

        TextView content = this.binding.ruleContent;
        content.setText(rule);

        TextView title = this.binding.ruleTitle;
        String name = getString(StringIdResources.app_name);
        // The title is the app name followed by a fixed suffix.
        title.setText(name + "规则");

        this.binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Dismissing here sets no result code, and allowing state loss avoids an exception
                // if the click comes after state is saved.
                RuleDialogFragment.this.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public RuleDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is stored before it is returned, because onActivityCreated reads its views
        // later.
        RuleDialogBinding binding = RuleDialogBinding.inflate(inflater, container, false);
        this.binding = binding;
        return binding;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        // Color value 0 is fully transparent.
        return new ColorDrawable(0);
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtils.Companion.getScreenWidth();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is cleared only after the base class has torn down the view.
        this.clearViewCache();
    }
}
