/*
 * Ok action for QueryErrorListener's network-error dialog; onAction does nothing.
 */
package app.login;

import app.dialog.Action;

public class QueryFailNoopAction implements Action {
    public QueryFailNoopAction(QueryErrorListener queryErrorListener) {
    }

    @Override
    public void onAction() {
    }
}
