/*
 * Task completion listener that ignores the splash activity it is given and the result of the
 * finished task.
 */
package app.listeners;

import com.brilerel.dcwallet.activity.SplashActivity;

public class SplashTaskListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    public SplashTaskListener(SplashActivity activity) {
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> task) {

    }
}
