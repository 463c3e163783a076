/*
 * Robolectric tests of the camera preview page opened through ARouter "/photo/preview": preview
 * and camera switching, flash, gallery, capture into the shared result data, the timed scan
 * dialog, the back popup and a refused camera permission. setUp resets shared state: it clears the
 * result data and sets the effect to SWAP_GENDER, so no test sees another test's capture. Each
 * test calls openCamera first, which fills the host, page and views fields; capture and
 * captureUntilScan rely on them. Timing is checked against Robolectric's fake clock, moved either
 * by idleFor or one looper task at a time.
 */
package com.mc.cpyr.module_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.data.DataResult;
import com.mc.cpyr.lib_camera.FaceEffect;
import com.mc.cpyr.lib_camera.MagicCameraManager;
import com.mc.cpyr.lib_camera.data.CameraResult;
import com.mc.cpyr.lib_camera.databinding.ChangeBgDialogTipsBinding;
import com.mc.cpyr.lib_camera.dialog.TipsDialog;
import com.mc.cpyr.lib_camera.effect.EffectManager;
import com.mc.cpyr.module_photo.databinding.CameraBinding;
import com.mc.cpyr.module_photo.databinding.PhotoLoadingBinding;
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment;
import com.mc.cpyr.module_photo.host.PhotoPictureActivity;
import com.mc.cpyr.module_photo.host.PhotoPreviewActivity;
import com.mc.cpyr.module_photo.loadingresult.LoadingResultDialogFragment;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraPreviewPageTest {

    /**
     * The page fields stay null until openCamera runs.
     */
    private Application app;
    private ActivityController<PhotoPreviewActivity> host;
    private CameraPreviewFragment page;
    private CameraBinding views;

    /**
     * Advances the main looper's fake clock by millis and runs every task due by then; idle(0)
     * runs only what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Each test has a new application, so ARouter's stored context is replaced by reflection
        // before navigating.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // Clears any capture left by an earlier test so result assertions only see this test's
        // capture.
        MagicCameraManager.getResultData().setValue(null);
        EffectManager.setCurrentEffect(FaceEffect.SWAP_GENDER);
    }

    /** Opens the camera page the way the effect list does: ARouter "/photo/preview". */
    private void openCamera() {
        // No context is passed; ARouter uses the one set in setUp, and the started intent is read
        // back from the shadow application.
        ARouter.getInstance().build("/photo/preview").navigation();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), open.getComponent().getClassName());
        host = Robolectric.buildActivity(PhotoPreviewActivity.class, open).setup();
        idle(0);
        // Searches the host's fragments for the preview page.
        for (Fragment f : host.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof CameraPreviewFragment) page = (CameraPreviewFragment) f;
        }
        assertNotNull(page);
        views = (CameraBinding) page.getBinding();
    }

    private void capture() {
        // Advances the clock 100 ms before the tap. Asserting the button disabled right after
        // checks that a second capture cannot be started while one is in progress.
        idle(100);
        views.cameraCaptureButton.performClick();
        assertFalse(views.cameraCaptureButton.isEnabled());
    }

    /** Captures and runs until the scan dialog is up (each animation frame moves the clock on by itself). */
    private LoadingResultDialogFragment captureUntilScan() {
        capture();
        LoadingResultDialogFragment scan = null;
        // Runs one main-looper task at a time instead of idleFor, so the clock moves only as
        // animation frames move it. The scan's start time is then read close to when its dialog
        // first has a view.
        while (scan == null || scan.getView() == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            scan = (LoadingResultDialogFragment) page.getChildFragmentManager().findFragmentByTag("LoadingResultDialogFragment");
        }
        return scan;
    }

    @Test
    public void previewSwitchFlashAndCaptureGiveTheResultData() {
        // Granting the camera first lets the preview start without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The counter defaults to 1; opening the SWAP_GENDER page must raise it by exactly one.
        int uses = MMKV.defaultMMKV().decodeInt("swap_gender_count", 1);
        openCamera();
        assertEquals("性别转换", views.title.getText().toString());
        assertEquals(uses + 1, MMKV.defaultMMKV().decodeInt("swap_gender_count", 1));
        // the front camera previews into one view, also after pause and resume
        assertEquals(1, views.measureFrame.getChildCount());
        host.pause().resume();
        idle(0);
        assertEquals(1, views.measureFrame.getChildCount());
        assertTrue(page.getCameraController().getFacingFront());

        // A flash tap on the front camera only shows a toast and leaves flash mode at 0.
        views.splashLight.performClick();
        assertEquals("前置摄像头没有闪光灯模式", ShadowToast.getTextOfLatestToast());
        assertEquals(0, page.getCameraController().getFlashMode());
        views.cameraSwitchButton.performClick();
        assertFalse(page.getCameraController().getFacingFront());
        // After the switch to the back camera and 600 ms of clock, a flash tap sets flash mode 1.
        idle(600);
        views.splashLight.performClick();
        assertEquals(1, page.getCameraController().getFlashMode());
        // With storage granted, the gallery tap opens the gallery activity directly.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        views.galleryButton.performClick();
        assertEquals("com.qq.gallery.ui.PhotoGalleryActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        capture();
        // Ten ms after capture, the result must be a success for the current effect, with a
        // 720x1280 bitmap and a non-empty image file.
        idle(10);
        DataResult<CameraResult> result = MagicCameraManager.getResultData().getValue();
        assertTrue(result.isSuccess());
        assertEquals(FaceEffect.SWAP_GENDER, result.getData().getEffect());
        assertEquals(720, result.getData().getBitmap().getWidth());
        assertEquals(1280, result.getData().getBitmap().getHeight());
        assertTrue(new File(result.getData().getImagePath()).length() > 0);
    }

    @Test
    public void scanRunsTo99In2500msAndClosesIntoTheResultPage() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        openCamera();
        LoadingResultDialogFragment scan = captureUntilScan();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Progress runs roughly evenly from 0 to 99 over 2500 ms, so 50 falls near 50/99 × 2500 ≈
        // 1263 ms. That lies inside the 1100–1400 ms window checked below.
        long start = SystemClock.uptimeMillis();
        PhotoLoadingBinding scanViews = DataBindingUtil.getBinding(scan.getView());
        assertEquals("性别转换", scanViews.loadingResultTitle.getText().toString());
        // the back key does not close it
        scan.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(scan.getDialog().isShowing());
        while (scanViews.loadingResultScanProgress.getProgress() < 50) {
            looper.runOneTask();
        }
        long half = SystemClock.uptimeMillis() - start;
        assertTrue("half way after " + half, half > 1100 && half < 1400);
        assertEquals(scanViews.loadingResultScanProgress.getProgress() + "%", scanViews.loadingResultScanProgressTv.getText().toString());
        // Nothing is started while the scan is still running.
        assertNull(shadowOf(app).getNextStartedActivity());

        // 1500 more ms takes the clock past 2500 ms: progress reads 100, the dialog is removed and
        // the result page opens with the capture's path under "image_path".
        idle(1500);
        assertEquals(100, scanViews.loadingResultScanProgress.getProgress());
        assertNull(page.getChildFragmentManager().findFragmentByTag("LoadingResultDialogFragment"));
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoPictureActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(MagicCameraManager.getResultData().getValue().getData().getImagePath(), result.getStringExtra("image_path"));
    }

    @Test
    public void backOnTheScanHoldsItOpenUntilThePopupIsCancelled() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        openCamera();
        LoadingResultDialogFragment scan = captureUntilScan();
        PhotoLoadingBinding scanViews = DataBindingUtil.getBinding(scan.getView());
        // The scan's own back button opens a TipsDialog in the page's child manager, found by its
        // tag.
        scanViews.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TipsDialog popup = (TipsDialog) page.getChildFragmentManager().findFragmentByTag("TipsDialog");
        ChangeBgDialogTipsBinding popupViews = DataBindingUtil.getBinding(popup.getView());
        assertEquals(app.getString(R.string.loading_back_tips_sub_title), popupViews.tipsTitle.getText().toString());
        // the scan has finished behind the popup, but stays
        idle(3000);
        assertEquals(99, scanViews.loadingResultScanProgress.getProgress());
        assertNotNull(page.getChildFragmentManager().findFragmentByTag("LoadingResultDialogFragment"));
        assertNull(shadowOf(app).getNextStartedActivity());
        // Cancelling the popup closes the scan and opens the result page, but the preview host
        // itself is not finished.
        popupViews.btnCancel.performClick();
        idle(10);
        assertNull(page.getChildFragmentManager().findFragmentByTag("LoadingResultDialogFragment"));
        assertEquals(PhotoPictureActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(host.get().isFinishing());
    }

    @Test
    public void withoutCameraPermissionThePageCloses() {
        // No permission is granted here, so opening the page asks for the camera.
        openCamera();
        // the camera is asked for; the answer comes back refused
        ShadowActivity.PermissionsRequest asked = shadowOf(host.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // -1 is PackageManager.PERMISSION_DENIED, fed back as the answer for the recorded request
        // code.
        host.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        idle(0);
        // A refusal shows the toast, finishes the host and never adds a preview view.
        assertEquals("没有相机权限，无法预览", ShadowToast.getTextOfLatestToast());
        assertTrue(host.get().isFinishing());
        assertEquals(0, views.measureFrame.getChildCount());
    }
}
