package feed;

import com.tz.gg.appproxy.data.AppConfig;
import com.tz.gg.appproxy.data.AppConfigManager;
import com.tz.gg.appproxy.data.vendorconfig.MsgConfig;

/** The news feed's configs. */
public final class FeedConfigs {
    private FeedConfigs() {
    }

    /** The app config's "msgCfg" when the config has arrived and carries one, else a config without categories. */
    public static MsgConfig defaultMsgConfig() {
        AppConfig config = AppConfigManager.getConfig();
        MsgConfig msgConfig = config == null ? null : config.getMsgConfig();
        return msgConfig != null ? msgConfig : new MsgConfig();
    }
}
