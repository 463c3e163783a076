/*
 * Holds the list of image entries read from the "imgArr" key, with equality, hashing and printing
 * based only on that list. Two results are equal when their lists hold equal entries in the same
 * order.
 */
package com.mc.cpyr.lib_camera.wallpaper;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ImageArrResult {

    // Getter方法：获取图片列表
    @SerializedName("imgArr")
    private List<ImgArr> images;

    public ImageArrResult(List<ImgArr> images) {
        this.images = images;
    }

    public final List<ImgArr> getImages() {
        return this.images;
    }

    @Override
    public boolean equals (Object other) {
        if (this != other) {
            if (other instanceof ImageArrResult) {
                ImageArrResult imagearrresult = (ImageArrResult)other;
                // Intrinsics.areEqual treats two null lists as equal and a null list as unequal to
                // any list.
                if (Intrinsics.areEqual(this.images, imagearrresult.images) ) {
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
        return objlist != null ? objlist.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ImageArrResult(imgArr=" + this.images + ")";
    }


}
