package com.vellafen.openlib;

/**
 * The open library as its layouts see it (a binding variable).
 */
public final class OpenLib {
    public static final OpenLib INSTANCE = new OpenLib();

    private OpenLib() {
    }
}
