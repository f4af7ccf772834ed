/*
 * Verification screen that shows a code field and a button, attaches a banner and shows an
 * interstitial each time its view is created. The button gets a ReferralCodeClickListener built on
 * this fragment. requestVerification queues a VerifyCodeRequest whose reply goes to
 * ReferralResponseHandler or ReferralErrorHandler.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.wallet.core.AdManager;
import app.wallet.core.DatabaseHelper;
import app.wallet.core.RequestManager;
import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.other.Constant;

public class VerifyFragment extends android.support.v4.app.Fragment {

    public Button verifyButton;
    public EditText codeInput;
    public Context context;
    public DatabaseHelper prefs;

    /**
     * Context comes from getActivity() here and is replaced when the fragment attaches.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();

        View view = inflater.inflate(R.layout.frag_verify, container, false);

        codeInput = view.findViewById(R.id.verify_code);
        verifyButton = view.findViewById(R.id.verify_btn);
        // prefs must exist before any request is sent, since VerifyCodeRequest reads the user ids
        // from it.
        prefs = new DatabaseHelper(context);

        LinearLayout verify_banner = view.findViewById(R.id.verify_adll);

        AdManager.attachBanner(verify_banner,context);

        // An interstitial is requested every time the view is created, not only on the first
        // visit.
        AdManager.showInterstitial(context);

        verifyButton.setOnClickListener(new ReferralCodeClickListener(this));

        return view;
    }

    /**
     * Shows the shared progress dialog and queues a POST (method 1) to the twelfth configured URL
     * through RequestManager's queue.
     */
    public void requestVerification() {
        Constant.loadVerifyList();
        Constant.progressDialog.show();
        VerifyCodeRequest verifyRequest = new VerifyCodeRequest(this, 1, Constant.urls.get(11).toString(), new ReferralResponseHandler(this), new ReferralErrorHandler(this));
        RequestManager.getInstance(context).addToRequestQueue(verifyRequest);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

}
