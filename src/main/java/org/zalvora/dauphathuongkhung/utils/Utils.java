/*
 * Reads chapter assets and steps between chapter file names. readHtml and getAllChapters read a
 * stream to its end, close it, and parse the bytes as HTML or as a JSON list of Chapter, returning
 * null after any exception. getNextChap and getPrevChap map a file name to its neighbour within
 * the Constants bounds, and the rest give a random number and a ten-minute ad interval check.
 */
package org.zalvora.dauphathuongkhung.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.zalvora.dauphathuongkhung.models.Chapter;

public class Utils {

    public static Spanned readHtml(InputStream is) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            int b = is.read();
            while (b != -1) {
                baos.write(b);
                b = is.read();
            }
            is.close();
            // API 24 and later take the mode flag; older versions use the one-argument form.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(baos.toString(), Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(baos.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getTitleOfChapter(String text) {
        // Only the first 10 characters (or fewer, for a shorter text) are searched for the ":"
        // before the title, so a longer title is cut at 10.
        String s = text.substring(0, Math.min(10, text.length()));
        // For example, "Ch 12: Dawn" gives the prefix "Ch 12: Daw", then "Ch 12". With no ":" the
        // whole prefix is returned, and empty text gives "".
        String[] list = s.split(":");
        String title = list[0];

        if (!TextUtils.isEmpty(title)) title = title.trim();
        return title;
    }

    public static String getNextChap(String chap) {
        // Removing every non-digit run turns "C12.txt" into "12", so the result is "C13.txt". Text
        // with no digits gives "", and parseInt throws.
        String newValue = chap.replaceAll("[^0-9]+", "");
        int nextChap = Integer.parseInt(newValue);

        if (nextChap == Constants.MAX_CHAPTER) {
            return null;
        } else {
            // Locale.US keeps the digits ASCII, as the file names are.
            return String.format(Locale.US, "C%d.txt", nextChap + 1);
        }
    }

    public static String getPrevChap(String chap) {
        String newValue = chap.replaceAll("[^0-9]+", "");
        // For example, "C5.txt" gives "C4.txt", and "C0.txt" gives null.
        int prevChap = Integer.parseInt(newValue);
        if (prevChap == Constants.MIN_CHAPTER) {
            return null;
        } else {
            return String.format(Locale.US, "C%d.txt", prevChap - 1);
        }
    }

    public static List<Chapter> getAllChapters(InputStream is) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            int b = is.read();
            while (b != -1) {
                baos.write(b);
                b = is.read();
            }
            is.close();

            Type complexType = new TypeToken<ArrayList<Chapter>>() {
            }.getType();

            return new Gson().fromJson(baos.toString(), complexType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int randInt(int min, int max) {
        Random rand = new Random();
        // Both ends are inclusive: randInt(1, 6) draws nextInt(6), from 0 to 5, and adds 1. If max
        // is below min, the bound is zero or negative and nextInt throws.
        return rand.nextInt((max - min) + 1) + min;
    }

    public static boolean isAvailableTimeToViewAds() {
        long lastTimeView = Hawk.get(Constants.LAST_TIME_VIEW_ADS, 0L);
        // 10 * 60 * 1000 is 600000 ms, ten minutes. With nothing saved, the 0L default makes this
        // true.
        return TimeUtils.getNowMills() - lastTimeView >= 10 * 60 * 1000;
    }
}
