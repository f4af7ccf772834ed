/*
 * Click listener that starts NotifyActivity with an explicit intent built from the main activity's
 * context, without finishing the main activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.activity.NotifyActivity;

public class OpenNotifyListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenNotifyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.context, NotifyActivity.class));
    }
}
