/*
 * Click handler that switches the withdraw screen's list according to its current pageNumber.
 */
package app.login;

import android.view.View;

public class ToggleClickListener implements View.OnClickListener {

    public final WithdrawFragment owner;

    public ToggleClickListener(WithdrawFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // pageNumber 0 loads withdrawals, and any other value loads plans.
        if(owner.pageNumber==0)
            owner.loadWithdrawals();
        else
            owner.loadPlans();
    }

}
