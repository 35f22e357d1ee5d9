/*
 * Lists league cards, each an image and a name, with an ad row at every fourth position.
 * getItemCount and getItemViewType lay out the mixed positions, onCreateViewHolder inflates a
 * league card or an ad layout, and onBindViewHolder maps a card position to a leagues index before
 * filling it. Clicking a card runs TabClickListener in kind 0, which opens the scores screen with
 * that league's results, fixtures and standing.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.privovex.ayatvprodse.Design.SplashActivity;
import com.privovex.ayatvprodse.Models.ScoreMod.leaguesModel;
import com.privovex.ayatvprodse.R;
import com.bumptech.glide.Glide;

import databinding.AdBinding;
import databinding.LeagueCardBinding;

import views.ViewLookup;

import java.util.List;

public final class LeaguesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AdBinding adBinding;
    public Activity context;
    public List<leaguesModel> leagues;
    /**
     * spanCount must stay at least 2, since getItemCount divides by spanCount - 1.
     */
    public int adViewType = 1, spanCount = 4;// every spanCount-th row is an ad

    public final class LeagueViewHolder extends RecyclerView.ViewHolder {
        public LeagueCardBinding leagueBinding;

        public LeagueViewHolder(View view) {
            super(view);
            // missingId tracks the view about to be looked up, so the exception below names
            // whichever of LeagueImage or LeagueName is absent first.
            int missingId = R.id.LeagueImage;
            ImageView leagueImage = (ImageView) ViewLookup.findChildViewById(view, R.id.LeagueImage);
            if (leagueImage != null) {
                missingId = R.id.LeagueName;
                TextView leagueName = (TextView) ViewLookup.findChildViewById(view, R.id.LeagueName);
                if (leagueName != null) {
                    leagueBinding = new LeagueCardBinding((CardView) view, leagueImage, leagueName);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(View view) {
            super(view);
            // Overwrites the adapter-wide adBinding with the newest ad view; binds read their own row.
            adBinding=AdBinding.bind(view);
        }
    }

    public LeaguesAdapter(Activity context, List<leaguesModel> leagues) {
        this.context = context;
        this.leagues = leagues;
    }

    @Override
    public final int getItemCount() {
        // one ad row after every spanCount - 1 items
        return  leagues.size()>0?leagues.size() + (leagues.size() - 1) / (spanCount - 1):leagues.size();
    }
    @Override
    public final int getItemViewType(int position){
        if((position + 1) %spanCount == 0){
            return adViewType;
        }else {
            return 0;
        }
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == 0) {
            // Subtracts the ads already passed: with spanCount 4, position 4 gives 4 - 1 = 3 and
            // position 8 gives 8 - 2 = 6. The quotient is already an integer, so Math.round leaves
            // it as is.
            int pos = position - Math.round(position/spanCount);
            LeagueViewHolder viewHolder = (LeagueViewHolder) holder;
            leaguesModel modelLeague = leagues.get(pos);
            Glide.with(context).load(modelLeague.getLeagueImage()).into(viewHolder.leagueBinding.leagueImage);//League Image
            viewHolder.leagueBinding.leagueName.setText(modelLeague.getLeagueName());//League Name
            // Kind 0 makes TabClickListener treat its owner as a LeaguesAdapter, and pos is the
            // leagues index it reads.
            holder.itemView.setOnClickListener(new TabClickListener(this,pos,0));//on Item Click
        } else if (holder.getItemViewType() == adViewType) {
            //Show Ad
            CardView cardView = AdBinding.bind(holder.itemView).root;
            SplashActivity.showAd(context, cardView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.leaguecard, parent, false);
            return new LeagueViewHolder(view);
        } else if (viewType == adViewType) {
            View view2 = inflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(view2);
        } else {
            return null;
        }
    }
}
