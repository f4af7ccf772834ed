/*
 * Dialog action that retries by calling fetchServerConfig on the host held by the stored
 * UserInfoResponseListener.
 */
package app.login;

import app.dialog.Action;

public class AccountRetryListener implements Action {
    public final UserInfoResponseListener handler;
    public AccountRetryListener(UserInfoResponseListener listener) {
        this.handler = listener;
    }

    @Override
    public void onAction() {
        this.handler.host.fetchServerConfig();
    }
}
