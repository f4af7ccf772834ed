package app.login;

import app.dialog.Action;

public class NextQuestionAction implements Action {

    public final HistoryResponseListener2 owner;

    public NextQuestionAction(HistoryResponseListener2 owner) {
        this.owner = owner;
    }

    /**
     * Retries loading plans after a parse error.
     */
    @Override
    public void onAction() {
        owner.historyFragment.loadPlans();
    }

}
