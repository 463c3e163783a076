/*
 * Runs the camera page for the chosen face effect: it asks for camera permission, starts a camera
 * controller, puts a fresh texture view on screen and passes that view's surface to a renderer
 * that draws the preview. Each resume builds a new parameter holder, renderer and controller. Each
 * pause releases the camera, and stop destroys the renderer, so these components live from one
 * resume to the next stop. The controller reports its preview texture and each new frame back
 * here, and each report is forwarded to the renderer. A captured bitmap is saved to the cache
 * path, published as the camera result and shown in a loading dialog before the picture page
 * opens.
 */
package com.mc.cpyr.module_photo.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.data.DataResult;
import com.dn.vi.app.base.fragment.BaseBindingFragment;
import com.mc.cpyr.lib_camera.FaceEffect;
import com.mc.cpyr.lib_camera.MagicCameraManager;
import com.mc.cpyr.lib_camera.data.CameraResult;
import com.mc.cpyr.lib_camera.effect.EffectManager;
import com.mc.cpyr.lib_camera.log.CameraLog;
import com.mc.cpyr.lib_camera.core.TrackEvents;
import com.mc.cpyr.module_photo.R;
import com.mc.cpyr.module_photo.camera.CameraController;
import com.mc.cpyr.module_photo.camera.CameraListener;
import com.mc.cpyr.module_photo.camera.CameraParam;
import com.mc.cpyr.module_photo.camera.CameraXController;
import com.mc.cpyr.module_photo.camera.FrameListener;
import com.mc.cpyr.module_photo.camera.PreviewTextureCallback;
import com.mc.cpyr.module_photo.camera.StateCallback;
import com.mc.cpyr.module_photo.camera.render.CameraRenderer;
import com.mc.cpyr.module_photo.databinding.CameraBinding;
import com.mc.cpyr.module_photo.loadingresult.LoadingResultDialogFragment;
import com.mc.cpyr.module_photo.util.BitmapUtils;
import com.mc.cpyr.module_photo.util.PathConstraints;
import com.mc.cpyr.module_photo.widget.CainTextureView;
import com.vellafen.openlib.ext.ViewClicks;
import com.vellafen.openlib.permission.PermissionHelper;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Registered with ARouter under this path, so other pages open the camera by route rather than by
 * class.
 */
@Route(path = "/photo/camera")
public final class CameraPreviewFragment extends BaseBindingFragment<CameraBinding> implements StateCallback, CameraListener, FrameListener, PreviewTextureCallback {
    private HashMap viewCache;
    /**
     * Null until camera permission is granted, then replaced by a new view on every grant.
     */
    public CainTextureView textureView;
    
    /**
     * Created anew in each onResume and destroyed in onStop; the surface listener, preview texture
     * and frame callbacks all forward to it.
     */
    public CameraRenderer renderer;
    
    
    /**
     * Shared instance from CameraParam.getInstance(); the beauty slider writes into it, and this
     * fragment is its listener only from initCamera until onPause.
     */
    public CameraParam cameraParam;
    
    
    /**
     * Built in initCameraComponents with this fragment as its state, frame and picture listener,
     * and released on every pause.
     */
    public CameraController cameraController;
    
    
    /**
     * Default MMKV store holding the open counters written by initView and countFunctionUsage.
     */
    private final MMKV mmkv = MMKV.defaultMMKV();


    /**
     * Attached to each new texture view so the renderer gets the view's surface and size only once
     * that surface exists.
     */
    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            getCameraRenderer().onSurfaceCreated(surface);
            getCameraRenderer().onSurfaceChanged(width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            getCameraRenderer().onSurfaceDestroyed();
            CameraLog.INSTANCE.getLogger().d("onSurfaceTextureDestroyed");
            // Returning true lets the TextureView release the SurfaceTexture itself, so the
            // renderer must not draw to it after onSurfaceDestroyed.
            return true;
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            getCameraRenderer().onSurfaceChanged(width, height);
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    // Counts how often each face effect's camera page was opened.
    private final void countFunctionUsage() {
        // A key not yet stored reads as 1, so the first value written for an effect is 2; effects
        // without a case here are not counted.
        FaceEffect effect = EffectManager.getCurrentEffect();
        int count;
        switch(effect) {
            case CARTOON:
                count = mmkv.decodeInt("cartoon_count", 1) + 1;
                mmkv.encode("cartoon_count", count);
                return;
            case AGE_CHANGE:
                count = mmkv.decodeInt("age_count", 1) + 1;
                mmkv.encode("age_count", count);
                return;
            case BACK_CHILDHOOD:
                count = mmkv.decodeInt("back_childhood_count", 1) + 1;
                mmkv.encode("back_childhood_count", count);
                return;
            case SWAP_GENDER:
                count = mmkv.decodeInt("swap_gender_count", 1) + 1;
                mmkv.encode("swap_gender_count", count);
                return;
            default:
        }
    }

    @Override
    public CameraBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false, so adding the root view is left to the caller.
        CameraBinding binding = CameraBinding.inflate(inflater, container, false);
        return binding;
    }

