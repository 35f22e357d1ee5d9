/*
 * Lists channel cards in a RecyclerView with an ad row at every third position. getItemCount and
 * getItemViewType lay out the mixed positions, and onCreateViewHolder inflates a channel card or
 * an ad layout for each type. onBindViewHolder maps each card position back to a list index, fills
 * the card, and attaches a ChannelClickListener that opens the player.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.privovex.ayatvprodse.Design.SplashActivity;
import com.privovex.ayatvprodse.Models.MyChannelsListItem;
import com.privovex.ayatvprodse.R;
import com.bumptech.glide.Glide;

import databinding.AdBinding;
import databinding.ChannelItemBinding;

import java.util.List;

public final class ChannelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AdBinding adBinding;
    public Activity context;
    public List<MyChannelsListItem> channels;
    /**
     * spanCount must stay at least 2, since getItemCount divides by spanCount - 1.
     */
    public int adViewType = 1, spanCount = 3;// every spanCount-th row is an ad

    public final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public ChannelItemBinding channelBinding;

        public ChannelViewHolder(View view) {
            super(view);
            channelBinding = ChannelItemBinding.bind(view);
        }
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(View view) {
            super(view);
            // Each ad holder overwrites the adapter-wide adBinding; binds read their own row's
            // view.
            adBinding=AdBinding.bind(view);
        }
    }

    public ChannelsAdapter(Activity context, List<MyChannelsListItem> channels) {
        this.context = context;
        this.channels = channels;
    }

    /**
     * For 5 channels: 5 + 4 / 2 = 7 positions; positions 2 and 5 are ads, leaving 0, 1, 3, 4 and 6
     * for the five channels. An empty list gives 0.
     */
    @Override
    public final int getItemCount() {
        // one ad row after every spanCount - 1 items
        return channels.size() > 0 ? channels.size() + (channels.size() - 1) / (spanCount - 1) : channels.size();
    }
    @Override
    public final int getItemViewType(int position){
        if((position + 1)%spanCount == 0){
            return adViewType;
        }else {
            return 0;
        }
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == 0) {
            // Subtracts the ad rows before this position; position / spanCount is already integer
            // division, so Math.round changes nothing. With spanCount 3, position 4 gives index 3
            // and position 6 gives index 4.
            int pos = position - Math.round(position/spanCount);
            ChannelViewHolder viewHolder = (ChannelViewHolder) holder;
            MyChannelsListItem model = channels.get(pos);
            Glide.with(context).load(model.getChannelImage()).into(viewHolder.channelBinding.channelImage);//set Channel Image
            viewHolder.channelBinding.channelName.setText(model.getChannelName());//set Channel Name

            // The listener receives the list index, not the adapter position, so it reads
            // channels.get(pos) directly.
            holder.itemView.setOnClickListener(new ChannelClickListener(this,pos,0));//on Item Click
        } else if (holder.getItemViewType() == adViewType) {
            //Show ADs
            CardView cardView = AdBinding.bind(holder.itemView).root;
            SplashActivity.showAd(context, cardView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // getItemViewType yields only 0 or adViewType, so both types it produces are handled here.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.channelcard, parent, false);
            return new ChannelViewHolder(view);
        } else if (viewType == adViewType) {
            View view2 = inflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(view2);
        } else {
            return null;
        }
    }
}
