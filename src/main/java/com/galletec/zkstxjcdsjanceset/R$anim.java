package com.galletec.zkstxjcdsjanceset;

/**
 * Ids pack as 0xPPTTEEEE, so 0x7f010029 is package 0x7f, type 0x01 and entry 0x29.
 */
public final class R$anim {
  public static final int dialog_sec_push_in = 0x7f010029;

  public static final int dialog_sec_push_out = 0x7f01002a;

  public static final int push_sec_buttom_in = 0x7f01004c;

  public static final int push_sec_up_out = 0x7f01004d;

  private R$anim() {}
}
