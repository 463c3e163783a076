/*
 * Describes one wallpaper entry from the server reply. It has the same sort keys, name, type,
 * address and counters as ImgArr, plus a preview address and a file type, all stored as text. Only
 * getters are offered and there is no constructor, so Gson creates each object and sets its nine
 * fields. equals, hashCode and toString walk the nine fields in one order, so objects that are
 * equal also share a hash code.
 */
package com.mc.cpyr.lib_camera.wallpaper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperImgArr {

    @SerializedName("imgSort")
    private String imgSort;

    @SerializedName("typeSort")
    private String typeSort;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    /**
     * preUrl is separate from url and both take part in equality, so entries with the same main
     * address but different previews are unequal.
     */
    @SerializedName("preUrl")
    private String preUrl;

    @SerializedName("fileType")
    private String fileType;

    /**
     * Counts are kept as text and compared as strings, so "10" and "010" make two entries unequal.
     */
    @SerializedName("imgUseCount")
    private String imgUseCount;

    @SerializedName("imgLikeCount")
    private String imgLikeCount;

    public final String getPreUrl() {
        return this.preUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTypeSort() {
        return this.typeSort;
    }

    public final String getImgUseCount() {
        return this.imgUseCount;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getFileType() {
        return this.fileType;
    }

    public final String getImgLikeCount() {
        return this.imgLikeCount;
    }

    public final String getType() {
        return this.type;
    }

    public final String getImgSort() {
        return this.imgSort;
    }


    @Override
    public boolean equals(Object other) {
        // The same reference returns true before any field is read, while a null or foreign-class
        // argument fails the instanceof test and returns false.
        if (this != other) {
            if (other instanceof WallpaperImgArr) {
                WallpaperImgArr wallpaperimgarr = (WallpaperImgArr)other;
                // Fields are checked in declaration order with Intrinsics.areEqual, which counts
                // two nulls as equal, and the first mismatch returns false.
                if (Intrinsics.areEqual(this.imgSort, wallpaperimgarr.imgSort) ) {
                    if (Intrinsics.areEqual(this.typeSort, wallpaperimgarr.typeSort)) {
                        if (Intrinsics.areEqual(this.name, wallpaperimgarr.name)) {
                            if (Intrinsics.areEqual(this.type, wallpaperimgarr.type)) {
                                if (Intrinsics.areEqual(this.url, wallpaperimgarr.url)) {
                                    if (Intrinsics.areEqual(this.preUrl, wallpaperimgarr.preUrl)) {
                                        if (Intrinsics.areEqual(this.fileType, wallpaperimgarr.fileType)) {
                                            if (Intrinsics.areEqual(this.imgUseCount, wallpaperimgarr.imgUseCount)) {
                                                // Once the eight fields before it have matched, the
                                                // last field decides the result directly.
                                                if (Intrinsics.areEqual(this.imgLikeCount, wallpaperimgarr.imgLikeCount)){
                                                    return true;}
                                                    return false;
                                            } else {
                                                return false;
                                            }
                                        } else {
                                            return false;
                                        }
                                    } else {
                                        return false;
                                    }
                                } else {
                                    return false;
                                }
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }

    }

    @Override
    public int hashCode() {
        String objstr = this.imgSort;
        // Each field hash is added and the sum multiplied by 31, over nine fields in all. With
        // only imgSort set to hash h, the result is h*31^8, wrapping on int overflow. With all
        // fields null, it is 0.
        int result = (objstr != null ? objstr.hashCode() : 0) * 31;
        objstr = this.typeSort;
        result = (result + (objstr != null ? objstr.hashCode() : 0)) * 31;
        objstr = this.name;
        result = (result + (objstr != null ? objstr.hashCode() : 0)) * 31;
        objstr = this.type;
        result = (result + (objstr != null ? objstr.hashCode() : 0)) * 31;
        objstr = this.url;
        result = (result + (objstr != null ? objstr.hashCode() : 0)) * 31;
        objstr = this.preUrl;
        result = (result + (objstr != null ? objstr.hashCode() : 0)) * 31;
        objstr = this.fileType;
        result = (result + (objstr != null ? objstr.hashCode() : 0)) * 31;
        objstr = this.imgUseCount;
        result = (result + (objstr != null ? objstr.hashCode() : 0)) * 31;
        objstr = this.imgLikeCount;
        result = result + (objstr != null ? objstr.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // All nine fields print in declaration order, with null shown as "null".
        return "WallpaperImgArr(imgSort=" + this.imgSort + ", typeSort=" + this.typeSort + ", name=" + this.name + ", type=" + this.type + ", url=" + this.url + ", preUrl=" + this.preUrl + ", fileType=" + this.fileType + ", imgUseCount=" + this.imgUseCount + ", imgLikeCount=" + this.imgLikeCount + ")";
    }

}
