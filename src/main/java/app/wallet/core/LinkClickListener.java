package app.wallet.core;

import android.view.View;

import app.listeners.NotifyLinkListener;

/**
 * Runs after a touch on the TextView. It opens the recorded URL if LinkTouchMethod marked a
 * pattern match, and only logs the click otherwise.
 */
public final class LinkClickListener implements View.OnClickListener {
    public final LinkUtils.LinkTouchMethod touchMethod;
    public final LinkUtils.OnLinkClickListener listener;

    public LinkClickListener(LinkUtils.LinkTouchMethod touchMethod, LinkUtils.OnLinkClickListener listener) {
        this.touchMethod = touchMethod;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The cast assumes the listener is always a NotifyLinkListener; any other
        // OnLinkClickListener throws ClassCastException.
        if (touchMethod.clicked) {
            ((NotifyLinkListener) listener).openUrl(touchMethod.url);
        } else {
            ((NotifyLinkListener) listener).logClick();
        }
    }
}
