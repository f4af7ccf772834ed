/*
 * Positive-button action for HistoryResponseListener's server-error dialog; its onAction does
 * nothing.
 */
package app.login;

import app.dialog.Action;

public class HistoryErrorNoopAction implements Action {
    public HistoryErrorNoopAction(HistoryResponseListener owner) {
    }

    @Override
    public void onAction() {
    }
}
