/*
 * Retry button for a failed version check request. It calls checkForUpdate again on the splash
 * fragment held by the error listener.
 */
package app.login;

import app.dialog.Action;

public class RetryVersionCheckAction implements Action {

    public final UpdateErrorListener errorListener;

    public RetryVersionCheckAction(UpdateErrorListener errorListener)
    {
        this.errorListener = errorListener;
    }

    @Override
    public void onAction() {
        errorListener.splashFragment.checkForUpdate();
    }
}
