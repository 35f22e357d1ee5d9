/*
 * Checks OverlayTransitionListener's resume and end steps against a transition, a scene root, a
 * ghost view and a view tagged with that ghost. Resume either gives the ghost a parent or, while
 * an animator runs, cancels it and notifies the listeners. A last test checks the ViewUtils
 * helpers on a real view.
 */
package app.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.view.View;
import android.widget.FrameLayout;

import com.privovex.ayatvprodse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverlayTransitionListenerTest {
    private final FrameLayout sceneRoot = new FrameLayout(RuntimeEnvironment.getApplication());
    private final View ghost = new View(sceneRoot.getContext());
    private final View tagged = new View(sceneRoot.getContext());
    private final OverlayTransition transition = new OverlayTransition();
    private final OverlayTransitionListener listener =
            new OverlayTransitionListener(transition, sceneRoot, ghost, tagged);

    @Test
    public void resumeAddsTheGhostOrCancelsTheRunningTransition() {
        int[] cancels = {0};
        // Counts onTransitionCancel calls so the first resume can be shown not to cancel.
        transition.listeners.add(new TransitionListenerAdapter() {
            @Override
            public void onTransitionCancel() {
                cancels[0]++;
            }
        });
        listener.resume();
        assertNotNull(ghost.getParent());
        assertEquals(0, cancels[0]);

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.start();
        // With a started animator in currentAnimators, resume must cancel it and fire exactly one
        // cancel event.
        transition.currentAnimators.add(animator);
        listener.resume();
        assertFalse(animator.isStarted());
        assertEquals(1, cancels[0]);
    }

    @Test
    public void endClearsTheTagRemovesTheGhostAndTheListener() {
        tagged.setTag(R.id.save_overlay_view, ghost);
        // Registered on the transition so the end step can be seen removing it.
        transition.listeners.add(listener);
        listener.resume();
        listener.onTransitionEnd(transition);
        assertNull(tagged.getTag(R.id.save_overlay_view));
        assertNull(ghost.getParent());
        assertTrue(transition.listeners.isEmpty());
    }

    @Test
    public void viewUtilsWorkOnARealView() {
        ViewUtilsImpl utils = new ViewUtilsApi29();
        sceneRoot.addView(tagged);
        // Places tagged at left 10 and top 20.
        utils.setLeftTopRightBottom(tagged, 10, 20, 40, 60);
        utils.setTransitionAlpha(tagged, 0.5f);
        assertEquals(0.5f, utils.getTransitionAlpha(tagged), 0f);
        new ViewUtilsImpl().setTransitionVisibility(tagged, View.INVISIBLE);
        assertEquals(View.INVISIBLE, tagged.getVisibility());

        Matrix matrix = new Matrix();
        utils.transformMatrixToGlobal(tagged, matrix);
        float[] point = {1, 1};
        matrix.mapPoints(point);
        // The global matrix adds tagged's offset: point (1,1) maps to x = 1 + 10 = 11, since
        // sceneRoot has no parent and sits at 0,0.
        assertEquals(11f, point[0], 0f);
        utils.transformMatrixToLocal(tagged, matrix);
        // The local transform undoes the global one, so the matrix returns to identity.
        assertTrue(matrix.isIdentity());
    }
}
