/*
 * Shows a full-screen scanning screen over a face image that the user cannot dismiss by tapping
 * outside it or by pressing the back key, and closes it once two independent signals have both
 * arrived. The camera manager's scene-result LiveData reporting success sets sceneReady. The
 * progress animator reaching its finished state sets resultReady. checkReadyToDismiss runs after
 * either flag is set, and after the back-confirmation dialog is cancelled, but it closes the
 * screen only when both flags are true and no tips dialog is open. The face URL and title come
 * from the arguments written by Companion.newInstance.
 */
package com.mc.cpyr.module_photo.loadingresult;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dn.vi.app.base.app.AppContextHolder;
import com.dn.vi.app.base.data.DataResult;
import com.dn.vi.app.cm.log.VLog;
import com.dn.vi.app.scaffold.BaseBindingDialogFragment;
import com.dn.vi.app.scaffold.BaseDialogFragment;
import com.mc.cpyr.lib_camera.MagicCameraManager;
import com.mc.cpyr.lib_camera.dialog.TipsDialog;
import com.mc.cpyr.lib_camera.data.CameraResult;
import com.mc.cpyr.lib_camera.core.TrackEvents;
import com.mc.cpyr.lib_common.util.anim.ProgressAnimator;
import com.mc.cpyr.lib_common.util.anim.ProgressAnimatorBuilder;
import com.mc.cpyr.lib_common.util.anim.ProgressMode;
import com.mc.cpyr.lib_common.util.anim.ProgressState;
import com.mc.cpyr.module_photo.R;
import com.mc.cpyr.module_photo.databinding.PhotoLoadingBinding;
import com.tz.gg.appproxy.AppProxy;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 启动扫描页面
 */
public final class LoadingResultDialogFragment extends BaseBindingDialogFragment {

    /**
     * Static holder for the factory and the scoped logger, used by both the fragment and its
     * anonymous callbacks.
     */
    public static final Companion companion = new Companion();
    /**
     * Set just before the back-confirmation dialog is shown and cleared when it is cancelled;
     * while it is true, checkReadyToDismiss does nothing even if both readiness flags are set.
     */
    private boolean tipsShowing;

    /**
     * Both flags are set once and never cleared, so they may arrive in either order; whichever
     * arrives second triggers the dismissal.
     */
    private boolean sceneReady;
    private boolean resultReady;

    private HashMap viewCache;
    private PhotoLoadingBinding binding;
    /**
     * Kept so onDestroyView can cancel the infinitely repeating sweep, which would otherwise keep
     * running after the view is gone.
     */
    private ObjectAnimator scanAnimator;
    /**
     * Empty until onActivityCreated reads the arguments; if no arguments bundle exists, both stay
     * empty.
     */
    private String resultTitle = "";
    private String resultFace = "";

    /**
     * Dismisses once both the scene and the scan result are ready and no tips dialog is showing.
     */
    private void checkReadyToDismiss() {
        if (!this.tipsShowing && sceneReady && resultReady) {
            ProgressBar progressBar = binding.loadingResultScanProgress;
            // The progress animation stops at 99, so the bar is set to 100 here to show
            // completion.
            progressBar.setProgress(100);
            // Result code -3 is set before the dismiss; dismissAllowingStateLoss lets the close
            // happen from LiveData or dialog callbacks even after the state has been saved.
            setResultCode(-3);
            dismissAllowingStateLoss();
        }
    }

