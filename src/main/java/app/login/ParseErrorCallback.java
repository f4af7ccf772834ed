/*
 * Dialog action for the JSON parse-error popup; it does nothing and keeps no reference to its
 * listener.
 */
package app.login;

import app.dialog.Action;

public class ParseErrorCallback implements Action {

    public ParseErrorCallback(QueryHistoryResponseListener wrapper) {
    }

    @Override
    public void onAction() {

    }
}
