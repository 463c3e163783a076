package app.player.media;

/**
 * Lifecycle states a player can report, from idle through release or error.
 */
public enum PlayerState {

    IDLE,
    PREPARING,
    PREPARED,
    PLAYING,
    STOPPED,
    ERROR,
    RELEASED

}
