/*
 * Drives the login screen: it builds a Google sign-in client, empties the local userdata table and
 * wires the login button to a permission click listener. When Google sign-in succeeds,
 * onActivityResult keeps the account and calls requestRewardStatus, and the Volley listeners
 * continue the chain from there; UserResponseHandler, for one, stores profile data and then calls
 * requestWalletInfo. Each request method loads a list in Constant, shows the shared progress
 * dialog and queues a POST through RequestManager, and the handlers shown here dismiss that
 * dialog. The database opened in onCreateView is closed in onDestroyView.
 */
package app.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.activity.SplashActivity;
import com.brilerel.dcwallet.other.Constant;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;
import app.wallet.core.DatabaseHelper;
import app.wallet.core.RequestManager;

public class LoginFragment extends Fragment implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * Set by fetchDeviceId only when READ_PHONE_STATE is granted; otherwise it keeps its earlier
     * value, null at first.
     */
    public String deviceId;
    public DatabaseHelper database;
    /**
     * Copied from the profile response by UserResponseHandler; taskType is 0 for a click task and
     * 1 for any other task type.
     */
    public int remainingSpins, taskType, dailyCheckinCoins, funRewardCoins;
    /**
     * Set on a successful sign-in, just before requestRewardStatus runs.
     */
    public GoogleSignInAccount account;
    public Context context;
    public GoogleSignInOptions signInOptions;
    /**
     * Auto-managed by the host activity, which connects and disconnects it with the activity
     * lifecycle.
     */
    public GoogleApiClient signInClient;
    public ImageView loginButton;

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e("error", connectionResult.toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Replaces the context stored by onAttach with the host activity; the SplashActivity casts
        // below rely on that host type.
        context = getActivity();
        View view = inflater.inflate(R.layout.frag_login, container, false);
        loginButton = (ImageView) view.findViewById(R.id.login_button);
        database = new DatabaseHelper(context);
        GoogleSignInOptions.Builder builder =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        // Asking for email makes the signed-in account carry an address.
        builder.requestEmail();
        signInOptions = builder.build();
        GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(context);
        SplashActivity activity = (SplashActivity) context;
        // enableAutoManage binds the client to the activity lifecycle and sends unresolved
        // connection failures to onConnectionFailed.
        clientBuilder.enableAutoManage(activity, this);
        clientBuilder.addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions);
        signInClient = clientBuilder.build();
        Constant.requestPermissions((SplashActivity) context);
        // The shared progress dialog must exist before any request method calls
        // Constant.progressDialog.show().
        Constant.initProgressDialog(context);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.slide_in);
        loginButton.setAnimation(anim);
        // Clear any previously stored user data
        database.open();
        // The database opened just above stays open for the view's lifetime and is closed in
        // onDestroyView.
        database.db.execSQL("delete from userdata");
        // Login taps go to PermissionClickListener, which gets this fragment as its owner.
        loginButton.setOnClickListener(new PermissionClickListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        database.close();
    }


    /**
     * POSTs to Constant.urls entry 6 after loading the register list; the device id and referral
     * code go both into the request and into its success and error listeners.
     */
    public void requestRegistration(String deviceId, String refcode) {
        Constant.loadRegisterList();
        Constant.progressDialog.show();
        RegisterUserRequest stringRequest = new RegisterUserRequest(this,
                1, Constant.urls.get(6).toString(),
                new UserInfoResponseListener2(this,deviceId,refcode),
                new UserInfoErrorListener(this,deviceId,refcode),deviceId,refcode) ;
        RequestManager.getInstance(context).addToRequestQueue(stringRequest);
    }

    /**
     * PopupDialog's number and referral code (SplashActivity.numberHandler) start the registration.
     */
    public void onNumberEntered(String mobileNumber, String refcode) {
        // The entered number fills the deviceId parameter of requestRegistration.
        requestRegistration(mobileNumber, refcode);
    }

    /**
     * Reads the telephony device id only when READ_PHONE_STATE is granted; when it is denied,
     * deviceId is left unchanged.
     */
    public void fetchDeviceId(){
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = telephonyManager.getDeviceId();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled; results for other codes are ignored.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(context, "Permission granted", Toast.LENGTH_SHORT).show();
                    fetchDeviceId();
                } else {
                    // fetchDeviceId runs in both branches because it checks the permission itself,
                    // so after a denial it leaves deviceId as it was.
                    fetchDeviceId();
                    Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the context before any view exists; onCreateView overwrites it with
        // getActivity().
        this.context=context;
    }

    /**
     * Opens the Google sign-in screen with request code 1, which onActivityResult handles; throws
     * IllegalStateException when the fragment has no host.
     */
    public void startGoogleSignIn() {
        GoogleApiClient client = signInClient;
        Intent intent = Auth.GoogleSignInApi.getSignInIntent(client);
        Object host = getHost();
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        startActivityForResult(intent, 1);
    }

    /**
     * Fetches the profile from Constant.urls entry 0; UserResponseHandler calls this again when
     * the returned email differs from the stored one, and its retry actions do too.
     */
    public void requestUserDetails() {
        Constant.loadDailyCheckInList();
        Constant.progressDialog.show();
        ProfileRequest stringRequest = new ProfileRequest(this,
                1, Constant.urls.get(0).toString(),
                new UserResponseHandler(this),
                new FetchErrorListener(this));
        RequestManager.getInstance(context).addToRequestQueue(stringRequest);


    }

    /**
     * Called by UserResponseHandler once profile data is stored; posts to Constant.urls entry 7
     * with SyncResponseListener and ErrorDialogListener.
     */
    public void requestWalletInfo(){
        Constant.loadAdList();
        Constant.progressDialog.show();
        SignedParamsRequest stringRequest = new SignedParamsRequest(this,
                1, Constant.urls.get(7).toString(),
                new SyncResponseListener(this),
                new ErrorDialogListener(this)) ;
        RequestManager.getInstance(context).addToRequestQueue(stringRequest);
    }

    /**
     * First request after a successful sign-in; posts to Constant.urls entry 5 with
     * LoginResponseListener and TaskErrorListener.
     */
    public void requestRewardStatus(){
        Constant.loadDailyCheckInList();
        Constant.progressDialog.show();
        CredentialsRequest stringRequest = new CredentialsRequest(this,
                1, Constant.urls.get(5).toString(),
                new LoginResponseListener(this),
                new TaskErrorListener(this)) ;
        RequestManager.getInstance(context).addToRequestQueue(stringRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 matches startGoogleSignIn; other request codes are ignored.
        if (requestCode == 1) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // On failure a non-cancelable dialog shows the status, and its Retry runs
            // RefreshAction with this fragment.
            if (result.isSuccess()) {
                // Get account information
                account = result.getSignInAccount();
                requestRewardStatus();
            } else {
                Log.e("Error", "signInResult:failed code=" + result.getStatus());
                DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(context);
                dialogBuilder.title = getResources().getString(com.karumi.dexter.R.string.app_name);
                dialogBuilder.message = result.getStatus().toString();
                dialogBuilder.positiveText = "Retry";
                dialogBuilder.type = DialogType.POP;
                dialogBuilder.cancelable = false;
                dialogBuilder.icon = R.drawable.ic_warning;
                dialogBuilder.visibility = Visibility.Visible;
                dialogBuilder.positiveListener = new RefreshAction(this);
                dialogBuilder.show();
            }
        }
    }
}
