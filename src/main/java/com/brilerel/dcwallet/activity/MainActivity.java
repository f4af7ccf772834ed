package com.brilerel.dcwallet.activity;

import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.other.Constant;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;
import app.listeners.CheckinErrorListener;
import app.listeners.CheckinRequest;
import app.listeners.CheckinResponseListener;
import app.listeners.ExitAction;
import app.listeners.NoopAction;
import app.listeners.OpenNotifyListener;
import app.listeners.SoundLoadListener;
import app.login.DownloadFragment;
import app.login.FunRewardFragment;
import app.login.HelpFragment;
import app.login.HomeFragment;
import app.login.MissionFragment;
import app.login.NetworkFragment;
import app.login.SpinFragment;
import app.login.VerifyFragment;
import app.login.WithdrawFragment;
import app.wallet.core.AdManager;
import app.wallet.core.DatabaseHelper;
import app.wallet.core.RequestManager;

/**
 * Home screen: the wallet balance, the notifications button and one container that shows
 * HomeFragment or the section opened from its grid. It also owns the sound effects.
 */
public class MainActivity extends FragmentActivity {
    /**
     * True while this activity is in front; MissionCompleteListener defers its dialog otherwise.
     */
    public static boolean isActive = false;
    public Context context;
    public DatabaseHelper dbHelper;
    /**
     * The check-in coins shown in the check-in dialog's title.
     */
    public int checkinCoins;
    public HomeFragment homeView;
    public TextView balanceText;
    public ImageButton notifyButton;
    public SoundPool soundPool;
    public int clickEffect, spinEffect, correctEffect, wrongEffect;
    public boolean soundsLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        Constant.appRunning = true;
        dbHelper = new DatabaseHelper(this);
        Constant.initProgressDialog(this);
        balanceText = (TextView) findViewById(R.id.balance);
        notifyButton = (ImageButton) findViewById(R.id.notify_button);
        notifyButton.setOnClickListener(new OpenNotifyListener(this));

        AdManager.loadBanner(this, getBannerId());
        AdManager.loadInterstitial(this, dbHelper.getInterstitialId());

        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
        clickEffect = soundPool.load(this, R.raw.click, 1);
        spinEffect = soundPool.load(this, R.raw.spin, 1);
        correctEffect = soundPool.load(this, R.raw.correct, 1);
        wrongEffect = soundPool.load(this, R.raw.wrong, 1);

        homeView = new HomeFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, homeView).commit();
    }

    /**
     * The stored banner unit id, "" when no ads row is stored.
     */
    public String getBannerId() {
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select bannerid from ads", null);
        String bannerId = cursor.moveToFirst() ? cursor.getString(0) : "";
        cursor.close();
        return bannerId;
    }

    /**
     * Opens the section at the given Constant.homeTitles index.
     */
    public void openSection(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                performCheckin();
                return;
            case 1:
                fragment = new SpinFragment();
                break;
            case 2:
                fragment = new MissionFragment();
                Bundle args = new Bundle();
                args.putString("adid", dbHelper.getInterstitialId());
                fragment.setArguments(args);
                break;
            case 3:
                fragment = new DownloadFragment();
                break;
            case 4:
                fragment = new FunRewardFragment();
                break;
            case 5:
                fragment = new NetworkFragment();
                break;
            case 6:
                fragment = new WithdrawFragment();
                break;
            case 7:
                fragment = new VerifyFragment();
                break;
            case 8:
                Constant.openStoreListing(this);
                return;
            case 9:
                fragment = new HelpFragment();
                break;
            default:
                return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    /**
     * Daily check-in (URL 1); CheckinResponseListener credits the coins and shows the dialog.
     */
    public void performCheckin() {
        Constant.loadDailyCheckInList();
        Constant.progressDialog.show();
        CheckinRequest request = new CheckinRequest(this, 1, Constant.urls.get(1).toString(),
                new CheckinResponseListener(this), new CheckinErrorListener(this));
        RequestManager.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Shows the stored wallet balance.
     */
    public void refreshBalance() {
        balanceText.setText(dbHelper.getFinalBalance() + " " + getString(R.string.coins));
    }

    /**
     * Plays a loaded sample once; before the first sample has loaded nothing is played.
     */
    public void playEffect(int soundId) {
        if (soundsLoaded) {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }

    public void onCorrectAnswer() {
        playEffect(correctEffect);
    }

    public void onWrongAnswer() {
        playEffect(wrongEffect);
    }

    public void onSoundsLoaded() {
        soundsLoaded = true;
    }

    /**
     * Frees the sound pool and marks the app as no longer running.
     */
    public static void releaseResources(MainActivity activity) {
        activity.soundsLoaded = false;
        if (activity.soundPool != null) {
            activity.soundPool.release();
            activity.soundPool = null;
        }
        Constant.appRunning = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
        Constant.appRunning = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    protected void onDestroy() {
        releaseResources(this);
        super.onDestroy();
    }

    /**
     * From a section, back returns to the home grid; on home it asks whether to leave the app.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(context);
        builder.title = getResources().getString(R.string.app_name);
        builder.message = "Do you want to exit?";
        builder.positiveText = "Yes";
        builder.negativeText = "No";
        builder.type = DialogType.POP;
        builder.cancelable = true;
        builder.icon = R.drawable.ic_warning;
        builder.visibility = Visibility.Visible;
        builder.positiveListener = new ExitAction(this);
        builder.negativeListener = new NoopAction(this);
        builder.show();
    }
}
