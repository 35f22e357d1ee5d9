/*
 * Feeds a RecyclerView with league rows and interleaved native ad rows. getItemCount adds one ad
 * slot for every adInterval - 1 leagues after the first, getItemViewType marks each adInterval-th
 * slot as an ad, and onBindViewHolder maps an adapter position back to a league index by
 * subtracting the ad slots before it. All three read the same adInterval, so they stay aligned
 * only while it keeps one value. League rows load their image with Glide and get a click listener
 * chosen by league type; ad rows are filled by SplashActivity.showAd.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.AdBinding;
import bindings.LeagueItemBinding;

import com.privovex.ayatvprodse.Design.SplashActivity;
import com.privovex.ayatvprodse.Models.MyLeaguesListItem;
import com.privovex.ayatvprodse.R;
import com.bumptech.glide.Glide;

import java.util.List;

import views.ViewLookup;

/**
 * Lists leagues with an ad row in every adInterval-th slot. A league's type decides which screen
 * its row opens.
 */
public final class CountryLeaguesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Must not be 0, which is the league row type.
     */
    public int adViewType = 1;
    /**
     * Used as a divisor and a modulus, so it must never be zero. With 3, slots 2, 5, 8... hold
     * ads.
     */
    public int adInterval = 3;
    /**
     * Used for inflating, for Glide and by the click listeners, which start screens from it.
     */
    public Activity activity;
    /**
     * Indexed by league index, not adapter position; the adapter keeps the caller's list rather
     * than a copy of its own.
     */
    public List<MyLeaguesListItem> leagues;
    /**
     * Each new ad holder overwrites this, so it refers only to the latest one.
     */
    public AdBinding adBinding;

    public CountryLeaguesAdapter(Activity activity, List<MyLeaguesListItem> leagues) {
        this.activity = activity;
        this.leagues = leagues;
    }

    @Override
    public final int getItemCount() {
        // The empty branch keeps the formula off an empty list: with adInterval 2, (0 - 1) / 1
        // would give a count of -1. adInterval - 1 is a divisor too, so adInterval must not be 1.
        if (leagues.size() > 0) {
            // Example: 6 leagues give 6 + 5/2 = 8 rows, with ads at slots 2 and 5.
            return leagues.size() + (leagues.size() - 1) / (adInterval - 1);
        } else
            return leagues.size();
    }

    public final class LeagueViewHolder extends RecyclerView.ViewHolder {
        public LeagueItemBinding binding;

        public LeagueViewHolder(View view) {
            super(view);
            // A null result ends in the exception below, which names the missing id.
            ImageView MyLeagueImage = (ImageView) ViewLookup.findChildViewById(view, R.id.MyLeagueImage);
            if (MyLeagueImage != null) {
                // The row root must be a CardView, or this cast throws.
                binding = new LeagueItemBinding((CardView) view, MyLeagueImage, 0);
                return;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.MyLeagueImage)));
        }
    }


    @Override
    public final int getItemViewType(int position) {
        // A slot is an ad when its one-based number is a multiple of adInterval.
        if ((position + 1) % adInterval == 0) {
            return adViewType;
        } else return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example: position 4 has one ad slot before it, so it reads league index 3.
        if (holder.getItemViewType() == 0) {

            //Calculating Item position if includes ads
            int newPosition = position - Math.round(position / adInterval);

            LeagueViewHolder leagueViewHolder = (LeagueViewHolder) holder;
            // position / adInterval is integer division, giving the number of ad slots before this
            // position; example: 4 leagues give 5 rows, and positions 0, 1, 3, 4 read leagues 0 to
            // 3.
            MyLeaguesListItem league = leagues.get(newPosition);
            // Reloaded on every bind, so a recycled row shows the new league's picture.
            Glide.with(activity).load(league.getLeagueImage()).into(leagueViewHolder.binding.leagueImage);

            // getLeagueType() must not be null, or equals throws. Only "channels", "youtube" and
            // "moreapps" get a listener here; any other type clears a recycled row's listener.
            if (leagues.get(newPosition).getLeagueType().equals("channels")) {
                // ChannelsClickListener reads leagues at this index when clicked, not at bind
                // time.
                holder.itemView.setOnClickListener(new ChannelsClickListener(this, newPosition));
            } else if (leagues.get(newPosition).getLeagueType().equals("youtube")) {
                holder.itemView.setOnClickListener(new YoutubeClickListener(this, newPosition));
            } else if (leagues.get(newPosition).getLeagueType().equals("moreapps")) {
                holder.itemView.setOnClickListener(new MoreAppsClickListener(this, newPosition));
            } else {
                holder.itemView.setOnClickListener(null);
            }
        } else if (holder.getItemViewType() == adViewType) {
            // Binds from itemView, because the shared adBinding may hold a different ad row.
            SplashActivity.showAd(activity, AdBinding.bind(holder.itemView).adContainer);//Show ad
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(activity);


        // Any view type other than 0 or adViewType yields a null holder.
        if (i == 0) {
            View view = inflater.inflate(R.layout.myleaguescard, viewGroup, false);
            // Throws if myleaguescard lacks MyLeagueImage or its root is not a CardView.
            viewHolder = new LeagueViewHolder(view);
        } else if (i == adViewType) {
            View view = inflater.inflate(R.layout.layout_ad, viewGroup, false);
            // Constructing it replaces the adapter's adBinding.
            viewHolder = new AdViewHolder(view);
        }
        return viewHolder;
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {

        public AdViewHolder(View view) {
            super(view);
            adBinding = AdBinding.bind(view);
        }
    }
}
