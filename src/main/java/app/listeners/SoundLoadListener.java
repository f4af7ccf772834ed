/*
 * SoundPool load callback that calls the activity's onSoundsLoaded for each completed load,
 * whatever the sample id or status.
 */
package app.listeners;

import android.media.SoundPool;

import com.brilerel.dcwallet.activity.MainActivity;

public class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final MainActivity activity;

    public SoundLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        activity.onSoundsLoaded();
    }
}
