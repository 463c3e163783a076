package com.vellafen.openlib.splash.host;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.base.ui.BaseActivity;
import com.tz.dln.hft.binding.LoadingBinding;
import com.tz.dln.hft.splash.SplashViewModel;
import com.tz.gg.pipe.core.PipeManager;
import com.vellafen.openlib.config.OpenConfig;
import com.vellafen.openlib.splash.startup.SplashConfigFragment;
import com.vellafen.openlib.stat.StartupRecorder;
import com.vellafen.openlib.ui.StartupViewModel;
import com.vellafen.openlib.ui.welcome.WelcomeDialog;

import cn.clqandroidzh.itnctsratio.hm.R;

/**
 * The launcher's splash page, also opened by a launch link ("/open/fragment/splash", with an ad type
 * and a second path): until the user agreed, the agreement dialog comes first (closing it closes
 * the page); then the start gate waits for the ad SDK and the app config while the progress runs,
 * the wait for the config is reported, the link's ad plays, then the main page opens with the
 * second path as its data.
 */
@Route(path = "/open/fragment/splash")
public class SplashHostActivity extends BaseActivity {
    private final long createdAt = SystemClock.elapsedRealtime();
    private LoadingBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        Fragment staleDialog = savedInstanceState != null ? getSupportFragmentManager().findFragmentByTag("WelcomeDialog") : null;
        if (staleDialog != null) {
            getSupportFragmentManager().beginTransaction().remove(staleDialog).commitNow();
        }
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

    private void startGate() {
        SplashViewModel splash = new ViewModelProvider(this).get(SplashViewModel.class);
        splash.getProgress().observe(this, progress -> binding.progressBar.setProgress(progress.intValue()));
        splash.startCountdown(new ViewModelProvider(this).get(StartupViewModel.class).getTimeoutMillis());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.open_container, SplashConfigFragment.Companion.create(ready -> onGate()))
                .commit();
    }

    private void onGate() {
        StartupRecorder.getInstance().record(SystemClock.elapsedRealtime() - createdAt);
        StartupViewModel viewModel = new ViewModelProvider(this).get(StartupViewModel.class);
        String adType = getIntent().getStringExtra("adType");
        viewModel.waitForConfiguration(ok -> viewModel.showSplashAd(this, adType != null ? adType : "splash", done -> openNext()));
    }

    private void openNext() {
        if (isFinishing()) {
            return;
        }
        String secondPath = getIntent().getStringExtra("secondPath");
        PipeManager.INSTANCE.getRouter().open(this, new Intent(null, secondPath != null ? Uri.parse(secondPath) : null));
        finish();
    }
}
