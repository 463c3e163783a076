package app.live.base.env;

import android.content.Context;

/**
 * Keeps the application context for the live modules.
 */
public class ContextProvider {
    private static Context context;

    public static void init(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext();
        }
    }

    public static Context getContext() {
        return context;
    }
}
