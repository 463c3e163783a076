package com.mc.cpyr.lib_camera;

/**
 * Face effect types with their display labels.
 */
public enum FaceEffect {

    /**
     * Each constant carries a fixed display label. Reordering the constants changes their
     * ordinal() values.
     */
    AGE_CHANGE("变老魔法"),
    BACK_CHILDHOOD("回到童年"),
    CARTOON("漫画脸"),
    SWAP_GENDER("性别转换");

    /** The names the result page uses for AGE_CHANGE and SWAP_GENDER. */
    public static final FaceEffect GET_OLD = AGE_CHANGE;
    public static final FaceEffect GENDER_SWAP = SWAP_GENDER;

    private final String label;

    FaceEffect(String label) {
        this.label = label;
    }

    /**
     * Gets label.
     *
     * @return the label
     */
    public final String getLabel() {
        return label;
    }

}
