/*
 * Dialog action that, when run, calls onBackPressed on the MainActivity reached through the
 * referral handler's verify fragment.
 */
package app.login;

import com.brilerel.dcwallet.activity.MainActivity;

import app.dialog.Action;

public class BackPressedAction implements Action {
    public final ReferralResponseHandler owner;

    public BackPressedAction(ReferralResponseHandler referralResponseHandler) {
        this.owner = referralResponseHandler;
    }

    @Override
    public void onAction() {
        ((MainActivity) this.owner.owner.context).onBackPressed();
    }
}
