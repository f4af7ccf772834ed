/*
 * Dialog action for the insufficient-coins warning; it does nothing and stores no listener.
 */
package app.login;

import app.dialog.Action;

public class InsufficientCoinsCallback implements Action {
    public InsufficientCoinsCallback(PlanClickListener wrapper) {
    }

    @Override
    public void onAction() {

    }
}
