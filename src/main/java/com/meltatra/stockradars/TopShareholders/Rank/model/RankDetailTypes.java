/*
 * Integer codes from 0 to 8 that label the kinds of rank detail: empty, top share, top surname,
 * gainer, loser and dividend, with institution variants of share, gainer and loser.
 */
package com.meltatra.stockradars.TopShareholders.Rank.model;

public class RankDetailTypes {
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_TOP_SHARE = 1;
    public static final int TYPE_TOP_SHARE_INSTITUTION = 2;
    public static final int TYPE_TOP_SURNAME = 3;
    public static final int TYPE_TOP_GAINER = 4;
    public static final int TYPE_TOP_GAINER_INSTITUTION = 5;
    public static final int TYPE_TOP_LOSER = 6;
    public static final int TYPE_TOP_LOSER_INSTITUTION = 7;
    public static final int TYPE_TOP_DIVIDEND = 8;
}
