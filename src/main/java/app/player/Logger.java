/*
 * Logging contract taking a tag and message, optionally with a throwable.
 */
package app.player;

public interface Logger {

    void log(String tag, String message);

    void log(String tag, String message, Throwable throwable);

}
