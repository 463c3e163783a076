/*
 * Runs a network speed test screen with a Lottie animation, the current network name and the
 * measured speed. Its overrides of BaseSceneFragment hooks work as follows: runSpeedTest starts
 * NetworkTestViewModel, and observers of that model's loading state update the speed text and
 * animation. updateSpeedUi then writes the final speed into the result texts of the
 * activity-scoped SceneViewModel and reports to the consumer given to Companion.create.
 * onTestResult passes the closing animation to SceneViewModel.
 */
package com.vellafen.sceneslib.ui.scenes.model.networktest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.dn.vi.app.cm.utils.SizeFormatter;
import com.vellafen.api.callback.Consumer;
import com.vellafen.baselib.bean.LoadResult;
import com.mc.cpyr.lib_common.util.ToastUtil;
import com.vellafen.sceneslib.R;
import com.vellafen.sceneslib.base.BaseSceneFragment;
import com.vellafen.sceneslib.base.viewmodel.SceneViewModel;
import com.vellafen.sceneslib.base.viewmodel.SceneViewModelFactory;
import com.vellafen.sceneslib.databinding.FragmentNetworkTestBinding;
import com.vellafen.sceneslib.state.scene.SceneInfo;
import com.vellafen.sceneslib.state.scene.SceneManager;
import com.vellafen.openlib.util.LogUtil;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkTestFragment extends BaseSceneFragment<FragmentNetworkTestBinding, SceneViewModel> {

    /**
     * Set only by Companion.create; updateSpeedUi reports the test outcome to it when it is not
     * null.
     */
    private Consumer<Boolean> consumer;

    public static final Companion Companion = new Companion(null);
    /**
     * Created on first access and scoped to this fragment, unlike the SceneViewModel from
     * createViewModel, which is scoped to the activity.
     */
    private final Lazy viewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this, new NetworkTestViewModelFactory())
                    .get(NetworkTestViewModel.class));

    private HashMap viewCache;

    /**
     * Stops any running animation and limits it to frames 0 to 69 before starting the test with
     * the view lifecycle owner; the model's callback forwards its Boolean to the consumer passed
     * here and returns Unit as a Kotlin function type requires.
     */
    @Override protected void runSpeedTest(Consumer<Boolean> consumer) {
        LottieAnimationView lottieView = getBinding().networkSpeedLottie;
        lottieView.cancelAnimation();
        lottieView.setMinAndMaxFrame(0, 69);
        NetworkTestViewModel model = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        model.startTest(viewLifecycleOwner, value -> {
            consumer.accept(value);
            return Unit.INSTANCE;
        });
    }

    /**
     * Speed maps linearly onto the animation. For example, speed 13107200 gives frame 33 + 19 ×
     * 0.5 = 42.5 and progress 42.5 / 69 ≈ 0.62, while any speed above 26214400 stays at frame 52,
     * progress ≈ 0.75. The divisor 69 is the maximum frame set in runSpeedTest.
     */
    private void showSpeedAnim(long speed) {

        float frame =
                33 + (speed > 26214400 ? 19 : 19 * (speed * 1.0f / 26214400)); //帧数33-52
        LogUtil logger = LogUtil.INSTANCE;
        float progress = frame / 69;
        logger.d("NetworkTestFragment", "setSpeedAnim: frame:" + frame + " progress:"
                + progress);

        getBinding().networkSpeedLottie.setProgress(progress);
    }

    /**
     * Reports true to the given consumer at once.
     */
    @Override protected void cancelTest(Consumer<Boolean> consumer) {
        consumer.accept(true);
    }

    @Override protected void onTestResult(Consumer<Boolean> consumer) {
        SceneViewModel sceneViewModel = getSceneViewModel();
        LottieAnimationView lottieAnimationView = getBinding().networkSpeedLottie;
        sceneViewModel.playEndAnimation(lottieAnimationView, consumer);
    }

    /**
     * Scoped to the activity, so the scene title and result texts set here are shared with other
     * users of that activity's SceneViewModel.
     */
    @Override protected SceneViewModel createViewModel() {
        ViewModel model = new ViewModelProvider(
                requireActivity(), new SceneViewModelFactory()).get(SceneViewModel.class);
        return (SceneViewModel) model;
    }

    /**
     * Takes the last speed from the loading state and uses 0 when the result or its data is null.
     * It writes the formatted speed as the result title and a comparison phrase from describeSpeed
     * as the result description, then reports success to the stored consumer, not to a parameter.
     */
    @Override protected void updateSpeedUi(boolean success) {
        LoadResult<Long> result = (LoadResult<Long>) getViewModel().getLoadingState().getValue();
        Long speed = result != null ? result.getData() : null;
        if (speed == null) {
            speed = 0L;
        }
        SizeFormatter speedUtils = SizeFormatter.INSTANCE;
        String value = speedUtils.getSizeValue(speed);
        String unit = speedUtils.getSizeUnit(speed);

        getSceneViewModel().getSceneData().setResultTitle(value + unit + "/s");
        getSceneViewModel().getSceneData().setResultDesc("相当于" + getViewModel().describeSpeed(speed) + "的速度");

        /**
         * 回调结果
         */
        if (consumer != null) {
            consumer.accept(success);
        }
    }

    /**
     * Both observers are bound to the view lifecycle, so they stop when the view is destroyed and
     * are registered again for a new view.
     */
    @Override protected void observeSpeedData() {
        super.observeSpeedData();
        SceneManager.Companion.getInstance()
                .getCurrentScene()
                .observe(getViewLifecycleOwner(),
                        new Observer<SceneInfo>() {
                            @Override public void onChanged(SceneInfo scene) {

                                TextView textView = getBinding().networkNameTv;
                                String name = scene != null ? scene.getName() : null;
                                // A missing scene or name shows an empty label instead of null
                                // text.
                                if (name == null) {
                                    name = "";
                                }
                                textView.setText(name);
                            }
                        });
        getViewModel().getLoadingState()
                .observe(getViewLifecycleOwner(),
                        new Observer<LoadResult<Long>>() {
                            @Override public final void onChanged(LoadResult<Long> result) {
                                if (result == null) {
                                    return;
                                }
                                int code = result.getCode();
                                // Code 0 is success and updates the speed text and animation; any
                                // other code shows a network failure toast and leaves the view
                                // unchanged.
                                if (code == 0) {
                                    Long speed = result.getData();
                                    if (speed == null) {
                                        speed = 0L;
                                    }
                                    SizeFormatter speedUtils = SizeFormatter.INSTANCE;
                                    String value = speedUtils.getSizeValue(speed);
                                    String unit = speedUtils.getSizeUnit(speed);
                                    TextView textView = getBinding().networkSpeedTv;
                                    textView.setText(value + unit + "/s");
                                    showSpeedAnim(speed);
                                } else {
                                    ToastUtil.show("网络加速失败:网络异常");
                                }
                            }
                        });
    }

    @Override protected void initHeader() {
        super.initHeader();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_network_test;
    }

    /**
     * Makes the header background transparent, takes the title from the shared scene data, and
     * sends toolbar navigation to the activity's back handling, doing nothing if the fragment is
     * detached.
     */
    @Override protected void setupToolbar() {
        LinearLayout linearLayout = getBinding().headerLayout.headerLayout;
        View view = linearLayout;
        view.setBackgroundColor(view.getContext().getColor(android.R.color.transparent));

        Toolbar toolbar = getBinding().headerLayout.toolbar;
        toolbar.setTitle(getSceneViewModel().getSceneData().getTitle());
        toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override public final void onClick(View it) {
                ComponentActivity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    private NetworkTestViewModel getViewModel() {
        return (NetworkTestViewModel) viewModel.getValue();
    }

    @Override public void clearViews() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass has torn down the view, so cached entries are dropped once the
        // view is gone.
        clearViews();
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        /**
         * The returned fragment keeps the consumer for updateSpeedUi to call.
         */
        public final NetworkTestFragment create(Consumer<Boolean> consumer) {
            NetworkTestFragment fragment = new NetworkTestFragment();
            fragment.consumer = consumer;
            return fragment;
        }

        /**
         * Ignores the marker and delegates to the private constructor; the static Companion field
         * is built through it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
