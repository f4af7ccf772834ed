/*
 * Retry action for ReferralErrorHandler's dialog; it calls requestVerification on the
 * VerifyFragment reached through that handler.
 */
package app.login;

import app.dialog.Action;

public class ReferralFetchRetryAction implements Action {
    public final ReferralErrorHandler owner;

    public ReferralFetchRetryAction(ReferralErrorHandler referralErrorHandler) {
        this.owner = referralErrorHandler;
    }

    @Override
    public void onAction() {
        this.owner.owner.requestVerification();
    }
}
