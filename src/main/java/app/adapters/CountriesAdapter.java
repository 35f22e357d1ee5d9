/*
 * Lists country images in a RecyclerView with an ad row at every third position, using the same
 * count and view-type arithmetic as the other card adapters. Clicking a country card runs a
 * LeagueClickListener, which passes that country's leagues on as JSON. Ad rows are filled by
 * SplashActivity.showAd on every bind.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.privovex.ayatvprodse.Design.SplashActivity;
import com.privovex.ayatvprodse.Models.MyCountriesListItem;
import com.privovex.ayatvprodse.R;
import com.bumptech.glide.Glide;

import databinding.AdBinding;
import databinding.ImageCardBinding;

import views.ViewLookup;

import java.util.List;

public final class CountriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AdBinding adBinding;
    public Activity context;
    public List<MyCountriesListItem> countries;
    /**
     * spanCount must stay at least 2, since getItemCount divides by spanCount - 1. adViewType must
     * differ from 0, the card type.
     */
    public int adViewType = 1, spanCount = 3;// every spanCount-th row is an ad

    public final class CountryViewHolder extends RecyclerView.ViewHolder {
        public ImageCardBinding countryBinding;

        public CountryViewHolder(View view) {
            super(view);
            // The card is bound by hand and the CountryImage view is required. A layout without it
            // fails here with a NullPointerException naming the missing ID, rather than later at
            // bind time.
            ImageView countryImage = (ImageView) ViewLookup.findChildViewById(view, R.id.CountryImage);
            if (countryImage == null) {
                String resourceName = view.getResources().getResourceName(R.id.CountryImage);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            countryBinding = new ImageCardBinding((CardView) view, countryImage, 0);
        }
    }
    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(View view) {
            super(view);
            // Overwrites the adapter-wide adBinding with the newest ad view; binds read their own row.
            adBinding=AdBinding.bind(view);
        }
    }

    public CountriesAdapter(Activity context, List<MyCountriesListItem> countries) {
        this.context = context;
        this.countries = countries;
    }

    @Override
    public final int getItemCount() {
        // one ad row after every spanCount - 1 items
        return countries.size()>0?countries.size() + (countries.size() - 1) / (spanCount - 1):countries.size();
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
            // Removes the ads that precede this position: with spanCount 3, position 3 gives 3 - 1
            // = 2 and position 4 gives 3. Integer division already floors, so Math.round has no
            // effect.
            int pos = position - Math.round(position/spanCount);
            CountryViewHolder viewHolder = (CountryViewHolder) holder;
            MyCountriesListItem model = countries.get(pos);
            Glide.with(context).load(model.getCountryImage()).into(viewHolder.countryBinding.image);

            // on Item Click
            holder.itemView.setOnClickListener(new LeagueClickListener(this,pos));
        } else if (holder.getItemViewType() == adViewType) {
            //Show Ad
            CardView cardView = AdBinding.bind(holder.itemView).root;
            SplashActivity.showAd(context, cardView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.countrycard, parent, false);
            return new CountryViewHolder(view);
        } else if (viewType == adViewType) {
            View view2 = inflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(view2);
        } else {
            return null;
        }
    }
}
