/*
 * A catalogue entry that never changes apart from the unlocked flag, which the constructor leaves
 * false and setUnlocked changes. writeToParcel and the Parcel constructor move it across a Parcel
 * field by field, and CREATOR is what Android uses to rebuild it.
 */
package com.mc.cpyr.lib_camera.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One catalogue picture or video as the grids and the preview pager show it. Type "1" is an
 * image, "2" a video.
 */
public final class CameraImageItem implements Parcelable {
    private final String name;
    private final String id;
    private final String type;
    private final String imageUrl;
    private final String thumbUrl;
    private final String videoUrl;
    private final String useLabel;
    private final String description;
    private final int width;
    private final int height;
    private final boolean free;
    /**
     * Not a constructor argument; its value only comes from a parcel or from setUnlocked.
     */
    private boolean unlocked;

    public CameraImageItem(String name, String id, String type, String imageUrl, String thumbUrl, String videoUrl,
                           String useLabel, String description, int width, int height, boolean free) {
        this.name = name;
        this.id = id;
        this.type = type;
        this.imageUrl = imageUrl;
        this.thumbUrl = thumbUrl;
        this.videoUrl = videoUrl;
        this.useLabel = useLabel;
        this.description = description;
        this.width = width;
        this.height = height;
        this.free = free;
    }

    private CameraImageItem(Parcel in) {
        // Java evaluates arguments left to right, so the reads follow the write order in
        // writeToParcel: eight strings, width, height, then free as 0 or 1.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt() != 0);
        // Read last because writeToParcel writes it last; adding a field means changing both
        // methods at the same position.
        unlocked = in.readInt() != 0;
    }

    public String getName() { return name; }
    public String getId() { return id; }
    public String getType() { return type; }
    public String getImageUrl() { return imageUrl; }
    public String getThumbUrl() { return thumbUrl; }
    public String getVideoUrl() { return videoUrl; }
    public String getUseLabel() { return useLabel; }
    public String getDescription() { return description; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public boolean isFree() { return free; }
    public boolean isUnlocked() { return unlocked; }
    public void setUnlocked(boolean unlocked) { this.unlocked = unlocked; }

    /** The file the item shows: the video for a video item, else the image. */
    public String getPath() {
        // Calling equals on the literal also covers a null type, which falls to imageUrl like
        // every type other than "2".
        return "2".equals(type) ? videoUrl : imageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(imageUrl);
        dest.writeString(thumbUrl);
        dest.writeString(videoUrl);
        dest.writeString(useLabel);
        dest.writeString(description);
        dest.writeInt(width);
        dest.writeInt(height);
        // Booleans travel as ints, 1 for true and 0 for false, and any nonzero value reads back as
        // true.
        dest.writeInt(free ? 1 : 0);
        dest.writeInt(unlocked ? 1 : 0);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<CameraImageItem> CREATOR = new Creator<CameraImageItem>() {
        @Override
        public CameraImageItem createFromParcel(Parcel in) { return new CameraImageItem(in); }

        @Override
        public CameraImageItem[] newArray(int size) { return new CameraImageItem[size]; }
    };
}
