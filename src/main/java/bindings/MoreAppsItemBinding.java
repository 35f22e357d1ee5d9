/*
 * Holds the image and name views of a more-apps row; the CardView root and imageView3 are passed
 * to the constructor but not kept.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * A more-apps row (moreapps).
 */
public final class MoreAppsItemBinding {
    public final ImageView channelImage;
    public final TextView channelName;

    public MoreAppsItemBinding(CardView root, ImageView channelImage, TextView channelName, ImageView imageView3) {
        this.channelImage = channelImage;
        this.channelName = channelName;
    }
}
