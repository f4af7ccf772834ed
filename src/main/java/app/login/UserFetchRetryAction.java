package app.login;

import app.wallet.core.dialog.Action;

/**
 * Dialog action that re-sends the user-details request through the handler's owning login
 * fragment.
 */
public class UserFetchRetryAction implements Action {
    public final UserResponseHandler owner;

    public UserFetchRetryAction(UserResponseHandler userResponseHandler) {
        this.owner = userResponseHandler;
    }

    @Override
    public void execute() {
        // Retrying re-runs the whole request, including its progress dialog and a fresh response
        // handler.
        this.owner.owner.requestUserDetails();
    }
}
