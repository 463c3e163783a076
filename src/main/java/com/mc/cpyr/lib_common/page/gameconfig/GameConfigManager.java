package com.mc.cpyr.lib_common.page.gameconfig;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dn.vi.app.cm.log.VLog;
import com.tz.gg.appproxy.data.AppConfig;
import com.tz.gg.appproxy.data.AppProxy;
import com.tz.gg.appproxy.data.vendorconfig.VendorConfig;

import oo0oOO0.o0000ooO_2;
import oo0oOO0.o0OOoO0O_2;
import oo0oOO0.oO0Ooo;
import oo0oOO0.oo00oooO_2;
import oo0oOO0.oo00O0oo.oo00.o000ooo0_2;

public final class GameConfigManager {


    public final void observeGameConfig(LifecycleOwner lifecycleOwner, final o000ooo0_2<? super GameConfig, oO0Ooo> block) {
        // Delivery is tied to lifecycleOwner's lifecycle, and a new observer also receives the
        // current value if one is set.
        AppProxy.INSTANCE.getLiveConfig().observe(lifecycleOwner, new Observer<AppConfig>() {

            @Override
            public final void onChanged(AppConfig appConfig) {
                VendorConfig publicControl;
                // A null config or null public control drops the update, and block is not called.
                if (!(appConfig == null || (publicControl = appConfig.getPublicControl()) == null)) {
                    GameConfigManager.Companion.createLogger().log("update game config...");
                    boolean hasPhone = publicControl.getHasPhone();
                    boolean hasLottery = publicControl.getHasLottery();
                    boolean hasPhrase = publicControl.getHasPhrase();
                    boolean hasScratch = publicControl.getHasScratch();
                    // Flags are read in a different order than the constructor takes them, so keep
                    // the named locals aligned.
                    GameConfig gameConfig = new GameConfig(hasPhrase, hasLottery, hasScratch, hasPhone);
                    GameConfigManager.Companion.createLogger().log("newGameConfig ->"+gameConfig);
                    // block runs on every non-null update, even when the flags did not change.
                    // This class does not filter duplicates.
                    block.oo0oooO0(gameConfig);
                }
            }
        });
    }

    private GameConfigManager() {
    }

    public static final class Companion {
        public final GameConfigManager getInstance() {
            return (GameConfigManager) GameConfigManager.instanceHolder.getValue();
        }

        /**
         * Each call builds a fresh scoped logger, so one update creates two.
         */
        private final VLog.Scoped createLogger() {
            VLog.Scoped scoped = VLog.scoped("GameConfigManager");
            return scoped;
        }

        private Companion() {
        }
    }

    public static final /* synthetic */ o0000ooO_2 getInstanceHolder() {
        return instanceHolder;
    }

    static {
        Companion = new Companion();
        // This is the only place an instance is built, because the constructor is private.
        instanceHolder = o0OOoO0O_2.oo0oooO0(oo00oooO_2.SYNCHRONIZED, () -> new GameConfigManager());
    }

    private static final o0000ooO_2<GameConfigManager> instanceHolder;
    public static final Companion Companion;
}
