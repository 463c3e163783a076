/*
 * Maps this module's layouts to their binding classes in both directions. getDataBinder takes a
 * layout id and an inflated view whose tag names the layout, and builds the matching binding only
 * when the id and tag agree. getLayoutId turns a tag back into a layout id, and
 * convertBrIdToString names the two variable ids the module knows. A layout added to the module
 * needs an entry in both getDataBinder and getLayoutId with the same tag string, or one direction
 * will miss it.
 */
package com.mc.cpyr.lib_common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This module's data-binding mapper: the game dialogs, the cash progress bar and the game header.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Checks the layout id first, then the tag: the id picks the branch, and the tag must be that
     * layout's own "layout/<name>_0" string. For example, id lottery_dialog_gold with tag
     * "layout/lottery_dialog_gold_0" builds a LotteryGoldBindingImpl. The same id with tag
     * "layout/lottery_dialog_red_packet_0" throws, even though that tag is valid for another
     * layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Data binding tags the root of each inflated layout with its layout string, and that tag
        // is what is read here.
        Object tag = view.getTag();
        // An untagged view cannot be matched to a layout, so it fails here before any layout id is
        // compared.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.libcommon_dialog_award) {
            if ("layout/libcommon_dialog_award_0".equals(tag)) {
                return new com.mc.cpyr.lib_common.binding.LibcommonDialogAwardBindingImpl(component, view);
            }
            // Each branch ends in a return or a throw, so a matched id never falls through to the
            // later checks.
            throw new IllegalArgumentException("The tag for libcommon_dialog_award is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.libcommon_award_red_packet) {
            if ("layout/libcommon_award_red_packet_0".equals(tag)) {
                return new com.mc.cpyr.lib_common.binding.AwardRedPacketBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for libcommon_award_red_packet is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_card_reissue) {
            if ("layout/dialog_card_reissue_0".equals(tag)) {
                return new com.mc.cpyr.lib_common.binding.DialogCardReissueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_card_reissue is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.libcommon_dialog_guide) {
            if ("layout/libcommon_dialog_guide_0".equals(tag)) {
                return new com.mc.cpyr.lib_common.binding.GuideDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for libcommon_dialog_guide is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.libcommon_fragment_open_red_packet) {
            if ("layout/libcommon_fragment_open_red_packet_0".equals(tag)) {
                return new com.mc.cpyr.lib_common.binding.OpenRedPacketBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for libcommon_fragment_open_red_packet is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.libcommon_dialog_rule) {
            if ("layout/libcommon_dialog_rule_0".equals(tag)) {
                return new com.mc.cpyr.lib_common.binding.RuleDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for libcommon_dialog_rule is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_un_red_packet) {
            if ("layout/dialog_un_red_packet_0".equals(tag)) {
                return new com.mc.cpyr.lib_common.binding.DialogUnRedPacketBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_un_red_packet is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.libcommon_dialog_withdraw_cash) {
            if ("layout/libcommon_dialog_withdraw_cash_0".equals(tag)) {
                return new com.mc.cpyr.lib_common.binding.WithdrawCashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for libcommon_dialog_withdraw_cash is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.lottery_dialog_gold) {
            if ("layout/lottery_dialog_gold_0".equals(tag)) {
                return new com.mc.cpyr.lib_common.binding.LotteryGoldBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for lottery_dialog_gold is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.lottery_dialog_red_packet) {
            if ("layout/lottery_dialog_red_packet_0".equals(tag)) {
                return new com.mc.cpyr.lib_common.binding.LotteryRedPacketBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for lottery_dialog_red_packet is invalid. Received: " + tag);
        }
        // Each layout id matches at most one branch, so the order of these checks does not change
        // the result.
        if (layoutId == R.layout.layout_game_header) {
            if ("layout/layout_game_header_0".equals(tag)) {
                return new com.mc.cpyr.lib_common.binding.LayoutGameHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_game_header is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.libcommon_view_land_page_tem) {
            if ("layout/libcommon_view_land_page_tem_0".equals(tag)) {
                return new com.mc.cpyr.lib_common.databinding.LibcommonViewLandPageTemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for libcommon_view_land_page_tem is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.libcommon_cash_progress) {
            if ("layout/libcommon_cash_progress_0".equals(tag)) {
                return new com.mc.cpyr.lib_common.binding.CashProgressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for libcommon_cash_progress is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.libcommon_cash_progress_detail) {
            if ("layout/libcommon_cash_progress_detail_0".equals(tag)) {
                return new com.mc.cpyr.lib_common.binding.CashProgressDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for libcommon_cash_progress_detail is invalid. Received: " + tag);
        }
        // A layout id not listed here yields null rather than an exception, so an unknown id and a
        // bad tag fail in different ways.
        return null;
    }

    /**
     * This mapper builds no binding from several root views, so the array form returns null for
     * every layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * The reverse of getDataBinder's tag check: each tag string maps to the layout whose branch
     * accepts it.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, which is never a valid resource id, the same as an unknown tag.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/libcommon_dialog_award_0":
                return R.layout.libcommon_dialog_award;
            case "layout/libcommon_award_red_packet_0":
                return R.layout.libcommon_award_red_packet;
            case "layout/dialog_card_reissue_0":
                return R.layout.dialog_card_reissue;
            case "layout/libcommon_dialog_guide_0":
                return R.layout.libcommon_dialog_guide;
            case "layout/libcommon_fragment_open_red_packet_0":
                return R.layout.libcommon_fragment_open_red_packet;
            case "layout/libcommon_dialog_rule_0":
                return R.layout.libcommon_dialog_rule;
            case "layout/dialog_un_red_packet_0":
                return R.layout.dialog_un_red_packet;
            case "layout/libcommon_dialog_withdraw_cash_0":
                return R.layout.libcommon_dialog_withdraw_cash;
            case "layout/lottery_dialog_gold_0":
                return R.layout.lottery_dialog_gold;
            case "layout/lottery_dialog_red_packet_0":
                return R.layout.lottery_dialog_red_packet;
            case "layout/layout_game_header_0":
                return R.layout.layout_game_header;
            case "layout/libcommon_view_land_page_tem_0":
                return R.layout.libcommon_view_land_page_tem;
            case "layout/libcommon_cash_progress_0":
                return R.layout.libcommon_cash_progress;
            case "layout/libcommon_cash_progress_detail_0":
                return R.layout.libcommon_cash_progress_detail;
            // Any other string, including tags of layouts from other modules, gives 0.
            default:
                return 0;
        }
    }

    /**
     * Turns a variable id into its name. Only two ids are known here, and every other id has no
     * name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        if (localId == IntegerIdResources.all) {
            return "_all";
        }
        // progressLayout maps to its own name and any other id to null, just as an id equal to
        // IntegerIdResources.all gives "_all" above.
        return localId == IntegerIdResources.progressLayout ? "progressLayout" : null;
    }
}
