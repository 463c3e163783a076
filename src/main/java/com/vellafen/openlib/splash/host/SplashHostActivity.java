package com.vellafen.openlib.splash.host;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.ui.BaseActivity;
import com.vellafen.openlib.config.OpenConfig;
import com.vellafen.openlib.splash.startup.SplashConfigFragment;
import com.vellafen.openlib.stat.StartupRecorder;
import com.vellafen.openlib.ui.StartupViewModel;
import com.vellafen.openlib.ui.welcome.WelcomeDialog;

import cn.clqandroidzh.itnctsratio.hm.R;

/**
 * The page a launch link opens ("/open/fragment/splash", with an ad type): until the user agreed,
 * the agreement dialog comes first (closing it closes the page); then the start gate waits
 * for the ad SDK and the app config, the wait for the config is reported, the splash ad plays,
 * then the main page opens.
 */
@Route(path = "/open/fragment/splash")
public class SplashHostActivity extends BaseActivity {
    public static final String MAIN_PATH = "/app/main";
    private final long createdAt = SystemClock.elapsedRealtime();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_activity_container);
        if (savedInstanceState == null) {
            if (OpenConfig.Companion.getInstance().getAgreeTime() > 0) {
                startGate();
            } else {
                WelcomeDialog.factory.newInstance().showForResult(getSupportFragmentManager(), "WelcomeDialog")
                        .subscribe(code -> {
                            if (code == RESULT_OK) {
                                startGate();
                            } else {
                                finish();
                            }
                        });
            }
        }
    }

    private void startGate() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.open_container, SplashConfigFragment.Companion.create(ready -> onGate()))
                .commit();
    }

    private void onGate() {
        StartupRecorder.getInstance().record(SystemClock.elapsedRealtime() - createdAt);
        StartupViewModel viewModel = new ViewModelProvider(this).get(StartupViewModel.class);
        viewModel.waitForConfiguration(ok -> viewModel.showSplashAd(this, done -> openNext()));
    }

    private void openNext() {
        if (isFinishing()) {
            return;
        }
        ARouter.getInstance().build(MAIN_PATH).navigation(this);
        finish();
    }
}
