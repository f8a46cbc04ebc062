package com.galletec.zkstxjcdsjanceset;

/**
 * These fields are resource ids, not ARGB values. Pass one through Resources.getColor before
 * painting, because 0x7f050041 used as a color would be wrong.
 */
public final class R$color {
  public static final int bgColor = 0x7f050040;

  public static final int black = 0x7f050041;

  public static final int btnNormal = 0x7f050049;

  public static final int btnSelect = 0x7f05004a;

  public static final int colorAccent = 0x7f050053;

  public static final int colorPrimary = 0x7f050054;

  public static final int colorPrimaryDark = 0x7f050055;

  public static final int tab_text_color = 0x7f05035a;

  public static final int white = 0x7f050360;

  private R$color() {}
}
