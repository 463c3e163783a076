package tabloader;

import com.tz.gg.zz.newsfeed.CateTab;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/** Where the news feed's category tabs come from. */
public interface CateTabLoader {
    Observable<List<CateTab>> load();
}
