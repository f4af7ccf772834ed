/*
 * Handles a tap on a withdrawal plan row. It compares the plan's coin price with the session's
 * final balance. If the balance covers the price, it opens CoinPurchaseDialog with the plan's
 * coins, amount and id. Otherwise it shows a non-cancelable Insufficient Coins warning whose
 * button action does nothing.
 */
package app.login;

import android.view.View;

import com.brilerel.dcwallet.R;

import app.dialog.CoinPurchaseDialog;
import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanClickListener implements View.OnClickListener {

    public final WithdrawFragment.PlanAdapter adapter;
    public final int position;

    public PlanClickListener(WithdrawFragment.PlanAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // The position is fixed at bind time, but plans is read at click time. If the array
            // was replaced in between, the index points into the new array.
            JSONObject jsonObject = adapter.fragment.plans.getJSONObject(position);
            // An equal balance counts as enough. A 500-coin plan with a balance of 500 opens the
            // purchase dialog, while a balance of 499 shows the warning.
            if (jsonObject.getInt("plancoin") <= adapter.fragment.session.getFinalBalance()) {
                CoinPurchaseDialog dialog = new CoinPurchaseDialog(adapter.fragment.context, R.style.PopTheme, jsonObject.getInt("plancoin"), jsonObject.getInt("rupess"), jsonObject.getInt("planid"));
                dialog.show();
            } else {
                DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(adapter.fragment.context);
                builder.title = "Insufficient Coins";
                builder.message = "You need more coin to get this offer. \n Please make sure coin.";
                builder.positiveText = "Ok";
                builder.type = DialogType.POP;
                builder.cancelable = false;
                builder.visibility = Visibility.Visible;
                builder.icon = R.drawable.ic_warning;
                InsufficientCoinsCallback callback = new InsufficientCoinsCallback(this);
                builder.positiveListener = callback;
                builder.show();
            }
        } catch (JSONException e) {
        }
    }
}
