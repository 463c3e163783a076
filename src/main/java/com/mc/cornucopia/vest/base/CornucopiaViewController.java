/*
 * Wires two presenter components into a screen and feeds them game configuration. setup stores the
 * ViewModel, lifecycle owner and fragment manager and creates both components. bindComponents
 * hands those three values to each component. The add methods attach a view and put its Android
 * view into a container, and observeGameConfig reveals parts of both views as config arrives.
 * setup must come first: before it, bind and destroy do nothing, the add methods log and return,
 * and observeGameConfig passes a null lifecycle owner.
 */
package com.mc.cornucopia.vest.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.cm.log.Logger;
import com.dn.vi.app.cm.log.Logger.Scoped;
import com.mc.cpye.vest.base.view.CornucopiaMainView;
import com.mc.cpye.vest.base.view.CornucopiaTaskView;
import com.mc.cpyr.lib_common.base.BaseViewModel;
import com.mc.cpyr.lib_common.page.gameconfig.GameConfig;
import com.mc.cpyr.lib_common.page.gameconfig.GameConfigManager;
import com.tz.gg.pipe.core.PipeManager;

import kotlin.Unit;

/**
 * Registers the controller under this path string so it can be looked up through ARouter.
 */
@Route(path = "/vest/cornucopia/view/controller")
public final class CornucopiaViewController implements ICornucopiaViewController {

    public static final Companion companion = new Companion();

    public static final class Companion {

        private Companion() {

        }

        /**
         * Builds a new scoped logger tagged with this class's simple name on every call; nothing
         * caches it.
         */
        private Scoped createLogger() {
            Scoped log = Logger.scoped(CornucopiaViewController.class.getSimpleName());
            return log;
        }

    }

    private RedPacketContract mainComponent;
    private CornucopiaTaskPresenter mainTaskComponent;
    private BaseViewModel viewModel;
    private LifecycleOwner lifecycleOwner;
    private FragmentManager fragmentManager;

    /**
     * Does no work; the components are created in setup instead.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Stores the three collaborators and creates fresh components; bindComponents, the add methods
     * and observeGameConfig all read these fields.
     */
    public void setup(BaseViewModel vm, LifecycleOwner lifecycleOwner
            , FragmentManager fm) {
        this.viewModel = vm;
        this.lifecycleOwner = lifecycleOwner;
        this.fragmentManager = fm;
        mainComponent = new RedPacketPresenter();
        mainTaskComponent = new CornucopiaTaskComponent();
    }

    public void bindComponents() {
        if (mainComponent != null) {
            mainComponent.bind(viewModel, lifecycleOwner, fragmentManager);
        }
        if (mainTaskComponent != null) {
            mainTaskComponent.bind(viewModel, lifecycleOwner, fragmentManager);
        }
    }

    public void destroyComponents() {
        if (mainComponent != null) {
            mainComponent.onDestroy();
        }
        if (mainTaskComponent != null) {
            mainTaskComponent.onDestroy();
        }
    }

    /**
     * A null mainView is replaced by a CornucopiaMainView built from the container's context. The
     * child added comes from the component after attachView, via getView twice, rather than from
     * the argument directly.
     */
    public void addMainView(ViewGroup contentView, CornucopiaContract mainView) {
        if (mainView == null) {
            Context context = contentView.getContext();
            mainView = new CornucopiaMainView(context);
        }
        if (mainComponent == null) {
            companion.createLogger().log("not init MainComponent!");
            return;
        }
        mainComponent.attachView(mainView);
        contentView.addView(mainComponent.getView().getView());
    }

    /**
     * Follows the same flow as addMainView for the task component, defaulting to a
     * CornucopiaTaskView.
     */
    public void addTaskView(ViewGroup contentView, CornucopiaTaskDisplay taskView) {
        if (taskView == null) {
            Context context = contentView.getContext();
            taskView = new CornucopiaTaskView(context);
        }
        if (mainTaskComponent == null) {
            companion.createLogger().log("not init MainTaskComponent!");
            return;
        }
        mainTaskComponent.attachView(taskView);
        contentView.addView(mainTaskComponent.getView().getView());
    }

    /**
     * Registers a callback tied to lifecycleOwner that runs on each config delivery, then checks
     * the pipe once.
     */
    public void observeGameConfig() {

        GameConfigManager.Companion.getInstance().observeGameConfig(lifecycleOwner, (GameConfig gameConfig) -> {
            companion.createLogger().log("update gameConfig ->" + gameConfig);
            // Phone and lottery flags pass their value straight to the main view, so visibility
            // follows the flag both ways.
            if (mainComponent != null) {
                CornucopiaContract mainView = mainComponent.getView();
                if (mainView != null) {
                    mainView.setPhoneVisibility(gameConfig.getHasPhone());
                }
            }
            if (mainComponent != null) {
                CornucopiaContract mainView = mainComponent.getView();
                if (mainView != null) {
                    mainView.setLotteryVisibility(gameConfig.getHasLottery());
                }
            }


            // Task entries are only ever shown here: a false flag makes no call, so an entry
            // revealed earlier stays visible. For example, hasScratch true with the others false
            // shows the second and third entries.
            if (gameConfig.getHasPhrase()) {
                if (mainTaskComponent != null) {
                    CornucopiaTaskDisplay taskView = mainTaskComponent.getView();
                    if (taskView != null) {
                        taskView.showFirstTask();
                    }
                }
            }
            if (gameConfig.getHasScratch()) {
                if (mainTaskComponent != null) {
                    CornucopiaTaskDisplay taskView = mainTaskComponent.getView();
                    if (taskView != null) {
                        taskView.showSecondTask();
                    }
                }
            }
            if (gameConfig.getHasLottery()) {
                if (mainTaskComponent != null) {
                    CornucopiaTaskDisplay taskView = mainTaskComponent.getView();
                    if (taskView != null) {
                        taskView.showFourthTask();
                    }
                }
            }
            // The third entry appears whenever any of the three flags is set.
            if (gameConfig.getHasPhrase() || gameConfig.getHasScratch() || gameConfig.getHasLottery()) {
                if (mainTaskComponent != null) {
                    CornucopiaTaskDisplay taskView = mainTaskComponent.getView();
                    if (taskView != null) {
                        taskView.showThirdTask();
                    }
                }
            }
            // The observer is a Kotlin function type returning Unit, so the lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });

        // Unlike the observer, this check runs once per observeGameConfig call. If the pipe config
        // is still null then, claimRedPacket is not retried from here.
        PipeManager pipe = PipeManager.INSTANCE;
        // Notify the task component once the pipe is available and enabled
        if (pipe.getConfig() != null) {
            if (pipe.isEnabled()) {
                if (mainTaskComponent != null) {
                    mainTaskComponent.claimRedPacket();
                }
            }
        }

    }

}
