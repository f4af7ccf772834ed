/*
 * The listener keeps its HomeFragment and ignores the clicked view; every click delegates with no
 * arguments.
 */
package app.login;

import android.view.View;

/**
 * Shares the app through HomeFragment.shareApp().
 */
public class ShareClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ShareClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.shareApp();
    }
}
