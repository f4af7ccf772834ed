/*
 * Dialog action that empties the help screen's query input after QueryResponseListener reports a
 * successful submission.
 */
package app.login;

import app.dialog.Action;

public class ClearTextAction implements Action {
    public final QueryResponseListener owner;

    public ClearTextAction(QueryResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        owner.owner.input.setText("");
    }
}
