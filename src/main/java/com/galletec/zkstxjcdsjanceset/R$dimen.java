package com.galletec.zkstxjcdsjanceset;

/**
 * These are ids only. Resources.getDimensionPixelSize turns one into density-scaled pixels at
 * runtime.
 */
public final class R$dimen {
  public static final int mine_image_Height = 0x7f06033f;

  public static final int mine_item_Height = 0x7f060340;

  public static final int mine_item_text_size = 0x7f060341;

  public static final int nav_height = 0x7f060406;

  private R$dimen() {}
}
