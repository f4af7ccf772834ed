/*
 * Withdrawal screen that lists redeemable plans and, through a toggle button, the user's
 * withdrawal history. onCreateView creates the session, gives planRecycler its layout manager,
 * attaches a banner and calls loadPlans. loadPlans sends a plain GET to the thirteenth configured
 * URL. loadWithdrawals sends a POST WithdrawHistoryRequest to the fourteenth. PlanAdapter reads
 * plans and WithdrawalAdapter reads withdrawals by position, so each array must be set before its
 * adapter is attached. PlanClickListener reaches back through PlanAdapter.fragment to read plans,
 * session and context.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wallet.core.AdManager;
import app.wallet.core.DatabaseHelper;
import app.wallet.core.RequestManager;

import com.android.volley.toolbox.StringRequest;

import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.other.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawFragment extends android.support.v4.app.Fragment {

    public DatabaseHelper session;
    public WithdrawalAdapter historyAdapter;
    public PlanAdapter planAdapter;
    public JSONArray withdrawals;
    public JSONArray plans;
    public Context context;
    public TextView historyButton;
    public RecyclerView planRecycler;
    /**
     * Reset to 0 on every loadPlans call.
     */
    public int pageNumber = 0;

    /**
     * Loads a Constant list before building the history request, then shows the shared progress
     * dialog. That dialog is not initialised anywhere in this fragment.
     */
    public void loadWithdrawals() {
        Constant.loadDailyCheckInList();
        Constant.progressDialog.show();
        // Method 1 is POST, and index 13 selects the fourteenth configured URL.
        // HistoryResponseListener and WithdrawHistoryErrorListener handle the outcome.
        WithdrawHistoryRequest request = new WithdrawHistoryRequest(this, 1, Constant.urls.get(13).toString(), new HistoryResponseListener(this), new WithdrawHistoryErrorListener(this));
        RequestManager.getInstance(context).addToRequestQueue(request);
    }

    public void loadPlans() {
        pageNumber = 0;
        Constant.progressDialog.show();
        // Method 0 is Volley's GET with no form body, so no Constant field list is loaded first.
        StringRequest request = new StringRequest(0, Constant.urls.get(12).toString(), new PlansResponseListener(this), new PlansErrorListener(this));
        RequestManager.getInstance(context).addToRequestQueue(request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken from getActivity() here and set again in onAttach(Context), so the adapters can inflate with it in
        // either order.
        context = getActivity();
        View view = inflater.inflate(R.layout.frag_withdraw, container, false);
        session = new DatabaseHelper(context);
        historyButton = (TextView) view.findViewById(R.id.history);
        planRecycler = (RecyclerView) view.findViewById(R.id.plan_recycle);
        // The layout manager is set once here, while the adapter is attached later once plans has
        // arrived.
        planRecycler.setLayoutManager(new LinearLayoutManager(context));
        LinearLayout adLL = (LinearLayout) view.findViewById(R.id.withdraw_adll);
        AdManager.attachBanner(adLL, context);
        historyButton.setOnClickListener(new ToggleClickListener(this));
        // Plans are shown first; history appears only through the toggle listener.
        loadPlans();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Adapter over plans that gives each row a purchase button bound to that row's position.
     */
    public class PlanAdapter extends RecyclerView.Adapter {
        // Enclosing fragment, read by PlanClickListener
        public final WithdrawFragment fragment = WithdrawFragment.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.withdraw_item, parent, false);
            return new PlanHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final PlanHolder holderx = (PlanHolder) holder;
            try {
                JSONObject jsonObject = plans.getJSONObject(position);
                // Concatenation turns the int into text instead of a resource id; for example,
                // plancoin 500 shows as "500 ".
                holderx.points.setText(jsonObject.getInt("plancoin") + " ");
                // For example, rupess 50 shows as "50 / - ".
                holderx.amount.setText(jsonObject.getInt("rupess") + " / - ");
                // A new listener is set on every bind, so a recycled row's button follows its new
                // position.
                holderx.button.setOnClickListener(new PlanClickListener(this, position));
            } catch (JSONException e) {
            }
        }

        @Override
        public int getItemCount() {
            return plans.length();
        }

        public class PlanHolder extends RecyclerView.ViewHolder {
            public TextView points;
            public TextView amount;
            public Button button;

            public PlanHolder(View itemView) {
                super(itemView);
                points = (TextView) itemView.findViewById(R.id.txt_point);
                amount = (TextView) itemView.findViewById(R.id.txt_amount);
                button = (Button) itemView.findViewById(R.id.btn_get);
            }
        }
    }

    /**
     * Adapter over withdrawals. Each entry needs mobilenumber, withdrawDate, withdrawstatus,
     * withdrawmessage and a nested planTableEntity object holding rupess.
     */
    public class WithdrawalAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.pay_item, parent, false);
            return new WithdrawalHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final WithdrawalHolder holderx = (WithdrawalHolder) holder;
            try {
                JSONObject jsonObject = withdrawals.getJSONObject(position);
                holderx.phone.setText(jsonObject.getString("mobilenumber"));
                String string = jsonObject.getString("withdrawDate");
                holderx.date.setText(string);
                // The amount is taken from the nested plan record rather than from the withdrawal
                // entry itself.
                JSONObject jsonObject1 = jsonObject.getJSONObject("planTableEntity");
                // For example, a plan with rupess 100 shows as "100 /- ".
                holderx.amount.setText(jsonObject1.getInt("rupess") + " /- ");
                holderx.status.setText(jsonObject.getString("withdrawstatus"));
                holderx.message.setText(jsonObject.getString("withdrawmessage"));
            } catch (JSONException e) {

            }
        }

        @Override
        public int getItemCount() {
            return withdrawals.length();
        }

        public class WithdrawalHolder extends RecyclerView.ViewHolder {
            public TextView date;
            public TextView amount;
            public TextView phone;
            public TextView status;
            public TextView message;

            public WithdrawalHolder(View itemView) {
                super(itemView);
                date = (TextView) itemView.findViewById(R.id.date);
                amount = (TextView) itemView.findViewById(R.id.amount);
                phone = (TextView) itemView.findViewById(R.id.phone);
                status = (TextView) itemView.findViewById(R.id.status);
                message = (TextView) itemView.findViewById(com.karumi.dexter.R.id.message);
            }
        }
    }
}
