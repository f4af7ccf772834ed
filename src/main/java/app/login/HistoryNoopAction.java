/*
 * Positive-button action for HistoryResponseListener's empty-history dialog; its onAction does
 * nothing.
 */
package app.login;

import app.dialog.Action;

public class HistoryNoopAction implements Action {
    public HistoryNoopAction(HistoryResponseListener owner) {
    }

    @Override
    public void onAction() {
    }
}