    public final CameraController getCameraController() {
        return this.cameraController;
    }

    @Override
    public void setPreviewTexture(SurfaceTexture surfaceTexture) {
        // Called by the controller once it has a preview texture; the renderer must already exist,
        // which initCameraComponents ensures by creating it before the controller.
        this.renderer.bindInputSurfaceTexture(surfaceTexture);
    }

    /**
     * Must run before initCamera, which uses the controller; onResume keeps that order. The
     * controller gets the main-thread executor and this fragment as its state, frame and picture
     * listener.
     */
    public final void initCameraComponents() {
        CameraParam param = CameraParam.getInstance();
        this.cameraParam = param;
        Context context = this.requireContext();
        CameraRenderer cameraRenderer = new CameraRenderer(context);
        this.renderer = cameraRenderer;
        // The renderer is initialised before the controller is built, because the controller calls
        // back into setPreviewTexture, which uses the renderer.
        cameraRenderer.initRenderer();
        Executor executor = ContextCompat.getMainExecutor(this.requireContext());
        this.cameraController = new CameraXController(this, executor);
        this.cameraController.setStateCallback(this);
        this.cameraController.setFrameListener(this);
        this.cameraController.setListener(this);
    }


    public final CameraRenderer getCameraRenderer() {
        return this.renderer;
    }

    public final CameraParam getCameraParam() {
        return this.cameraParam;
    }

    public final CainTextureView getTextureView() {
        return this.textureView;
    }

    public final void setTextureView(CainTextureView textureView) {
        this.textureView = textureView;
    }



    private final void releaseCamera() {
        this.cameraController.release();
    }

    private final void initCamera() {
        // The front camera is chosen again on every resume, so a lens switch does not survive a
        // pause.
        this.cameraController.setFacingFront(true);
        Function1<Boolean, Unit> cameraPermissionCallback = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean granted) {
                handlePermissionResult(granted);
                return Unit.INSTANCE;
            }

