/*
 * Lists match results in a RecyclerView with an ad row in every sixth slot. The adInterval rule
 * ties three methods together. getItemCount adds one slot for every five results after the first,
 * getItemViewType marks slots whose position plus one is a multiple of adInterval, and
 * onBindViewHolder maps the other slots back to result indices. Result rows show the date, team
 * names and scores, while ad rows are filled by SplashActivity.showAd.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.AdBinding;
import bindings.ResultItemBinding;

import com.privovex.ayatvprodse.Design.SplashActivity;
import com.privovex.ayatvprodse.Models.ScoreMod.ResultsModel;
import com.privovex.ayatvprodse.R;

import java.util.List;

import views.ViewLookup;

public final class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Ad slots report this type and result slots report 0, so the two values must differ.
     */
    public int adViewType = 1;
    /**
     * Used as a divisor and a modulus, so it must stay at least 2. With 6, slots 5, 11, 17... are
     * ads.
     */
    public int adInterval = 6;
    public List<ResultsModel> results;
    public Activity activity;
    public AdBinding adBinding;


    public final class ResultViewHolder extends RecyclerView.ViewHolder {
        public ResultItemBinding binding;

        public ResultViewHolder(View view) {
            super(view);
            // Tracks the ID under check so the exception names the first missing view.
            int id;
            TextView ResultTimer = (TextView) ViewLookup.findChildViewById(view, R.id.ResultTimer);
            if (ResultTimer != null) {
                id = R.id.Team1Name;
                TextView Team1Name = (TextView) ViewLookup.findChildViewById(view, R.id.Team1Name);
                if (Team1Name != null) {
                    id = R.id.Team1Score;
                    TextView Team1Score = (TextView) ViewLookup.findChildViewById(view, R.id.Team1Score);
                    if (Team1Score != null) {
                        id = R.id.Team2Name;
                        TextView Team2Name = (TextView) ViewLookup.findChildViewById(view, R.id.Team2Name);
                        if (Team2Name != null) {
                            id = R.id.Team2Score;
                            TextView Team2Score = (TextView) ViewLookup.findChildViewById(view, R.id.Team2Score);
                            if (Team2Score != null) {
                                id = R.id.med;
                                // The med view only has to exist; it is not passed to the binding.
                                if (ViewLookup.findChildViewById(view, R.id.med) != null) {
                                    ConstraintLayout cardView = (ConstraintLayout) view;
                                    binding = new ResultItemBinding(ResultTimer, Team1Name, Team1Score, Team2Name, Team2Score);
                                    return;
                                }
                            }
                        }
                    }
                }
            } else {
                id = R.id.ResultTimer;
            }
            // Thrown when any of the six lookups fails, so the result layout must contain them
            // all.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    public ResultsAdapter(List<ResultsModel> results, Activity activity) {
        this.results = results;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // An empty list gives no rows, so no ad appears without results.
        if (results.size() > 0) {
            // Example: 12 results give 12 + 11/5 = 14 rows, with ads at slots 5 and 11.
            return results.size() + (results.size() - 1) / (adInterval - 1);
        }else
        return results.size();
    }

    @Override
    public final int getItemViewType(int position){
        if ((position + 1) % adInterval == 0){
            return adViewType;
        }else return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == 0) {

            //Calculating Item position if includes ads
            int newPosition = position - Math.round(position/adInterval);

            // Ads before this slot are subtracted, and integer division makes Math.round a no-op.
            // Slot 13 gives 13 - 13 / 6 = 11, the last of 12 results, while slot 11 is an ad and
            // never reaches this branch.
            ResultViewHolder resultViewHolder = (ResultViewHolder) holder;
            ResultsModel result = results.get(newPosition);
            resultViewHolder.binding.resultTimer.setText(result.getMatchDate());
            resultViewHolder.binding.team1Name.setText(result.getT1Name());
            resultViewHolder.binding.team2Name.setText(result.getT2Name());
            resultViewHolder.binding.team1Score.setText(result.getT1Score());
            resultViewHolder.binding.team2Score.setText(result.getTeam2Score());

        }else if(holder.getItemViewType() == adViewType){
            // Each ad row binds its own view again instead of using the shared adBinding field.
            SplashActivity.showAd(activity, AdBinding.bind(holder.itemView).adContainer);//Show ad
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Remains null for a view type other than 0 or adViewType, which getItemViewType never
        // produces.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(activity);


        if (i == 0) {
            View view = inflater.inflate(R.layout.resultscard, viewGroup, false);
            viewHolder = new ResultViewHolder(view);
        } else if (i == adViewType) {
            View view = inflater.inflate(R.layout.layout_ad, viewGroup, false);
            viewHolder = new AdViewHolder(view);
        }
        return viewHolder;
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {

        public AdViewHolder(View view) {
            super(view);
            // Overwrites the adapter-wide adBinding, which ends up holding the latest ad holder's
            // binding.
            adBinding = AdBinding.bind(view);
        }
    }
}
