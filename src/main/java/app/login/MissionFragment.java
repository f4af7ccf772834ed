/*
 * Shows a daily task next to an interstitial ad and reports the task to the server. onCreateView
 * builds the ad request, starts loading the interstitial and fills the task text and button label
 * from the local message table. DatabaseHelper.getTask chooses between the click and the download
 * wording. Button clicks and ad events are passed to AdRetryClickListener and AdEventListener,
 * each given this fragment. showAd plays or reloads the interstitial. loadMission posts a
 * MissionRequest whose MissionCompleteListener either shows the completion dialog or sets
 * missionDone for onResume to show.
 */
package app.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.other.Constant;

import app.dialog.DialogType;
import app.dialog.Visibility;
import app.dialog.DialogHelper.DialogBuilder;
import app.wallet.core.AdManager;
import app.wallet.core.DatabaseHelper;
import app.wallet.core.RequestManager;

public class MissionFragment extends Fragment {
    public static String LOG_TAG = "AdsLog";
    /**
     * Static, so the request built by the latest onCreateView is shared by all instances and
     * reused by showAd's reload.
     */
    public static AdRequest adInterstitial;
    /**
     * Ad unit id taken from the "adid" fragment argument in onCreateView.
     */
    public String adId = "";
    public TextView adButton, missionList;
    public Context context;
    public InterstitialAd adLoader;
    public BroadcastReceiver receiver;
    public boolean viewMode = false, receiverRegistered = false, receiverActive = false;
    /**
     * Set by MissionCompleteListener when completion arrives while MainActivity is not active;
     * onResume shows the dialog and clears it.
     */
    public boolean missionDone = false;
    /**
     * Created in onCreateView; MissionRequest and MissionCompleteListener reach the database
     * through this field, so neither works before the view exists.
     */
    public DatabaseHelper database;
    public CountDownTimer countDownTimer;

    public void showAd() {
        // Constant.adShown gates ads: when false only the blocking dialog appears. When true, a
        // loaded interstitial is shown, and otherwise a toast is shown and a new load starts.
        if (Constant.adShown) {
            if (adLoader.isLoaded()) {
                adLoader.show();
            } else {
                Toast.makeText(context, "Ad is Loading Plz Wait", Toast.LENGTH_SHORT).show();
                adLoader.loadAd(adInterstitial);
            }
        } else {
            DialogBuilder builder = new DialogBuilder(context);
            builder.title = getResources().getString(com.karumi.dexter.R.string.app_name);
            builder.message = "Ad is Blocked Try Again Tommoroow";
            builder.positiveText = "Ok";
            builder.type = DialogType.POP;
            builder.icon = R.drawable.ic_star_border;
            builder.visibility = Visibility.Visible;
            builder.cancelable = false;
            builder.positiveListener = new NoOpAction2(this);
            builder.show();
        }
    }

    public void loadMission() {
        Constant.loadDailyCheckInList();
        // The shared progress dialog is shown before queuing; both MissionCompleteListener and
        // MissionRetryErrorListener dismiss it first.
        Constant.progressDialog.show();
        // Method 1 is Volley's Request.Method.POST, so Volley asks MissionRequest.getParams for
        // the form body; the URL is entry 8 of Constant.urls.
        MissionRequest jsonRequest = new MissionRequest(
                this,
                1,
                Constant.urls.get(8).toString(),
                new MissionCompleteListener(this),
                new MissionRetryErrorListener(this));
        RequestManager.getInstance(context).addToRequestQueue(jsonRequest);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // getArguments must carry "adid"; a fragment created without arguments gets null here and
        // throws NullPointerException.
        adId = getArguments().getString("adid");
        View topLayout = inflater.inflate(R.layout.frag_mission, container, false);
        database = new DatabaseHelper(context);
        // Recreated for this context before any request can show it.
        Constant.initProgressDialog(context);
        adLoader = new InterstitialAd(context);
        adLoader.setAdUnitId(adId);
        // Builds the shared request with one registered test device, then starts the first load at
        // once so the ad may be ready before showAd runs.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("21429D8C69A3D7B00554F066F7FEB087");
        adInterstitial = requestBuilder.build();
        adLoader.loadAd(adInterstitial);
        adButton = (TextView) topLayout.findViewById(R.id.btnad);

        missionList = (TextView) topLayout.findViewById(R.id.mission_recycle);
        // Reset on each view creation, so a completion flag left from an earlier view is dropped.
        missionDone = false;
        // getTask 0 selects the Click message columns and any other value the Download columns.
        // Each read reopens the database, takes column 0 of the first row and falls back to an
        // empty string when message has no rows.
        if (database.getTask() == 0) {
            database.open();
            Cursor cursor = database.db.rawQuery("select todayTaskMsgClick from message", null);
            database.value = cursor.moveToFirst() ? cursor.getString(0) : "";
            cursor.close();
            // database.value is a scratch field shared by both reads and is overwritten by the
            // button query just below.
            missionList.setText(database.value + "");
            database.open();
            Cursor buttonCursor = database.db.rawQuery("select todayTaskButtonMsgClick from message", null);
            database.value = buttonCursor.moveToFirst() ? buttonCursor.getString(0) : "";
            buttonCursor.close();
            adButton.setText(database.value + "");
        } else {
            database.open();
            Cursor cursor = database.db.rawQuery("select todayTaskMsgDownload from message", null);
            database.value = cursor.moveToFirst() ? cursor.getString(0) : "";
            cursor.close();
            missionList.setText(database.value + "");
            database.open();
            Cursor buttonCursor = database.db.rawQuery("select todayTaskButtonMsgDownload from message", null);
            database.value = buttonCursor.moveToFirst() ? buttonCursor.getString(0) : "";
            buttonCursor.close();
            adButton.setText(database.value + "");
        }
        LinearLayout mission_adll = (LinearLayout) topLayout.findViewById(R.id.mission_adll);
        AdManager.attachBanner(mission_adll, context);
        adLoader.setAdListener(new AdEventListener(this));
        adButton.setOnClickListener(new AdRetryClickListener(this));

        return topLayout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // context is also set here because onAttach can run before onCreateView. A receiver is
        // unregistered only when receiverActive is set and one exists.
        this.context = context;
        if (receiverActive && receiver != null) this.context.unregisterReceiver(receiver);
    }

    /**
     * Reports a task that was completed while the activity was not in front (missionDone).
     */
    @Override
    public void onResume() {
        super.onResume();
        if (missionDone) {
            // Cleared before showing, so a later resume does not repeat the dialog.
            missionDone = false;
            DialogBuilder builder = new DialogBuilder(context);
            builder.title = getResources().getString(com.karumi.dexter.R.string.app_name);
            builder.message = "Task Completed Plz Visit Tomorrow";
            builder.positiveText = "Ok";
            builder.type = DialogType.POP;
            builder.icon = R.drawable.ic_star_border;
            builder.visibility = Visibility.Visible;
            builder.cancelable = false;
            // BackPressAction2 takes a MissionCompleteListener, so a new one wrapping this
            // fragment is built only to supply it.
            builder.positiveListener = new BackPressAction2(new MissionCompleteListener(this));
            builder.show();
        }
    }
}
