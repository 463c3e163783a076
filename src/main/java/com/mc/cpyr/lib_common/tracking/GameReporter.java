/*
 * Turns in-app actions into analytics events by passing one fixed event name to
 * EventReporter.INSTANCE.report. The instance methods each report their own literal. The static
 * methods at the end give callers shorter names, and each one routes through the single INSTANCE
 * to one instance method, except the ad-load failure, which reports its literal directly. The
 * class holds no state beyond INSTANCE and needs no call order. The string literal, not the Java
 * method name, decides which event is reported, so renaming a method changes nothing that is sent,
 * while editing a literal sends a different name.
 */
package com.mc.cpyr.lib_common.tracking;

import com.tz.gg.appproxy.EventReporter;

/**
 * Reports analytics events by their event name.
 */
public final class GameReporter{

    /**
     * The one shared object, created eagerly when the class initializes. Every static wrapper
     * below goes through it, so those wrappers need no setup call before first use.
     */
    public static final GameReporter INSTANCE = new GameReporter();

    /**
     * Private so INSTANCE stays the only object; callers reach the methods through INSTANCE or
     * through the static wrappers.
     */
    private GameReporter() {
    }

    /**
     * Each method in this run makes exactly one report call with an underscore-separated name, and
     * its Java name is the camel-case form of that string. For example, tasklist_lottery_click
     * becomes tasklistLotteryClick, which is how to find the method for a given event name.
     */
    public final void tasklistLotteryClick() {
        EventReporter.INSTANCE.report("tasklist_lottery_click");
    }

    public final void homeMoremoneyClick() {
        EventReporter.INSTANCE.report("home_moremoney_click");
    }

    /**
     * The same kind of ad view is reported under different prefixes for different entry points:
     * make_money_, task_, floatcoin_, dialog_, icon_ and unlock_. Each entry point therefore keeps
     * its own event, and the right method depends on where the ad was opened.
     */
    public final void makeMoneyOpenRedpacketVideoadShow() {
        EventReporter.INSTANCE.report("make_money_open_redpacket_videoad_show");
    }

    public final void videoadPopButtoncloseClick() {
        EventReporter.INSTANCE.report("videoad_pop_buttonclose_click");
    }

    public final void lotteryGiftcoinAdShow() {
        EventReporter.INSTANCE.report("lottery_giftcoin_ad_show");
    }

    public final void lotteryRedpacketcoinButtonopenClick() {
        EventReporter.INSTANCE.report("lottery_redpacketcoin_buttonopen_click");
    }

    public final void homeFloatcoinClick() {
        EventReporter.INSTANCE.report("home_floatcoin_click");
    }

    public final void lotteryVideoadShow() {
        EventReporter.INSTANCE.report("lottery_videoad_show");
    }

    public final void idiomPoprightDouble() {
        EventReporter.INSTANCE.report("idiom_popright_double");
    }

    /**
     * lottery_draw is its own name, separate from lottery_draw5_click, lottery_draw15_click and
     * lottery_draw30_click below. Calling one of these methods never reports any of the others.
     */
    public final void lotteryDraw() {
        EventReporter.INSTANCE.report("lottery_draw");
    }

    public final void luckyRedpackageGetRewardClose() {
        EventReporter.INSTANCE.report("lucky_redpackage_get_reward_close");
    }

    public final void godWealthRedpackageShow() {
        EventReporter.INSTANCE.report("god_wealth_redpackage_show");
    }

    public final void cashoutPopShow() {
        EventReporter.INSTANCE.report("cashout_pop_show");
    }

    public final void lotteryTopbarBackhomeClick() {
        EventReporter.INSTANCE.report("lottery_topbar_backhome_click");
    }

    public final void unlockLotteryVideoadShow() {
        EventReporter.INSTANCE.report("unlock_lottery_videoad_show");
    }

