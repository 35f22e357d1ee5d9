/*
 * Routes a click by the type fixed at construction. Type 0 opens AppConfig.landingConfig's landing
 * page URL through an ACTION_VIEW Intent, and any other type hands target and the clicked view to
 * e6.n_2.a.
 */
package app.listeners;

import config.AppConfig;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privovex.ayatvprodse.Design.PlayerActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // A type-0 dispatcher built with a target that is not a PlayerActivity throws
                // ClassCastException here.
                Context context = (PlayerActivity) target;
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.landingConfig.getLandingPage())));
                break;

            default:
                e6.n_2.a((e6.n_2) target, view);
                break;
        }
    }
}
