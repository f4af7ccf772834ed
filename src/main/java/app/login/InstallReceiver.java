/*
 * Broadcast receiver that treats any received intent as a completed install: it sets the owner's
 * receiverRegistered flag, shows an "Install Success" toast and reloads the mission, without
 * reading the intent.
 */
package app.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class InstallReceiver extends BroadcastReceiver {
    public final AdEventListener owner;

    public InstallReceiver(AdEventListener adEventListener) {
        this.owner = adEventListener;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        this.owner.owner.receiverRegistered = true;
        Toast.makeText(this.owner.owner.context, "Install Success", Toast.LENGTH_LONG).show();
        this.owner.owner.loadMission();
    }
}
