package app.login;

import app.wallet.core.dialog.Action;

/**
 * Retry action for a network failure during verification.
 */
public class ReferralFetchRetryAction implements Action {
    public final ReferralErrorHandler owner;

    public ReferralFetchRetryAction(ReferralErrorHandler referralErrorHandler) {
        this.owner = referralErrorHandler;
    }

    @Override
    public void execute() {
        // Sends the verification request again.
        this.owner.owner.requestVerification();
    }
}
