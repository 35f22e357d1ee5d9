/*
 * Handles two kinds of click, chosen by kind. Kind 0 treats the owner as a LeaguesAdapter and
 * opens ScoresHolder through SplashActivity.openActivity with the clicked league's results,
 * fixtures and standing. Any other kind treats the owner as a WormDotsIndicator and moves its
 * pager to the clicked dot's page.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.privovex.ayatvprodse.Design.ScoresHolder;
import com.privovex.ayatvprodse.Design.SplashActivity;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import checks.NullChecks;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import java.util.Objects;

public final class TabClickListener implements View.OnClickListener {
    /**
     * Typed Object because it holds either a LeaguesAdapter or a WormDotsIndicator; the cast in
     * onClick must match kind or it throws ClassCastException.
     */
    public final Object owner;
    public final int kind;
    public final int position;

    public TabClickListener(Object owner, int i, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                LeaguesAdapter leaguesAdapter = (LeaguesAdapter) this.owner;
                int i = this.position;
                Objects.requireNonNull(leaguesAdapter);
                Intent intent = new Intent(leaguesAdapter.context, ScoresHolder.class);
                intent.putExtra("Result", leaguesAdapter.leagues.get(i).getResults());
                intent.putExtra("Fixture", leaguesAdapter.leagues.get(i).getFixtures());
                intent.putExtra("Standing", leaguesAdapter.leagues.get(i).getStanding());
                SplashActivity.openActivity(leaguesAdapter.context, intent);
                return;
            default:
                WormDotsIndicator wormDotsIndicator = (WormDotsIndicator) this.owner;
                int index = this.position;
                NullChecks.checkParameter(wormDotsIndicator, "this$0");
                if (wormDotsIndicator.getDotsClickable()) {
                    BaseDotsIndicator.Pager pager = wormDotsIndicator.getPager();
                    // With no pager the page count is taken as 0, so a click does nothing.
                    // Otherwise only an index below the count moves the pager: with 3 pages, index
                    // 2 moves it and index 3 is ignored.
                    if (index < (pager != null ? pager.getCount() : 0)) {
                        BaseDotsIndicator.Pager pager2 = wormDotsIndicator.getPager();
                        NullChecks.checkNotNull(pager2);
                        pager2.setCurrentItem(index, true);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
