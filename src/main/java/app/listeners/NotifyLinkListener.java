/*
 * Link-click handler for the notification list. openUrl starts an ACTION_VIEW intent for the URL
 * through the owning activity's context, and logClick only writes an info log entry.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.brilerel.dcwallet.activity.NotifyActivity;

import app.wallet.core.LinkUtils;

public class NotifyLinkListener implements LinkUtils.OnLinkClickListener {
    public final NotifyActivity.NotifyHolder holder;

    public NotifyLinkListener(NotifyActivity.NotifyHolder holder) {
        this.holder = holder;
    }

    @Override
    public void logClick() {
        Log.i("Log", "Log");
    }

    @Override
    public void openUrl(String url) {
        try {
            // Uri.parse accepts any string, so a link no app can handle only fails here, as
            // ActivityNotFoundException.
            holder.owner.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException anfe) {
            // No installed app views this link; the list stays open.
            Log.e("error", anfe.toString());
        }
    }
}
