/*
 * Click listener that asks the notification holder's adapter to refresh, without replacing the
 * holder's cursor first.
 */
package app.listeners;

import android.view.View;

import com.brilerel.dcwallet.activity.NotifyActivity;

public class NotifyRefreshClickListener implements View.OnClickListener {
    public final NotifyActivity.NotifyHolder holder;

    public NotifyRefreshClickListener(NotifyActivity.NotifyHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.refresh();
    }
}
