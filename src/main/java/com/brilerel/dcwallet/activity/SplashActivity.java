package com.brilerel.dcwallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.other.Constant;
import com.google.firebase.messaging.FirebaseMessaging;

import app.listeners.SplashTaskListener;
import app.login.LoginFragment;
import app.login.SplashFragment;
import app.wallet.core.DatabaseHelper;

/**
 * Launcher: a stored user goes through SplashFragment, anyone else through LoginFragment; both end
 * in onDataLoaded, which opens MainActivity.
 */
public class SplashActivity extends FragmentActivity {
    public DatabaseHelper dbHelper;
    /**
     * The login screen; PopupDialog hands it the mobile number and referral code.
     */
    public LoginFragment numberHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Constant.loadUrls();
        FirebaseMessaging.getInstance().subscribeToTopic("global").addOnCompleteListener(new SplashTaskListener(this));
        dbHelper = new DatabaseHelper(this);
        Fragment fragment;
        if (TextUtils.isEmpty(dbHelper.getEmailId())) {
            numberHandler = new LoginFragment();
            fragment = numberHandler;
        } else {
            fragment = new SplashFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    public void onDataLoaded() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
