/*
 * Retry action for RewardErrorHandler's dialog; it calls submitScore on the FunRewardFragment
 * behind that handler.
 */
package app.login;

import app.dialog.Action;

public class RewardErrorRetryAction implements Action {
    public final RewardErrorHandler owner;

    public RewardErrorRetryAction(RewardErrorHandler rewardErrorHandler) {
        this.owner = rewardErrorHandler;
    }

    @Override
    public void onAction() {
        this.owner.owner.submitScore();
    }
}
