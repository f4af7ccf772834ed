/*
 * Turns the server's JSON reply for a WithdrawFragment request into UI. A non-empty result puts
 * the withdrawal list into the fragment's recycler. An empty result, a nonzero error code or an
 * unparseable body each end in a non-cancelable dialog. The progress dialog is dismissed before
 * parsing. Only the parse-failure dialog offers a retry, which calls WithdrawFragment.loadPlans
 * through RetryHistoryAction.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogType;
import app.dialog.Visibility;
import app.dialog.DialogHelper.DialogBuilder;
import app.wallet.core.AdManager;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryResponseListener implements Response.Listener {
    public final WithdrawFragment owner;

    public HistoryResponseListener(WithdrawFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        // Closed before the try, so the spinner is gone whether parsing succeeds or lands in the
        // catch.
        Constant.progressDialog.dismiss();
        try {
            JSONObject mainObject = new JSONObject(response);
            // Status sits in the first element of errorResult. A missing array, an empty array or
            // a missing errorcode throws JSONException and is handled by the catch below.
            JSONObject errorObject = mainObject.getJSONArray("errorResult").getJSONObject(0);
            if (errorObject.getInt("errorcode") == 0) {
                JSONArray jsonArray = mainObject.getJSONArray("result");
                if (jsonArray.length() > 0) {
                    // The array is kept on the fragment and paging restarts at page 1. Then a
                    // fresh inner WithdrawalAdapter is created and set on planRecycler, replacing
                    // whatever adapter it had.
                    owner.withdrawals = jsonArray;
                    owner.pageNumber = 1;
                    owner.historyButton.setText("Plans");
                    owner.historyAdapter = owner.new WithdrawalAdapter();
                    owner.planRecycler.setAdapter(owner.historyAdapter);
                    // An interstitial is shown only when a non-empty history has loaded.
                    AdManager.showInterstitial(owner.context);
                } else {
                    // errorcode 0 with an empty result array counts as no history rather than an
                    // error, and its Ok action does nothing.
                    DialogBuilder builder = new DialogBuilder(owner.context);
                    builder.title = owner.getResources().getString(R.string.app_name);
                    builder.message = "No History Found";
                    builder.positiveText = "Ok";
                    builder.type = DialogType.POP;
                    builder.cancelable = false;
                    builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
                    builder.visibility = Visibility.Visible;
                    builder.positiveListener = new HistoryNoopAction(this);
                    builder.show();
                }
            } else {
                // Any nonzero errorcode shows the server's errormsg text; a missing errormsg
                // throws and falls into the catch instead.
                DialogBuilder builder = new DialogBuilder(owner.context);
                builder.title = owner.getResources().getString(R.string.app_name);
                builder.message = errorObject.getString("errormsg");
                builder.positiveText = "Ok";
                builder.type = DialogType.POP;
                builder.cancelable = false;
                builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
                builder.visibility = Visibility.Visible;
                builder.positiveListener = new HistoryErrorNoopAction(this);
                builder.show();
            }
        } catch (JSONException e) {
            // A malformed body or a missing key ends here, with the exception text itself as the
            // dialog message.
            Log.e("error", e.toString());
            DialogBuilder builder = new DialogBuilder(owner.context);
            builder.title = owner.getResources().getString(R.string.app_name);
            builder.message = e.toString();
            builder.positiveText = "Retry";
            builder.type = DialogType.POP;
            builder.cancelable = false;
            builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
            builder.visibility = Visibility.Visible;
            builder.positiveListener = new RetryHistoryAction(this);
            builder.show();
        }
    }
}
