package com.qq.zone.lock;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dn.vi.app.base.ui.BaseActivity;
import com.tz.gg.lock.LockEnvManager;
import com.tz.gg.lock.LockLog;

import cn.clqandroidzh.itnctsratio.hm.R;
import ui.cardscreen.CardScreenFragment;

/**
 * The lock screen page: shows over the keyguard and holds the card screen. Each show counts
 * towards the daily limit and stores the lock time.
 */
public class LockScreenActivity extends BaseActivity {
    public static final String EXTRA_TASK_ID = "lk_taskid";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        }
        setContentView(R.layout.lock_activity_screen);
        LockLog.log().info("lock screen shown, task " + getIntent().getIntExtra(EXTRA_TASK_ID, 0));
        if (savedInstanceState == null) {
            LockEnvManager.INSTANCE.incLockCount(false);
            LockEnvManager.INSTANCE.setLockTimestamp(false);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.lock_container, CardScreenFragment.Companion.newInstance(), "CardScreenFragment")
                    .commit();
        }
    }
}
