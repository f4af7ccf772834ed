package app.login;

import app.dialog.Action;

public class ShareRetryListener implements Action {
    public final SpinErrorListener handler;
    public ShareRetryListener(SpinErrorListener listener) {
        this.handler = listener;
    }

    @Override
    public void onAction() {
        this.handler.fragment.requestSpin();
    }
}
