/*
 * Handles the plans reply by parsing the JSON body's result array into the withdraw fragment,
 * binding a new PlanAdapter and showing an interstitial. When parsing fails it offers a Retry
 * dialog that reloads the plans.
 */
package app.login;

import android.util.Log;

import app.wallet.core.AdManager;
import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;
import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import org.json.JSONException;
import org.json.JSONObject;

public class PlansResponseListener implements com.android.volley.Response.Listener<String> {
    public final WithdrawFragment historyFragment;

    public PlansResponseListener(WithdrawFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed before parsing so the dialog closes on both success and failure.
        Constant.progressDialog.dismiss();
        try {

            JSONObject json = new JSONObject(response);

            // A missing or non-array result key throws JSONException and leads to the retry
            // dialog.
            historyFragment.plans = json.getJSONArray("result");
            historyFragment.historyButton.setText("History");

            // plans is set before a new PlanAdapter is created and bound, which replaces any
            // earlier adapter.
            historyFragment.planAdapter = historyFragment.new PlanAdapter();

            historyFragment.planRecycler.setAdapter(historyFragment.planAdapter);

            AdManager.showInterstitial(historyFragment.context);

        } catch (JSONException e) {
            Log.e("error",e.toString());
            // The raw exception text becomes the dialog message, and Retry runs RetryPlansAction,
            // which calls loadPlans again.
            DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(historyFragment.context);
            builder.title = historyFragment.getResources().getString(R.string.app_name);
            builder.message = e.toString();
            builder.positiveText = "Retry";
            builder.type = DialogType.POP;
            builder.cancelable = false;
            builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
            builder.visibility = Visibility.Visible;
            builder.positiveListener = new RetryPlansAction(this);
            builder.show();
        }
    }
}
