/*
 * Holds app-wide static state and helpers: home screen arrays, a shared data list and URL list, a
 * shared progress dialog, a database helper and a few flags. The data and URL lists are filled by
 * parsing JSON strings returned by native methods with Gson, so the native library must be loaded
 * first. Each list loader replaces the same dataList, so only the most recent load is visible to
 * readers. startDataLoad depends on earlier calls: loadUrls must have filled urls and
 * initProgressDialog must have created the dialog. The remaining helpers request permissions and
 * open the settings or store screens.
 */
package com.brilerel.dcwallet.other;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.ProgressDialog;
import app.dialog.Visibility;
import app.wallet.core.ApiRequest;
import app.wallet.core.DatabaseHelper;
import app.wallet.core.DialogListener;
import app.wallet.core.ErrorListener;
import app.wallet.core.PermissionListener;
import app.wallet.core.PrmConfig;
import app.wallet.core.RequestManager;
import app.wallet.core.ResponseListener;
import app.wallet.core.UrlConfig;
import com.google.gson.Gson;

import com.brilerel.dcwallet.R;
import com.karumi.dexter.Dexter;

import java.util.List;

public class Constant{

    public static Integer[] homeIcons = {
            R.drawable.checkin,R.drawable.spin,R.drawable.mission,R.drawable.apps, R.drawable.reward,
            R.drawable.network,R.drawable.cashout,R.drawable.verify
            , R.drawable.rating,R.drawable.support
    };

    public static String[] homeTitles = {
            "Daily Checkin", "Spin", "Today Task", "Downloads","Fun Reward",
            "My Network", "Cash Out", "Verify Me", "Rate Us","Help","Exit"
    };

    /**
     * Colors use the #RRGGBB hex string form.
     */
    public static String[] homeColors = {
            "#FFA07A", "#884EA0", "#4E87A0","#71C6C2", "#CD5C5C",
            "#2471A3", "#A0994E","#5499C7", "#17A589", "#A04E7E","#ef7855"
    };

    /**
     * Raw, shared Lists: dataList is overwritten by whichever load method ran last, while urls is
     * written only by loadUrls.
     */
    public static List dataList,urls;
    public static ProgressDialog progressDialog;
    public static DatabaseHelper dbHelper;
    /**
     * All flags start false and are only written, never reset to false, except progressVisible;
     * appRunning is read by the messaging service to choose the activity a notification opens.
     */
    public static boolean adShown=false,progressVisible=false,appRunning=false;

    static {
        String[] homeDescLines = {
                "1. Press on below 'Click Here' button.",
                "2. You Have to Hold for 30 Sec keep on Appropriate website.",
                "3. After go back on Our Application your task will be Completed and your account will be Credited."
        };

        String[] landingDescLines = {
                "\n1. Press on below 'Click Here' button.\n",
                "2. You Have to install respective application from play store and keep installed for 20 Seconds.\n",
                "3. After go back on our application your task will be completed and your account will be credited.\n"
        };

        // Runs once, when the class is first initialized, so every native Get method below is
        // bound before any loader calls it; if the library cannot be found, UnsatisfiedLinkError
        // is thrown and the class cannot be used.
        System.loadLibrary("native-lib");
    }

    /**
     * Every loader has the same shape: a native getter returns JSON, Gson maps it to a config
     * object, and getValues replaces the shared list. If the JSON is null or empty, fromJson
     * returns null and the getValues call throws NullPointerException.
     */
    public static void loadAdList(){
        Gson parser=new Gson();
        PrmConfig taskList= parser.fromJson(GetAdParams(),PrmConfig.class);
        Constant.dataList = taskList.getValues();
    }

    public static void loadDailyCheckInList(){
        Gson parser=new Gson();
        PrmConfig taskList= parser.fromJson(GetDailyCheckInParams(),PrmConfig.class);
        Constant.dataList = taskList.getValues();
    }

    public static void loadHelpList(){
        Gson parser=new Gson();
        PrmConfig taskList= parser.fromJson(GetHelpParams(),PrmConfig.class);
        Constant.dataList = taskList.getValues();
    }

    public static void loadNetworkList(){
        Gson parser=new Gson();
        PrmConfig taskList= parser.fromJson(GetNetworkParams(),PrmConfig.class);
        Constant.dataList = taskList.getValues();
    }

    public static void loadRegisterList(){
        Gson parser=new Gson();
        PrmConfig taskList= parser.fromJson(GetRegisterParams(),PrmConfig.class);
        Constant.dataList = taskList.getValues();
    }

