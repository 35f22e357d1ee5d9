/*
 * Handles the submit click of PlayerActivity's activation dialog by checking the typed code
 * against three lists from AppConfig.activationConfig in order: one-time, then one-day, then
 * one-month. A matching code is redeemed only if usedCodesStorage does not already hold it, and it
 * is then added to usedCodes and saved. The timed kinds also start the countdown view and write a
 * Paper flag, which PlayerCountdownListener deletes when the countdown ends. Every successful
 * redemption dismisses the dialog, finishes the activity and starts SplashActivity.
 */
package app.listeners;

import config.AppConfig;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.privovex.ayatvprodse.Design.PlayerActivity;
import com.privovex.ayatvprodse.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import io.paperdb.Paper;

public final class ActivationCodeClickListener implements View.OnClickListener {

    /**
     * Activity whose binding, activationDialog, usedCodes list, usedCodesStorage and started flags
     * are read or changed on each click.
     */
    public final PlayerActivity activity;
    public final TextInputLayout codeInput;

    public ActivationCodeClickListener(PlayerActivity activity, TextInputLayout codeInput) {
        this.activity = activity;
        this.codeInput = codeInput;
    }

    @Override
    public final void onClick(View v) {
        PlayerActivity context = activity;
        // An empty field shows the same Snackbar as an unknown code without checking any list. Its
        // Get Code action is a ClickDispatcher of type 0, which opens the landing page.
        if (codeInput.getEditText().getText().toString().isEmpty()) {
            Snackbar snackbar = Snackbar.make(context.binding.rootLayout, "Invalid Activation Code", Snackbar.LENGTH_LONG);
            snackbar.setAction("Get Code", new ClickDispatcher(context, 0));

            snackbar.setActionTextColor(context.getResources().getColor(R.color.tint));
            snackbar.show();

        } else if (AppConfig.activationConfig.getOneTimeCodes().contains(codeInput.getEditText().getText().toString())) {
            // The check reads the stored codes, but the whole in-memory usedCodes list, not just
            // the new code, is passed to saveCodes.
            if (!context.usedCodesStorage.readCodes().contains(codeInput.getEditText().getText().toString())) {
                context.usedCodes.add(codeInput.getEditText().getText().toString());
                context.usedCodesStorage.saveCodes(context.usedCodes);

                Toast.makeText(context, "Activation Code Redeemed Successfully", Toast.LENGTH_SHORT).show();

                context.activationDialog.dismiss();
                context.finish();
                context.startActivity(new Intent(context, com.privovex.ayatvprodse.Design.SplashActivity.class));

            } else
                Toast.makeText(context, "you have already used this key", Toast.LENGTH_SHORT).show();


        } else if (AppConfig.activationConfig.getOneDayCodes().contains(codeInput.getEditText().getText().toString())) {
            if (!context.usedCodesStorage.readCodes().contains(codeInput.getEditText().getText().toString())) {
                // If oneDayStarted is already true, the click does nothing at all: no toast, no
                // save, and the dialog stays open.
                if (!context.oneDayStarted) {
                    // 86400000 ms = 24 × 60 × 60 × 1000, one day of countdown.
                    context.binding.countdownView.start(86400000);

                    // IS_START marks a running one-day period; PlayerCountdownListener deletes it
                    // at the end of the countdown.
                    Paper.book().write("IS_START", true);
                    context.binding.countdownView.setVisibility(View.VISIBLE);

                    context.usedCodes.add(codeInput.getEditText().getText().toString());
                    context.usedCodesStorage.saveCodes(context.usedCodes);

                    Toast.makeText(context, "Activation Code Redeemed Successfully", Toast.LENGTH_SHORT).show();

                    context.activationDialog.dismiss();
                    context.finish();
                    context.startActivity(new Intent(context, com.privovex.ayatvprodse.Design.SplashActivity.class));
                }
            } else
                Toast.makeText(context, "you have already used this key", Toast.LENGTH_SHORT).show();

        } else if (AppConfig.activationConfig.getOneMonthCodes().contains(codeInput.getEditText().getText().toString())) {
            if (!context.usedCodesStorage.readCodes().contains(codeInput.getEditText().getText().toString())) {

                if (!context.oneMonthStarted) {
                    // 2592000000 ms = 30 × 86400000. The L suffix is required because the value
                    // exceeds Integer.MAX_VALUE (2147483647).
                    context.binding.countdownView.start(2592000000L);

                    // IS_START2 is the one-month counterpart of IS_START. The end listener deletes
                    // it only when IS_START is absent.
                    Paper.book().write("IS_START2", true);
                    context.binding.countdownView.setVisibility(View.VISIBLE);

                    context.usedCodes.add(codeInput.getEditText().getText().toString());
                    context.usedCodesStorage.saveCodes(context.usedCodes);

                    Toast.makeText(context, "Activation Code Redeemed Successfully", Toast.LENGTH_SHORT).show();

                    context.activationDialog.dismiss();
                    context.finish();
                    context.startActivity(new Intent(context, com.privovex.ayatvprodse.Design.SplashActivity.class));
                }
            } else
                Toast.makeText(context, "you have already used this key", Toast.LENGTH_SHORT).show();


        } else {
            // A non-empty code found in none of the three lists gets the same Snackbar and Get
            // Code action as the empty case.
            Snackbar snackbar = Snackbar.make(context.binding.rootLayout, "Invalid Activation Code", Snackbar.LENGTH_LONG);
            snackbar.setAction("Get Code", new ClickDispatcher(context, 0));

            snackbar.setActionTextColor(context.getResources().getColor(R.color.tint));
            snackbar.show();

        }
    }
}
