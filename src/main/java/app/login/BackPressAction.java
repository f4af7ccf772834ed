/*
 * Dialog action that sends a back press to the MainActivity hosting the owner of the given
 * RewardResponseHandler, reached through host.owner.context.
 */
package app.login;

import com.brilerel.dcwallet.activity.MainActivity;

import app.dialog.Action;

public class BackPressAction implements Action {

    public final RewardResponseHandler host;

    public BackPressAction(RewardResponseHandler host)
    {
        this.host = host;
    }

    @Override
    public void onAction() {
        ((MainActivity) host.owner.context).onBackPressed();
    }
}
