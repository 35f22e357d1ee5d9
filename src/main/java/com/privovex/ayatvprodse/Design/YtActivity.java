/*
 * Shows one video by loading the embed page for the VideoId extra into a WebView.
 */
package com.privovex.ayatvprodse.Design;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.privovex.ayatvprodse.R;

/**
 * Plays the video of the "VideoId" extra in the video site's embed page.
 */
public class YtActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yt);
        WebView video = findViewById(R.id.video);
        video.getSettings().setJavaScriptEnabled(true);
        // A missing extra appends the text null; JavaScript is on because the embed player runs on
        // it.
        video.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("VideoId"));
    }
}
