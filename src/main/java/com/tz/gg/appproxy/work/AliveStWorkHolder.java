/*
 * Singleton that exposes one static AliveStWork.Listener through a getter.
 */
package com.tz.gg.appproxy.work;

public final class AliveStWorkHolder {
    public static final AliveStWorkHolder instance = new AliveStWorkHolder();
    private static AliveStWork.Listener aliveStWork;

    private AliveStWorkHolder() {
    }

    public final AliveStWork.Listener getAliveStWork() {
        return aliveStWork;
    }
}
