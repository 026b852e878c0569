/*
 * Tests Utils' chapter-file stepping, title extraction, chapter-list parsing, HTML reading and the
 * ad cooldown, each by feeding input straight in. stream turns a string into UTF-8 bytes for the
 * parsers.
 */
package org.zalvora.dauphathuongkhung.utils;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.zalvora.dauphathuongkhung.models.Chapter;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private static InputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void nextChapHasAsciiDigitsInArabicLocale() {
        // The Arabic locale may format numbers with non-ASCII digits, so this checks that the next
        // file name keeps ASCII digits whatever the default locale.
        Locale.setDefault(new Locale("ar"));
        assertEquals("C13.txt", Utils.getNextChap("C12.txt"));
    }

    @Test
    public void titleOfShortChapterIsWholeText() {
        assertEquals("Chương 1", Utils.getTitleOfChapter("Chương 1"));
    }

    @Test
    public void titleIsTextBeforeColon() {
        assertEquals("Chương 12", Utils.getTitleOfChapter("Chương 12: Đấu khí"));
    }

    @Test
    public void chapterNavigationStopsAtBounds() {
        assertEquals("C11.txt", Utils.getPrevChap("C12.txt"));
        // Stepping past C1639 forward or C0 back gives null rather than a file name.
        assertNull(Utils.getNextChap("C1639.txt"));
        assertNull(Utils.getPrevChap("C0.txt"));
    }

    @Test
    public void allChaptersFromJsonArrayAndNullOtherwise() {
        List<Chapter> chapters = Utils.getAllChapters(stream("[{\"id\":\"C0\",\"chap\":\"Chương 0\"}]"));
        assertEquals("C0", chapters.get(0).getId());
        assertEquals("Chương 0", chapters.get(0).getChap());
        // Text that is not a JSON array gives null rather than an empty list.
        assertNull(Utils.getAllChapters(stream("không phải JSON")));
    }

    @Test
    public void readHtmlDropsTags() {
        assertEquals("Xin chào", Utils.readHtml(stream("<p>Xin <b>chào</b></p>")).toString().trim());
    }

    @Test
    public void adsAvailableTenMinutesAfterLastView() {
        assertTrue(Utils.isAvailableTimeToViewAds());
        Hawk.put(Constants.LAST_TIME_VIEW_ADS, System.currentTimeMillis());
        assertFalse(Utils.isAvailableTimeToViewAds());
        // The clock moves on before the check, so at least ten minutes have passed by then, which
        // must count as available.
        Hawk.put(Constants.LAST_TIME_VIEW_ADS, System.currentTimeMillis() - 10 * 60 * 1000);
        assertTrue(Utils.isAvailableTimeToViewAds());
    }
}
