/*
 * Shows a banner ad screen that awards points once the user has stayed on it for 30 seconds. Each
 * time the activity resumes, a network check runs; if it passes, a banner loads and the countdown
 * starts. When the countdown finishes, a random bonus is added to the point total kept in Hawk and
 * the time is recorded. Pausing cancels the countdown, so leaving early awards nothing and the
 * next resume starts again from 30 seconds.
 */
package org.zalvora.dauphathuongkhung;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.orhanobut.hawk.Hawk;

import java.util.Locale;

import org.zalvora.dauphathuongkhung.utils.Constants;
import org.zalvora.dauphathuongkhung.utils.Utils;

public class AdsActivity extends AppCompatActivity {
    CountDownTimer countDownTimer;
    AppCompatTextView tvCountDown;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);
        tvCountDown = findViewById(R.id.tv_count_down);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_view_ads);
        }
        // Runs 30000 ms and ticks every 1000 ms; integer division means 29500 ms left displays as
        // 29 seconds.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountDown.setText(String.format(Locale.getDefault(), "Điểm sẽ được cộng sau %d giây nữa.", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                int point = Utils.randInt(10, 30);
                // Read-modify-write on the shared total, with 0 when nothing is stored yet; for
                // example, 40 stored plus a roll of 17 saves 57.
                Hawk.put(Constants.POINT, Hawk.get(Constants.POINT, 0) + point);
                Hawk.put(Constants.LAST_TIME_VIEW_ADS, TimeUtils.getNowMills());
                tvCountDown.setText(String.format(Locale.getDefault(), "Bạn đã được cộng %d điểm.", point));
            }
        };
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        mAdView = findViewById(R.id.adView);
    }

    @Override
    protected void onPause() {
        // Cancelling here keeps a backgrounded screen from earning points; onResume starts a fresh
        // 30-second run.
        countDownTimer.cancel();
        super.onPause();
    }

    @Override
    protected void onResume() {
        startCountDown();
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        // PointActivity's onActivityResult ignores this code and simply reloads the total, so the
        // added points show whatever the result.
        setResult(9988);
        super.onDestroy();
    }

    private void startCountDown() {
        // The ad and countdown start only when the host answers a ping, using the stored PING_HOST
        // or the given default. Otherwise only the no-internet text appears and no points can be
        // earned on this resume.
        if (NetworkUtils.isAvailableByPing(Hawk.get(Constants.PING_HOST, "8.8.8.8"))) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            countDownTimer.start();
        } else {
            tvCountDown.setText(R.string.no_internet);
        }
    }
}
