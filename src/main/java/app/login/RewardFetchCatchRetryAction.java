/*
 * Retry action for ReferralResponseHandler's JSON-failure dialog; it calls requestVerification on
 * the VerifyFragment that handler belongs to.
 */
package app.login;

import app.dialog.Action;

public class RewardFetchCatchRetryAction implements Action {
    public final ReferralResponseHandler owner;

    public RewardFetchCatchRetryAction(ReferralResponseHandler referralResponseHandler) {
        this.owner = referralResponseHandler;
    }

    @Override
    public void onAction() {
        this.owner.owner.requestVerification();
    }
}
