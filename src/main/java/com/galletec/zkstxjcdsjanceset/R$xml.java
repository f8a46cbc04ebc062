package com.galletec.zkstxjcdsjanceset;

/**
 * These are XML resource ids with type byte 0x13, so backup_rules is entry 3. Resources.getXml
 * parses one into an XmlResourceParser.
 */
public final class R$xml {
  public static final int alex_tt_file_path = 0x7f130000;

  public static final int anythink_bk_gdt_file_path = 0x7f130001;

  public static final int anythink_bk_tt_file_path = 0x7f130002;

  public static final int backup_rules = 0x7f130003;

  public static final int data_extraction_rules = 0x7f130005;

  public static final int file_paths = 0x7f130006;

  public static final int gdt_file_path = 0x7f130007;

  public static final int network_security_config = 0x7f130009;

  public static final int pangle_file_paths = 0x7f13000a;

  private R$xml() {}
}
