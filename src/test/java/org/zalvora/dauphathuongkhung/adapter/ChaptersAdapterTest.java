/*
 * Builds a ChaptersAdapter from three chapters parsed by Utils.getAllChapters, with red for the
 * chapter being read and black for the others. It then checks rows laid out in a RecyclerView and
 * item counts after filtering.
 */
package org.zalvora.dauphathuongkhung.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.zalvora.dauphathuongkhung.utils.Utils;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ChaptersAdapterTest {

    private static ChaptersAdapter adapter() {
        // Two titles hold "Chương" and one holds "Phần", so the filters should give 2, 1 or all 3
        // rows.
        String json = "[{\"id\":\"C0\",\"chap\":\"Chương 0\"},{\"id\":\"C1\",\"chap\":\"Chương 1\"},{\"id\":\"C2\",\"chap\":\"Phần Kết\"}]";
        return new ChaptersAdapter(Utils.getAllChapters(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8))), Color.RED, Color.BLACK);
    }

    @Test
    public void rowOfLastChapterIsMarkedAsReading() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter());
        // An exact 480 by 800 measure and layout makes the RecyclerView bind its first rows, each
        // expected to be a TextView itself.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        TextView reading = (TextView) list.getChildAt(0);
        TextView other = (TextView) list.getChildAt(1);
        assertEquals("Chương 0 (Đang đọc)", reading.getText().toString());
        assertEquals(Color.RED, reading.getCurrentTextColor());
        assertEquals("Chương 1", other.getText().toString());
        assertEquals(Color.BLACK, other.getCurrentTextColor());
    }

    @Test
    public void filterIgnoresCaseAndAlwaysSearchesAllChapters() {
        ChaptersAdapter adapter = adapter();
        // Uppercase "PHẦN" must match "Phần Kết", so case is ignored for Vietnamese letters too.
        adapter.filter("PHẦN");
        assertEquals(1, adapter.getItemCount());
        adapter.filter("chương");
        assertEquals(2, adapter.getItemCount());
        // Getting 3 from an empty filter after two narrower ones shows that filtering starts from
        // the full list each time.
        adapter.filter("");
        assertEquals(3, adapter.getItemCount());
    }
}
