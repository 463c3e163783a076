package com.vellafen.openlib.ui.welcome;

/**
 * A permission the app asks for, as the agreement dialog lists it: its name and the system's label.
 */
public final class PermissionItem {
    private final String permission;
    private final CharSequence label;

    public PermissionItem(String permission, CharSequence label) {
        this.permission = permission;
        this.label = label;
    }

    public String getPermission() {
        return permission;
    }

    public CharSequence getLabel() {
        return label;
    }
}
