/*
 * Image-load listener that LiveEventsAdapter attaches for team 2's image. A successful load hides
 * the row's team2Progress and shows team2Image, while onFailed leaves both views as they were.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import imageload.ImageLoadCallback;

public final class TeamTwoImageListener implements ImageLoadCallback<Drawable> {
    public final LiveEventsAdapter.EventViewHolder viewHolder;

    public TeamTwoImageListener(LiveEventsAdapter.EventViewHolder eventViewHolder) {
        this.viewHolder = eventViewHolder;
    }

    @Override
    public final void onLoaded(Drawable drawable) {
        viewHolder.team2Progress.setVisibility(View.GONE);
        viewHolder.team2Image.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailed() {
    }
}