    public final void floatcoinPopluckymoneyShow() {
        EventReporter.INSTANCE.report("floatcoin_popluckymoney_show");
    }

    public final void scratchcardShow() {
        EventReporter.INSTANCE.report("scratchcard_show");
    }

    public final void idiomWindowClick() {
        EventReporter.INSTANCE.report("idiom_window_click");
    }

    public final void taskWallpaperSettingClick() {
        EventReporter.INSTANCE.report("task_wallpaper_setting_click");
    }

    public final void tasklistDaliyfreecoinClick() {
        EventReporter.INSTANCE.report("tasklist_daliyfreecoin_click");
    }

    public final void taskOpenRedpacketVideoadShow() {
        EventReporter.INSTANCE.report("task_open_redpacket_videoad_show");
    }

    public final void homeCashoutClick() {
        EventReporter.INSTANCE.report("home_cashout_click");
    }

    public final void lotteryShow() {
        EventReporter.INSTANCE.report("lottery_show");
    }

    public final void taskScratchcardClick() {
        EventReporter.INSTANCE.report("task_scratchcard_click");
    }

    /**
     * The reported string ends in click_click, and the method name mirrors it. Keep the literal
     * exactly as written, since any change reports a different event name.
     */
    public final void lotteryGiftcoinAdClickClick() {
        EventReporter.INSTANCE.report("lottery_giftcoin_ad_click_click");
    }

    public final void moremoneyAdShow() {
        EventReporter.INSTANCE.report("moremoney_ad_show");
    }

    public final void lotteryDraw5Click() {
        EventReporter.INSTANCE.report("lottery_draw5_click");
    }

    public final void cashoutPopButtontakeClick() {
        EventReporter.INSTANCE.report("cashout_pop_buttontake_click");
    }

    public final void lotteryDraw30Click() {
        EventReporter.INSTANCE.report("lottery_draw30_click");
    }

    /**
     * This string and unlock_scratchcard_vedio_ad_show spell the word vedio, while the other ad
     * events use videoad. A search over reported video events has to include both spellings.
     */
    public final void unlockIdiomVedioAdShow() {
        EventReporter.INSTANCE.report("unlock_idiom_vedio_ad_show");
    }

    public final void lotteryDraw15Click() {
        EventReporter.INSTANCE.report("lottery_draw15_click");
    }

    public final void dialogLotteryVideoadShow() {
        EventReporter.INSTANCE.report("dialog_lottery_videoad_show");
    }

    public final void turntableWindowShow() {
        EventReporter.INSTANCE.report("turntable_window_show");
    }

    public final void lotterySmallcoinShow() {
        EventReporter.INSTANCE.report("lottery_smallcoin_show");
    }

    public final void tasklistIdiomClick() {
        EventReporter.INSTANCE.report("tasklist_idiom_click");
    }

    public final void lotteryGiftcoinShow() {
        EventReporter.INSTANCE.report("lottery_giftcoin_show");
    }

    public final void watchVideoRewardShow() {
        EventReporter.INSTANCE.report("watch_video_reward_show");
    }

    /**
     * The _show_all names (videoad, idiom_videoad, lottery_videoad, open_redpacket_videoad, and
     * the lottery and idiom msg ones) are separate events from the plain _show names. Nothing here
     * reports one when the other is called.
     */
    public final void videoadShowAll() {
        EventReporter.INSTANCE.report("videoad_show_all");
    }

    public final void luckyRedpackageClose() {
        EventReporter.INSTANCE.report("lucky_redpackage_close");
    }

    public final void idiomWindowShow() {
        EventReporter.INSTANCE.report("idiom_window_show");
    }

    public final void tasklistVideoadClick() {
        EventReporter.INSTANCE.report("tasklist_videoad_click");
    }

    public final void scratchcardClick() {
        EventReporter.INSTANCE.report("scratchcard_click");
    }

