/*
 * Checks the referral code typed into VerifyFragment before anything is sent. An empty field gets
 * a toast. A code equal to the user's own stored code gets a non-cancelable warning dialog whose
 * Ok button sends a back press. Any other code goes on to requestVerification.
 */
package app.login;

import android.view.View;
import android.widget.Toast;

import com.karumi.dexter.R;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

public class ReferralCodeClickListener implements View.OnClickListener{

    public final VerifyFragment referralFragment;

    public ReferralCodeClickListener(VerifyFragment referralFragment)
    {
        this.referralFragment = referralFragment;
    }
    @Override
    public void onClick(View v) {
        // Both checks compare ignoring case, so a code that differs from the user's own only by
        // case is refused as well.
        if(referralFragment.codeInput.getText().toString().equalsIgnoreCase("")) {
            // Nothing is sent.
            Toast.makeText(referralFragment.context, "Plz Enter Code", Toast.LENGTH_SHORT).show();
        }else if(referralFragment.codeInput.getText().toString().equalsIgnoreCase(referralFragment.prefs.getRefalCode()))
        {
            DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(referralFragment.context);
            builder.title = referralFragment.getResources().getString(R.string.app_name);
            builder.message = "You cant Enter Your Own Referral Code";
            builder.positiveText = "Ok";
            builder.type = DialogType.POP;
            builder.cancelable = false;
            builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
            builder.visibility = Visibility.Visible;
            builder.positiveListener = new OkDismissAction(this);
            builder.show();


        }else
        {
            referralFragment.requestVerification();
        }
    }
}
