/*
 * Sets a view's transition visibility, choosing between ViewUtilsBase's fallback and a direct View
 * call by SDK level and a shared flag.
 */
package app.transition;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

public class ViewUtilsImpl extends ViewUtilsBase {

    /**
     * Static and shared by all instances. Once a NoSuchMethodError sets it false, later calls on
     * non-P devices do nothing at all.
     */
    public static boolean sTryHiddenSetTransitionVisibility = true;

    @SuppressLint("NewApi")
    @Override
    public void setTransitionVisibility(View view, int visibility) {
        // Android P (API 28) always takes the ViewUtilsBase path and never tries the direct call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            // Fall back on the equivalent in ViewUtilsBase
            super.setTransitionVisibility(view, visibility);
        } else if (sTryHiddenSetTransitionVisibility) {
            try {
                view.setTransitionVisibility(visibility);
            } catch (NoSuchMethodError e) {
                // Suppress exception and make no further attempts to call the method.
                sTryHiddenSetTransitionVisibility = false;
            }
        }
    }
}
