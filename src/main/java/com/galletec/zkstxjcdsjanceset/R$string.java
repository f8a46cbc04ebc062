package com.galletec.zkstxjcdsjanceset;

/**
 * Fields hold ids, not text, so Resources.getString resolves the string. Concatenating the int
 * yields its decimal value instead, for example 2131755073 for app_name (0x7f100041).
 */
public final class R$string {
  public static final int app_name = 0x7f100041;

  public static final int appcontacttUrl = 0x7f100043;

  public static final int mineitem1 = 0x7f1000b0;

  public static final int mineitem2 = 0x7f1000b1;

  public static final int mineitem3 = 0x7f1000b2;

  public static final int mineitem5 = 0x7f1000b3;

  public static final int mineitem7 = 0x7f1000b4;

  public static final int tab_home = 0x7f1001aa;

  public static final int tab_knowledge = 0x7f1001ab;

  public static final int tab_mine = 0x7f1001ac;

  public static final int tab_net = 0x7f1001ad;

  /**
   * This field always holds the id of a string resource, never the string's text. Callers must
   * resolve it through Resources.
   */
  public static final int umeng_app_key = 0x7f1001ae;

  /**
   * The zk_ strings fill thirty consecutive entries, 0x1b5 through 0x1d2.
   */
  public static final int zk_dkmeii = 0x7f1001b5;

  public static final int zk_dmqkwf = 0x7f1001b6;

  public static final int zk_dsombh = 0x7f1001b7;

  public static final int zk_fgajsx = 0x7f1001b8;

  public static final int zk_fwnxfdb = 0x7f1001b9;

  public static final int zk_haxtfd = 0x7f1001ba;

  public static final int zk_hltwum = 0x7f1001bb;

  public static final int zk_ibmbhbb = 0x7f1001bc;

  public static final int zk_jbtnzt = 0x7f1001bd;

  public static final int zk_jhftzb = 0x7f1001be;

  public static final int zk_kfjdug = 0x7f1001bf;

  public static final int zk_kkuyxz = 0x7f1001c0;

  public static final int zk_lhkawe = 0x7f1001c1;

  public static final int zk_luarar = 0x7f1001c2;

  public static final int zk_lyedcn = 0x7f1001c3;

  public static final int zk_mdmaaab = 0x7f1001c4;

  public static final int zk_oaapju = 0x7f1001c5;

  public static final int zk_ohweyl = 0x7f1001c6;

  public static final int zk_pineks = 0x7f1001c7;

  public static final int zk_saidyy = 0x7f1001c8;

  public static final int zk_tbyfak = 0x7f1001c9;

  public static final int zk_tvsaycb = 0x7f1001ca;

  public static final int zk_vvjpdq = 0x7f1001cb;

  public static final int zk_wjeoao = 0x7f1001cc;

  public static final int zk_wkyeaw = 0x7f1001cd;

  public static final int zk_xzamyp = 0x7f1001ce;

  public static final int zk_zdfznj = 0x7f1001cf;

  public static final int zk_zlmrov = 0x7f1001d0;

  public static final int zk_zpmtoc = 0x7f1001d1;

  public static final int zk_zzmina = 0x7f1001d2;

  private R$string() {}
}
