/*
 * Native ads become a grey TextView showing the unit id; interstitials become a shown AlertDialog,
 * and any dismissal runs onClosed.
 */
package ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad networks' SDKs (native and interstitial ads), which are not rebuilt here: it
 * shows plain views that say they are ads, with the ad unit's id.
 */
public final class AdStandIn {

    // a native ad: a grey box that reads "Ad" and the unit id
    public static View adView(Context context, String unitId) {
        TextView view = new TextView(context);
        view.setText("Ad · " + unitId);
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 32, 16, 32);
        view.setBackgroundColor(Color.LTGRAY);
        view.setTextColor(Color.BLACK);
        return view;
    }

    // an interstitial ad; onClosed runs once it is closed
    public static AlertDialog showInterstitial(Activity activity, String unitId, Runnable onClosed) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Ad")
                .setMessage(unitId)
                .setPositiveButton("Close", null)
                .setOnDismissListener(d -> onClosed.run())
                .create();
        dialog.show();
        return dialog;
    }
}
