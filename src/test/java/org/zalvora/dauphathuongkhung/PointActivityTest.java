package org.zalvora.dauphathuongkhung;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointActivityTest {

    @Test
    public void freshInstallShowsZeroPointsAndVeryDissatisfiedFace() {
        PointActivity activity = Robolectric.setupActivity(PointActivity.class);
        assertEquals("0 ĐIỂM", ((AppCompatTextView) activity.findViewById(R.id.tv_point)).getText().toString());
        assertEquals(R.drawable.baseline_sentiment_very_dissatisfied_black_48,
                shadowOf(((AppCompatImageView) activity.findViewById(R.id.imv_emotion)).getDrawable()).getCreatedFromResId());
    }
}
