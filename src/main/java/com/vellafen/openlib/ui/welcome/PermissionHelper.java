package com.vellafen.openlib.ui.welcome;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import com.dn.vi.app.base.app.AppContextHolder;

/**
 * Builds the agreement dialog's permission rows, labelled as the system labels each permission.
 */
public final class PermissionHelper {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public PermissionItem fromPermission(String permission) {
            PackageManager pm = AppContextHolder.getContext().getPackageManager();
            CharSequence label = permission;
            try {
                PermissionInfo info = pm.getPermissionInfo(permission, 0);
                label = info.loadLabel(pm);
            } catch (PackageManager.NameNotFoundException e) {
                // unknown to this system: shown by its name
            }
            return new PermissionItem(permission, label);
        }
    }
}
