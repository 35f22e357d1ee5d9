package app.adapters;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabsPagerAdapter extends FragmentStateAdapter {

    /**
     * The pager always has exactly two pages.
     */
    @Override
    public final int getItemCount() {
        return 2;
    }

    public TabsPagerAdapter(androidx.fragment.app.FragmentActivity fm) {
        super(fm);
    }

}
