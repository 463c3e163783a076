/*
 * Maps user actions and screen appearances in the camera, cutout, background, wallpaper, aging,
 * childhood, cartoon and gender features to fixed analytics event names. Every method is static
 * and passes one literal string, each starting with Z_, to EventTracker.INSTANCE.onEvent. No other
 * data is sent, and no state is kept, so the calls need no particular order. The INSTANCE field
 * and private constructor give a singleton handle.
 */
package com.mc.cpyr.lib_camera.core;

import com.tz.gg.appproxy.EventTracker;

public final class TrackEvents {
    /**
     * This is only a singleton handle: every method is static and none reads this field, so
     * callers can invoke them on the class directly.
     */
    public static final TrackEvents INSTANCE = new TrackEvents();

    private TrackEvents() {
    }

    /**
     * Background event keys use the form backgroud. Only the literal string reaches the tracker,
     * so renaming the method leaves the sent key unchanged, while editing the string sends a
     * different event name.
     */
    public static void showBackgroundPreviewPage() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_preview_page_show");
    }

    /**
     * Pairs with showResultPageAdVideo; both keys use the form vedio.
     */
    public static void clickResultPageAdVideo() {
        EventTracker.INSTANCE.onEvent("Z_result_page_ad_vedio_click");
    }

    /**
     * Like every call here, this sends a bare event with no parameters, so the tracker receives
     * nothing about which image or user was involved.
     */
    public static void clickCartoonMyself() {
        EventTracker.INSTANCE.onEvent("Z_cartoon_myself_click");
    }

    /**
     * The key reads childhood_oimage, matching the aged_oimage key in clickAgedImage.
     */
    public static void clickChildhoodImage() {
        EventTracker.INSTANCE.onEvent("Z_childhood_oimage_click");
    }

    public static void showBackgroundPhotoPage() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_photo_page_show");
    }

    public static void clickHomeChildhood() {
        EventTracker.INSTANCE.onEvent("Z_home_childhood_click");
    }

    /**
     * Return events fire once per call and nothing here filters duplicates, so a caller that
     * invokes this twice sends two events.
     */
    public static void returnBackgroundSavePage() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_save_page_return");
    }

    public static void clickCameraPageLens() {
        EventTracker.INSTANCE.onEvent("Z_camera_page_lens_click");
    }

    public static void returnPhotoConfirmPage() {
        EventTracker.INSTANCE.onEvent("Z_photo_confirm_page_return");
    }

    /**
     * Flow events are split by feature: this key covers the background flow, while
     * clickWallpaperFlowPhoto sends a separate wallpaper flow key.
     */
    public static void clickBackgroundFlowPhoto() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_flow_photo_click");
    }

    public static void clickBackgroundCutoutAdd() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_add_click");
    }

    public static void clickHomeCartoon() {
        EventTracker.INSTANCE.onEvent("Z_home_cartoon_click");
    }

    /**
     * The cutout quit popup has three events: showBackgroundCutoutQuitPopups when it opens, then
     * this cancel or clickBackgroundCutoutQuitYes. This key spells cancel as cannel.
     */
    public static void clickBackgroundCutoutQuitCancel() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_quitpopups_cannel_click");
    }

    public static void showScanPage() {
        EventTracker.INSTANCE.onEvent("Z_scan_page_show");
    }

    public static void clickCameraPageCamera() {
        EventTracker.INSTANCE.onEvent("Z_camera_page_camera_click");
    }

    public static void returnWallpaperPreviewPage() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_page_return");
    }

    /**
     * Unlock is its own key. The floating choices that follow showWallpaperPreviewFloating are
     * lock, desktop, lock and desktop, and cancel, each sent separately.
     */
    public static void clickWallpaperPreviewUnlock() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_unlock_click");
    }

    public static void clickWallpaperPreviewFloatingLock() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_floating_lock_click");
    }

    public static void clickBackgroundPhotoPagePhoto() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_photo_page_photo_click");
    }

    /**
     * Gender choice is recorded as two fixed keys, male here and female in clickGenderFemale,
     * rather than as one event with a value.
     */
    public static void clickGenderMale() {
        EventTracker.INSTANCE.onEvent("Z_gender_male_click");
    }

    public static void clickWallpaperPreviewFloatingLockAndDesktop() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_floating_lockanddesktop_click");
    }

    /**
     * Camera page events cover the page show, the return, and clicks on lens, camera, photo, light
     * and effect, each under its own key.
     */
    public static void showCameraPage() {
        EventTracker.INSTANCE.onEvent("Z_camera_page_show");
    }

    public static void clickResultPageSave() {
        EventTracker.INSTANCE.onEvent("Z_result_page_save_click");
    }

    public static void returnCameraPage() {
        EventTracker.INSTANCE.onEvent("Z_camera_page_return");
    }

    /**
     * Aged and childhood choices have one method per option (aged 50 to 80, childhood 10 to 30),
     * so adding an option means adding both a method and a key.
     */
    public static void clickAgedImage() {
        EventTracker.INSTANCE.onEvent("Z_aged_oimage_click");
    }

    public static void clickCameraPagePhoto() {
        EventTracker.INSTANCE.onEvent("Z_camera_page_photo_click");
    }

    public static void clickCameraPageLight() {
        EventTracker.INSTANCE.onEvent("Z_camera_page_light_click");
    }

    public static void showBackgroundCutoutLoading() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_loading_show");
    }

    public static void clickHomeBanner() {
        EventTracker.INSTANCE.onEvent("Z_home_banner_click");
    }

    public static void clickWallpaperPreviewUse() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_use_click");
    }

    public static void clickChildhood10() {
        EventTracker.INSTANCE.onEvent("Z_childhood_10_click");
    }

    /**
     * Unlike most click methods, this key ends in confirm rather than click, so searching for the
     * event by the method's wording will not find it.
     */
    public static void clickPhotoConfirm() {
        EventTracker.INSTANCE.onEvent("Z_photo_confirm_page_confirm");
    }

    public static void clickCameraPageEffect() {
        EventTracker.INSTANCE.onEvent("Z_camera_page_effect_click");
    }

    public static void returnScanPage() {
        EventTracker.INSTANCE.onEvent("Z_scan_page_return");
    }

    public static void showPhotoConfirmPage() {
        EventTracker.INSTANCE.onEvent("Z_photo_confirm_page_show");
    }

    /**
     * Camera agreement events are this show, then clickCameraAgreement and closeCameraAgreement
     * for click and close.
     */
    public static void showCameraAgreement() {
        EventTracker.INSTANCE.onEvent("Z_camera_agreement_show");
    }

    public static void showResultPage() {
        EventTracker.INSTANCE.onEvent("Z_result_page_show");
    }

    public static void clickBackgroundSaveShare() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_save_share_click");
    }

    public static void clickHomeGender() {
        EventTracker.INSTANCE.onEvent("Z_home_gender_click");
    }

    public static void clickAged80() {
        EventTracker.INSTANCE.onEvent("Z_aged_80_click");
    }

    public static void clickWallpaperPreviewFloatingDesktop() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_floating_desktop_click");
    }

    public static void clickChildhood20() {
        EventTracker.INSTANCE.onEvent("Z_childhood_20_click");
    }

    public static void returnBackgroundCutoutPage() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_page_return");
    }

    /**
     * The background save floating panel, opened with showBackgroundSaveFloating, sends contacts,
     * Moments (capitalised in its key) and cancel as separate events.
     */
    public static void clickBackgroundSaveFloatingContacts() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_save_floating_contacts_click");
    }

    /**
     * Return popup keys omit the click suffix; the confirm and cancel events here follow
     * showReturnPopup.
     */
    public static void clickReturnPopupConfirm() {
        EventTracker.INSTANCE.onEvent("Z_return_popup_confirm");
    }

    public static void clickReturnPopupCancel() {
        EventTracker.INSTANCE.onEvent("Z_return_popup_cancel");
    }

    public static void clickBackgroundCutoutTab() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_tab_click");
    }

    /**
     * This is the use action for background preview; wallpaper preview has its own use key in
     * clickWallpaperPreviewUse.
     */
    public static void clickBackgroundPreviewUse() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_preview_use_click");
    }

    public static void clickPhotoPagePhoto() {
        EventTracker.INSTANCE.onEvent("Z_photo_page_photo_click");
    }

    /**
     * The photo page's photo, model and myphoto clicks are each a separate key.
     */
    public static void clickPhotoPageModel() {
        EventTracker.INSTANCE.onEvent("Z_photo_page_model_click");
    }

    public static void clickGenderFemale() {
        EventTracker.INSTANCE.onEvent("Z_gender_female_click");
    }

    public static void showReturnPopup() {
        EventTracker.INSTANCE.onEvent("Z_return_popup_show");
    }

    public static void showBackgroundCutoutQuitPopups() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_quitpopups_show");
    }

    public static void clickBackgroundFlowTab() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_flow_tab_click");
    }

    public static void returnBackgroundPreviewPage() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_preview_page_return");
    }

    public static void clickWallpaperFlowTab() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_flow_tab_click");
    }

    public static void showPhotoPage() {
        EventTracker.INSTANCE.onEvent("Z_photo_page_show");
    }

    public static void showWallpaperPreviewFloating() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_floating_show");
    }

    public static void showBackgroundSaveFloating() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_save_floating_show");
    }

    public static void clickBackgroundCutoutQuitYes() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_quitpopups_yes_click");
    }

    public static void clickAged70() {
        EventTracker.INSTANCE.onEvent("Z_aged_70_click");
    }

    public static void clickBackgroundSaveFloatingCancel() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_save_floating_cannel_click");
    }

    public static void clickCameraAgreement() {
        EventTracker.INSTANCE.onEvent("Z_camera_agreement_click");
    }

    public static void showWallpaperPreviewPage() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_page_show");
    }

    public static void clickHomeAged() {
        EventTracker.INSTANCE.onEvent("Z_home_aged_click");
    }

    public static void clickBackgroundCutoutPhoto() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_photo_click");
    }

    public static void clickChildhood30() {
        EventTracker.INSTANCE.onEvent("Z_childhood_30_click");
    }

    public static void clickPhotoPageMyPhoto() {
        EventTracker.INSTANCE.onEvent("Z_photo_page_myphoto_click");
    }

    public static void clickWallpaperPreviewFloatingCancel() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_floating_cannel_click");
    }

    public static void clickBackgroundSaveFloatingMoments() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_save_floating_Moments_click");
    }

    public static void showBackgroundSavePage() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_save_page_show");
    }

    public static void clickBackgroundCutoutSave() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_save_click");
    }

    public static void clickAged50() {
        EventTracker.INSTANCE.onEvent("Z_aged_50_click");
    }

    /**
     * Cut events exist for both wallpaper and background preview, under wallpaper_preview_cut and
     * backgroud_preview_cut.
     */
    public static void clickWallpaperPreviewCut() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_cut_click");
    }

    public static void clickBackgroundSaveGoOn() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_save_goon_click");
    }

    public static void returnPhotoPage() {
        EventTracker.INSTANCE.onEvent("Z_photo_page_return");
    }

    public static void clickResultPageShare() {
        EventTracker.INSTANCE.onEvent("Z_result_page_share_click");
    }

    public static void clickBackgroundCutoutWireframe() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_wireframe_click");
    }

    public static void clickWallpaperFlowPhoto() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_flow_photo_click");
    }

    public static void showWallpaperFlowPage() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_flow_page_show");
    }

    public static void clickAged60() {
        EventTracker.INSTANCE.onEvent("Z_aged_60_click");
    }

    public static void returnBackgroundPhotoPage() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_photo_page_return");
    }

    public static void closeCameraAgreement() {
        EventTracker.INSTANCE.onEvent("Z_camera_agreement_close");
    }

    public static void showBackgroundCutoutPage() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_page_show");
    }

    public static void clickBackgroundCutoutCancel() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_cannel_click");
    }

    /**
     * Show counterpart to clickResultPageAdVideo, using the same form vedio in its key.
     */
    public static void showResultPageAdVideo() {
        EventTracker.INSTANCE.onEvent("Z_result_page_ad_vedio_show");
    }

    /**
     * Background preview counterpart of clickWallpaperPreviewCut, sent under its own key.
     */
    public static void clickBackgroundPreviewCut() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_preview_cut_click");
    }
}
