package com.galletec.zkstxjcdsjanceset;

/**
 * These are view ids for findViewById and setId, with type byte 0x08, so 0x7f0800b9 is entry 0xb9
 * (185). Because they are constants they can serve as switch case labels. A changed value leaves
 * callers that were not rebuilt still matching the old number.
 */
public final class R$id {
  public static final int back = 0x7f0800b9;

  public static final int bg = 0x7f0800c1;

  public static final int content_layout = 0x7f0800ec;

  public static final int feedback = 0x7f080127;

  public static final int homeImageV = 0x7f08014a;

  public static final int know1 = 0x7f080163;

  public static final int know2 = 0x7f080164;

  public static final int know3 = 0x7f080165;

  public static final int know4 = 0x7f080166;

  public static final int mine_item1 = 0x7f080450;

  public static final int mine_item5 = 0x7f080451;

  public static final int minebgone = 0x7f080452;

  public static final int minetitle = 0x7f080453;

  public static final int nav = 0x7f080475;

  public static final int navTop = 0x7f080476;

  /**
   * The shown entries ascend with their names in code-point order, and uppercase sorts first, so
   * navTop (0x476) comes before navright (0x47e).
   */
  public static final int navright = 0x7f08047e;

  public static final int navtiveConter = 0x7f08047f;

  public static final int net1 = 0x7f080480;

  public static final int net2 = 0x7f080481;

  public static final int net3 = 0x7f080482;

  public static final int netcenter = 0x7f080483;

  public static final int netresult = 0x7f080484;

  public static final int netresulttext = 0x7f080485;

  public static final int netstart = 0x7f080486;

  public static final int preview_view = 0x7f0804ae;

  public static final int read1 = 0x7f0804b6;

  public static final int read2 = 0x7f0804b7;

  public static final int read_show_cancel = 0x7f0804b8;

  public static final int redstart = 0x7f0804bb;

  public static final int redtip = 0x7f0804bc;

  public static final int reward_text = 0x7f0804c1;

  public static final int reward_tipBack = 0x7f0804c3;

  public static final int rewardbtn = 0x7f0804c4;

  public static final int rewardsure = 0x7f0804c6;

  public static final int rl_header = 0x7f0804cb;

  public static final int save = 0x7f0804d5;

  public static final int splash_btn1 = 0x7f080630;

  public static final int splash_btn2 = 0x7f080631;

  public static final int splsh_content = 0x7f080639;

  public static final int tabHost = 0x7f08064c;

  public static final int tabone = 0x7f08064e;

  public static final int tabthird = 0x7f08064f;

  public static final int tabtwo = 0x7f080650;

  public static final int textshow = 0x7f080671;

  public static final int tip = 0x7f080673;

  public static final int titleName = 0x7f080676;

  public static final int topimage = 0x7f08067c;

  public static final int triggerDelayKey = 0x7f080686;

  public static final int triggerLastTimeKey = 0x7f080687;

  /**
   * The tv_text_ ids fill thirty consecutive entries, 0x6a4 through 0x6c1.
   */
  public static final int tv_text_advta = 0x7f0806a4;

  public static final int tv_text_aklso = 0x7f0806a5;

  public static final int tv_text_cscht = 0x7f0806a6;

  public static final int tv_text_dtkta = 0x7f0806a7;

  public static final int tv_text_eqfno = 0x7f0806a8;

  public static final int tv_text_ezfhv = 0x7f0806a9;

  public static final int tv_text_ezmzn = 0x7f0806aa;

  public static final int tv_text_fbxme = 0x7f0806ab;

  public static final int tv_text_gbxzo = 0x7f0806ac;

  public static final int tv_text_hmmbk = 0x7f0806ad;

  public static final int tv_text_jcxcj = 0x7f0806ae;

  public static final int tv_text_jyttn = 0x7f0806af;

  public static final int tv_text_kbupf = 0x7f0806b0;

  public static final int tv_text_ldeeq = 0x7f0806b1;

  public static final int tv_text_ldxdr = 0x7f0806b2;

  public static final int tv_text_lonzy = 0x7f0806b3;

  public static final int tv_text_mzxrg = 0x7f0806b4;

  public static final int tv_text_nfcbw = 0x7f0806b5;

  public static final int tv_text_oppud = 0x7f0806b6;

  public static final int tv_text_pfupd = 0x7f0806b7;

  public static final int tv_text_qerkh = 0x7f0806b8;

  public static final int tv_text_qugev = 0x7f0806b9;

  public static final int tv_text_rodgl = 0x7f0806ba;

  public static final int tv_text_rommo = 0x7f0806bb;

  public static final int tv_text_sphte = 0x7f0806bc;

  public static final int tv_text_thbfi = 0x7f0806bd;

  public static final int tv_text_upcsa = 0x7f0806be;

  public static final int tv_text_xirnh = 0x7f0806bf;

  public static final int tv_text_ygrsk = 0x7f0806c0;

  public static final int tv_text_yjnum = 0x7f0806c1;

  public static final int webshowview = 0x7f0806d6;

  /**
   * The private constructor keeps this constants-only class from being instantiated.
   */
  private R$id() {}
}
