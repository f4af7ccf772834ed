/*
 * Dialog action that does nothing; the quiz fragment passed to the constructor is not kept.
 */
package app.login;

import app.dialog.Action;

public class NoOpAction implements Action {
    public NoOpAction(FunRewardFragment quizFragment)
    {

    }
    @Override
    public void onAction() {

    }
}
