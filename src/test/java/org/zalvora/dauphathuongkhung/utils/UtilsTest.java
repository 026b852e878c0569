package org.zalvora.dauphathuongkhung.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void nextChapHasAsciiDigitsInArabicLocale() {
        Locale.setDefault(new Locale("ar"));
        assertEquals("C13.txt", Utils.getNextChap("C12.txt"));
    }

    @Test
    public void titleOfShortChapterIsWholeText() {
        assertEquals("Chương 1", Utils.getTitleOfChapter("Chương 1"));
    }
}
