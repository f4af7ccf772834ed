/*
 * Dialog action that calls submitScore again on the owner of the given RewardResponseHandler.
 */
package app.login;

import app.dialog.Action;

public class RetryScoreAction implements Action {
    public final RewardResponseHandler host;

    public RetryScoreAction(RewardResponseHandler host)
    {
        this.host = host;
    }

    @Override
    public void onAction() {
        host.owner.submitScore();
    }
}