    public final void luckyRedpackageGetRewardShow() {
        EventReporter.INSTANCE.report("lucky_redpackage_get_reward_show");
    }

    public final void idiomVideoadShowAll() {
        EventReporter.INSTANCE.report("idiom_videoad_show_all");
    }

    public final void moremoneyPopButtontakeClick() {
        EventReporter.INSTANCE.report("moremoney_pop_buttontake_click");
    }

    public final void idiomPopwrongNext() {
        EventReporter.INSTANCE.report("idiom_popwrong_next");
    }

    public final void lotteryVideoadShowAll() {
        EventReporter.INSTANCE.report("lottery_videoad_show_all");
    }

    public final void watchVideoRewardClick() {
        EventReporter.INSTANCE.report("watch_video_reward_click");
    }

    public final void cashoutPopButtoncloseClick() {
        EventReporter.INSTANCE.report("cashout_pop_buttonclose_click");
    }

    public final void watchVideoRewardClose() {
        EventReporter.INSTANCE.report("watch_video_reward_close");
    }

    public final void taskLotteryVideoadShow() {
        EventReporter.INSTANCE.report("task_lottery_videoad_show");
    }

    public final void lotteryMsgShowAll() {
        EventReporter.INSTANCE.report("lottery_msg_show_all");
    }

    /**
     * The literal here spells redpaket, unlike redpacket in the other open-redpacket events. The
     * method name copies that spelling, so it matches what is actually sent.
     */
    public final void floatcoinOpenRedpaketVideoadShow() {
        EventReporter.INSTANCE.report("floatcoin_open_redpaket_videoad_show");
    }

    public final void idiomAdClick() {
        EventReporter.INSTANCE.report("idiom_ad_click");
    }

    public final void openRedpacketVideoadShowAll() {
        EventReporter.INSTANCE.report("open_redpacket_videoad_show_all");
    }

    public final void moremoneyPopShow() {
        EventReporter.INSTANCE.report("moremoney_pop_show");
    }

    public final void godWealthMoreRewardClose() {
        EventReporter.INSTANCE.report("god_wealth_more_reward_close");
    }

    public final void homeRulesClick() {
        EventReporter.INSTANCE.report("home_rules_click");
    }

    public final void luckyRedpackageShow() {
        EventReporter.INSTANCE.report("lucky_redpackage_show");
    }

    public final void tasklistRedpacketClick() {
        EventReporter.INSTANCE.report("tasklist_redpacket_click");
    }

    public final void tasklistSigninClick() {
        EventReporter.INSTANCE.report("tasklist_signin_click");
    }

    public final void luckyRedpackageMoreRewardClick() {
        EventReporter.INSTANCE.report("lucky_redpackage_more_reward_click");
    }

    public final void lotteryRedpacketcoinShow() {
        EventReporter.INSTANCE.report("lottery_redpacketcoin_show");
    }

    public final void rulesShow() {
        EventReporter.INSTANCE.report("rules_show");
    }

    public final void turntableWindowClick() {
        EventReporter.INSTANCE.report("turntable_window_click");
    }

    public final void godWealthDoubleRedpackageClick() {
        EventReporter.INSTANCE.report("god_wealth_double_redpackage_click");
    }

    public final void videoadPopShow() {
        EventReporter.INSTANCE.report("videoad_pop_show");
    }

    public final void godWealthRewardShow() {
        EventReporter.INSTANCE.report("god_wealth_reward_show");
    }

    public final void homeMakemoneyClick() {
        EventReporter.INSTANCE.report("home_makemoney_click");
    }

    public final void signinPopcoinsShow() {
        EventReporter.INSTANCE.report("signin_popcoins_show");
    }

    public final void makeMoneyLotteryVideoadShow() {
        EventReporter.INSTANCE.report("make_money_lottery_videoad_show");
    }

    public final void taskVideoadShow() {
        EventReporter.INSTANCE.report("task_videoad_show");
    }

