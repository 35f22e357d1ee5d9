/*
 * Click handler that opens CountriesActivity from the given MainActivity, sending the Intent
 * through SplashActivity.openActivity instead of calling startActivity directly.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.privovex.ayatvprodse.Design.CountriesActivity;
import com.privovex.ayatvprodse.Design.MainActivity;
import com.privovex.ayatvprodse.Design.SplashActivity;

public final class OpenCountriesListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenCountriesListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SplashActivity.openActivity(activity, new Intent(activity, CountriesActivity.class));
    }
}
