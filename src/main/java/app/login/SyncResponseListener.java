/*
 * Handles the sync reply for a LoginFragment. After dismissing the progress dialog it checks
 * errorResult[0].errorcode. On code 0 it empties the local apps, user apps, ads and downloads
 * tables, stores the ad ids and task messages from result[0], inserts every entry of apps and
 * userapps, sets the progress flag from the downloads count and calls SplashActivity.onDataLoaded.
 * A server error or a JSON failure shows a dialog that cannot be cancelled, whose Retry calls
 * requestWalletInfo.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.activity.SplashActivity;
import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncResponseListener implements com.android.volley.Response.Listener {
    public final LoginFragment activity;

    public SyncResponseListener(LoginFragment loginFragment) {
        this.activity = loginFragment;
    }

    @Override
    public void onResponse(Object response) {

        String s = (String) response;
        Constant.progressDialog.dismiss();

        try {

            JSONObject job = new JSONObject(s);
            JSONArray ja = job.getJSONArray("errorResult");
            JSONObject jo = ja.getJSONObject(0);

            if (jo.getInt("errorcode") == 0) {

                // The tables are cleared before the rest is parsed, so a JSON error part-way
                // through leaves them empty or partly filled until a retry succeeds.
                activity.database.clearApps();
                activity.database.clearUserApps();
                activity.database.clearAds();
                activity.database.clearDownloads();

                ja = job.getJSONArray("result");
                jo = ja.getJSONObject(0);

                // Both arrays are read before any insert, so a missing key fails before any rows
                // are written.
                JSONArray apps = job.getJSONArray("apps");
                JSONArray userApps = job.getJSONArray("userapps");

                activity.database.clearAds();

                // downloads comes as a string and is parsed: "0" hides the progress flag and "3"
                // shows it.
                int dl = Integer.valueOf(jo.getString("downloads"));

                if (dl == 0) {
                    Constant.hideProgressFlag();
                } else {
                    Constant.showProgressFlag();
                }



                // Stores a single ad row from result[0]: addid plus the bannerid, interstilid,
                // videoid and nativeid strings.
                activity.database.insertAd(jo.getInt("addid"), jo.getString("bannerid"), jo.getString("interstilid"), jo.getString("videoid"), jo.getString("nativeid"));

                activity.database.replaceMessage(jo.getString("todayTaskMsgClick"), jo.getString("todayTaskMsgDownload"), jo.getString("todayTaskButtonMsgClick"), jo.getString("todayTaskButtonMsgDownload"));

                // Each apps entry needs aid, package, aname, url and coin; userapps entries need
                // the same keys except coin.
                for (int m = 0; m < apps.length(); m++) {

                    JSONObject appObject = apps.getJSONObject(m);

                    activity.database.insertApp(appObject.getInt("aid"), appObject.getString("package"), appObject.getString("aname"), appObject.getString("url"), appObject.getInt("coin"));
                }

                for (int m = 0; m < userApps.length(); m++) {

                    JSONObject appObject = userApps.getJSONObject(m);

                    activity.database.insertUserApp(appObject.getInt("aid"), appObject.getString("package"), appObject.getString("aname"), appObject.getString("url"));
                }

                ((SplashActivity) activity.context).onDataLoaded();

            } else {
                // A non-zero errorcode shows the server's errormsg and leaves the local tables
                // untouched.
                DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(activity.context);

                builder.title = activity.getResources().getString(R.string.app_name);
                builder.message = jo.getString("errormsg");
                builder.positiveText = "Retry";
                builder.type = DialogType.POP;
                builder.cancelable = false;

                builder.visibility = Visibility.Visible;
                builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;

                // The server-error dialog uses SyncRetryListener and the parse-error dialog below
                // uses SyncErrorRetryListener; both call requestWalletInfo.
                builder.positiveListener = new SyncRetryListener(this);

                builder.show();
            }

        } catch (JSONException e) {
            // Parse failures land here, possibly after the tables were cleared or partly refilled
            // above.
            Log.e("error", e.toString());
            DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(activity.context);

            builder.title = activity.getResources().getString(R.string.app_name);
            builder.message = e.toString();
            builder.positiveText = "Retry";
            builder.type = DialogType.POP;
            builder.cancelable = false;

            builder.visibility = Visibility.Visible;
            builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;

            builder.positiveListener = new SyncErrorRetryListener(this);

            builder.show();
        }
    }
}
