package com.tz.gg.kits.newtab;
public final class TabsHelper { public static final TabsHelper INSTANCE = new TabsHelper();
 public Object findTab(String t) { return null; }
 public void sendBadgeMessage(android.content.Context c, String t, boolean b) {} }
