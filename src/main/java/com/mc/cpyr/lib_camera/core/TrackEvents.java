package com.mc.cpyr.lib_camera.core;

import com.tz.gg.appproxy.EventTracker;

/**
 * Fire-and-forget analytics calls. Each method sends one fixed event name and passes no
 * parameters.
 */
public final class TrackEvents {
    public static final TrackEvents INSTANCE = new TrackEvents();

    private TrackEvents() {
    }

    /**
     * The string is sent exactly as written. Event names here often use spellings or suffixes that
     * differ from the method name, so look up events in reports by the string, not by the method
     * name.
     */
    public final void showBackgroundPreviewPage() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_preview_page_show");
    }

    /**
     * The event name uses "vedio", while the method name uses "Video". Editing the string starts a
     * separate event series in reports.
     */
    public final void clickResultPageAdVideo() {
        EventTracker.INSTANCE.onEvent("Z_result_page_ad_vedio_click");
    }

    public final void clickCartoonMyself() {
        EventTracker.INSTANCE.onEvent("Z_cartoon_myself_click");
    }

    /**
     * The event name contains "oimage", unlike the method name. clickAgedImage follows the same
     * pattern.
     */
    public final void clickChildhoodImage() {
        EventTracker.INSTANCE.onEvent("Z_childhood_oimage_click");
    }

    public final void showBackgroundPhotoPage() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_photo_page_show");
    }

    public final void clickHomeChildhood() {
        EventTracker.INSTANCE.onEvent("Z_home_childhood_click");
    }

    public final void returnBackgroundSavePage() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_save_page_return");
    }

    public final void clickCameraPageLens() {
        EventTracker.INSTANCE.onEvent("Z_camera_page_lens_click");
    }

    public final void returnPhotoConfirmPage() {
        EventTracker.INSTANCE.onEvent("Z_photo_confirm_page_return");
    }

    public final void clickBackgroundFlowPhoto() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_flow_photo_click");
    }

    public final void clickBackgroundCutoutAdd() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_add_click");
    }

    public final void clickHomeCartoon() {
        EventTracker.INSTANCE.onEvent("Z_home_cartoon_click");
    }

    /**
     * "cannel" in this string and in the other cancel events is the name as sent. Keep it
     * unchanged so the event stays comparable.
     */
    public final void clickBackgroundCutoutQuitCancel() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_quitpopups_cannel_click");
    }

    public final void showScanPage() {
        EventTracker.INSTANCE.onEvent("Z_scan_page_show");
    }

    public final void clickCameraPageCamera() {
        EventTracker.INSTANCE.onEvent("Z_camera_page_camera_click");
    }

    public final void returnWallpaperPreviewPage() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_page_return");
    }

    public final void clickWallpaperPreviewUnlock() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_unlock_click");
    }

    public final void clickWallpaperPreviewFloatingLock() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_floating_lock_click");
    }

    public final void clickBackgroundPhotoPagePhoto() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_photo_page_photo_click");
    }

    public final void clickGenderMale() {
        EventTracker.INSTANCE.onEvent("Z_gender_male_click");
    }

    public final void clickWallpaperPreviewFloatingLockAndDesktop() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_floating_lockanddesktop_click");
    }

    public final void showCameraPage() {
        EventTracker.INSTANCE.onEvent("Z_camera_page_show");
    }

    public final void clickResultPageSave() {
        EventTracker.INSTANCE.onEvent("Z_result_page_save_click");
    }

    public final void returnCameraPage() {
        EventTracker.INSTANCE.onEvent("Z_camera_page_return");
    }

    public final void clickAgedImage() {
        EventTracker.INSTANCE.onEvent("Z_aged_oimage_click");
    }

    public final void clickCameraPagePhoto() {
        EventTracker.INSTANCE.onEvent("Z_camera_page_photo_click");
    }

    public final void clickCameraPageLight() {
        EventTracker.INSTANCE.onEvent("Z_camera_page_light_click");
    }

    public final void showBackgroundCutoutLoading() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_loading_show");
    }

    public final void clickHomeBanner() {
        EventTracker.INSTANCE.onEvent("Z_home_banner_click");
    }

    public final void clickWallpaperPreviewUse() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_use_click");
    }

    /**
     * The childhood and aged option events hardcode each value in the name, so adding an option
     * needs a new method and event.
     */
    public final void clickChildhood10() {
        EventTracker.INSTANCE.onEvent("Z_childhood_10_click");
    }

    /**
     * This event ends in "confirm" with no "_click" suffix, unlike most click events here. The
     * return popup events do the same.
     */
    public final void clickPhotoConfirm() {
        EventTracker.INSTANCE.onEvent("Z_photo_confirm_page_confirm");
    }

    public final void clickCameraPageEffect() {
        EventTracker.INSTANCE.onEvent("Z_camera_page_effect_click");
    }

    public final void returnScanPage() {
        EventTracker.INSTANCE.onEvent("Z_scan_page_return");
    }

    public final void showPhotoConfirmPage() {
        EventTracker.INSTANCE.onEvent("Z_photo_confirm_page_show");
    }

    public final void showCameraAgreement() {
        EventTracker.INSTANCE.onEvent("Z_camera_agreement_show");
    }

    public final void showResultPage() {
        EventTracker.INSTANCE.onEvent("Z_result_page_show");
    }

    public final void clickBackgroundSaveShare() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_save_share_click");
    }

    public final void clickHomeGender() {
        EventTracker.INSTANCE.onEvent("Z_home_gender_click");
    }

    public final void clickAged80() {
        EventTracker.INSTANCE.onEvent("Z_aged_80_click");
    }

    public final void clickWallpaperPreviewFloatingDesktop() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_floating_desktop_click");
    }

    public final void clickChildhood20() {
        EventTracker.INSTANCE.onEvent("Z_childhood_20_click");
    }

    public final void returnBackgroundCutoutPage() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_page_return");
    }

    public final void clickBackgroundSaveFloatingContacts() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_save_floating_contacts_click");
    }

    public final void clickReturnPopupConfirm() {
        EventTracker.INSTANCE.onEvent("Z_return_popup_confirm");
    }

    public final void clickReturnPopupCancel() {
        EventTracker.INSTANCE.onEvent("Z_return_popup_cancel");
    }

    public final void clickBackgroundCutoutTab() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_tab_click");
    }

    public final void clickBackgroundPreviewUse() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_preview_use_click");
    }

    public final void clickPhotoPagePhoto() {
        EventTracker.INSTANCE.onEvent("Z_photo_page_photo_click");
    }

    public final void clickPhotoPageModel() {
        EventTracker.INSTANCE.onEvent("Z_photo_page_model_click");
    }

    public final void clickGenderFemale() {
        EventTracker.INSTANCE.onEvent("Z_gender_female_click");
    }

    public final void showReturnPopup() {
        EventTracker.INSTANCE.onEvent("Z_return_popup_show");
    }

    public final void showBackgroundCutoutQuitPopups() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_quitpopups_show");
    }

    public final void clickBackgroundFlowTab() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_flow_tab_click");
    }

    public final void returnBackgroundPreviewPage() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_preview_page_return");
    }

    public final void clickWallpaperFlowTab() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_flow_tab_click");
    }

    public final void showPhotoPage() {
        EventTracker.INSTANCE.onEvent("Z_photo_page_show");
    }

    public final void showWallpaperPreviewFloating() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_floating_show");
    }

    public final void showBackgroundSaveFloating() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_save_floating_show");
    }

    public final void clickBackgroundCutoutQuitYes() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_quitpopups_yes_click");
    }

    public final void clickAged70() {
        EventTracker.INSTANCE.onEvent("Z_aged_70_click");
    }

    public final void clickBackgroundSaveFloatingCancel() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_save_floating_cannel_click");
    }

    public final void clickCameraAgreement() {
        EventTracker.INSTANCE.onEvent("Z_camera_agreement_click");
    }

    public final void showWallpaperPreviewPage() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_page_show");
    }

    public final void clickHomeAged() {
        EventTracker.INSTANCE.onEvent("Z_home_aged_click");
    }

    public final void clickBackgroundCutoutPhoto() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_photo_click");
    }

    public final void clickChildhood30() {
        EventTracker.INSTANCE.onEvent("Z_childhood_30_click");
    }

    public final void clickPhotoPageMyPhoto() {
        EventTracker.INSTANCE.onEvent("Z_photo_page_myphoto_click");
    }

    public final void clickWallpaperPreviewFloatingCancel() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_floating_cannel_click");
    }

    /**
     * The capital "M" in "Moments" is part of the sent name. Event names may be case-sensitive in
     * reports.
     */
    public final void clickBackgroundSaveFloatingMoments() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_save_floating_Moments_click");
    }

    public final void showBackgroundSavePage() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_save_page_show");
    }

    public final void clickBackgroundCutoutSave() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_save_click");
    }

    public final void clickAged50() {
        EventTracker.INSTANCE.onEvent("Z_aged_50_click");
    }

    public final void clickWallpaperPreviewCut() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_preview_cut_click");
    }

    public final void clickBackgroundSaveGoOn() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_save_goon_click");
    }

    public final void returnPhotoPage() {
        EventTracker.INSTANCE.onEvent("Z_photo_page_return");
    }

    public final void clickResultPageShare() {
        EventTracker.INSTANCE.onEvent("Z_result_page_share_click");
    }

    public final void clickBackgroundCutoutWireframe() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_wireframe_click");
    }

    public final void clickWallpaperFlowPhoto() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_flow_photo_click");
    }

    public final void showWallpaperFlowPage() {
        EventTracker.INSTANCE.onEvent("Z_wallpaper_flow_page_show");
    }

    public final void clickAged60() {
        EventTracker.INSTANCE.onEvent("Z_aged_60_click");
    }

    public final void returnBackgroundPhotoPage() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_photo_page_return");
    }

    public final void closeCameraAgreement() {
        EventTracker.INSTANCE.onEvent("Z_camera_agreement_close");
    }

    public final void showBackgroundCutoutPage() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_page_show");
    }

    public final void clickBackgroundCutoutCancel() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_cutout_cannel_click");
    }

    public final void showResultPageAdVideo() {
        EventTracker.INSTANCE.onEvent("Z_result_page_ad_vedio_show");
    }

    public final void clickBackgroundPreviewCut() {
        EventTracker.INSTANCE.onEvent("Z_backgroud_preview_cut_click");
    }
}
