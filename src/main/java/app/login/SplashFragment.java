/*
 * Startup screen: onCreateView empties the local userdata table and, three seconds later, runs a
 * DeferredCallRunnable for this fragment. checkForUpdate posts a version check whose listeners
 * either prompt for an update or hand the reply to saveServerData. saveServerData replaces the
 * stored apps, user apps, ads and task messages, then calls onDataLoaded on SplashActivity.
 * fetchServerConfig sends a separate user info request. The database field is only created in
 * onCreateView, so the request methods and saveServerData depend on it having run.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.support.v4.app.Fragment;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;
import app.wallet.core.DatabaseHelper;
import app.wallet.core.RequestManager;

import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.activity.SplashActivity;
import com.brilerel.dcwallet.other.Constant;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashFragment extends Fragment {
    /**
     * Installed version code, set by UpdateResponseListener before it compares it with the
     * server's v2code.
     */
    public int versionCode;
    public int retryCount;
    public int pendingCount;
    public int attemptCount;
    public int delayCount;

    public DatabaseHelper database;
    public Context context;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Also set again from getActivity in onCreateView; both values are the hosting activity.
        this.context = context;
    }

    public void saveServerData(JSONObject resultObj, JSONArray appList, JSONArray userAppList) {
        try
        {
            // All old rows, ads and downloads are removed before anything is inserted. An
            // exception partway through therefore leaves the tables partly filled until a retry
            // succeeds.
            database.openDatabase();
            database.database.execSQL("delete from apps");
            database.openDatabase();
            database.database.execSQL("delete from userapps");
            database.clearAds();
            database.clearDownloads();
            // Downloads arrives as a string. Anything non-numeric throws, which lands in the catch
            // and its retry dialog.
            int downloads = Integer.valueOf(resultObj.getString("downloads"));
            // For example, "0" sets Constant.progressVisible to false and "3" sets it to true.
            if(downloads == 0)
            {
                Constant.progressVisible = false;

            }
            else
            {
                Constant.progressVisible = true;
            }
            database.insertAd(
                    resultObj.getInt("addid"),
                    resultObj.getString("bannerid"),
                    resultObj.getString("interstilid"),
                    resultObj.getString("videoid"),
                    resultObj.getString("nativeid"));
            database.replaceMessage(
                    resultObj.getString("todayTaskMsgClick"),
                    resultObj.getString("todayTaskMsgDownload"),
                    resultObj.getString("todayTaskButtonMsgClick"),
                    resultObj.getString("todayTaskButtonMsgDownload"));

            // Each apps entry needs aid, package, aname, url and coin, and userapps entries below
            // need the same keys except coin. A missing key throws into the catch.
            for(int i=0; i<appList.length(); i++)
            {
                JSONObject ob = appList.getJSONObject(i);
                database.insertApp(ob.getInt("aid"), ob.getString("package"),
                        ob.getString("aname"), ob.getString("url"), ob.getInt("coin"));
            }

            for(int i=0; i<userAppList.length(); i++)
            {
                JSONObject ob = userAppList.getJSONObject(i);
                database.insertUserApp(ob.getInt("aid"), ob.getString("package"),
                        ob.getString("aname"), ob.getString("url"));
            }

            ((SplashActivity)context).onDataLoaded();


        }
        catch (Exception e)
        {
            Log.e("Exception",e.toString());
            // A reply that can't be stored offers a retry of the version check, which fetches it
            // again.
            DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(context);
            builder.title = getResources().getString(R.string.app_name);
            builder.message = e.toString();
            builder.positiveText = "Retry";
            builder.type = DialogType.POP;
            builder.cancelable = false;
            builder.icon = R.drawable.ic_warning;
            builder.visibility = Visibility.Visible;
            builder.positiveListener = this::checkForUpdate;
            builder.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        context=getActivity();

        View view=inflater.inflate(R.layout.frag_splash, container,false);

        database=new DatabaseHelper(context);
        ImageView view_loader=(ImageView)view.findViewById(R.id.splash_loader);
        // Runs on every creation of the view, before the delayed call.
        database.openDatabase();
        database.database.execSQL("delete from userdata");

        // The no-argument Handler binds to the main thread's looper here, so the runnable runs on
        // that thread after 3000 ms.
        new Handler().postDelayed(new DeferredCallRunnable(this), 3000);

        return view;
    }

    public void checkForUpdate() {
        // After refreshing the ad list, posts to the URL at index 7 of Constant.urls.
        // VersionCheckRequest reads this fragment's database when building its parameters.
        Constant.loadAdList();
        VersionCheckRequest request = new VersionCheckRequest(this, 1, Constant.urls.get(7).toString(),
                new UpdateResponseListener(this), new UpdateErrorListener(this));
        RequestManager.getInstance(context).addToRequestQueue(request);

    }

    public void fetchServerConfig() {
        // After refreshing the daily check-in list, posts a UserInfoRequest to the URL at index 0
        // of Constant.urls, answered by UserInfoResponseListener or LoadErrorListener.
        Constant.loadDailyCheckInList();
        UserInfoRequest request = new UserInfoRequest(this, 1, Constant.urls.get(0).toString(),
                new UserInfoResponseListener(this), new LoadErrorListener(this));
        RequestManager.getInstance(context).addToRequestQueue(request);
    }
}
