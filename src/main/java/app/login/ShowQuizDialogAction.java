/*
 * Dialog action that asks AdManager to show an interstitial ad in the quiz fragment's context; it
 * changes no quiz state.
 */
package app.login;

import app.wallet.core.AdManager;
import app.dialog.Action;

public class ShowQuizDialogAction implements Action {
    public final FunRewardFragment quizFragment;

    public ShowQuizDialogAction(FunRewardFragment quizFragment)
    {
        this.quizFragment = quizFragment;
    }

    @Override
    public void onAction() {
        AdManager.showInterstitial(quizFragment.context);
    }
}
