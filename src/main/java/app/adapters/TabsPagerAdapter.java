/*
 * Supplies two ViewPager2 pages. Each page is a new ScoresPage whose "page" argument is its
 * position, so one fragment class serves both tabs.
 */
package app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.privovex.ayatvprodse.Design.ScoresPage;

public final class TabsPagerAdapter extends FragmentStateAdapter {

    @Override
    public final int getItemCount() {
        // createFragment therefore only receives positions 0 and 1.
        return 2;
    }

    public TabsPagerAdapter(androidx.fragment.app.FragmentActivity fm) {
        super(fm);
    }

    // page 0 the results, page 1 the fixtures
    @Override
    public final Fragment createFragment(int position) {
        Fragment page = new ScoresPage();
        Bundle args = new Bundle();
        args.putInt("page", position);
        page.setArguments(args);
        return page;
    }

}
