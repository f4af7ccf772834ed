/*
 * Handles the reply to the version check sent by SplashFragment.checkForUpdate. The reply must be
 * JSON with an errorResult array whose first entry holds errorcode, and code 0 also needs result,
 * apps and userapps. On success the installed version code is compared with the server's v2code.
 * Equal values go straight to saveServerData; a difference shows an update dialog whose Update
 * button runs OpenStoreListingAction and whose Not Now button runs ResultPostAction. A nonzero
 * code or a parse failure shows a Retry dialog instead.
 */
package app.login;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.karumi.dexter.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

public class UpdateResponseListener implements com.android.volley.Response.Listener {
    public final SplashFragment splashFragment;

    public UpdateResponseListener(SplashFragment splashFragment)
    {
        this.splashFragment = splashFragment;
    }

    @Override
    public void onResponse(Object response) {
        // The cast relies on the request delivering a String, as a StringRequest does.
        final String responseStr = (String)response;
        try {
            JSONObject rootObj = new JSONObject(responseStr);
            JSONArray errorResult = rootObj.getJSONArray("errorResult");
            JSONObject errorResultObj = errorResult.getJSONObject(0);
            int errorCode = errorResultObj.getInt("errorcode");
            if (errorCode == 0) {
                JSONArray result = rootObj.getJSONArray("result");
                JSONObject resultObj = result.getJSONObject(0);
                // apps and userapps are read before any dialog appears. A reply missing either one
                // therefore fails here and gets the parse retry dialog, even when no update is
                // pending.
                final JSONArray appList = rootObj.getJSONArray("apps");
                final JSONArray userAppList = rootObj.getJSONArray("userapps");

                try {
                    PackageInfo i = splashFragment.context.getPackageManager().getPackageInfo(
                            splashFragment.context.getPackageName(), 0);

                    // From Android P on, getLongVersionCode is cast to int, which keeps only its
                    // low 32 bits. Older releases read the int versionCode field directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        splashFragment.versionCode = (int)i.getLongVersionCode();
                    else
                        splashFragment.versionCode = i.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package lookup fails, versionCode keeps its previous value, 0 unless
                    // set earlier, and the comparison below uses that value.
                    e.printStackTrace();
                }

                // prompt for an update when the installed version differs from the server's
                if (splashFragment.versionCode != resultObj.getInt("v2code")) {
                    DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(splashFragment.context);
                    builder.title = splashFragment.getResources().getString(R.string.app_name);
                    builder.message = "New Update Available";
                    builder.positiveText = "Update";
                    builder.setNegativeText("Not Now");
                    builder.type = DialogType.POP;
                    builder.cancelable = false;
                    builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
                    builder.visibility = Visibility.Visible;
                    builder.positiveListener = new OpenStoreListingAction(this);
                    // Not Now hands ResultPostAction the parsed result object and both arrays.
                    builder.setNegativeListener(new ResultPostAction(this, resultObj, appList, userAppList));
                    builder.show();
                } else {
                    splashFragment.saveServerData(resultObj, appList, userAppList);
                }
            } else {
                DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(splashFragment.context);
                builder.title = splashFragment.getResources().getString(R.string.app_name);
                // Any nonzero errorcode shows the server's errormsg, and its Retry runs
                // ReloadFromInstallAction. A parse failure below uses ReloadTaskAction instead.
                builder.message = errorResultObj.getString("errormsg");
                builder.positiveText = "Retry";
                builder.type = DialogType.POP;
                builder.cancelable = false;
                builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
                builder.visibility = Visibility.Visible;
                builder.positiveListener = new ReloadFromInstallAction(this);
                builder.show();
            }
        } catch (JSONException e) {
            Log.e("error", e.toString());
            DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(splashFragment.context);
            builder.title = splashFragment.getResources().getString(R.string.app_name);
            builder.message = e.toString();
            builder.positiveText = "Retry";
            builder.type = DialogType.POP;
            builder.cancelable = false;
            builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
            builder.visibility = Visibility.Visible;
            builder.positiveListener = new ReloadTaskAction(this);
            builder.show();
        }
    }
}
