package com.galletec.zkstxjcdsjanceset;

/**
 * These are layout ids for setContentView and LayoutInflater.inflate, with type byte 0x0b, so
 * 0x7f0b002d is entry 0x2d (45). Callers embed these constants, so a changed id needs every
 * referencing class rebuilt.
 */
public final class R$layout {
  public static final int activity_lauch = 0x7f0b002d;

  public static final int activity_main = 0x7f0b002e;

  public static final int activity_sec_knowledgefour = 0x7f0b002f;

  public static final int activity_sec_knowledgeone = 0x7f0b0030;

  public static final int activity_sec_knowledgethird = 0x7f0b0031;

  public static final int activity_sec_knowledgetwo = 0x7f0b0032;

  public static final int activity_sec_netcheck = 0x7f0b0033;

  public static final int activity_sec_netresult = 0x7f0b0034;

  public static final int activity_sec_redcheck = 0x7f0b0035;

  public static final int activity_sec_webview = 0x7f0b0036;

  public static final int fragment_knowledge = 0x7f0b007d;

  public static final int fragment_mine = 0x7f0b007e;

  public static final int fragment_netcheck = 0x7f0b007f;

  public static final int fragment_redcheck = 0x7f0b0080;

  public static final int fragment_rewardtip = 0x7f0b0081;

  public static final int layout_header = 0x7f0b014b;

  public static final int layout_sec_black_header = 0x7f0b014c;

  public static final int layout_white_header = 0x7f0b014d;

  public static final int pop_camertip = 0x7f0b0193;

  public static final int pop_splash = 0x7f0b0194;

  /**
   * Thirty zk_ layouts, in ten groups of three, fill consecutive entries 0x21b through 0x238.
   */
  public static final int zk_com_galletec_zkstxjcdsjanceset_aupeyd_activity_hqrvqb = 0x7f0b021b;

  public static final int zk_com_galletec_zkstxjcdsjanceset_aupeyd_activity_jmaxvc = 0x7f0b021c;

  public static final int zk_com_galletec_zkstxjcdsjanceset_aupeyd_activity_umscqa = 0x7f0b021d;

  public static final int zk_com_galletec_zkstxjcdsjanceset_downyi_activity_nklgrb = 0x7f0b021e;

  public static final int zk_com_galletec_zkstxjcdsjanceset_downyi_activity_osfkfa = 0x7f0b021f;

  public static final int zk_com_galletec_zkstxjcdsjanceset_downyi_activity_zddpyc = 0x7f0b0220;

  public static final int zk_com_galletec_zkstxjcdsjanceset_dtshtj_activity_dbgptc = 0x7f0b0221;

  public static final int zk_com_galletec_zkstxjcdsjanceset_dtshtj_activity_fiwgqa = 0x7f0b0222;

  public static final int zk_com_galletec_zkstxjcdsjanceset_dtshtj_activity_umrhub = 0x7f0b0223;

  public static final int zk_com_galletec_zkstxjcdsjanceset_fzdxta_activity_bipefb = 0x7f0b0224;

  public static final int zk_com_galletec_zkstxjcdsjanceset_fzdxta_activity_mpclta = 0x7f0b0225;

  public static final int zk_com_galletec_zkstxjcdsjanceset_fzdxta_activity_xxkbwc = 0x7f0b0226;

  public static final int zk_com_galletec_zkstxjcdsjanceset_hktegh_activity_eindaa = 0x7f0b0227;

  public static final int zk_com_galletec_zkstxjcdsjanceset_hktegh_activity_rakxzb = 0x7f0b0228;

  public static final int zk_com_galletec_zkstxjcdsjanceset_hktegh_activity_zmstrc = 0x7f0b0229;

  public static final int zk_com_galletec_zkstxjcdsjanceset_lmkzgf_activity_kwloxa = 0x7f0b022a;

  public static final int zk_com_galletec_zkstxjcdsjanceset_lmkzgf_activity_wjwwzb = 0x7f0b022b;

  public static final int zk_com_galletec_zkstxjcdsjanceset_lmkzgf_activity_wtzfvc = 0x7f0b022c;

  public static final int zk_com_galletec_zkstxjcdsjanceset_mgyrqc_activity_ekkegb = 0x7f0b022d;

  public static final int zk_com_galletec_zkstxjcdsjanceset_mgyrqc_activity_epztga = 0x7f0b022e;

  public static final int zk_com_galletec_zkstxjcdsjanceset_mgyrqc_activity_loupvc = 0x7f0b022f;

  public static final int zk_com_galletec_zkstxjcdsjanceset_obbanb_activity_gvpulc = 0x7f0b0230;

  public static final int zk_com_galletec_zkstxjcdsjanceset_obbanb_activity_xfrzxb = 0x7f0b0231;

  public static final int zk_com_galletec_zkstxjcdsjanceset_obbanb_activity_xkkwxa = 0x7f0b0232;

  public static final int zk_com_galletec_zkstxjcdsjanceset_pqklae_activity_jmfuib = 0x7f0b0233;

  public static final int zk_com_galletec_zkstxjcdsjanceset_pqklae_activity_muolrc = 0x7f0b0234;

  public static final int zk_com_galletec_zkstxjcdsjanceset_pqklae_activity_zjbeha = 0x7f0b0235;

  public static final int zk_com_galletec_zkstxjcdsjanceset_rjkcyg_activity_bgesvb = 0x7f0b0236;

  public static final int zk_com_galletec_zkstxjcdsjanceset_rjkcyg_activity_hotzic = 0x7f0b0237;

  public static final int zk_com_galletec_zkstxjcdsjanceset_rjkcyg_activity_thcgha = 0x7f0b0238;

  /**
   * The private constructor keeps this constants-only class from being instantiated.
   */
  private R$layout() {}
}
