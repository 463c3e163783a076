/*
 * Hosts the cornucopia home screen on a top-bar layout and hands most of the work to a
 * CornucopiaViewController. initLayout creates the controller and gives it the activity-scoped
 * view model and the parent fragment manager. It then places a main view in the right container
 * and a task view in the left container. Later lifecycle callbacks forward to the same controller:
 * onViewCreated binds components, onResume observes game config and onDestroyView destroys
 * components. Each top-bar click reports an event first; the back button then opens the
 * OpenLibLauncher target and the title shows a rule dialog.
 */
package com.mc.cpye.vest.base.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mc.cornucopia.vest.base.CornucopiaViewController;
import com.mc.cpye.vest.base.binding.TopBarBinding;
import com.mc.cpyr.lib_common.base.BaseBindingFragment;
import com.mc.cpyr.lib_common.base.BaseViewModel;
import com.mc.cpyr.lib_common.dialog.vest.RuleDialogFragment;
import com.mc.cpyr.lib_common.lottery.DialogHelper;
import com.mc.cpyr.lib_common.tracking.GameReporter;
import com.mc.cpyr.lib_common.util.PageType;
import com.mc.cpyr.lib_common.util.EventTracker;
import com.mc.cpyr.lib_coremodel.reward.CornucopiaViewModel;
import com.vellafen.openlib.launcher.OpenLibLauncher;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers the fragment with ARouter under this path, so it can be created by route lookup
 * instead of by class reference.
 */
@Route(path = "/vest/cornucopia/fm/home")
public final class CornucopiaHomeFragment extends BaseBindingFragment<TopBarBinding> {

    private HashMap viewCache;
    /**
     * Null until initLayout runs, so every callback checks it and skips its call when the
     * controller does not exist yet. It is not cleared in onDestroyView, so the old controller
     * stays referenced until initLayout replaces it.
     */
    private CornucopiaViewController presenter;
    /**
     * Created on first read and scoped to the host activity, so other fragments of the same
     * activity that ask for CornucopiaViewModel get this same instance. NewInstanceFactory needs a
     * public no-arg constructor, and requireActivity throws if the first read happens while the
     * fragment is detached.
     */
    private final Lazy homeViewModel = LazyKt.lazy(new Function0<CornucopiaViewModel>() {
        @Override
        public final CornucopiaViewModel invoke() {
            CornucopiaViewModel viewModel = new ViewModelProvider(CornucopiaHomeFragment.this.requireActivity(), new ViewModelProvider.NewInstanceFactory())
                    .get(CornucopiaViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026piaViewModel::class.java)");
            return viewModel;
        }
    });
    /**
     * Built only when the rule dialog is first opened, with this fragment as its owner.
     */
    private final Lazy dialogHelper = LazyKt.lazy(new Function0<DialogHelper>() {
        @Override
        public final DialogHelper invoke() {
            return new DialogHelper(CornucopiaHomeFragment.this);
        }
    });

    public CornucopiaHomeFragment() {
    }

    /**
     * Static bridge that lets the anonymous title-click listener reach the private
     * getDialogHelper.
     */
    public static final DialogHelper access$getDialogHelper$p(CornucopiaHomeFragment fragment) {
        return fragment.getDialogHelper();
    }

    @Override
    public TopBarBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        TopBarBinding binding = TopBarBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "CornucopiaFragmentHomeBi\u2026flater, container, false)");
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Components are torn down before the view cache is cleared, so neither keeps references
        // to the destroyed views.
        CornucopiaViewController controller = this.presenter;
        if (controller != null) {
            controller.destroyComponents();
        }

        this.clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        CornucopiaViewController controller = this.presenter;
        if (controller != null) {
            // Runs on every resume, not only the first, so game config is observed again each time
            // the fragment returns to the foreground.
            controller.observeGameConfig();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Log.e("CornucopiaHomeFragment", "onViewCreated: ");
        // Binding is skipped if initLayout has not yet created the controller.
        CornucopiaViewController controller = this.presenter;
        if (controller != null) {
            controller.bindComponents();
        }

        ((TopBarBinding)this.getBinding()).backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The click is reported before the launch, so it is recorded even if launching
                // throws.
                GameReporter.reportHomeButtonClick();
                OpenLibLauncher launcher = OpenLibLauncher.INSTANCE;
                Context context = CornucopiaHomeFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                launcher.launch(context);
            }
        });
        ((TopBarBinding)this.getBinding()).titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                GameReporter.reportRuleClick();
                DialogHelper dialogHelper = CornucopiaHomeFragment.access$getDialogHelper$p(CornucopiaHomeFragment.this);
                RuleDialogFragment ruleDialog = new RuleDialogFragment();
                // Uses the same parent fragment manager that initLayout passes to the controller,
                // with a fixed tag for the rule dialog.
                FragmentManager fragmentManager = CornucopiaHomeFragment.this.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
                // The dialog result is ignored.
                dialogHelper.show(ruleDialog, fragmentManager, "CornucopiaRuleDialog", (Function1) result -> Unit.INSTANCE);
            }
        });
    }

    @Override
    public BaseViewModel createViewModel() {
        // Gives the base class the same activity-scoped instance that the controller receives in
        // initLayout, and forces its lazy creation.
        return this.getHomeViewModel();
    }

    @Override
    protected void initLayout() {
        Log.e("CornucopiaHomeFragment", "initLayout: ");
        EventTracker.Companion.trackEvent(PageType.CORNUCOPIA);
        // Each run of initLayout builds a fresh controller. setup runs before any view is added
        // and gives it the view model, this fragment and the fragment manager.
        CornucopiaViewController controller = this.presenter = new CornucopiaViewController();
        if (controller != null) {
            controller.setup(this.getHomeViewModel(), this, this.getParentFragmentManager());
        }

        controller = this.presenter;
        if (controller != null) {
            // The main view goes into the right-hand container and, below, the task view into the
            // left-hand one; both are built from the fragment's context.
            FrameLayout mainContainer = ((TopBarBinding)this.getBinding()).rightContainer;
            Intrinsics.checkNotNullExpressionValue(mainContainer, "binding.cornucopiaMainViewLyt");
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            controller.addMainView(mainContainer, new CornucopiaMainView(context));
        }

        controller = this.presenter;
        if (controller != null) {
            FrameLayout taskContainer = ((TopBarBinding)this.getBinding()).leftContainer;
            Intrinsics.checkNotNullExpressionValue(taskContainer, "binding.cornucopiaMainTaskLyt");
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            controller.addTaskView(taskContainer, new CornucopiaTaskView(context));
        }

    }

    /**
     * Reading the lazy value creates the view model on the first call (see homeViewModel).
     */
    private final CornucopiaViewModel getHomeViewModel() {
        return (CornucopiaViewModel)this.homeViewModel.getValue();
    }

    private final DialogHelper getDialogHelper() {
        return (DialogHelper)this.dialogHelper.getValue();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

}
