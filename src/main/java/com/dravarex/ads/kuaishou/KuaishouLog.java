/*
 * Singleton giving a logger scoped to "kuaishou"; getLog asks Logger.scoped for it on each call
 * instead of keeping it in a field.
 */
package com.dravarex.ads.kuaishou;

import com.dn.vi.app.cm.log.Logger;

public final class KuaishouLog {
    private KuaishouLog() {

    }

    public final static KuaishouLog instance = new KuaishouLog();

    public final Logger.ScopedLogger getLog() {
        Logger.ScopedLogger scoped = Logger.scoped("kuaishou");
        return scoped;
    }
}
