/*
 * Holds the key names under which settings and reading state are saved, plus theme codes, chapter
 * bounds, font asset paths and font sizes.
 */
package org.zalvora.dauphathuongkhung.utils;

public class Constants {
    public static final String THEME = "THEME";
    public static final int THEME_LIGHT = 0;
    public static final int THEME_DARK = 1;
    public static final int THEME_SPECIAL = 2;

    public static final String FONT_FACE = "FONT_FACE";
    public static final String FONT_SIZE = "FONT_SIZE";
    /**
     * Holds a file name such as "C12.txt": ChaptersAdapter compares it with an id plus ".txt" and
     * reads "C0.txt" when nothing is saved.
     */
    public static final String LAST_CHAPTER = "LAST_CHAPTER";
    public static final String LAST_SCROLL_Y = "LAST_SCROLL_Y";
    public static final String LAST_SCROLL_X = "LAST_SCROLL_X";
    public static final String FIRST_TIME_LAUNCH = "FIRST_TIME_LAUNCH";
    public static final String POINT = "POINT";
    /**
     * Epoch milliseconds, read with a default of 0L and compared with the current time in
     * isAvailableTimeToViewAds.
     */
    public static final String LAST_TIME_VIEW_ADS = "LAST_TIME_VIEW_ADS";
    /**
     * The host AdsActivity pings to check the network; "8.8.8.8" when nothing is saved.
     */
    public static final String PING_HOST = "PING_HOST";

    /**
     * These bounds stop getPrevChap at 0 and getNextChap at 1639, where each returns null.
     */
    public static final int MIN_CHAPTER = 0;
    public static final int MAX_CHAPTER = 1639;

    public static final String FONT_BOOKERLY = "fonts/Bookerly-Regular.ttf";
    public static final String FONT_PALATINO = "fonts/palatino.otf";
    public static final String FONT_VERDANA = "fonts/verdana.ttf";
    public static final String FONT_ROBOTO = "fonts/roboto_regular.ttf";

    public static final int FONT_SIZE_NORMAL = 20;
    public static final int FONT_SIZE_SMALL = 18;
    public static final int FONT_SIZE_BIG = 24;
}
