/*
 * Runnable that calls fetchServerConfig on the given SplashFragment, so that fetch can go wherever
 * a Runnable is accepted.
 */
package app.login;

public class DeferredCallRunnable implements Runnable {
    public final SplashFragment task;
    public DeferredCallRunnable(SplashFragment splashFragment) {
        this.task = splashFragment;
    }

    @Override
    public void run() {
        this.task.fetchServerConfig();
    }
}
