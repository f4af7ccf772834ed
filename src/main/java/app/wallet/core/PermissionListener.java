package app.wallet.core;

import android.app.Activity;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PermissionListener implements MultiplePermissionsListener {
    public final Activity activity;
    public PermissionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Only a permanent denial opens the dialog. Granted or temporarily denied permissions get
        // no reaction here.
        if (report.isAnyPermissionPermanentlyDenied()) {
            Constant.showPermissionDialog(activity);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing without showing a rationale lets the system permission prompt appear right
        // away.
        token.continuePermissionRequest();
    }
}
