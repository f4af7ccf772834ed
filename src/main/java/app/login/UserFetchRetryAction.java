package app.login;

import app.dialog.Action;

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
    public void onAction() {
        // Retrying re-runs the whole request, including its progress dialog and a fresh response
        // handler.
        this.owner.owner.requestUserDetails();
    }
}
