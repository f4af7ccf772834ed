/*
 * Ok action for QueryResponseListener's parse-failure dialog; onAction does nothing.
 */
package app.login;

import app.dialog.Action;

public class QueryErrorNoopAction implements Action {
    public QueryErrorNoopAction(QueryResponseListener owner) {
    }

    @Override
    public void onAction() {
    }
}
