/*
 * Lists fixture cards showing a timer and two team names, with an ad row at every sixth position.
 * getItemCount and getItemViewType lay out the positions, and onCreateViewHolder picks the fixture
 * or ad layout. onBindViewHolder turns a card position into a fixtures index before setting the
 * three texts. Fixture rows get no click listener, and ad rows are filled by SplashActivity.showAd
 * on each bind.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.privovex.ayatvprodse.Design.SplashActivity;
import com.privovex.ayatvprodse.Models.ScoreMod.FixtureModel;
import com.privovex.ayatvprodse.R;

import databinding.AdBinding;
import databinding.FixtureCardBinding;

import views.ViewLookup;

import java.util.List;

public final class FixturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AdBinding adBinding;
    public List<FixtureModel> fixtures;
    public Activity context;
    /**
     * spanCount must stay at least 2 because getItemCount divides by spanCount - 1.
     */
    public int adViewType = 1, spanCount = 6;// every spanCount-th row is an ad


    public final class FixtureViewHolder extends RecyclerView.ViewHolder {
        public FixtureCardBinding fixtureBinding;

        public FixtureViewHolder(View view) {
            super(view);
            // missingId always holds the ID of the next view to look up, so when a lookup returns
            // null the exception below names exactly that view. Lookups run in the order
            // FixtureTimer, Team1Name, Team2Name, med, and the first missing view stops the chain.
            int missingId = R.id.FixtureTimer;
            TextView fixtureTimer = (TextView) ViewLookup.findChildViewById(view, R.id.FixtureTimer);
            if (fixtureTimer != null) {
                missingId = R.id.Team1Name;
                TextView team1Name = (TextView) ViewLookup.findChildViewById(view, R.id.Team1Name);
                if (team1Name != null) {
                    missingId = R.id.Team2Name;
                    TextView team2Name = (TextView) ViewLookup.findChildViewById(view, R.id.Team2Name);
                    if (team2Name != null) {
                        missingId = R.id.med;
                        TextView med = (TextView) ViewLookup.findChildViewById(view, R.id.med);
                        if (med != null) {
                            // All four views were found, so the binding is built and the
                            // constructor returns before reaching the throw.
                            fixtureBinding = new FixtureCardBinding((ConstraintLayout) view, fixtureTimer, team1Name, team2Name, med);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(View view) {
            super(view);
            // Overwrites the adapter-wide adBinding with the most recently created ad view; binds
            // read their own row's view.
            adBinding=AdBinding.bind(view);
        }
    }

    public FixturesAdapter(List<FixtureModel> fixtures, Activity context) {
        this.fixtures = fixtures;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // one ad row after every spanCount - 1 items
        return  fixtures.size()>0?fixtures.size() + (fixtures.size() - 1) / (spanCount - 1):fixtures.size();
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
            // Subtracts the ads before this position; with spanCount 6, position 6 maps to index 5
            // and position 12 to index 10. Math.round is given an integer quotient and leaves it
            // unchanged.
            int pos = position - Math.round(position/spanCount);
            FixtureViewHolder fixtureViewHolder = (FixtureViewHolder) holder;
            FixtureModel fixtureModel = fixtures.get(pos);
            fixtureViewHolder.fixtureBinding.fixtureTimer.setText(fixtureModel.getTimer());//fixture Timer
            fixtureViewHolder.fixtureBinding.team1Name.setText(fixtureModel.getTeam1Name());//Team 1 Name
            fixtureViewHolder.fixtureBinding.team2Name.setText(fixtureModel.getTeam2Name());//Team 2 Name
        } else if (holder.getItemViewType() == adViewType) {
            //Show Ad
            CardView cardView = AdBinding.bind(holder.itemView).root;
            SplashActivity.showAd(context, cardView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Only 0 and adViewType come from getItemViewType, so the null branch is not reached for
        // this adapter's own types.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.fixturescard, parent, false);
            return new FixtureViewHolder(view);
        } else if (viewType == adViewType) {
            View view2 = inflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(view2);
        } else {
            return null;
        }
    }
}