    private void showTipsDialog(String title, String subTitle) {
        TrackEvents.INSTANCE.showReturnPopup();
        // Set before the dialog is shown so that a readiness signal arriving while it is open
        // cannot close this screen underneath it.
        this.tipsShowing = true;
        BaseDialogFragment dialog = TipsDialog.Companion.newInstance(title, subTitle);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        // Errors and completion are ignored; only the integer emitted by the tips dialog decides
        // what happens.
        io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(dialog.showForResult(parentFragmentManager, "TipsDialog"), e -> Unit.INSTANCE, () -> Unit.INSTANCE, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer obj) {
                handleScanResult(obj.intValue());
                return Unit.INSTANCE;
            }

            public final void handleScanResult(int it) {
                // Any value other than -1 counts as a confirm: the screen is closed and the host
                // activity is finished. Only -1 is treated as cancel.
                if (it != -1) {
                    TrackEvents.INSTANCE.clickReturnPopupConfirm();

                    dismissAllowingStateLoss();
                    requireActivity().finish();
                    return;
                }
                TrackEvents.INSTANCE.clickReturnPopupCancel();
                tipsShowing = false;
                ProgressBar progressBar = binding.loadingResultScanProgress;
                // A progress of 99 means the animation has already ended. Its finished callback
                // may have been suppressed by tipsShowing, so readiness is checked again here. A
                // lower value needs no check because the later finished callback will run it.
                if (progressBar.getProgress() == 99) {
                    LoadingResultDialogFragment.this.checkReadyToDismiss();
                }
            }
        });
    }

    @Override
    protected int getDialogHeight() {
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
        return -1;
    }

    @Override
    protected int getDialogWidth() {
        return -1;
    }

    @Override
    public PhotoLoadingBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        PhotoLoadingBinding inflated = PhotoLoadingBinding.inflate(layoutInflater, viewGroup, false);
        // Stored so that onActivityCreated and all the anonymous callbacks can reach the views.
        this.binding = inflated;
        return inflated;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        TrackEvents.INSTANCE.showScanPage();
        MagicCameraManager cameraCore = MagicCameraManager.INSTANCE;
        cameraCore.onEvent("Z_scan_page_show");
        // Called first so the dialog is non-cancelable and swallows the back key before any
        // loading starts.
        configureDialog();
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("result_face", "");
            this.resultFace = string;
            // The app name is used only when arguments exist but lack the title key.
            String string2 = arguments.getString("result_title", getString(R.string.app_name));
            this.resultTitle = string2;
        }
        TextView textView = binding.loadingResultTitle;
        textView.setText(this.resultTitle);
        // Observed with the fragment as owner; null or failed results are ignored, which leaves
        // sceneReady false and the screen waiting.
        cameraCore.getSceneResult()
                .observe(this, new Observer<DataResult<CameraResult>>() {
                    @Override
                    public final void onChanged(DataResult<CameraResult> value) {
                        if (value != null && value.isSuccess()) {
                            LoadingResultDialogFragment.this.sceneReady = true;
                            LoadingResultDialogFragment.this.checkReadyToDismiss();
                        }
                    }
                });
        // The tip line is blanked when ads are disabled.
        if (AppProxy.Companion.isAdDisabled()) {
            TextView textView2 = binding.loadingResultScanTextTip;
            textView2.setText("");
        } else {
            TextView textView3 = binding.loadingResultScanTextTip;
            textView3.setText("观看完整视频  免费解锁照片");
        }
        ImageView imageView = binding.loadingResultScanFaceIv;
        // Center-crops the face and rounds its corners with a radius of 115 dip, converted to
        // pixels using the app context.
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView).load(this.resultFace)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(org.jetbrains.anko.DimensionsKt.dip(AppContextHolder.Companion.getContext(), 115))));
        requestBuilder.into(binding.loadingResultScanFaceIv);
        final View view2 = imageView;
        // Until the image view has been laid out, its height is 0, which would give a sweep from 0
        // to 0. The animator is therefore built in a one-shot layout listener; if layout is
        // already done, it is built at once.
        if (!ViewCompat.isLaidOut(view2) || view2.isLayoutRequested()) {
            imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removed first so the animator is created only once; otherwise every later
                    // re-layout would start another sweep.
                    view.removeOnLayoutChangeListener(this);
                    VLog.Logger logger = LoadingResultDialogFragment.companion.getLogger();
                    logger.debug("height = " + LoadingResultDialogFragment.this.binding.loadingResultScanFaceIv.getHeight());
                    AppCompatImageView appCompatImageView = LoadingResultDialogFragment.this.binding.coverImage;
                    ImageView imageView = LoadingResultDialogFragment.this.binding.loadingResultScanFaceIv;
                    // The cover moves from translationY 0 down to the face image's height, so each
                    // 800 ms pass covers the whole image before restarting at the top.
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(appCompatImageView, "translationY", new float[]{0.0f, (float) imageView.getHeight()});
                    LoadingResultDialogFragment.this.scanAnimator = ofFloat;
                    if (ofFloat != null) {
                        ofFloat.setDuration(800);
                    }
                    if (ofFloat != null) {
                        // The sweep loops forever, jumping back to the top each time.
                        ofFloat.setRepeatCount(ValueAnimator.INFINITE);
                    }
                    if (ofFloat != null) {
                        ofFloat.setRepeatMode(ValueAnimator.RESTART);
                    }
                    if (ofFloat != null) {
                        ofFloat.start();
                    }
                }
            });
        } else {
            VLog.Logger logger = companion.getLogger();
            logger.debug("height = " + binding.loadingResultScanFaceIv.getHeight());
            AppCompatImageView appCompatImageView = binding.coverImage;
            // view2 is the same face image view, so this matches the height used in the listener
            // path.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(appCompatImageView, "translationY", new float[]{0.0f, (float) view2.getHeight()});
            this.scanAnimator = ofFloat;
            if (ofFloat != null) {
                ofFloat.setDuration(800);
            }
            if (ofFloat != null) {
                ofFloat.setRepeatCount(ValueAnimator.INFINITE);
            }
            if (ofFloat != null) {
                ofFloat.setRepeatMode(ValueAnimator.RESTART);
            }
            if (ofFloat != null) {
                ofFloat.start();
            }
        }
        ProgressAnimatorBuilder builder = new ProgressAnimatorBuilder();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The animator is bound to the view lifecycle; the builder hands over a LiveData of
        // progress states, which is observed with the same owner.
        ProgressAnimator progressAnimator = builder.build(viewLifecycleOwner, ProgressMode.VALUE, new Function1<LiveData<ProgressState>, Unit>() {
            public final void handleResultState(final LiveData<ProgressState> it2) {
                it2.observe(LoadingResultDialogFragment.this.getViewLifecycleOwner(), new Observer<ProgressState>() {
                    @Override
                    public final void onChanged(ProgressState result) {
                        if (result.isUpdating()) {
                            String value = result.getValue();
                            if (value != null) {
                                try {
                                    String str = value;
                                    // The value arrives as a string and is truncated after float
                                    // parsing; for example "42.7" becomes 42 and is shown as
                                    // "42%".
                                    int parseFloat = (int) Float.parseFloat(str);
                                    TextView textView = binding.loadingResultScanProgressTv;
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(parseFloat);
                                    sb.append('%');
                                    textView.setText(sb.toString());
                                    ProgressBar progressBar = binding.loadingResultScanProgress;
                                    progressBar.setProgress(parseFloat);
                                } catch (Exception e) {
                                    // On a parse failure, the percentage text is left unchanged
                                    // and only the bar is set to 10.
                                    LoadingResultDialogFragment.companion.getLogger().error("param err ->" + e.getMessage());
                                    ProgressBar progressBar2 = binding.loadingResultScanProgress;
                                    progressBar2.setProgress(10);
                                }
                            }
                        } else if (result.isFinished()) {
                            // The finished state, not a progress value, marks the scan result as
                            // ready.
                            LoadingResultDialogFragment.this.resultReady = true;
                            LoadingResultDialogFragment.this.checkReadyToDismiss();
                        }
                    }
                });
            }

            @Override
            public Unit invoke(LiveData<ProgressState> obj) {
                handleResultState(obj);
                return Unit.INSTANCE;
            }
        });
        ProgressBar progressBar = binding.loadingResultScanProgress;
        // Animates from 0 to 99 rather than 100. The value 100 is set only by checkReadyToDismiss,
        // and the cancel path of the tips dialog depends on 99 as the end value.
        progressAnimator.start(progressBar, 2500, 0.0f, 99.0f);
        // With the hardware back key blocked by BackKeyListener, this button is the user's way
        // out; it asks for confirmation instead of closing at once.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it2) {
                TrackEvents.INSTANCE.returnScanPage();
                MagicCameraManager.onEvent("Z_scan_page_return");
                LoadingResultDialogFragment loadingResultDialogFragment = LoadingResultDialogFragment.this;
                String string = loadingResultDialogFragment.getString(R.string.loading_back_tips_sub_title);
                loadingResultDialogFragment.showTipsDialog(string, "");
            }
        });
    }

    /**
     * getDialog may return null, so each setting is guarded separately. The dialog ignores outside
     * touches, cannot be cancelled, and consumes the back key.
     */
    private void configureDialog() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setOnKeyListener(new BackKeyListener());
        }
    }

    @Override
    public void onDestroyView() {
        // The infinite sweep is cancelled and released before the view is torn down.
        if (this.scanAnimator != null) {
            this.scanAnimator.cancel();
            this.scanAnimator = null;
        }
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The keys written here must match those read in onActivityCreated, which falls back to
         * defaults when a key is absent.
         */
        public final LoadingResultDialogFragment newInstance(String faceUrl, String title) {
            Bundle bundle = new Bundle();
            bundle.putString("result_face", faceUrl);
            bundle.putString("result_title", title);
            LoadingResultDialogFragment loadingResultDialogFragment = new LoadingResultDialogFragment();
            loadingResultDialogFragment.setArguments(bundle);
            return loadingResultDialogFragment;
        }

        /**
         * A new scoped logger is requested on every call, tagged with this class name.
         */
        private final VLog.Logger getLogger() {
            VLog.Logger logger = VLog.scoped("LoadingResultDialogFragment");
            return logger;
        }
    }
}
