/*
 * Value object telling a view whether to show a loading dialog and with what text; fields are set
 * only through the constructors, and equality and hashing use both fields.
 */
package com.vellafen.baselib.model;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingItem {

    private boolean showing;
    /**
     * 展示的文案
     */
    @Nullable
    private String msg;

    /**
     * The no-argument form gives showing false and msg null, which the fragment observer treats as
     * a hide request.
     */
    public LoadingItem() {
    }

    public LoadingItem(boolean showing, @Nullable String msg) {
        this.showing = showing;
        this.msg = msg;
    }

    @Nullable
    public final String getMsg() {
        return msg;
    }

    public final boolean isShowing() {
        return showing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LoadingItem) {
            LoadingItem that = (LoadingItem) other;
            return this.showing == that.showing
                    && Intrinsics.areEqual(this.msg, that.msg);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: showing true with a null msg gives 1 * 31 + 0 = 31; equal items share a hash
        // because both fields feed it.
        return (showing ? 1 : 0) * 31 + (msg != null ? msg.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LoadingItem(isShow=" + showing + ", msg=" + msg + ')';
    }
}
