package com.galletec.zkstxjcdsjanceset;

/**
 * Each field is a compile-time constant, so referencing classes embed the number itself. If an id
 * changes, those classes must be rebuilt or they resolve a different drawable. Every value must
 * match the packaged resource table, or the lookup throws Resources.NotFoundException.
 */
public final class R$drawable {
  /**
   * Type byte 0x07 marks drawables, so 0x7f070095 is package 0x7f, type 0x07 and entry 0x95 (149).
   */
  public static final int about1_sec = 0x7f070095;

  public static final int about2_sec = 0x7f070096;

  public static final int about3_sec = 0x7f070097;

  public static final int back_sec = 0x7f0700bc;

  public static final int backw_sec = 0x7f0700c3;

  public static final int bg_sec = 0x7f070127;

  public static final int close_sec = 0x7f070130;

  public static final int feed_sec_bg = 0x7f070137;

  public static final int know1_sec = 0x7f070152;

  public static final int know2_sec = 0x7f070153;

  public static final int know3_sec = 0x7f070154;

  public static final int know4_sec = 0x7f070155;

  public static final int know_sec_tip_bg = 0x7f070156;

  public static final int knowdetail1_sec = 0x7f070157;

  public static final int knowdetail2_sec = 0x7f070158;

  public static final int knowdetail3_sec = 0x7f070159;

  public static final int knowdetail4_sec = 0x7f07015a;

  public static final int knowledgeone1_sec = 0x7f07015b;

  public static final int knowledgetwo1_sec = 0x7f07015c;

  public static final int lauch_sec_radio = 0x7f07025b;

  public static final int loadsucess_sec = 0x7f07025f;

  public static final int maintop_sec = 0x7f07026b;

  public static final int mineitem1_sec = 0x7f070276;

  public static final int mineitem2_sec = 0x7f070277;

  public static final int net_sec_btn_bg = 0x7f07029e;

  public static final int netcenter_sec = 0x7f07029f;

  public static final int netload_sec = 0x7f0702a0;

  public static final int netresult_sec = 0x7f0702a1;

  public static final int netscan_sec = 0x7f0702a2;

  public static final int orange_btn_25 = 0x7f0702af;

  public static final int orange_sec_btn_6 = 0x7f0702b0;

  public static final int redcenter_sec = 0x7f0702b1;

  public static final int redcentertip_sec = 0x7f0702b2;

  public static final int redtopbg_sec = 0x7f0702b3;

  public static final int right_sec = 0x7f0702b4;

  public static final int save_sec = 0x7f0702b6;

  public static final int saveback_sec = 0x7f0702b7;

  /**
   * The tab_ ids fill eight consecutive entries, 0x345 through 0x34c, in name order.
   */
  public static final int tab_1_n = 0x7f070345;

  public static final int tab_1_s = 0x7f070346;

  public static final int tab_2_n = 0x7f070347;

  public static final int tab_2_s = 0x7f070348;

  public static final int tab_3_n = 0x7f070349;

  public static final int tab_3_s = 0x7f07034a;

  public static final int tab_4_n = 0x7f07034b;

  public static final int tab_4_s = 0x7f07034c;

  public static final int tipbg_sec = 0x7f07034e;

  public static final int top1 = 0x7f070351;

  public static final int top2 = 0x7f070352;

  public static final int top3 = 0x7f070353;

  public static final int white_line = 0x7f07035a;

  public static final int white_radio_10 = 0x7f07035b;

  public static final int white_radio_16 = 0x7f07035c;

  public static final int white_radio_6 = 0x7f07035d;

  /**
   * The zk_ drawables fill consecutive entries 0x366 through 0x383, thirty in all.
   */
  public static final int zk_bwbwxbb = 0x7f070366;

  public static final int zk_bxtegdb = 0x7f070367;

  public static final int zk_dxgasa = 0x7f070368;

  public static final int zk_eekiqab = 0x7f070369;

  public static final int zk_enhvlv = 0x7f07036a;

  public static final int zk_fewvbw = 0x7f07036b;

  public static final int zk_gazoqh = 0x7f07036c;

  public static final int zk_gvgczc = 0x7f07036d;

  public static final int zk_hatrnr = 0x7f07036e;

  public static final int zk_jlkqxcb = 0x7f07036f;

  public static final int zk_jraelx = 0x7f070370;

  public static final int zk_litiqm = 0x7f070371;

  public static final int zk_lqfqko = 0x7f070372;

  public static final int zk_npqwwt = 0x7f070373;

  public static final int zk_nrthwz = 0x7f070374;

  public static final int zk_oighxg = 0x7f070375;

  public static final int zk_olxdty = 0x7f070376;

  public static final int zk_omnvib = 0x7f070377;

  public static final int zk_poujuk = 0x7f070378;

  public static final int zk_pzmwne = 0x7f070379;

  public static final int zk_rhmgqs = 0x7f07037a;

  public static final int zk_rxjtwf = 0x7f07037b;

  public static final int zk_skjhsn = 0x7f07037c;

  public static final int zk_tvkwxp = 0x7f07037d;

  public static final int zk_vdaunl = 0x7f07037e;

  public static final int zk_vkauxu = 0x7f07037f;

  public static final int zk_xywsfi = 0x7f070380;

  public static final int zk_ytkypd = 0x7f070381;

  public static final int zk_yvpavq = 0x7f070382;

  public static final int zk_zulzzj = 0x7f070383;

  /**
   * The private constructor keeps this constants-only class from being instantiated.
   */
  private R$drawable() {}
}
