package app.wallet.core;

import app.dialog.Action;

import com.brilerel.dcwallet.other.Constant;

/**
 * Retry action for a failed request. It restarts the data load.
 */
public class RequestErrorRetry implements Action {
    public final ErrorListener owner;
    public RequestErrorRetry(ErrorListener owner) {
        this.owner = owner;
    }


    @Override
    public void onAction() {
        Constant.startDataLoad(owner.context);
    }
}
