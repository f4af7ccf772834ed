/*
 * Takes a QueryHistoryResponseListener but keeps nothing; onAction does nothing when pressed.
 */
package app.login;

import app.dialog.Action;

public class QueryHistoryErrorNoopAction implements Action {
    public QueryHistoryErrorNoopAction(QueryHistoryResponseListener responseListener) {
    }

    @Override
    public void onAction() {
    }
}
