/*
 * Gathers the camera module's layout resource ids as constants, which the module's binding mapper
 * uses as keys in its layout table and tag lookup.
 */
package com.mc.cpyr.lib_camera;

/**
 * Layout resource ids used by the binding mapper.
 */
public final class CameraLayoutIds {

  /**
   * Taken from the generated R class.
   */
  public static final int dialogImageErrorId = R.layout.change_bg_dialog_image_error;

  public static final int dialogTipsId = R.layout.change_bg_dialog_tips;

  public static final int handleImageAniDialogId = R.layout.change_bg_handle_image_ani_dialog;

  public static final int layoutNetworkErrorId = R.layout.change_bg_layout_network_error;

  public static final int magicDialogTipsId = R.layout.magic_dialog_tips;

  public static final int unusedLayoutId = 2131559183;

}
