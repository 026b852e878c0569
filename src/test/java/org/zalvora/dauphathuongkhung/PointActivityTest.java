/*
 * Robolectric tests of PointActivity, driven by the POINT value in Hawk. They cover the points
 * text and a face chosen by point band, the title and up arrow, the rewarded-video button and its
 * dialog, and refreshing on a result from AdsActivity.
 */
package org.zalvora.dauphathuongkhung;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.zalvora.dauphathuongkhung.utils.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointActivityTest {

    private static String text(PointActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getCreatedFromResId gives the resource the drawable was loaded from, so faces compare as
     * R.drawable ids.
     */
    private static int face(PointActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.imv_emotion)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void freshInstallShowsZeroPointsAndVeryDissatisfiedFace() {
        PointActivity activity = Robolectric.setupActivity(PointActivity.class);
        assertEquals("0 ĐIỂM", text(activity, R.id.tv_point));
        assertEquals(R.drawable.baseline_sentiment_very_dissatisfied_black_48, face(activity));
    }

    @Test
    public void faceFollowsPointBands() {
        // 30 must still give the very dissatisfied face, while 31, 61 and 91 each move up one
        // face. This pins the lower edges of the higher bands.
        int[] points = {30, 31, 61, 91};
        int[] faces = {R.drawable.baseline_sentiment_very_dissatisfied_black_48, R.drawable.baseline_sentiment_dissatisfied_black_48,
                R.drawable.baseline_sentiment_satisfied_black_48, R.drawable.baseline_sentiment_very_satisfied_black_48};
        for (int i = 0; i < points.length; i++) {
            Hawk.put(Constants.POINT, points[i]);
            assertEquals(faces[i], face(Robolectric.setupActivity(PointActivity.class)));
        }
    }

    @Test
    public void titleAndUpArrowGoBack() {
        PointActivity activity = Robolectric.setupActivity(PointActivity.class);
        assertEquals("Điểm của bạn", activity.getSupportActionBar().getTitle().toString());
        activity.onSupportNavigateUp();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardedVideoAddsPointsAndShowsDialog() {
        // The activity is created but not idled, so the button is seen before the ad's load
        // callback, posted to the main looper, has run.
        PointActivity activity = Robolectric.buildActivity(PointActivity.class).create().get();
        Button button = activity.findViewById(R.id.btn_view_ads);
        assertFalse(button.isEnabled());
        assertEquals("Đang tải quảng cáo…", button.getText().toString());
        ShadowLooper.idleMainLooper();
        assertTrue(button.isEnabled());
        assertEquals("Xem video nhận điểm", button.getText().toString());

        // Showing the ad runs its reward callbacks at once, so points, text and dialog are updated
        // by the time performClick returns.
        button.performClick();
        int point = Hawk.get(Constants.POINT, 0);
        assertTrue(point >= 20 && point <= 90);
        assertEquals(point + " ĐIỂM", text(activity, R.id.tv_point));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("NHẬN ĐƯỢC " + point + " ĐIỂM", dialog.getTitleView().getText().toString());
        // After dismissal the button must be disabled again until the next idle enables it, as
        // with the first load.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(button.isEnabled());
        ShadowLooper.idleMainLooper();
        assertTrue(button.isEnabled());

        // The failure callback is called directly, to check its text without a failing ad.
        activity.onRewardedVideoAdFailedToLoad(3);
        assertEquals("Không tải được quảng cáo", button.getText().toString());
    }

    @Test
    public void bannerButtonOpensAdsActivityAndResultRefreshesPoints() {
        PointActivity activity = Robolectric.setupActivity(PointActivity.class);
        activity.findViewById(R.id.btn_view_banner).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AdsActivity.class.getName(), started.intent.getComponent().getClassName());
        // POINT changes only after the launch, so the new value can reach the screen only through
        // handling the result.
        Hawk.put(Constants.POINT, 45);
        // receiveResult finds the request code from the started intent. 9988 is the result code,
        // with no data, and the screen is still expected to refresh.
        shadowOf(activity).receiveResult(started.intent, 9988, null);
        assertEquals("45 ĐIỂM", text(activity, R.id.tv_point));
        assertEquals(R.drawable.baseline_sentiment_dissatisfied_black_48, face(activity));
    }
}
