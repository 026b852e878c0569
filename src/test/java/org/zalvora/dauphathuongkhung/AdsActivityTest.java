/*
 * Robolectric tests of AdsActivity's 30-second countdown. Each test stores a ping host in Hawk
 * before starting the activity. It then advances the main looper's clock with ShadowLooper and
 * checks the countdown text, plus the points and last-view time left in Hawk.
 */
package org.zalvora.dauphathuongkhung;

import android.widget.TextView;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.zalvora.dauphathuongkhung.utils.Constants;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdsActivityTest {

    /**
     * The host is stored before setupActivity, so it is already in Hawk when the activity starts.
     */
    private TextView start(String pingHost) {
        Hawk.put(Constants.PING_HOST, pingHost);
        return Robolectric.setupActivity(AdsActivity.class).findViewById(R.id.tv_count_down);
    }

    @Test
    public void countdownAddsPointsAfter30Seconds() {
        TextView countDown = start("127.0.0.1");
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(countDown.getText().toString().matches("Điểm sẽ được cộng sau \\d+ giây nữa\\."));
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        // Any value from 10 to 30 is accepted as the points added for one countdown.
        int point = Hawk.get(Constants.POINT, 0);
        assertTrue(point >= 10 && point <= 30);
        assertTrue(Hawk.contains(Constants.LAST_TIME_VIEW_ADS));
        assertEquals("Bạn đã được cộng " + point + " điểm.", countDown.getText().toString());
    }

    @Test
    public void noAnswerShowsNoInternet() {
        // The limited broadcast address is expected to get no answer. The activity should then
        // report no network and add no points.
        TextView countDown = start("255.255.255.255");
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals("Không có kết nối mạng.", countDown.getText().toString());
        assertEquals(0, (int) Hawk.get(Constants.POINT, 0));
    }

    @Test
    public void leavingBefore30SecondsAddsNothing() {
        Hawk.put(Constants.PING_HOST, "127.0.0.1");
        ActivityController<AdsActivity> controller = Robolectric.buildActivity(AdsActivity.class).setup();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Pausing at 10 seconds, before the countdown ends, must keep the next 30 seconds of
        // looper time from adding points.
        controller.pause();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(0, (int) Hawk.get(Constants.POINT, 0));
    }
}
