/*
 * Holds fourteen view resource ids as literal int constants, named only by slot number.
 */
package com.mc.cpyr.lib_camera;

/**
 * View resource ids of the camera module.
 */
public final class CameraViewIds {

  /**
   * These are compile-time constants, so their values are inlined into any class that reads them.
   * Fields are declared in name order, so slot 10 follows slot 1.
   */
  public static final int viewIdSlot1 = 2131362487;

  public static final int viewIdSlot10 = 2131363840;

  public static final int viewIdSlot11 = 2131361998;

  public static final int viewIdSlot12 = 2131362454;

  public static final int viewIdSlot13 = 2131363839;

  public static final int viewIdSlot14 = 2131362488;

  public static final int viewIdSlot2 = 2131363841;

  public static final int viewIdSlot3 = 2131362486;

  public static final int viewIdSlot4 = 2131362512;

  public static final int viewIdSlot5 = 2131362485;

  public static final int viewIdSlot6 = 2131363838;

  public static final int viewIdSlot7 = 2131363842;

  public static final int viewIdSlot8 = 2131363843;

  public static final int viewIdSlot9 = 2131362459;

}