    public final void watchVideoGetRewardClose() {
        EventReporter.INSTANCE.report("watch_video_get_reward_close");
    }

    public final void idiomChoosewordClick() {
        EventReporter.INSTANCE.report("idiom_chooseword_click");
    }

    public final void godWealthDoubleRedpackageShow() {
        EventReporter.INSTANCE.report("god_wealth_double_redpackage_show");
    }

    public final void watchVideoMoreRewardClick() {
        EventReporter.INSTANCE.report("watch_video_more_reward_click");
    }

    /**
     * The B_popup_ events are the only reported names in this class that begin with an uppercase
     * letter, while their methods begin with a lowercase b. The string goes to report exactly as
     * written.
     */
    public final void bPopupRewardPopupShow() {
        EventReporter.INSTANCE.report("B_popup_reward_popup_show");
    }

    public final void iconLotteryVideoadShow() {
        EventReporter.INSTANCE.report("icon_lottery_videoad_show");
    }

    public final void idiomShow() {
        EventReporter.INSTANCE.report("idiom_show");
    }

    public final void taskWallpaperSettingSuccess() {
        EventReporter.INSTANCE.report("task_wallpaper_setting_success");
    }

    public final void lotterySmallcoinDoubleClick() {
        EventReporter.INSTANCE.report("lottery_smallcoin_double_click");
    }

    public final void floatcoinPopluckymoneyButtongetClick() {
        EventReporter.INSTANCE.report("floatcoin_popluckymoney_buttonget_click");
    }

    public final void lotteryPhoneClick() {
        EventReporter.INSTANCE.report("lottery_phone_click");
    }

    public final void luckyRedpackageOpenClick() {
        EventReporter.INSTANCE.report("lucky_redpackage_open_click");
    }

    public final void videoadPopButtongetClick() {
        EventReporter.INSTANCE.report("videoad_pop_buttonget_click");
    }

    public final void taskIdiomVideoadShow() {
        EventReporter.INSTANCE.report("task_idiom_videoad_show");
    }

    public final void idiomAdShow() {
        EventReporter.INSTANCE.report("idiom_ad_show");
    }

    public final void idiomPoprightShow() {
        EventReporter.INSTANCE.report("idiom_popright_show");
    }

    public final void godWealthMoreRewardClick() {
        EventReporter.INSTANCE.report("god_wealth_more_reward_click");
    }

    public final void bPopupRewardPopupClose() {
        EventReporter.INSTANCE.report("B_popup_reward_popup_close");
    }

    public final void watchVideoGetRewardShow() {
        EventReporter.INSTANCE.report("watch_video_get_reward_show");
    }

    public final void taskCalendarSettingClick() {
        EventReporter.INSTANCE.report("task_calendar_setting_click");
    }

    public final void unlockScratchcardVedioAdShow() {
        EventReporter.INSTANCE.report("unlock_scratchcard_vedio_ad_show");
    }

    public final void idiomMsgShowAll() {
        EventReporter.INSTANCE.report("idiom_msg_show_all");
    }

    public final void makeMoneyIdiomVideoadShow() {
        EventReporter.INSTANCE.report("make_money_idiom_videoad_show");
    }

    public final void moremoneyPopButtoncloseClick() {
        EventReporter.INSTANCE.report("moremoney_pop_buttonclose_click");
    }

    public final void godWealthRedpackageClick() {
        EventReporter.INSTANCE.report("god_wealth_redpackage_click");
    }

    public final void signinPopcoinsButtongetClick() {
        EventReporter.INSTANCE.report("signin_popcoins_buttonget_click");
    }

    public final void signinPopcoinsButtoncloseClick() {
        EventReporter.INSTANCE.report("signin_popcoins_buttonclose_click");
    }

    public final void bPopupRewardPopupMoreCashClick() {
        EventReporter.INSTANCE.report("B_popup_reward_popup_more_cash_click");
    }

