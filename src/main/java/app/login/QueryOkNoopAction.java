/*
 * Ok action for QueryResponseListener's server-error dialog; onAction does nothing.
 */
package app.login;

import app.dialog.Action;

public class QueryOkNoopAction implements Action {
    public QueryOkNoopAction(QueryResponseListener owner) {
    }

    @Override
    public void onAction() {
    }
}
