package app.player;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracks a player plays, in order.
 */
public class Playlist {
    public final List<Track> tracks = new ArrayList<>();

    public static class Track {
        public String name;
    }
}
