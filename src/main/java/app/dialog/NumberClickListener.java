/*
 * Validates the mobile number field and passes the number and referral code to SplashActivity's
 * handler.
 */
package app.dialog;

import android.view.View;

import com.brilerel.dcwallet.activity.SplashActivity;

public class NumberClickListener implements View.OnClickListener {

    public final PopupDialog dialog;

    public NumberClickListener(PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only length counts: "12345" keeps the dialog open with an error, any 10 characters pass,
        // and the context must be a SplashActivity.
        if(dialog.numberInput.getText().toString().length()!=10)
        {
            dialog.numberInput.setError("Plz Enter Correct Mobile Number");
        }else {
            dialog.dismiss();
            ((SplashActivity)dialog.context).numberHandler.onNumberEntered(dialog.numberInput.getText().toString(),dialog.referInput.getText().toString());
        }
    }
}
