package com.galletec.zkstxjcdsjanceset;

/**
 * This is entry 0 of type 0x0f, and Resources.openRawResource opens it as a stream.
 */
public final class R$raw {
  public static final int android_junk_code_keep = 0x7f0f0000;

  private R$raw() {}
}
