package app.login;

import app.dialog.Action;

/**
 * Retry action used when the user-details response could not be parsed as JSON.
 */
public class UserFetchCatchRetryAction implements Action {
    public final UserResponseHandler owner;

    public UserFetchCatchRetryAction(UserResponseHandler userResponseHandler) {
        this.owner = userResponseHandler;
    }

    @Override
    public void onAction() {
        // Same retry as the server-error path: the whole user-details request is sent again.
        this.owner.owner.requestUserDetails();
    }
}