    public final void homeConcernClick() {
        EventReporter.INSTANCE.report("home_concern_click");
    }

    public final void idiomTopbarBackhomeClick() {
        EventReporter.INSTANCE.report("idiom_topbar_backhome_click");
    }

    public final void floatcoinPopluckymoneyButtoncloseClick() {
        EventReporter.INSTANCE.report("floatcoin_popluckymoney_buttonclose_click");
    }

    public final void dialogIdiomVideoadShow() {
        EventReporter.INSTANCE.report("dialog_idiom_videoad_show");
    }

    public final void makeMoneyVideoadShow() {
        EventReporter.INSTANCE.report("make_money_videoad_show");
    }

    public final void homeLotteryClick() {
        EventReporter.INSTANCE.report("home_lottery_click");
    }

    // The report names the games' callers use, each sending the event of the same action above.

    public static void reportMakeMoney() {
        // Each wrapper is a one-line route through INSTANCE, and a wrapper's name often differs
        // from its event's wording. Traced: reportMakeMoney calls INSTANCE.homeMakemoneyClick(),
        // which calls report("home_makemoney_click").
        INSTANCE.homeMakemoneyClick();
    }

    public static void reportWithdrawClick() {
        INSTANCE.homeCashoutClick();
    }

    /**
     * Both reportIdleGuide and reportStartGuide send B_popup_reward_popup_show, so the two cases
     * cannot be told apart from the reported event alone.
     */
    public static void reportIdleGuide() {
        INSTANCE.bPopupRewardPopupShow();
    }

    public static void reportStartGuide() {
        INSTANCE.bPopupRewardPopupShow();
    }

    /**
     * lotteryIconClicked sends home_lottery_click, the home-screen lottery entry event.
     */
    public static void lotteryIconClicked() {
        INSTANCE.homeLotteryClick();
    }

    /**
     * adClicked sends home_moremoney_click, the same event homeMoremoneyClick sends directly.
     * Calling both for one tap reports that event twice.
     */
    public static void adClicked() {
        INSTANCE.homeMoremoneyClick();
    }

    /**
     * suspenseClicked sends home_floatcoin_click.
     */
    public static void suspenseClicked() {
        INSTANCE.homeFloatcoinClick();
    }

    /**
     * The task wrappers map to tasklist_ events: free coin to daliyfreecoin, card reissue to
     * signin, money to videoad, and red packet to redpacket.
     */
    public static void reportFreeCoinTask() {
        INSTANCE.tasklistDaliyfreecoinClick();
    }

    public static void reportCardReissueTask() {
        INSTANCE.tasklistSigninClick();
    }

    public static void reportMoneyTask() {
        INSTANCE.tasklistVideoadClick();
    }

    public static void reportOpenRedPacketTask() {
        INSTANCE.tasklistRedpacketClick();
    }

    /**
     * Here the wrapper names and the events differ most. reportWallpaperPageTask sends
     * tasklist_lottery_click, and reportRingtoneTask sends tasklist_idiom_click. Traced:
     * reportRingtoneTask calls INSTANCE.tasklistIdiomClick(), which calls
     * report("tasklist_idiom_click").
     */
    public static void reportWallpaperPageTask() {
        INSTANCE.tasklistLotteryClick();
    }

    public static void reportRingtoneTask() {
        INSTANCE.tasklistIdiomClick();
    }

    /**
     * reportThemeTask sends task_calendar_setting_click, not a theme-named event.
     */
    public static void reportThemeTask() {
        INSTANCE.taskCalendarSettingClick();
    }

    /**
     * This method reports the wallpaper setting click, while reportWallpaperRewardClaim below
     * sends task_wallpaper_setting_success. The same task yields two distinct events depending on
     * which wrapper is called.
     */
    public static void reportSetWallpaperTask() {
        INSTANCE.taskWallpaperSettingClick();
    }

