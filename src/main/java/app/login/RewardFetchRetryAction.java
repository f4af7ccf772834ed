/*
 * Retry action for RewardResponseHandler's JSON-failure dialog; it calls submitScore again on the
 * owning FunRewardFragment.
 */
package app.login;

import app.dialog.Action;

public class RewardFetchRetryAction implements Action {
    public final RewardResponseHandler owner;

    public RewardFetchRetryAction(RewardResponseHandler rewardResponseHandler) {
        this.owner = rewardResponseHandler;
    }

    @Override
    public void onAction() {
        this.owner.owner.submitScore();
    }
}