            public final void handlePermissionResult(boolean granted) {
                // Recorded for every permission answer, before the granted or denied branch.
                TrackEvents.INSTANCE.showCameraAgreement();
                if (granted) {
                    TrackEvents.INSTANCE.clickCameraAgreement();
                    // The camera starts before the texture view exists; drawing waits until
                    // surfaceTextureListener passes the new view's surface to the renderer.
                    CameraPreviewFragment.this.openCamera();
                    Context context = CameraPreviewFragment.this.requireContext();
                    // A new view is made on each grant, and the frame is emptied first so views
                    // from earlier resumes are not stacked.
                    CameraPreviewFragment.this.setTextureView(new CainTextureView(context));
                    ((CameraBinding) CameraPreviewFragment.this.getBinding()).measureFrame.removeAllViews();
                    ((CameraBinding) CameraPreviewFragment.this.getBinding()).measureFrame.addView(CameraPreviewFragment.this.getTextureView());
                    CameraPreviewFragment.this.getTextureView().setSurfaceTextureListener(CameraPreviewFragment.this.surfaceTextureListener);
                } else {
                    TrackEvents.INSTANCE.closeCameraAgreement();
                    Toast.makeText(CameraPreviewFragment.this.requireContext(), "没有相机权限，无法预览", Toast.LENGTH_SHORT).show();
                    // Without camera permission, the whole hosting activity is closed, not just
                    // this page.
                    CameraPreviewFragment.this.requireActivity().finish();
                }

            }
        };
        // The flash icon, capture button and param listener below are set up regardless of the
        // permission answer.
        PermissionHelper.INSTANCE.request(this, new String[]{Manifest.permission.CAMERA}, cameraPermissionCallback);
        this.updateSplashBackground();
        ImageButton captureButton = ((CameraBinding) this.getBinding()).cameraCaptureButton;
        // Re-enabled on each resume because a capture disables it.
        captureButton.setEnabled(true);
        // Cleared again in onPause so the shared parameters do not call back into a paused page.
        this.cameraParam.listener = this;
    }

    private final void openCamera() {
        CameraLog.INSTANCE.getLogger().d("openCamera");
        this.cameraController.startCamera();
        // updatePreviewSize reads the controller's rotated preview size, so it runs after
        // startCamera.
        this.updatePreviewSize();
    }

    // The controller's sizes are already rotated for a sensor at 90 or 270 degrees; at 0 or 180
    // they are swapped back here, so the texture always gets the portrait size.
    private final void updatePreviewSize() {
        int textureWidth;
        int textureHeight;
        // For example, a sensor at 0 with a rotated size of 1920x1080 gives the renderer
        // 1080x1920, while at 90 a rotated 1080x1920 is passed unchanged.
        if (this.cameraController.getSensorOrientation() != 90 && this.cameraController.getSensorOrientation() != 270) {
            textureWidth = this.cameraController.getRotatedPreviewHeight();
            textureHeight = this.cameraController.getRotatedPreviewWidth();
        } else {
            textureWidth = this.cameraController.getRotatedPreviewWidth();
            textureHeight = this.cameraController.getRotatedPreviewHeight();
        }

        this.renderer.setTextureSize(textureWidth, textureHeight);
    }



    private final void updateSplashBackground() {
        // Flash mode 1 shows the on icon; every other mode shows the off icon.
        if (this.cameraController.getFlashMode() == 1) {
            ((CameraBinding) this.getBinding()).splashLight.setBackgroundResource(R.drawable.ic_flash_on);
        } else {
            ((CameraBinding) this.getBinding()).splashLight.setBackgroundResource(R.drawable.ic_flash_off);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        CameraLog.INSTANCE.getLogger().d("onDetach");
        super.onDetach();
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Each frame the controller reports triggers one render request.
        this.renderer.requestRender();
    }

    @Override
    public void onPictureCaptured(Bitmap bitmap) {
        // The bitmap is saved to the cache path, and that same path goes into the result, the
        // dialog and the picture page route.
        String imagePath = PathConstraints.getImageCachePath(this.requireContext());
        CameraLog.INSTANCE.getLogger().d("" + imagePath);
        BitmapUtils.saveBitmap(imagePath, bitmap);
        // The posted result carries the bitmap, its file path and the effect chosen at capture
        // time.
        MagicCameraManager.getResultData().setValue(DataResult.success(new CameraResult(bitmap, imagePath, EffectManager.getCurrentEffect())));
        // The picture page opens when the dialog emits a result; the emitted code is not checked,
        // so any emission navigates.
        LoadingResultDialogFragment.companion.newInstance(imagePath, EffectManager.getCurrentEffect().getLabel())
                .showForResult(getChildFragmentManager(), "LoadingResultDialogFragment").subscribe(code ->
        ARouter.getInstance().build("/photo/picture").withString("image_path", imagePath).navigation());
    }

    @Override
    public void onPause() {
        super.onPause();
        CameraLog.INSTANCE.getLogger().d("onPause2222");
        // Rendering is paused and the camera released on every pause; onResume rebuilds both
        // instead of reusing them.
        this.renderer.pauseRender();
        this.releaseCamera();
        this.cameraParam.listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackEvents.INSTANCE.showCameraPage();
        CameraLog.INSTANCE.getLogger().d("onResume2222");
        EffectManager.onEvent("Z_camera_page_show");
        // Components are built before initCamera, which needs the controller and the shared
        // parameters.
        this.initCameraComponents();
        this.initCamera();
    }

    @Override
    public void onStop() {
        super.onStop();
        CameraLog.INSTANCE.getLogger().d("onStop22222");
        // The renderer is destroyed here, and the next onResume creates a new one.
        this.renderer.destroy();
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void initView() {
        super.initView();
        // all_count counts every open of this page across effects; like the per-effect keys, it
        // reads 1 when absent, so its first stored value is 2.
        int allCount = this.mmkv.decodeInt("all_count", 1) + 1;
        this.mmkv.encode("all_count", allCount);
        this.countFunctionUsage();
        TextView title = ((CameraBinding) this.getBinding()).title;
        title.setText(EffectManager.getCurrentEffect().getLabel());
        AppCompatImageButton btnBack = ((CameraBinding) this.getBinding()).btnBack;
        ViewClicks.setOnClick(btnBack, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                handleClick(view);
                return Unit.INSTANCE;
            }

            public final void handleClick(View it) {
                TrackEvents.INSTANCE.returnCameraPage();
                EffectManager.onEvent("Z_camera_page_return");
                Activity activity = CameraPreviewFragment.this.getActivity();
                // getActivity returns null once the fragment is detached, and the click then does
                // nothing.
                if (activity != null) {
                    activity.finish();
                }

            }
        });
        ImageButton splashLight = ((CameraBinding) this.getBinding()).splashLight;
        ViewClicks.setOnClick(splashLight, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                handleClick(view);
                return Unit.INSTANCE;
            }

            public final void handleClick(View it) {
                TrackEvents.INSTANCE.clickCameraPageLight();
                // The returned value is only logged; the icon is refreshed from getFlashMode
                // instead.
                boolean flashMode = CameraPreviewFragment.this.getCameraController().switchFlashMode();
                CameraLog.INSTANCE.getLogger().d("flash2 mode = " + flashMode);
                CameraPreviewFragment.this.updateSplashBackground();
            }
        });
        ImageButton cameraSwitchButton = ((CameraBinding) this.getBinding()).cameraSwitchButton;
        ViewClicks.setOnClick(cameraSwitchButton, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                handleClick(view);
                return Unit.INSTANCE;
            }

            public final void handleClick(View it) {
                TrackEvents.INSTANCE.clickCameraPageLens();
                ImageButton captureButton = ((CameraBinding) CameraPreviewFragment.this.getBinding()).cameraCaptureButton;
                // Switching lens re-enables capture, in case an earlier capture left it disabled.
                captureButton.setEnabled(true);
                CameraPreviewFragment.this.getCameraController().switchCamera();
            }
        });
        ImageButton galleryButton = ((CameraBinding) this.getBinding()).galleryButton;
        ViewClicks.setOnClick(galleryButton, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                handleClick(view);
                return Unit.INSTANCE;
            }

            public final void handleClick(View it) {
                TrackEvents.INSTANCE.clickCameraPagePhoto();
                // The shared callback handles the answer by opening the gallery or showing a
                // toast.
                PermissionHelper.INSTANCE.request(CameraPreviewFragment.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, GalleryPermissionCallback.INSTANCE);
            }
        });
        ImageButton cameraCaptureButton = ((CameraBinding) this.getBinding()).cameraCaptureButton;
        ViewClicks.setOnClick(cameraCaptureButton, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                handleClick(view);
                return Unit.INSTANCE;
            }

            public final void handleClick(View it) {
                TrackEvents.INSTANCE.clickCameraPageCamera();
                ImageButton captureButton = ((CameraBinding) CameraPreviewFragment.this.getBinding()).cameraCaptureButton;
                // Disabled so repeated taps do not start a second capture; it is enabled again
                // only on resume or on a lens switch.
                captureButton.setEnabled(false);
                CameraLog.INSTANCE.getLogger().d("" + CameraPreviewFragment.this.getCameraController().getFacingFront());
                CameraPreviewFragment.this.getCameraController().splashOnce();
                CameraPreviewFragment.this.getCameraRenderer().takePicture();
            }
        });
        ((CameraBinding) this.getBinding()).gridButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TrackEvents.INSTANCE.clickCameraPageEffect();
                SeekBar beautySeek = ((CameraBinding) CameraPreviewFragment.this.getBinding()).beautySeek;
                // INVISIBLE keeps the slider's layout space, and a slider in any non-visible state
                // becomes visible.
                if (beautySeek.getVisibility() == View.VISIBLE) {
                    SeekBar seekBar = ((CameraBinding) CameraPreviewFragment.this.getBinding()).beautySeek;
                    seekBar.setVisibility(View.INVISIBLE);
                } else {
                    SeekBar seekBar = ((CameraBinding) CameraPreviewFragment.this.getBinding()).beautySeek;
                    seekBar.setVisibility(View.VISIBLE);
                }

            }
        });
        ((CameraBinding) this.getBinding()).beautySeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is divided by 100, so progress 35 gives 0.35, which is written to both
                // the beauty value and the beauty level.
                float value = (float)progress / (float) 100;
                CameraParam param = CameraPreviewFragment.this.getCameraParam();
                param.beauty.beautyValue = value;
                param.beauty.beautyLevel = value;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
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
        // The cache is cleared after the base class tears down the view.
        this.clearViewCache();
    }
}
