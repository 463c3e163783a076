package app.player.listener;

/**
 * Listener a Player is given through setListener.
 */
public interface PlayerListener {
}
