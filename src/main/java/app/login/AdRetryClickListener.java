/*
 * Click handler that asks the owning MissionFragment to load and show its ad again through showAd.
 */
package app.login;

import android.view.View;

public class AdRetryClickListener implements View.OnClickListener {

    public final MissionFragment owner;

    public AdRetryClickListener(MissionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.showAd();
    }

}
