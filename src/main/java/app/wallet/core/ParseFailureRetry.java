package app.wallet.core;

import app.dialog.Action;

import com.brilerel.dcwallet.other.Constant;

/**
 * Retry action after a response that could not be parsed. It restarts the data load.
 */
public class ParseFailureRetry implements Action {
    public final ResponseListener owner;
    public ParseFailureRetry(ResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        Constant.startDataLoad(owner.context);
    }
}
