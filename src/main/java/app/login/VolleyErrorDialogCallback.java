/*
 * Does-nothing action for the query-history error popup's Ok button; no listener reference kept.
 */
package app.login;

import app.dialog.Action;

public class VolleyErrorDialogCallback implements Action {
    public VolleyErrorDialogCallback(QueryHistoryErrorListener wrapper) {
    }

    @Override
    public void onAction() {

    }
}
