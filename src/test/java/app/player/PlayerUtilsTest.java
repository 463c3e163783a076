/*
 * Checks the PlayerUtils helpers. extractNames keeps track order and passes null names through.
 * nullToEmpty turns null into "", and isNullOrEmpty accepts an empty list. checkNotNull passes
 * with no arguments and throws IllegalArgumentException when one of its arguments is null.
 */
package app.player;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PlayerUtilsTest {
    @Test
    public void helpersKeepOrderAndRejectNulls() {
        List<Playlist.Track> tracks = new ArrayList<>();
        for (String name : new String[]{"b", null, "a"}) {
            Playlist.Track t = new Playlist.Track();
            t.name = name;
            tracks.add(t);
        }
        assertEquals(Arrays.asList("b", null, "a"), PlayerUtils.extractNames(tracks));
        assertEquals("", PlayerUtils.nullToEmpty(null));
        assertTrue(PlayerUtils.isNullOrEmpty(new ArrayList<String>()));
        PlayerUtils.checkNotNull();
        assertThrows(IllegalArgumentException.class, () -> PlayerUtils.checkNotNull("x", null));
    }
}
