/*
 * Describes one image entry from the server reply: sort keys, name, type, address and two
 * counters, all kept as text as Gson reads them. The class only offers getters, so instances come
 * from Gson and no code here changes them afterwards. equals, hashCode and toString each walk the
 * seven fields in the same order, which gives equal objects equal hash codes.
 */
package com.mc.cpyr.lib_camera.wallpaper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ImgArr {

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
     * Counts are strings, so comparison is textual: "05" and "5" differ in equals and in hashCode.
     */
    @SerializedName("imgUseCount")
    private String imgUseCount;

    @SerializedName("imgLikeCount")
    private String imgLikeCount;

    public final String getImgUseCount() {
        return this.imgUseCount;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    public final String getImgSort() {
        return this.imgSort;
    }

    public final String getTypeSort() {
        return this.typeSort;
    }

    public final String getImgLikeCount() {
        return this.imgLikeCount;
    }

    @Override
    public boolean equals(Object other) {
        // Returns true at once for the same reference, then requires the same class and each field
        // equal in turn, stopping at the first mismatch.
        if (this != other) {
            if (other instanceof ImgArr) {
                ImgArr imgarr = (ImgArr)other;
                // Each check uses Intrinsics.areEqual, so two null fields count as equal, while
                // null against a value does not.
                if (Intrinsics.areEqual(this.imgSort, imgarr.imgSort) ) {
                    if (Intrinsics.areEqual(this.typeSort, imgarr.typeSort) ) {
                        if (Intrinsics.areEqual(this.name, imgarr.name) ) {
                            if (Intrinsics.areEqual(this.type, imgarr.type) ) {
                                if (Intrinsics.areEqual(this.url, imgarr.url) ) {
                                    if (Intrinsics.areEqual(this.imgUseCount, imgarr.imgUseCount) ) {
                                        if (Intrinsics.areEqual(this.imgLikeCount, imgarr.imgLikeCount)){
                                            return true;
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
        // Each field's hash is added, then multiplied by 31 before the next field, so earlier
        // fields carry higher powers. With only url set to a string of hash h, the result is
        // h*31*31 = 961h, and int overflow wraps silently.
        int result = (objstr != null ? objstr.hashCode() : 0) * 31;
        objstr = this.typeSort;
        result = (result + (objstr != null ? objstr.hashCode() : 0)) * 31;
        objstr = this.name;
        result = (result + (objstr != null ? objstr.hashCode() : 0)) * 31;
        objstr = this.type;
        result = (result + (objstr != null ? objstr.hashCode() : 0)) * 31;
        objstr = this.url;
        result = (result + (objstr != null ? objstr.hashCode() : 0)) * 31;
        objstr = this.imgUseCount;
        result = (result + (objstr != null ? objstr.hashCode() : 0)) * 31;
        objstr = this.imgLikeCount;
        result = result + (objstr != null ? objstr.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", so this text cannot tell a missing key from the string
        // "null".
        return "ImgArr(imgSort=" + this.imgSort + ", typeSort=" + this.typeSort + ", name=" + this.name + ", type=" + this.type + ", url=" + this.url + ", imgUseCount=" + this.imgUseCount + ", imgLikeCount=" + this.imgLikeCount + ")";
    }

}
