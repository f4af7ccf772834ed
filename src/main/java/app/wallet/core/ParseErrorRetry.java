package app.wallet.core;

import app.dialog.Action;

import com.brilerel.dcwallet.other.Constant;

/**
 * Retry action after a server-reported error. It restarts the data load.
 */
public class ParseErrorRetry implements Action {
    public final ResponseListener owner;
    public ParseErrorRetry(ResponseListener owner) {
        this.owner = owner;
    }
    @Override
    public void onAction() {
        Constant.startDataLoad(owner.context);
    }
}
