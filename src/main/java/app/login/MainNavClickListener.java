/*
 * Click listener for a home list item. It asks the hosting MainActivity to open the section whose
 * number is the adapter position captured when the row was bound.
 */
package app.login;

import android.view.View;

import com.brilerel.dcwallet.activity.MainActivity;

public class MainNavClickListener implements View.OnClickListener {
    public final HomeFragment.HomeAdapter adapter;
    public final int position;

    public MainNavClickListener(HomeFragment.HomeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) adapter.fragment.context).openSection(position);
    }
}
