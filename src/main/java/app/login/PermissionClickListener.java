/*
 * Login button handler that starts sign-in only once both the storage-write and the phone-state
 * permissions are granted.
 */
package app.login;

import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.brilerel.dcwallet.activity.SplashActivity;
import com.brilerel.dcwallet.other.Constant;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class PermissionClickListener implements View.OnClickListener {

	public final LoginFragment host;

	public PermissionClickListener(LoginFragment loginFragment) {
		host = loginFragment;
	}

	@Override
	public void onClick(View v) {

		if ((ContextCompat.checkSelfPermission(host.context, WRITE_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(host.context,READ_PHONE_STATE)
				== PackageManager.PERMISSION_GRANTED)){
			// Runs only when both checks pass; fetchDeviceId is called before startGoogleSignIn.
			host.fetchDeviceId();
			host.startGoogleSignIn();
		}else {
			// Otherwise the permissions are requested and nothing else happens on this click, so
			// the user must tap again after granting them; host.context must be a SplashActivity
			// for this cast.
			Constant.requestPermissions((SplashActivity) host.context);
		}
	}

}
