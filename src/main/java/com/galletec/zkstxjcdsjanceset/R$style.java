package com.galletec.zkstxjcdsjanceset;

/**
 * These are style ids for setTheme or view constructors, with type byte 0x11.
 */
public final class R$style {
  public static final int ActionAppTheme = 0x7f110000;

  public static final int AppTheme = 0x7f11000c;

  public static final int KnowledgeShow = 0x7f110131;

  public static final int KnowledgeShowCenter = 0x7f110132;

  public static final int shsc_500 = 0x7f1104a0;

  public static final int shsc_700 = 0x7f1104a1;

  private R$style() {}
}
