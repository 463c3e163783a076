/*
 * Static helpers for null and empty checks and for collecting track names from a playlist track
 * list.
 */
package app.player;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PlayerUtils {

    public static <T> boolean isNullOrEmpty(Collection<T> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Checks the arguments in order and throws IllegalArgumentException at the first null; calling
     * with no arguments passes.
     */
    public static void checkNotNull(final Object... object) {
        for (Object i : object) {
            if (i == null) {
                throw new IllegalArgumentException("null object not support");
            }
        }
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }


    /**
     * Copies each track's name into a new list in the same order, keeping null names; a null list
     * throws NullPointerException in the loop.
     */
    public static List<String> extractNames(List<Playlist.Track> list) {
        List<String> names = new ArrayList<>();
        for (Playlist.Track track : list) {
            names.add(track.name);
        }
        return names;
    }

}
