/*
 * Dialog action that restarts Google sign-in on the given LoginFragment.
 */
package app.login;

import app.dialog.Action;

public class RefreshAction implements Action{
	public final LoginFragment host;

	public RefreshAction(LoginFragment loginFragment) {
		host = loginFragment;
	}

	@Override
	public void onAction() {

		host.startGoogleSignIn();
	}
}
