/*
 * Turns app config updates into GameConfig values for a caller. A single GameConfigManager is
 * built lazily and reached through Companion.getInstance. observeGameConfig registers an observer
 * on AppProxy's live config, tied to the given lifecycle owner. Each config that has a public
 * control is copied into a new GameConfig, logged and handed to block. Updates whose config or
 * public control is null are skipped without logging.
 */
package com.mc.cpyr.lib_common.page.gameconfig;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dn.vi.app.cm.log.VLog;
import com.tz.gg.appproxy.data.AppConfig;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.data.vendorconfig.VendorConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;

public final class GameConfigManager {


    /**
     * block runs once per accepted update, even when the flags equal the previous ones.
     */
    public final void observeGameConfig(LifecycleOwner lifecycleOwner, final Function1<? super GameConfig, Unit> block) {
        AppProxy.INSTANCE.getLiveConfig().observe(lifecycleOwner, new Observer<AppConfig>() {

            @Override
            public final void onChanged(AppConfig appConfig) {
                VendorConfig publicControl;
                // The condition both assigns publicControl and tests it, so the body only runs
                // when the config and its public control are both non-null.
                if (!(appConfig == null || (publicControl = appConfig.getPublicControl()) == null)) {
                    GameConfigManager.Companion.createLogger().log("update game config...");
                    boolean hasPhone = publicControl.getHasPhone();
                    boolean hasLottery = publicControl.getHasLottery();
                    boolean hasPhrase = publicControl.getHasPhrase();
                    boolean hasScratch = publicControl.getHasScratch();
                    // The constructor takes the flags in the order phrase, lottery, scratch,
                    // phone, which differs from the order they are read above.
                    GameConfig gameConfig = new GameConfig(hasPhrase, hasLottery, hasScratch, hasPhone);
                    GameConfigManager.Companion.createLogger().log("newGameConfig ->"+gameConfig);
                    block.invoke(gameConfig);
                }
            }
        });
    }

    /**
     * Private, so the only instance is the one held by instanceHolder.
     */
    private GameConfigManager() {
    }

    public static final class Companion {
        public final GameConfigManager getInstance() {
            // The first call builds the manager, and the SYNCHRONIZED mode keeps concurrent first
            // calls from creating two.
            return (GameConfigManager) GameConfigManager.instanceHolder.getValue();
        }

        /**
         * Each call asks VLog again for a logger scoped to the "GameConfigManager" tag.
         */
        private final VLog.Logger createLogger() {
            VLog.Logger scoped = VLog.scoped("GameConfigManager");
            return scoped;
        }

        private Companion() {
        }
    }

    /**
     * Returns the holder itself, so calling getValue on it creates the instance just as
     * getInstance does.
     */
    public static final /* synthetic */ Lazy getInstanceHolder() {
        return instanceHolder;
    }

    static {
        Companion = new Companion();
        // Only the construction recipe is stored here; the manager is built on the first getValue.
        instanceHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new GameConfigManager());
    }

    private static final Lazy<GameConfigManager> instanceHolder;
    public static final Companion Companion;
}
