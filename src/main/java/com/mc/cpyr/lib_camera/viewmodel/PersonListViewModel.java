/*
 * Builds the list of image cards for one type key and publishes it through LiveData. loadPersons
 * groups the result's images by type and picks the group matching key. It sorts that group by
 * numeric imgSort with IdComparator and wraps each image in a CameraImageItem sized for a
 * two-column grid. getPersonList exposes the same LiveData that receives the list.
 */
package com.mc.cpyr.lib_camera.viewmodel;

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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class PersonListViewModel extends BaseViewModel {
    private final MutableLiveData<List<CameraImageItem>> personsLive = new MutableLiveData<>();

    public final LiveData<List<CameraImageItem>> getPersonList() {
        return personsLive;
    }

    public final void loadPersons(WallpaperArrResult imageArrResult, String key) {
        List<CameraImageItem> items = new ArrayList<>();
        // group the images by their type, keeping encounter order
        Map<String, List<WallpaperImgArr>> map = new LinkedHashMap<>();
        for (WallpaperImgArr image : imageArrResult.getImages()) {
            String type = image.getType();
            List<WallpaperImgArr> group = map.get(type);
            if (group == null) {
                group = new ArrayList<>();
                map.put(type, group);
            }
            group.add(image);
        }
        // two columns with 30dp of spacing, 9:16 aspect ratio
        int width = (ScreenInfo.INSTANCE.getScreenWidth() - CommonDisplayUtils.dp2px(30f)) / 2;
        int height = width * 16 / 9;
        CameraLog.INSTANCE.getLogger().log("屏幕宽度 = " + Math.abs(ScreenInfo.INSTANCE.getScreenWidth()) + ", 图片宽度 = " + width);
        CameraLog.INSTANCE.getLogger().log("key = " + key);
        // If no image has this type, map.get returns null and an empty list is posted.
        List<WallpaperImgArr> cartoonList = map.get(key);
        if (cartoonList != null) {
            // The sort result is a new list, so the grouped list and the input order stay
            // untouched.
            List<WallpaperImgArr> cartoonListCopy = CollectionsKt.sortedWith(cartoonList, new IdComparator<>());
            if (cartoonListCopy != null) {
                for (WallpaperImgArr item : cartoonListCopy) {
                    // The url is passed in two argument positions, and the use count is turned
                    // into text by appending a fixed label.
                    items.add(new CameraImageItem(item.getName(), item.getImgSort(), item.getFileType(), item.getUrl(), item.getPreUrl(),
                            item.getUrl(), item.getImgUseCount() + "人在使用", item.getImgLikeCount(), width, height, false));
                }
            }
        }
        // postValue hands the list to the main thread, so this method may run off it; if a second
        // post arrives before dispatch, only the latest list is delivered.
        personsLive.postValue(items);
    }
}
