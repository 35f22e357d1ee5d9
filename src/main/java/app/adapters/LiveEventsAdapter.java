/*
 * Lists live events without ad rows, so each adapter position is directly an events index.
 * onCreateViewHolder inflates the events layout, and onBindViewHolder loads both team images with
 * Glide, each with a listener that swaps its progress bar for the image once loaded. It also sets
 * the team names and attaches a LiveEventClickListener that opens the player.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privovex.ayatvprodse.Models.LiveEventsItem;
import com.privovex.ayatvprodse.R;
import com.bumptech.glide.Glide;

import java.util.List;

public final class LiveEventsAdapter extends RecyclerView.Adapter {
    public Activity context;
    public List<LiveEventsItem> events;

    public final class EventViewHolder extends RecyclerView.ViewHolder {
        public ImageView team1Image, team2Image;
        public TextView team1Name, team2Name;
        public ProgressBar team1Progress, team2Progress;

        /**
         * Views are looked up with findViewById and not checked, so a layout without one of these
         * IDs leaves a null field that fails on the first bind.
         */
        public EventViewHolder(View view) {
            super(view);
            this.team1Image = view.findViewById(R.id.Team1);
            this.team2Image = view.findViewById(R.id.Team2);
            this.team1Progress = view.findViewById(R.id.ProgressTeam1);
            this.team2Progress = view.findViewById(R.id.ProgressTeam2);
            this.team1Name = view.findViewById(R.id.Team1Name);
            this.team2Name = view.findViewById(R.id.Team2Name);
        }
    }

    public LiveEventsAdapter(Activity activity, List<LiveEventsItem> list) {
        this.context = activity;
        this.events = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EventViewHolder eventViewHolder = (EventViewHolder) viewHolder;
        // The listener holds this holder, so a successful load hides team1Progress and shows
        // team1Image; a failure leaves both views unchanged.
        Glide.with(this.context).load(this.events.get(i).getTeam1Image()).listener(new TeamOneImageListener(eventViewHolder)).into(eventViewHolder.team1Image);
        Glide.with(this.context).load(this.events.get(i).getTeam2Image()).listener(new TeamTwoImageListener(eventViewHolder)).into(eventViewHolder.team2Image);
        eventViewHolder.team1Name.setText(this.events.get(i).getTeam1Name());
        eventViewHolder.team2Name.setText(this.events.get(i).getTeam2Name());
        // Kind 0 tells LiveEventClickListener that its owner is this adapter, and i is used as the
        // events index.
        eventViewHolder.itemView.setOnClickListener(new LiveEventClickListener(this, i, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new EventViewHolder(LayoutInflater.from(this.context).inflate(R.layout.events, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.events.size();
    }
}
