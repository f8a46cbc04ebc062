package com.galletec.zkstxjcdsjanceset;

/**
 * Type byte 0x0d marks mipmaps, and logo is entry 2.
 */
public final class R$mipmap {
  public static final int logo = 0x7f0d0002;

  private R$mipmap() {}
}
