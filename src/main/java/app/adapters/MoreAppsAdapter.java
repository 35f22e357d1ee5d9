/*
 * Lists channels in a RecyclerView with an ad row after every two channels. getItemCount,
 * getItemViewType and onBindViewHolder share the adInterval rule. The count adds the ad slots, the
 * view type marks slots whose position plus one is a multiple of adInterval, and binding maps the
 * other slots back to channel indices. Channel rows load the image with Glide, show the name and
 * get a click listener, while ad rows are filled through SplashActivity.showAd.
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

import databinding.AdBinding;
import bindings.MoreAppsItemBinding;

import com.privovex.ayatvprodse.Design.SplashActivity;
import com.privovex.ayatvprodse.Models.MyChannelsListItem;
import com.privovex.ayatvprodse.R;
import com.bumptech.glide.Glide;

import java.util.List;

import views.ViewLookup;

public final class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Ad slots report this type and channel slots report 0, so the two values must differ.
     */
    public int adViewType = 1;
    /**
     * With 3, slots 2, 5, 8 and so on are ads; it is used as a modulus and, as adInterval - 1, as
     * a divisor, so it must stay at least 2.
     */
    public int adInterval = 3;
    public Activity activity;
    public List<MyChannelsListItem> channels;
    public AdBinding adBinding;

    public MoreAppsAdapter(Activity activity, List<MyChannelsListItem> channels) {
        this.activity = activity;
        this.channels = channels;
    }

    @Override
    public final int getItemCount() {
        // Example: 5 channels give 5 + 4/2 = 7 rows.
        if (channels.size() > 0){
            return channels.size() + (channels.size() - 1) / (adInterval - 1);
        }else
        return channels.size();
    }

    public final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public MoreAppsItemBinding binding;

        public ChannelViewHolder(View view) {
            super(view);
            // Holds the ID under check so the exception names the first missing view.
            int id;
            ImageView ChannelImage = (ImageView) ViewLookup.findChildViewById(view, R.id.ChannelImage);
            if (ChannelImage != null) {
                id = R.id.ChannelName;
                TextView ChannelName = (TextView) ViewLookup.findChildViewById(view, R.id.ChannelName);
                if (ChannelName != null) {
                    id = R.id.imageView3;
                    ImageView imageView3 = (ImageView) ViewLookup.findChildViewById(view, R.id.imageView3);
                    if (imageView3 != null) {
                        // The root is cast to CardView, so the inflated layout's root must be one.
                        binding = new MoreAppsItemBinding((CardView) view, ChannelImage, ChannelName, imageView3);
                        return;
                    }
                }
            } else {
                id = R.id.ChannelImage;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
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

            // newPosition subtracts the ads before this slot, and integer division makes
            // Math.round a no-op: with adInterval 3, slot 4 gives 4 - 4 / 3 = 3, the fourth
            // channel.
            ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
            MyChannelsListItem channel = channels.get(newPosition);
            Glide.with(activity).load(channel.getChannelImage()).into(channelViewHolder.binding.channelImage);
            channelViewHolder.binding.channelName.setText(channel.getChannelName());
            // The listener gets the channel index, not the adapter position.
            holder.itemView.setOnClickListener(new ChannelLinkClickListener(this, newPosition));
        }else if(holder.getItemViewType() == adViewType){
                // Binds this row's own view again rather than using the shared adBinding field.
                SplashActivity.showAd(activity, AdBinding.bind(holder.itemView).adContainer);//Show ad
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Stays null for types other than 0 and adViewType, which getItemViewType never returns.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(activity);


        if (i == 0) {
            View view = inflater.inflate(R.layout.moreapps, viewGroup, false);
            viewHolder = new ChannelViewHolder(view);
        } else if (i == adViewType) {
            View view = inflater.inflate(R.layout.layout_ad, viewGroup, false);
            viewHolder = new AdViewHolder(view);
        }
        return viewHolder;
    }


    public final class AdViewHolder extends RecyclerView.ViewHolder {

        public AdViewHolder(View view) {
            super(view);
            // Overwrites the adapter-wide adBinding, so that field holds the binding of the most
            // recently created ad holder.
            adBinding = AdBinding.bind(view);
        }
    }
}
