/*
 * Shows each chapter as a list row and marks the row whose id plus ".txt" equals the saved
 * last-chapter value with a suffix and the highlight colour. filter narrows the shown rows by a
 * case-insensitive substring match on the chapter name. filterList keeps the constructor's list,
 * and filter builds a new list on every call, so each search runs over that full list rather than
 * over the previous result.
 */
package org.zalvora.dauphathuongkhung.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.zalvora.dauphathuongkhung.R;
import org.zalvora.dauphathuongkhung.models.Chapter;
import org.zalvora.dauphathuongkhung.utils.Constants;

public class ChaptersAdapter extends BaseQuickAdapter<Chapter, BaseViewHolder> {

    private int color;
    private int colorNormal;
    private List<Chapter> filterList;

    public ChaptersAdapter(@Nullable List<Chapter> data, int color, int colorNormal) {
        super(R.layout.item_chapter, data);
        this.color = color;
        this.colorNormal = colorNormal;
        filterList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Chapter item) {
        String lastChap = Hawk.get(Constants.LAST_CHAPTER, "C0.txt");

        if ((item.getId() + ".txt").equals(lastChap)) {
            helper.setText(R.id.tv_chapter_name, item.getChap() + " (Đang đọc)");
            // Both branches set text and colour because row views are reused, so a recycled row
            // would otherwise keep an old highlight.
            helper.setTextColor(R.id.tv_chapter_name, color);
        } else {
            helper.setText(R.id.tv_chapter_name, item.getChap());
            helper.setTextColor(R.id.tv_chapter_name, colorNormal);
        }
    }

    public void filter(String text) {
        List<Chapter> newData = new ArrayList<>();
        // Empty text keeps every chapter, since contains("") is always true.
        for (int i = 0; i < filterList.size(); i++) {
            if (filterList.get(i).getChap().toLowerCase().contains(text.toLowerCase()))
                newData.add(filterList.get(i));
        }
        setNewData(newData);
    }
}
