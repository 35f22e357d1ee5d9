/*
 * Routes a ReceivedContent to a view by unwrapping its ContentInfoCompat and passing it to
 * ViewCompat.performReceiveContent, which reaches the view's receive-content listener.
 */
package compat;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ContentReceiver {

    /** Hands the content to the view's receiver; returns what it did not consume, or null. */
    public static ContentInfoCompat performReceiveContent(View view, ReceivedContent content) {
        return ViewCompat.performReceiveContent(view, content.impl);
    }
}
