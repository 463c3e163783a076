package com.vellafen.sceneslib.ui.binder;

/**
 * The rows of the card result page: the same row as the list's.
 */
public final class CardAdapter extends SpeedAdapter {
}
