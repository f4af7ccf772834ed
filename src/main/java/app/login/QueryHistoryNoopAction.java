/*
 * Takes a QueryHistoryResponseListener but keeps nothing; onAction does nothing when pressed.
 */
package app.login;

import app.dialog.Action;

public class QueryHistoryNoopAction implements Action {
    public QueryHistoryNoopAction(QueryHistoryResponseListener responseListener) {
    }

    @Override
    public void onAction() {
    }
}
