/*
 * Callback that receives a LoadResult through its one method.
 */
package com.tz.gg.zz.newsfeed;

public interface ResultCallback {
        void onResult(LoadResult result);
}
