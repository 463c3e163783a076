/*
 * Holds the list of wallpaper entries under the "imgArr" key, with equality, hashing and printing
 * based only on that list. It has no constructor of its own, so Gson creates the object and sets
 * the field.
 */
package com.mc.cpyr.lib_camera.wallpaper;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperArrResult {

    // Getter方法：获取壁纸列表
    @SerializedName("imgArr")
    private List<WallpaperImgArr> images;

    public final List<WallpaperImgArr> getImages() {
        return this.images;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WallpaperArrResult) {
                WallpaperArrResult wallpaperarrresult = (WallpaperArrResult)other;
                if (Intrinsics.areEqual(this.images, wallpaperarrresult.images)) {
                    return true;
                }
                return false;
                } else {
                return false;
            }
        } else {
            return true;
        }

    }

    @Override
    public int hashCode() {
        List objlist = this.images;
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract.
        return objlist != null ? objlist.hashCode() : 0;
    }


    @Override
    public String toString() {
        return "WallpaperArrResult(imgArr=" + this.images + ")";
    }

}
