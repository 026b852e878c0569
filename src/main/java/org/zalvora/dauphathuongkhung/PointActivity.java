/*
 * Shows the user's stored point total with a mood icon chosen by score band, and offers two ways
 * to earn more. The first is a rewarded video: its award is rolled on click and added in
 * onRewarded. The second opens AdsActivity, and the total is re-read from Hawk when that screen
 * returns. The video button is enabled only while an ad is loaded. After each ad closes, a new one
 * is requested, so onRewardedVideoAdLoaded and onRewardedVideoAdClosed toggle the button in turn.
 */
package org.zalvora.dauphathuongkhung;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.orhanobut.hawk.Hawk;
import com.rilixtech.materialfancybutton.MaterialFancyButton;

import java.util.Locale;

import org.zalvora.dauphathuongkhung.utils.Constants;
import org.zalvora.dauphathuongkhung.utils.Utils;

public class PointActivity extends AppCompatActivity implements RewardedVideoAdListener {

    AppCompatTextView mTvPoint;
    AppCompatImageView mImvEmotion;
    MaterialFancyButton mBtnViewAds;
    MaterialFancyButton mBtnViewBanner;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Award pending for the current video. It is set on each click, added to the stored total in
     * onRewarded, and set back to 0 when the reward dialog's button is pressed.
     */
    private int point = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point);
        initView();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_point);
        }
        loadEmotion(Hawk.get(Constants.POINT, 0));
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
    }

    private void initView() {
        mTvPoint = findViewById(R.id.tv_point);
        mImvEmotion = findViewById(R.id.imv_emotion);
        mBtnViewAds = findViewById(R.id.btn_view_ads);
        mBtnViewBanner = findViewById(R.id.btn_view_banner);
        // Stays disabled with loading text until onRewardedVideoAdLoaded enables it.
        mBtnViewAds.setEnabled(false);
        mBtnViewAds.setText(R.string.loading_ad);
        mBtnViewAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rolled on every click, even when no ad is loaded; only onRewarded credits it, so
                // a later click just replaces the value.
                point = Utils.randInt(20, 90);
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                } else {
                    Toast.makeText(PointActivity.this, "Đang tải quảng cáo, hãy bấm lại sau vài giây nữa.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mBtnViewBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PointActivity.this, AdsActivity.class);
                // Request code 8899 is not checked in onActivityResult; any return reloads the
                // total that AdsActivity may have raised.
                startActivityForResult(intent, 8899);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Bands: up to 30, 31 to 60, 61 to 90, and above 90, each with its own icon. For example, 75
     * falls in the third (satisfied) band, and zero or negative totals use the first.
     */
    private void loadEmotion(int point) {
        if (point <= 30) {
            mImvEmotion.setImageDrawable(getResources().getDrawable(R.drawable.baseline_sentiment_very_dissatisfied_black_48));
        } else if (point <= 60) {
            mImvEmotion.setImageDrawable(getResources().getDrawable(R.drawable.baseline_sentiment_dissatisfied_black_48));
        } else if (point <= 90) {
            mImvEmotion.setImageDrawable(getResources().getDrawable(R.drawable.baseline_sentiment_satisfied_black_48));
        } else {
            mImvEmotion.setImageDrawable(getResources().getDrawable(R.drawable.baseline_sentiment_very_satisfied_black_48));
        }
        mTvPoint.setText(String.format(Locale.getDefault(), "%d ĐIỂM", point));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads for any request or result code, because both screens write the total straight to
        // Hawk.
        loadEmotion(Hawk.get(Constants.POINT, 0));
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void loadRewardedVideoAd() {
        // The unit id comes from resources; the result arrives through onRewardedVideoAdLoaded or
        // onRewardedVideoAdFailedToLoad.
        mRewardedVideoAd.loadAd(getString(R.string.admob_unit_id_video_ads), new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        mBtnViewAds.setText(R.string.view_ads);
        mBtnViewAds.setEnabled(true);
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // The shown ad is used up, so the button is locked and a fresh ad is requested;
        // onRewardedVideoAdLoaded unlocks it again.
        mBtnViewAds.setText(R.string.loading_ad);
        mBtnViewAds.setEnabled(false);
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Adds the rolled award to the stored total and refreshes the icon; for example, 57 stored
        // plus 40 becomes 97, which shows the very satisfied icon.
        Hawk.put(Constants.POINT, Hawk.get(Constants.POINT, 0) + point);
        loadEmotion(Hawk.get(Constants.POINT, 0));
        new MaterialStyledDialog.Builder(this)
                .setTitle(String.format(Locale.getDefault(), "NHẬN ĐƯỢC %d ĐIỂM", point))
                .setDescription(String.format(Locale.getDefault(), "Chúc mừng, bạn đã được cộng thêm %d điểm!", point))
                .setStyle(Style.HEADER_WITH_TITLE)
                .setHeaderColor(R.color.colorPrimary)
                .setHeaderDrawable(R.drawable.background_dark)
                .setCancelable(false)
                .setPositiveText(R.string.close_setting)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The dialog is not cancelable, so this button is the only way it clears
                        // the pending award.
                        point = 0;
                    }
                })
                .setIcon(getResources().getDrawable(R.drawable.baseline_sentiment_very_dissatisfied_black_48))
                .build().show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int error) {
        // The button keeps its disabled state and now shows the failure text in place of the
        // loading text.
        mBtnViewAds.setText(R.string.cannot_load_ads);
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onResume() {
        // The lifecycle calls are forwarded to the rewarded ad so it follows the activity's
        // resume, pause and destroy.
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
}
