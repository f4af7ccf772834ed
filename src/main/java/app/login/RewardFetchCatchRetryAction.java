package app.login;

import app.wallet.core.dialog.Action;

/**
 * Retry action for a verification response that failed to parse.
 */
public class RewardFetchCatchRetryAction implements Action {
    public final ReferralResponseHandler owner;

    public RewardFetchCatchRetryAction(ReferralResponseHandler referralResponseHandler) {
        this.owner = referralResponseHandler;
    }

    @Override
    public void execute() {
        // Sends the verification request again through the verify fragment.
        this.owner.owner.requestVerification();
    }
}
