/*
 * Fades a view in when the given visibility is View.VISIBLE and out for any other value, keeping
 * the final alpha but never changing the view's real visibility.
 */
package org.zalvora.dauphathuongkhung.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class AnimationUtils {

    public static void startAlphaAnimation(View v, long duration, int visibility) {
        AlphaAnimation alphaAnimation = (visibility == View.VISIBLE) ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);

        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }
}
