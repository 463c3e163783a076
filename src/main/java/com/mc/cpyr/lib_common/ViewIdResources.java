/*
 * Gives int names to view ids: every field copies an R.id value, so the generated R class must
 * declare each referenced id or this class will not compile. The first group, viewId1 to
 * viewId134, is numbered in an order unrelated to the ids it holds, so only a field's initializer
 * tells which view it names. The last fifteen fields repeat their R.id name. The class only holds
 * ids and does no lookup itself.
 */
package com.mc.cpyr.lib_common;

public final class ViewIdResources {
    /**
     * viewId1 and viewId2 are a fab/btn pair under the pi_maps prefix; viewId34 and viewId35 hold
     * the same pair with the _flmsc suffix, and viewId130 and viewId131 hold a pi_renames pair.
     */
    public static final int viewId1 = R.id.pi_maps_fab;
    public static final int viewId2 = R.id.pi_maps_btn;
    /**
     * Suffixes make distinct ids: cellview_btn_flmsc here, pichanme_bottomview_btn_flmsc in
     * viewId5 and pichanme_bottomview_btn_flmsc_flmsc in viewId52 are three separate ids, and a
     * field holding one will not match a view declared with another.
     */
    public static final int viewId3 = R.id.cellview_btn_flmsc;
    /**
     * cellview_btn_look has four relatives: _look_search (viewId22), _look_search_flmsc
     * (viewId73), _look_pm (viewId76) and _look_pm_pm (viewId125). When retargeting a field, copy
     * the full id name, because a dropped suffix still compiles but points at another view.
     */
    public static final int viewId4 = R.id.cellview_btn_look;
    public static final int viewId5 = R.id.pichanme_bottomview_btn_flmsc;
    public static final int viewId6 = R.id.cellview_btn_edit;
    public static final int viewId7 = R.id.cellview_btn_back;
    public static final int viewId8 = R.id.tv_delete;
    public static final int viewId9 = R.id.cellview_btn_cancel;
    public static final int viewId10 = R.id.cellview_btn_failure;
    public static final int viewId11 = R.id.cellview_btn_auto_set;
    /**
     * The clear ids are spread across non-adjacent fields: cellview_btn_clear here,
     * cellview_btn_clear_up in viewId90, cellview_btn_clear_imgs in viewId97 and
     * searchview_btn_clear in viewId101.
     */
    public static final int viewId12 = R.id.cellview_btn_clear;
    public static final int viewId13 = R.id.cellview_btn_film;
    public static final int viewId14 = R.id.cellview_btn_comfirm_flmsc;
    public static final int viewId15 = R.id.base_pop_iv_determine;
    public static final int viewId16 = R.id.tv_local_charge;
    public static final int viewId17 = R.id.tv_local_battery;
    public static final int viewId18 = R.id.tv_local_s_n;
    public static final int viewId19 = R.id.cellview_btn_failure_pichangwin;
    public static final int viewId20 = R.id.pichanme_bottomview_btn_comfirm_search_imgs;
    public static final int viewId21 = R.id.cellview_btn_auto_pichangwin;
    public static final int viewId22 = R.id.cellview_btn_look_search;
    public static final int viewId23 = R.id.cellview_btn_actinfo;
    public static final int viewId24 = R.id.pichanme_bottomview_btn_auto_set_flmsc;
    public static final int viewId25 = R.id.pichanme_bottomview_btn_comfirm;
    public static final int viewId26 = R.id.pichanme_bottomview_btn_comfirm_imgs;
    public static final int viewId27 = R.id.cellview_btn_pichange;
    public static final int viewId28 = R.id.pichanme_bottomview_btn_failure_flmsc;
    public static final int viewId29 = R.id.cellview_btn_failure_search;
    public static final int viewId30 = R.id.cellview_btn_push;
    public static final int viewId31 = R.id.cellview_btn_setup_net;
    public static final int viewId32 = R.id.cellview_btn_continue;
    public static final int viewId33 = R.id.cellview_btn_fix_flmsc;
    public static final int viewId34 = R.id.pi_maps_fab_flmsc;
    public static final int viewId35 = R.id.pi_maps_btn_flmsc;
    /**
     * The charge-related ids are spread out too: cellview_btn_charge here, _charge_flmsc in
     * viewId38 and _charge_pm in viewId132, plus cellview_btn_charging (viewId72),
     * cellview_btn_chargend (viewId55) and cellview_btn_chrgstart (viewId124), each a separate id.
     */
    public static final int viewId36 = R.id.cellview_btn_charge;
    public static final int viewId37 = R.id.cellview_btn_auto_flmsc;
    public static final int viewId38 = R.id.cellview_btn_charge_flmsc;
    public static final int viewId39 = R.id.pichanme_bottomview_btn_film_flmsc;
    public static final int viewId40 = R.id.pichanme_bottomview_btn_failure;
    public static final int viewId41 = R.id.cellview_btn_connect_flmsc;
    public static final int viewId42 = R.id.cellview_btn_auto_search;
    public static final int viewId43 = R.id.pichanme_bottomview_btn_auto_set;
    public static final int viewId44 = R.id.cellview_btn_push_flmsc;
    public static final int viewId45 = R.id.pichanme_bottomview_btn_comfirm_flmsc;
    public static final int viewId46 = R.id.cellview_btn_break;
    public static final int viewId47 = R.id.tv_bottom_comfirm_delete;
    public static final int viewId48 = R.id.cellview_btn_failure_mysorts;
    public static final int viewId49 = R.id.tv_mysort_set_sxc;
    public static final int viewId50 = R.id.cellview_btn_cancel_flmsc;
    public static final int viewId51 = R.id.cellview_btn_back_flmsc;
    public static final int viewId52 = R.id.pichanme_bottomview_btn_flmsc_flmsc;
    public static final int viewId53 = R.id.cellview_btn_fix_pichanme;
    public static final int viewId54 = R.id.cellview_btn_speed;
    public static final int viewId55 = R.id.cellview_btn_chargend;
    public static final int viewId56 = R.id.cellview_btn_copy_flmsc;
    public static final int viewId57 = R.id.cellview_btn_setdate;
    public static final int viewId58 = R.id.tv_cellpop_up;
    public static final int viewId59 = R.id.cellview_btn_film_pm;
    public static final int viewId60 = R.id.tv_rename;
    /**
     * The three searchview ids sit in viewId61, viewId65 and viewId101, and the numbering does not
     * group them, so find related fields by their R.id name rather than by field number.
     */
    public static final int viewId61 = R.id.searchview_btn_search;
    public static final int viewId62 = R.id.tv_mysort_set_rename;
    public static final int viewId63 = R.id.cellview_btn_stop;
    public static final int viewId64 = R.id.cellview_btn_continue_pm;
    public static final int viewId65 = R.id.searchview_et_search_id;
    public static final int viewId66 = R.id.tv_down_cloud;
    public static final int viewId67 = R.id.cellview_btn_chlgeng;
    public static final int viewId68 = R.id.cellview_btn_break_search;
    public static final int viewId69 = R.id.tv_local_zm_name;
    public static final int viewId70 = R.id.cellview_btn_cancel_search;
    public static final int viewId71 = R.id.cellview_btn_auto_search_search;
    public static final int viewId72 = R.id.cellview_btn_charging;
    public static final int viewId73 = R.id.cellview_btn_look_search_flmsc;
    public static final int viewId74 = R.id.pichanme_bottomview_btn_look;
    public static final int viewId75 = R.id.pichanme_bottomview_btn_look_flmsc;
    public static final int viewId76 = R.id.cellview_btn_look_pm;
    public static final int viewId77 = R.id.cellview_btn_connect;
    public static final int viewId78 = R.id.cellview_btn_copy_pm;
    public static final int viewId79 = R.id.pichanme_bottomview_btn_look_pm;
    public static final int viewId80 = R.id.cellview_btn_comfirm_search;
    public static final int viewId81 = R.id.tv_mysort_set_name;
    public static final int viewId82 = R.id.cellview_btn_comfirm_pm;
    public static final int viewId83 = R.id.pi_maps_fab_mysorts;
    public static final int viewId84 = R.id.tv_cloud_network;
    public static final int viewId85 = R.id.imgs_btn_imgs_setdate;
    public static final int viewId86 = R.id.cellview_btn_fix_update;
    public static final int viewId87 = R.id.cellview_btn_auto_update;
    public static final int viewId88 = R.id.cellview_btn_stop_update;
    public static final int viewId89 = R.id.tv_mysort_set_cloud_sorts;
    public static final int viewId90 = R.id.cellview_btn_clear_up;
    public static final int viewId91 = R.id.imgs_btn_imgs_copy;
    public static final int viewId92 = R.id.tv_cloud_make_sorts;
    /**
     * tv_mysort_set_phy_sorts here and tv_mysort_set_phy_srot in viewId105 differ only in their
     * ending and are two separate ids; using one field in place of the other still compiles but
     * targets the other view.
     */
    public static final int viewId93 = R.id.tv_mysort_set_phy_sorts;
    public static final int viewId94 = R.id.tv_cloud_down;
    public static final int viewId95 = R.id.tv_local_phy_sort;
    public static final int viewId96 = R.id.login_et_pwd;
    public static final int viewId97 = R.id.cellview_btn_clear_imgs;
    public static final int viewId98 = R.id.cellview_btn_end;
    public static final int viewId99 = R.id.tv_logout;
    public static final int viewId100 = R.id.cellview_btn_connect_search;
    public static final int viewId101 = R.id.searchview_btn_clear;
    public static final int viewId102 = R.id.cellview_btn_auto_pm;
    public static final int viewId103 = R.id.cellview_btn_fix_search_imgs;
    public static final int viewId104 = R.id.pi_maps_fab_cloudns;
    public static final int viewId105 = R.id.tv_mysort_set_phy_srot;
    public static final int viewId106 = R.id.cellview_btn_stop_pm;
    public static final int viewId107 = R.id.cellview_btn_setup_net_pm;
    /**
     * cellview_btn_actinfo_pm here and cellview_btn_actinf_pm in viewId120 differ by one letter
     * and are different ids, so check the exact initializer before reusing either field.
     */
    public static final int viewId108 = R.id.cellview_btn_actinfo_pm;
    public static final int viewId109 = R.id.cellview_btn_comfirm_imgs;
    public static final int viewId110 = R.id.base_login_btn;
    public static final int viewId111 = R.id.pi_maps_fab_locals;
    public static final int viewId112 = R.id.tv_my_sorts_line;
    public static final int viewId113 = R.id.tv_mysort_set_frs;
    public static final int viewId114 = R.id.cellview_btn_auto_stop;
    public static final int viewId115 = R.id.pichanme_bottomview_btn_renames;
    public static final int viewId116 = R.id.cellview_btn_auto_flush_up;
    public static final int viewId117 = R.id.cellview_btn_actinfo_search;
    public static final int viewId118 = R.id.imgs_btn_imgs_monge;
    public static final int viewId119 = R.id.tv_no_update_cloud;
    public static final int viewId120 = R.id.cellview_btn_actinf_pm;
    public static final int viewId121 = R.id.cellview_btn_comfirm_renames;
    public static final int viewId122 = R.id.cellview_btn_back_pm;
    public static final int viewId123 = R.id.base_set_btn_set;
    public static final int viewId124 = R.id.cellview_btn_chrgstart;
    public static final int viewId125 = R.id.cellview_btn_look_pm_pm;
    public static final int viewId126 = R.id.pi_set_fab;
    public static final int viewId127 = R.id.tv_colect_mysort;
    public static final int viewId128 = R.id.tv_no_update;
    public static final int viewId129 = R.id.login_btn_gt;
    public static final int viewId130 = R.id.pi_renames_fab;
    public static final int viewId131 = R.id.pi_renames_btn;
    public static final int viewId132 = R.id.cellview_btn_charge_pm;
    public static final int viewId133 = R.id.cellview_btn_disconnect;
    /**
     * viewId134 is the highest number, so a new numbered field takes viewId135; reusing a number
     * would declare a duplicate field and fail to compile.
     */
    public static final int viewId134 = R.id.imgs_btn_imgs_cancel;
    // Views the module's code looks up by name.
    public static final int viewMoneyTv = R.id.viewMoneyTv;
    /**
     * Unlike the numbered group, each field from here on has the same name as its id, so
     * viewMoneyBg holds R.id.viewMoneyBg, and renaming the id in the resources means renaming it
     * in both places.
     */
    public static final int viewMoneyBg = R.id.viewMoneyBg;
    public static final int viewMoneyCountDownGroup = R.id.viewMoneyCountDownGroup;
    public static final int viewMoneyCountDownTv = R.id.viewMoneyCountDownTv;
    /**
     * One id name may be declared in several layouts and still map to a single R.id field, so a
     * generic field such as detailLayout or container can match views in more than one layout.
     */
    public static final int detailLayout = R.id.detailLayout;
    public static final int titleText = R.id.titleText;
    public static final int iconImage = R.id.iconImage;
    public static final int valueText = R.id.valueText;
    public static final int labelText = R.id.labelText;
    public static final int actionButton = R.id.actionButton;
    public static final int goldView = R.id.goldView;
    public static final int descriptionText = R.id.descriptionText;
    public static final int closeImage = R.id.closeImage;
    public static final int container = R.id.container;
    public static final int progressBar = R.id.progressBar;
}
