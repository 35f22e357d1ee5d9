/*
 * Image-load listener that LiveEventsAdapter attaches for team 1's image. A successful load hides
 * the row's team1Progress and shows team1Image, while onFailed leaves both views as they were.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import imageload.ImageLoadCallback;

public final class TeamOneImageListener implements ImageLoadCallback<Drawable> {
    public final LiveEventsAdapter.EventViewHolder viewHolder;

    public TeamOneImageListener(LiveEventsAdapter.EventViewHolder eventViewHolder) {
        this.viewHolder = eventViewHolder;
    }

    @Override
    public final void onLoaded(Drawable drawable) {
        viewHolder.team1Progress.setVisibility(View.GONE);
        viewHolder.team1Image.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailed() {
    }
}
