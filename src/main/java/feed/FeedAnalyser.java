package feed;

/** Reports what happens to a news feed. */
public interface FeedAnalyser {
    void onLoadError();
}
