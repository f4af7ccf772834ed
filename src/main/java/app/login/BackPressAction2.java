/*
 * Dialog action that sends a back press to the hosting MainActivity, reached through the mission
 * fragment's stored context.
 */
package app.login;

import app.dialog.Action;
import com.brilerel.dcwallet.activity.MainActivity;

public class BackPressAction2 implements Action {
    public final MissionCompleteListener owner;

    public BackPressAction2(MissionCompleteListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        ((MainActivity)owner.fragment.context).onBackPressed();
    }

}
