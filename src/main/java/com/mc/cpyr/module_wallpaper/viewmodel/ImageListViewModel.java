/*
 * Turns a wallpaper result into the list of CameraImageItem cells for one category and publishes
 * it through LiveData. buildResultList groups the images by type, keeps the group whose type
 * matches the key, sorts it by imgSort and sizes every cell for a two-column grid. Observers of
 * getResultList receive each new list.
 */
package com.mc.cpyr.module_wallpaper.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dn.vi.app.base.util.ScreenInfo;
import com.mc.cpyr.lib_camera.log.CameraLog;
import com.mc.cpyr.lib_camera.model.CameraImageItem;
import com.mc.cpyr.lib_camera.wallpaper.WallpaperArrResult;
import com.mc.cpyr.lib_camera.wallpaper.WallpaperImgArr;
import com.mc.cpyr.lib_common.base.BaseViewModel;
import com.mc.cpyr.lib_common.util.CommonDisplayUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class ImageListViewModel extends BaseViewModel {
    private final MutableLiveData<List<CameraImageItem>> resultList = new MutableLiveData<>();

    public final LiveData<List<CameraImageItem>> getResultList() {
        return this.resultList;
    }

    public final void buildResultList(WallpaperArrResult imageArrResult, String key) {
        List<CameraImageItem> arrayList = new ArrayList<>();
        Iterable<WallpaperImgArr> imgArrs = imageArrResult.getImages();
        // group the images by their category
        Map<String, List<WallpaperImgArr>> imgArrMap = new LinkedHashMap<String, List<WallpaperImgArr>>();
        // The LinkedHashMap keeps categories in first-seen order, and each group keeps input
        // order; a null type forms its own group.
        for (Object element : imgArrs) {
            WallpaperImgArr imgArr = (WallpaperImgArr) element;
            String category = imgArr.getType();
            Object value = imgArrMap.get(category);
            if (value == null) {
                ArrayList<WallpaperImgArr> arrayList2 = new ArrayList<>();
                imgArrMap.put(category, arrayList2);
                value = arrayList2;
            }
            List<WallpaperImgArr> group = (List<WallpaperImgArr>) value;
            group.add(imgArr);
        }
        ScreenInfo screenUtils = ScreenInfo.INSTANCE;
        // two columns with 30dp of margins in total, 9:16 items
        int spacing = screenUtils.getScreenWidth() - CommonDisplayUtils.dp2px(30.0F);
        // Integer division sizes each cell: for a screen 1080 px wide at density 3, 1080 - 90 =
        // 990, width 495 and height 495 * 16 / 9 = 880.
        int imgWidth = spacing / 2;
        int imgHeight = imgWidth * 16 / 9;
        CameraLog.INSTANCE.getLogger().log("屏幕宽度 = " + Math.abs(screenUtils.getScreenWidth()) + ", 图片宽度 = " + imgWidth);
        CameraLog.INSTANCE.getLogger().log("key = " + key);
        // An unknown key yields no group, so observers still receive an empty list rather than no
        // update.
        List<WallpaperImgArr> result = imgArrMap.get(key);
        if (result != null) {
            Iterable<WallpaperImgArr> newResult = CollectionsKt.sortedWith(result, new ItemIdComparator<>());
            if (newResult != null) {
                for (WallpaperImgArr imgArr : newResult) {
                    // getUrl is passed in two argument positions, and the use count becomes a
                    // display string ending in "people using".
                    arrayList.add(new CameraImageItem(imgArr.getName(),
                            imgArr.getImgSort(),
                            imgArr.getFileType(),
                            imgArr.getUrl(),
                            imgArr.getPreUrl(),
                            imgArr.getUrl()
                            , imgArr.getImgUseCount() + "人在使用",
                            imgArr.getImgLikeCount(),
                            imgWidth,
                            imgHeight, false));
                }
            }
        }
        // setValue must run on the main thread, so buildResultList has to be called from there.
        resultList.setValue(arrayList);
    }

    /** Orders images by their numeric id. */
    public final class ItemIdComparator<T> implements Comparator<T> {

        @Override
        public final int compare(T t, T t1) {
            // Parses imgSort on every comparison; a null or non-numeric value throws and aborts
            // buildResultList before resultList is set.
            return ComparisonsKt.compareValues(Integer.parseInt(((WallpaperImgArr) t).getImgSort()),
                    Integer.parseInt(((WallpaperImgArr) t1).getImgSort()));
        }
    }
}