    public static void loadSpinList(){
        Gson parser=new Gson();
        PrmConfig taskList= parser.fromJson(GetSpinParams(),PrmConfig.class);
        Constant.dataList = taskList.getValues();
    }

    /**
     * Uses UrlConfig and fills urls rather than dataList; it must run before startDataLoad, which
     * reads an entry by index.
     */
    public static void loadUrls(){
        Gson parser=new Gson();
        UrlConfig taskList= parser.fromJson(GetUrls(),UrlConfig.class);
        Constant.urls = taskList.getValues();
    }

    public static void loadUserAppList(){
        Gson parser=new Gson();
        PrmConfig taskList= parser.fromJson(GetUserAppParams(),PrmConfig.class);
        Constant.dataList = taskList.getValues();
    }

    public static void loadVerifyList(){
        Gson parser=new Gson();
        PrmConfig taskList= parser.fromJson(GetVerifyParams(),PrmConfig.class);
        Constant.dataList = taskList.getValues();
    }

    public static void loadWithDrawList(){
        Gson parser=new Gson();
        PrmConfig taskList= parser.fromJson(GetWithDrawParams(),PrmConfig.class);
        Constant.dataList = taskList.getValues();
    }

    /**
     * Asks for all three permissions in one request; onSameThread delivers PermissionListener
     * callbacks on the calling thread instead of the main thread.
     */
    public static void requestPermissions(Activity inst){
        Dexter.withActivity(inst)
                .withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE)
                .withListener(new PermissionListener(inst))
                .onSameThread()
                .check();
    }

    /**
     * The dialog cannot be dismissed by back or outside touch, so the DialogListener handling the
     * button is the only way out.
     */
    public static void showPermissionDialog(@NonNull final Activity ctx){

        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(ctx);
        builder.setTitle(ctx.getResources().getString(R.string.app_name))
                .setMessage("This app needs permission to use this feature. You can grant them in app settings.")
                .setPositiveText("GOTO SETTINGS ")
                .setTheme(DialogType.POP)
                .setCancelable(false)
                .setVisibility(Visibility.Visible)
                .setIcon(R.drawable.ic_warning)
                .setListener(new DialogListener(ctx))
                .show();
    }

    /**
     * Order matters: progressDialog must already exist (see initProgressDialog) and urls must hold
     * at least 15 entries, since index 14 is read; otherwise a NullPointerException or
     * IndexOutOfBoundsException is thrown.
     */
    public static void startDataLoad(Context context){

        Constant.loadDailyCheckInList();
        Constant.progressDialog.show();

        dbHelper = new DatabaseHelper(context);
        // The request is queued through the RequestManager singleton, so this method returns
        // before any response; ResponseListener or ErrorListener receives the outcome later.
        ApiRequest stringRequest = new ApiRequest(1,
                urls.get(14).toString(), new ResponseListener(context), new ErrorListener(context));
        RequestManager.getInstance(context).addToRequestQueue(stringRequest);
    }

    public static native String GetUrls();

    public static native String GetWithDrawParams();

    public static native String GetVerifyParams();

    public static native String GetUserAppParams();

    public static native String GetSpinParams();

    public static native String GetRegisterParams();

    public static native String GetNetworkParams();

    public static native String GetHelpParams();

    public static native String GetDailyCheckInParams();

    public static native String GetAdParams();

    public static void openAppSettings(Activity cx) {
        // Request code 101 lets the calling activity recognise this result in onActivityResult.
        int APP_SETTINGS_CODE = 101;
        Intent settingsIntent = new Intent();
        settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI tells the settings screen which app's details page to show.
        settingsIntent.setData(Uri.fromParts("package", cx.getPackageName(), null));
        cx.startActivityForResult(settingsIntent, APP_SETTINGS_CODE);
    }

    public static void openStoreListing(@NonNull Context cx) {
        Intent storeIntent = null;
        try {
            // The market scheme opens the installed store app; when no activity handles it,
            // ActivityNotFoundException sends the user to the store's web page instead.
            storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + cx.getPackageName()));
            cx.startActivity(storeIntent);
        } catch (final ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+cx.getPackageName()));
            cx.startActivity(intent);
        }
    }

    public static void initProgressDialog(Context context){
        // Must be called with a context before startDataLoad shows the dialog; the dialog cannot
        // be cancelled by the user.
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
    }

    /**
     * These only set the flag; they neither show nor hide progressDialog.
     */
    public static void hideProgressFlag(){
        progressVisible = false;
    }

    public static void showProgressFlag(){
        progressVisible = true;
    }

    public static void setAdShown(){adShown = true;}
}
