/*
 * Applies transition-time changes to a View through its public setters and maps matrices between
 * local and root space by walking the parent chain.
 */
package app.transition;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

/** The transition calls on a View, done with the public View calls that older APIs have. */
public class ViewUtilsBase {

    public void setTransitionVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public float getTransitionAlpha(View view) {
        return view.getAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    /**
     * Recurses to the root first, then pre-applies the parent's negative scroll, the view's left
     * and top and its own transform, so the matrix maps local points to root coordinates. Example:
     * left 10 under a parent scrolled by 4 puts local x 0 at 6 in the parent's frame.
     */
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformMatrixToGlobal(parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        matrix.preConcat(view.getMatrix());
    }

    /**
     * Builds the inverse mapping with post-operations in reverse order; a view transform that
     * cannot be inverted is skipped.
     */
    public void transformMatrixToLocal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformMatrixToLocal(parentView, matrix);
            matrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix inverse = new Matrix();
        if (view.getMatrix().invert(inverse)) {
            matrix.postConcat(inverse);
        }
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.layout(left, top, right, bottom);
    }
}
