package app.login;

import android.view.View;

/**
 * Despite its name, this click shares the app through HomeFragment.shareApp().
 */
public class ReloadClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ReloadClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.shareApp();
    }
}
