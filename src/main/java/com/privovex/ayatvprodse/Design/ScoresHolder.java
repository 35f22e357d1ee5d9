/*
 * Hosts the scores pages in a ViewPager2 fed by TabsPagerAdapter, with a worm-dots indicator bound
 * to the pager.
 */
package com.privovex.ayatvprodse.Design;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.TabsPagerAdapter;

import com.privovex.ayatvprodse.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * A league's results and fixtures pages, with dots for the page shown.
 */
public class ScoresHolder extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scores_holder);
        ViewPager2 viewPager2 = findViewById(R.id.pager);
        // The adapter is set first so the indicator has pages to count when it attaches.
        viewPager2.setAdapter(new TabsPagerAdapter(this));
        ((WormDotsIndicator) findViewById(R.id.dots)).attachTo(viewPager2);
    }
}
