package app.listeners;

import com.brilerel.dcwallet.activity.SplashActivity;

/**
 * Completion listener for the splash task; the completed task is ignored.
 */
public class SplashTaskListener implements c.d.b.a.j.c_2<Void> {
    public SplashTaskListener(SplashActivity activity) {
    }

    @Override
    public void a(c.d.b.a.j.g<Void> task) {

    }
}
