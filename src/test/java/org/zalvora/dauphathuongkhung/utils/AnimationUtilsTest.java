/*
 * Checks that AnimationUtils.startAlphaAnimation attaches a fill-after animation to the view. Its
 * alpha at 300 ms, the duration passed in, must be 1 for VISIBLE and 0 for GONE.
 */
package org.zalvora.dauphathuongkhung.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AnimationUtilsTest {

    private static float endAlpha(int visibility) {
        View view = new View(RuntimeEnvironment.getApplication());
        AnimationUtils.startAlphaAnimation(view, 300, visibility);
        Animation animation = view.getAnimation();
        assertTrue(animation.getFillAfter());
        Transformation transformation = new Transformation();
        // Starting at time 0 and sampling at 300 reads the transformation at the animation's end,
        // so the alpha is its final value.
        animation.setStartTime(0);
        animation.getTransformation(300, transformation);
        return transformation.getAlpha();
    }

    @Test
    public void fadesInForVisibleAndOutOtherwise() {
        assertEquals(1f, endAlpha(View.VISIBLE), 0f);
        assertEquals(0f, endAlpha(View.GONE), 0f);
    }
}
