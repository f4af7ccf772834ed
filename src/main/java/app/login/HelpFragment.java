/*
 * Help screen with two views that swap places: a support form and a list of the user's past
 * queries. onCreateView binds the views, starts on the support form and wires the four buttons.
 * Query history and new queries go out as Volley requests on the shared RequestManager queue. Each
 * send shows the shared Constant progress dialog, and the response or error listener dismisses it.
 * QueryHistoryResponseListener stores the result array in queries and then builds QueryAdapter,
 * which reads that array by position.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v4.app.Fragment;

import app.wallet.core.AdManager;
import app.wallet.core.DatabaseHelper;
import app.wallet.core.RequestManager;

import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.other.Constant;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpFragment extends Fragment {

    public DatabaseHelper session;
    public EditText input;
    public QueryAdapter queryAdapter;
    /**
     * Set by QueryHistoryResponseListener before it creates queryAdapter, and read by QueryAdapter
     * on every count and bind.
     */
    public JSONArray queries;
    public Context context;
    public LinearLayout helpLayout;
    public RecyclerView queryRecycler;
    public TextView submitButton;
    public TextView supportButton;
    public TextView clearButton;
    public TextView historyButton;

    /**
     * Loads a Constant list, then queues a method-1 request (Volley's POST) to the fourth
     * configured URL. QueryHistoryResponseListener or QueryHistoryErrorListener dismisses the
     * progress dialog shown here.
     */
    public void loadQueryHistory() {
        Constant.loadDailyCheckInList();
        Constant.progressDialog.show();
        QueryHistoryRequest request = new QueryHistoryRequest(this, 1, Constant.urls.get(3).toString(), new QueryHistoryResponseListener(this), new QueryHistoryErrorListener(this));
        RequestManager.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Follows the same steps as loadQueryHistory, but sends text through QueryRequest to the fifth
     * configured URL.
     */
    public void submitQuery(String text) {

        Constant.loadHelpList();
        Constant.progressDialog.show();
        QueryRequest request = new QueryRequest(this, 1, Constant.urls.get(4).toString(), new QueryResponseListener(this), new QueryErrorListener(this), text);
        RequestManager.getInstance(context).addToRequestQueue(request);

    }

    /**
     * Marks the support tab active with curved_shape and the history tab inactive with
     * curved_shape2. QueryHistoryResponseListener swaps these two drawables when it shows history.
     * An interstitial is shown on every call, including the first one from onCreateView.
     */
    public void showSupport() {

        queryRecycler.setVisibility(View.GONE);
        helpLayout.setVisibility(View.VISIBLE);
        supportButton.setBackgroundResource(R.drawable.curved_shape);
        historyButton.setBackgroundResource(R.drawable.curved_shape2);
        AdManager.showInterstitial(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Also assigned in onAttach, so the adapter and the listeners have a context whichever of
        // the two runs last.
        context = getActivity();
        View view = inflater.inflate(R.layout.frag_help, container, false);
        input = (EditText) view.findViewById(R.id.edit_help);
        submitButton = (TextView) view.findViewById(R.id.submit);
        clearButton = (TextView) view.findViewById(R.id.clear);
        historyButton = (TextView) view.findViewById(R.id.query_history);
        supportButton = (TextView) view.findViewById(R.id.query_support);
        queryRecycler = (RecyclerView) view.findViewById(R.id.query_recycle);
        helpLayout = (LinearLayout) view.findViewById(R.id.help_ll);
        Calendar.getInstance();

        // Has to run before anything calls show() on Constant.progressDialog, including both load
        // methods.
        Constant.initProgressDialog(context);
        session = new DatabaseHelper(context);
        LinearLayout adLL = (LinearLayout) view.findViewById(R.id.help_adll);
        AdManager.attachBanner(adLL, context);
        // The screen always opens on the support form, and the history list stays hidden until a
        // history response arrives.
        showSupport();
        clearButton.setOnClickListener(new ClearTextClickListener(this));
        submitButton.setOnClickListener(new QuerySubmitClickListener(this));
        supportButton.setOnClickListener(new NextClickListener(this));
        historyButton.setOnClickListener(new RetryClickListener(this));
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Adapter over the queries array. It is created only after queries has been assigned, because
     * getItemCount dereferences that array.
     */
    public class QueryAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.query_item, parent, false);
            return new QueryHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final QueryHolder holderx = (QueryHolder) holder;
            try {
                // Each entry needs queryId (an int) plus status, msg and requestdate. If one is
                // missing, the exception is logged and the views after it keep whatever a recycled
                // holder last showed.
                JSONObject jsonObject = queries.getJSONObject(position);
                // Concatenating with an empty string turns the int into text. setText(int) would
                // instead look the number up as a string resource id.
                holderx.queryId.setText("" + jsonObject.getInt("queryId"));
                holderx.status.setText(jsonObject.getString("status"));
                holderx.query.setText(jsonObject.getString("msg"));
                holderx.date.setText(jsonObject.getString("requestdate"));
            } catch (JSONException e) {
                Log.e("Error", e.toString());
            }
        }

        @Override
        public int getItemCount() {
            return queries.length();
        }

        /**
         * Looks up the four row views once for each inflated row, so rebinding only sets text.
         */
        public class QueryHolder extends RecyclerView.ViewHolder {
            public TextView query;
            public TextView status;
            public TextView queryId;
            public TextView date;

            public QueryHolder(View itemView) {
                super(itemView);
                query = (TextView) itemView.findViewById(R.id.qquery);
                status = (TextView) itemView.findViewById(R.id.qstatus);
                queryId = (TextView) itemView.findViewById(R.id.query_id);
                date = (TextView) itemView.findViewById(R.id.qdate);

            }
        }
    }
}
