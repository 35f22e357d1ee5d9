/*
 * Shows a list of videos: onCreate reads the "league" intent extra as a JSON array, turns it into
 * channel items with JsonConverter and gives them to a YtListAdapter on the list RecyclerView.
 */
package com.privovex.ayatvprodse.Design;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.YtListAdapter;

import com.google.gson.reflect.TypeToken;
import com.privovex.ayatvprodse.Models.MyChannelsListItem;
import com.privovex.ayatvprodse.R;

import json.JsonConverter;

import java.util.List;

/**
 * A league's videos (the "league" extra); a video opens YtActivity.
 */
public class YtListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // The anonymous TypeToken keeps the full List<MyChannelsListItem> type, so Gson builds
        // item objects rather than plain maps.
        List<MyChannelsListItem> channels = new JsonConverter().fromJson(getIntent().getStringExtra("league"), new TypeToken<List<MyChannelsListItem>>() {}.getType());
        RecyclerView list = findViewById(R.id.list);
        list.setAdapter(new YtListAdapter(this, channels));
    }
}
