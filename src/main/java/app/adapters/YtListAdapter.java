/*
 * Feeds a RecyclerView with channel rows and interleaved native ad rows, using the same slot
 * arithmetic as CountryLeaguesAdapter: getItemCount adds a slot per adInterval - 1 channels,
 * getItemViewType marks every adInterval-th slot, and onBindViewHolder subtracts the earlier ad
 * slots to find the channel index. Channel rows show an image through Glide and a name and click
 * through ChannelClickListener; ad rows are filled by SplashActivity.showAd.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AdBinding;
import databinding.ChannelItemBinding;

import com.privovex.ayatvprodse.Design.SplashActivity;
import com.privovex.ayatvprodse.Models.MyChannelsListItem;
import com.privovex.ayatvprodse.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Lists channels with an ad row in every adInterval-th slot. Channel rows open through
 * ChannelClickListener.
 */
public final class YtListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Must not be 0, which is the channel row type.
     */
    public int adViewType = 1;
    /**
     * Used as a divisor and a modulus, so it must never be zero. With 3, slots 2, 5, 8... are ads.
     */
    public  int adInterval = 3;
    /**
     * Context for inflating, Glide and the click listener.
     */
    public Activity activity;
    /**
     * Indexed by channel index; ad slots have no entry here.
     */
    public List<MyChannelsListItem> channels;
    /**
     * Each new ad holder overwrites this, so it holds only the latest one.
     */
    public AdBinding adBinding;


    @Override
    public final int getItemCount() {
        // Example: 5 channels give 5 + 4 / 2 = 7 rows, ads at slots 2 and 5. Without the empty
        // branch, adInterval 2 would count (0 - 1) / 1 = -1 rows, and adInterval 1 divides by
        // zero.
        if (channels.size() > 0){
            return channels.size() + (channels.size() - 1) / (adInterval - 1);
        }else
        return channels.size();
    }

    public YtListAdapter(Activity activity, List<MyChannelsListItem> channels) {
        this.activity = activity;
        this.channels = channels;

    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {


        public AdViewHolder(View view) {
            super(view);
            // Each ad holder replaces the adapter's adBinding when created.
            adBinding = AdBinding.bind(view);
        }

    }

    public final class ChannelCardViewHolder extends RecyclerView.ViewHolder {
        public ChannelItemBinding binding;

        public ChannelCardViewHolder(View view) {
            super(view);
            // View lookup is left to ChannelItemBinding.bind, unlike the other adapters, which
            // look up each view by hand.
            binding = ChannelItemBinding.bind(view);
        }

    }

  @Override
    public final int getItemViewType(int position){
        // A slot is an ad when its one-based number is a multiple of adInterval.
        if ((position + 1) % adInterval == 0){
            return adViewType;
        }else return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example: position 7 has two ad slots before it, so it reads channel index 5.
        if (holder.getItemViewType() == 0) {

            //Calculating Item position if includes ads
            int newPosition = position - Math.round(position/adInterval);

            ChannelCardViewHolder channelCardViewHolder = (ChannelCardViewHolder) holder;
            // position / adInterval is integer division, the number of ad slots before this one.
            MyChannelsListItem channel = channels.get(newPosition);
            // Reloaded on every bind so a recycled row drops the previous channel's image.
            Glide.with(activity).load(channel.getChannelImage()).into(channelCardViewHolder.binding.channelImage);
            channelCardViewHolder.binding.channelName.setText(channel.getChannelName());
            // Passes the list index, not the adapter position.
            holder.itemView.setOnClickListener(new ChannelClickListener(this, newPosition,1));
        }else if(holder.getItemViewType() == adViewType){
             // Binds from itemView, because adBinding may belong to a different ad row.
             SplashActivity.showAd(activity, AdBinding.bind(holder.itemView).adContainer);//Show ad
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(activity);


       // Any view type other than 0 or adViewType leaves the holder null.
       if (i == 0) {
            // ChannelItemBinding.bind in the holder reads this layout's views.
            View view = inflater.inflate(R.layout.channelcard, viewGroup, false);
            viewHolder = new ChannelCardViewHolder(view);
        } else if (i == adViewType) {
            View view = inflater.inflate(R.layout.layout_ad, viewGroup, false);
            viewHolder = new AdViewHolder(view);
        }
        return viewHolder;
    }

}
