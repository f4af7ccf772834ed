/*
 * Dialog action that sends a back press to the MainActivity hosting the referral fragment, reached
 * through the ReferralCodeClickListener it was built for.
 */
package app.login;

import com.brilerel.dcwallet.activity.MainActivity;

import app.dialog.Action;

public class OkDismissAction implements Action{

    public final ReferralCodeClickListener referralClickListener;

    public OkDismissAction(ReferralCodeClickListener referralClickListener)
    {
        this.referralClickListener = referralClickListener;
    }

    @Override
    public void onAction() {
        ((MainActivity)referralClickListener.referralFragment.context).onBackPressed();
    }
}
