/*
 * Holds the image view of a country row, found by the caller and passed in.
 */
package databinding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * A country row (countrycard).
 */
public final class ImageCardBinding {
    public final ImageView image;

    public ImageCardBinding(CardView root, ImageView image, int unused) {
        this.image = image;
    }
}
