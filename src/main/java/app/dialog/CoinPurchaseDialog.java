/*
 * Shows a non-cancelable form for withdrawing a fixed coin amount, titled with the coin and rupee
 * figures, and sends the withdrawal to the server. onCreate finds the views and hands itself to
 * the cancel and submit listeners. submitWithdrawal shows the shared progress dialog and queues a
 * POST whose body, response handler and error handler all read back from this dialog, so it must
 * stay alive until the reply arrives.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.other.Constant;

import app.wallet.core.DatabaseHelper;
import app.wallet.core.RequestManager;

public class CoinPurchaseDialog extends Dialog {
    public EditText numberInput;
    public Button submitButton, cancelButton;
    public int coins, rupees;
    public Context context;
    public TextView titleView;
    /**
     * Assigned in onCreate; WithdrawRequest reads the email and Google user id from it, so
     * requests can only be built after the dialog has been created.
     */
    public DatabaseHelper wallet;
    public int walletId;

    public CoinPurchaseDialog(Context context, int theme, int coins, int rupees, int walletId) {
        super(context, theme);
        this.coins = coins;
        this.rupees = rupees;
        this.context = context;
        this.walletId = walletId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        setContentView(R.layout.dialog_redeem);
        wallet = new DatabaseHelper(context);
        Constant.initProgressDialog(context);
        numberInput = (EditText) findViewById(R.id.number);
        submitButton = (Button) findViewById(R.id.ok);
        cancelButton = (Button) findViewById(R.id.cancel);
        titleView = (TextView) findViewById(R.id.redem_title);
        titleView.setText("The Withdrawl of " + coins + " Coins for " + rupees + " Rupees.");
        cancelButton.setOnClickListener(new CancelClickListener(this));
        submitButton.setOnClickListener(new RedeemClickListener(this));
    }


    public void submitWithdrawal() {
        // The request's parameter names come from Constant.dataList and its URL from entry 16 of
        // Constant.urls.
        Constant.loadWithDrawList();
            Constant.progressDialog.show();
            // 1 is the POST request method
            WithdrawRequest request = new WithdrawRequest(this, 1, Constant.urls.get(16).toString(), new WithdrawResponseListener(this), new WithdrawErrorListener(this));
            RequestManager.getInstance(context).addToRequestQueue(request);

    }
}
