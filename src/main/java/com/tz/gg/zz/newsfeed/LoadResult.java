package com.tz.gg.zz.newsfeed;

/** The result of a feed load, handed to a {@link ResultCallback}. */
public final class LoadResult {
}
