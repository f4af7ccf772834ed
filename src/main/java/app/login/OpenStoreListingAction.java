/*
 * Dialog action used by UpdateResponseListener that calls Constant.openStoreListing with the
 * splash fragment's context.
 */
package app.login;

import com.brilerel.dcwallet.other.Constant;

import app.dialog.Action;

public class OpenStoreListingAction implements Action {
	public final UpdateResponseListener owner;

	public OpenStoreListingAction(UpdateResponseListener updateResponseListener) {
		owner = updateResponseListener;
	}
	@Override
	public void onAction() {
		Constant.openStoreListing(owner.splashFragment.context);
	}

}
