/*
 * Binds the ad row, whose single CardView serves as both root and ad container.
 */
package databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * The ad row (layout_ad): its root is the card that the ad fills.
 */
public final class AdBinding {
    public final CardView root;
    public final CardView adContainer;

    private AdBinding(CardView root, CardView adContainer) {
        this.root = root;
        this.adContainer = adContainer;
    }

    public static AdBinding bind(View view) {
        // Throws ClassCastException when the row's root view is not a CardView.
        CardView adContainer = (CardView) view;
        return new AdBinding(adContainer, adContainer);
    }
}
