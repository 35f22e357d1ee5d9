/*
 * Binds a channel row's image and name views by id through ViewLookup.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privovex.ayatvprodse.R;

import views.ViewLookup;

/**
 * A channel row (channelcard).
 */
public final class ChannelItemBinding {
    public final ImageView channelImage;
    public final TextView channelName;

    private ChannelItemBinding(ImageView channelImage, TextView channelName) {
        this.channelImage = channelImage;
        this.channelName = channelName;
    }

    public static ChannelItemBinding bind(View view) {
        // ViewLookup searches only below the row's root, so both ids must sit on descendants; a
        // missing id gives a null field, since casting null succeeds.
        return new ChannelItemBinding((ImageView) ViewLookup.findChildViewById(view, R.id.ChannelImage),
                (TextView) ViewLookup.findChildViewById(view, R.id.ChannelName));
    }
}
