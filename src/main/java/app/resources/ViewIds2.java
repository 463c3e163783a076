package app.resources;

/**
 * Resource ids of views.
 */
public final class ViewIds2 {
    /** Resource id of a view. */
    public static final int VIEW_01 = 2131558996 /* R.id.publish_description */;
    /** Resource id of a view. */
    public static final int VIEW_02 = 2131558423 /* R.id.map_container */;
    /** Resource id of a view. */
    public static final int VIEW_03 = 2131558407 /* R.id.layout_flagged */;
    /** Resource id of a view. */
    public static final int VIEW_04 = 2131558416 /* R.id.listView */;
    /** Resource id of a view. */
    public static final int VIEW_05 = 2131558425 /* R.id.refresh */;
    /** Resource id of a view. */
    public static final int VIEW_06 = 2131558406 /* R.id.image */;
    /** Resource id of a view. */
    public static final int VIEW_07 = 2131558412 /* R.id.info_title */;
    /** Resource id of a view. */
    public static final int VIEW_08 = 2131558405 /* R.id.holo_edittext */;
    /** Resource id of a view. */
    public static final int VIEW_09 = 2131558413 /* R.id.info_flagged */;
    /** Resource id of a view. */
    public static final int VIEW_10 = 2131558421 /* R.id.ll_type */;
    /** Resource id of a view. */
    public static final int VIEW_11 = 2131558417 /* R.id.ll_coords */;
    /** Resource id of a view. */
    public static final int VIEW_12 = 2131558424 /* R.id.progress */;
    /** Resource id of a view. */
    public static final int VIEW_13 = 2131558418 /* R.id.ll_address */;
    /** Resource id of a view. */
    public static final int VIEW_14 = 2131558403 /* R.id.host */;
    /** Resource id of a view. */
    public static final int VIEW_15 = 2131558415 /* R.id.layout_smssent */;
    /** Resource id of a view. */
    public static final int VIEW_16 = 2131558419 /* R.id.ll_size */;
    /** Resource id of a view. */
    public static final int VIEW_17 = 2131558400 /* R.id.flagged */;
    /** Resource id of a view. */
    public static final int VIEW_18 = 2131558422 /* R.id.maptype */;
    /** Resource id of a view. */
    public static final int VIEW_19 = 2131558402 /* R.id.empty */;
    /** Resource id of a view. */
    public static final int VIEW_20 = 2131558427 /* R.id.smssent */;
    /** Resource id of a view. */
    public static final int VIEW_21 = 2131558414 /* R.id.layout_no_sms */;
    /** Resource id of a view. */
    public static final int VIEW_22 = 2131558411 /* R.id.info_header */;
}