    /**
     * reportGameTask sends task_scratchcard_click.
     */
    public static void reportGameTask() {
        INSTANCE.taskScratchcardClick();
    }

    public static void reportWallpaperRewardClaim() {
        INSTANCE.taskWallpaperSettingSuccess();
    }

    /**
     * reportHomeButtonClick sends home_concern_click.
     */
    public static void reportHomeButtonClick() {
        INSTANCE.homeConcernClick();
    }

    public static void reportRuleClick() {
        INSTANCE.homeRulesClick();
    }

    /**
     * The three red-packet wrappers use the god_wealth_ events. Note that reportRedPacketOpen
     * sends god_wealth_double_redpackage_click, not the god_wealth_redpackage_click that
     * reportRedPacketClick sends.
     */
    public static void reportRedPacketClick() {
        INSTANCE.godWealthRedpackageClick();
    }

    public static void reportRedPacketShow() {
        INSTANCE.godWealthRedpackageShow();
    }

    public static void reportRedPacketOpen() {
        INSTANCE.godWealthDoubleRedpackageClick();
    }

    /**
     * The reissue show, click and close wrappers map in order to the signin_popcoins show,
     * get-button and close-button events.
     */
    public static void reportReissueShow() {
        INSTANCE.signinPopcoinsShow();
    }

    public static void reportReissueClick() {
        INSTANCE.signinPopcoinsButtongetClick();
    }

    public static void reportReissueClose() {
        INSTANCE.signinPopcoinsButtoncloseClick();
    }

    /**
     * reportGuideGet sends the more-cash click of the B_popup reward popup, while reportGuideGo
     * sends that popup's close event, not a separate go event.
     */
    public static void reportGuideGet() {
        INSTANCE.bPopupRewardPopupMoreCashClick();
    }

    public static void reportGuideGo() {
        INSTANCE.bPopupRewardPopupClose();
    }

    public static void reportRuleShow() {
        INSTANCE.rulesShow();
    }

    /**
     * Despite their generic names, reportDialogShow and reportOpenClick report only the
     * lottery_redpacketcoin show and open-button events.
     */
    public static void reportDialogShow() {
        INSTANCE.lotteryRedpacketcoinShow();
    }

    public static void reportOpenClick() {
        INSTANCE.lotteryRedpacketcoinButtonopenClick();
    }

    /**
     * reportShow, reportClose and reportClick all belong to the cash-out popup. They send
     * cashout_pop_show, cashout_pop_buttonclose_click and cashout_pop_buttontake_click
     * respectively.
     */
    public static void reportShow() {
        INSTANCE.cashoutPopShow();
    }

    public static void reportClose() {
        INSTANCE.cashoutPopButtoncloseClick();
    }

    public static void reportClick() {
        INSTANCE.cashoutPopButtontakeClick();
    }

    // The idiom page's report names, each sending the idiom event of the same action above.

    public static void reportPageShow() {
        INSTANCE.idiomShow();
    }

    /**
     * A successful ad load is reported as idiom_ad_show, so loads and shows share one event name.
     */
    public static void reportAdLoadSuccess() {
        INSTANCE.idiomAdShow();
    }

    /**
     * This is the only wrapper that calls EventReporter directly, with a literal that has no
     * matching instance method. idiom_ad_load_failed can therefore be reported only through this
     * static method.
     */
    public static void reportAdLoadFailed() {
        EventReporter.INSTANCE.report("idiom_ad_load_failed");
    }

    /**
     * reportGo2CornucopiaClick sends idiom_topbar_backhome_click.
     */
    public static void reportGo2CornucopiaClick() {
        INSTANCE.idiomTopbarBackhomeClick();
    }

    /**
     * reportAnswerClick sends idiom_chooseword_click, once for each call, with no check for
     * duplicates.
     */
    public static void reportAnswerClick() {
        INSTANCE.idiomChoosewordClick();
    }
}
