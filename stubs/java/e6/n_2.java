/*
 * Hands each click straight to its listener.
 */
package e6;

import android.view.View;

/**
 * Stand-in for the player UI's click handler that ClickDispatcher's other kind hands on to (e6.n_2):
 * it passes the click to the listener it was made with.
 */
public final class n_2 {
    public final View.OnClickListener listener;

    public n_2(View.OnClickListener listener) {
        this.listener = listener;
    }

    public static void a(n_2 handler, View view) {
        handler.listener.onClick(view);
    }
}
