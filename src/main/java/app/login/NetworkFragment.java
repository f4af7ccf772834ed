/*
 * Screen that lists the email addresses in the user's network. onCreateView shows an interstitial,
 * prepares the progress dialog and session, and then calls loadNetwork, which posts a
 * NetworkRequest. NetworkRequest reads this fragment's session to build its form fields, so the
 * session must exist before the request is queued. NetworkAdapter reads networks by position, so
 * that array has to be assigned before the adapter is attached to recycler.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v4.app.Fragment;

import app.wallet.core.AdManager;
import app.wallet.core.DatabaseHelper;
import app.wallet.core.RequestManager;

import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.other.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkFragment extends Fragment {

    public DatabaseHelper session;
    public NetworkAdapter adapter;
    public JSONArray networks;
    public Context context;

    public ImageView emptyImage;
    public RecyclerView recycler;

    /**
     * Constant.loadNetworkList() must run before the request, because NetworkRequest.getParams() reads
     * Constant.dataList for its field names.
     */
    public void loadNetwork() {

        Constant.loadNetworkList();
        // The progress dialog shown here is dismissed by NetworkResponseListener or
        // NetworkErrorListener.
        Constant.progressDialog.show();
        // Method 1 is Volley's POST, and index 9 selects the tenth configured URL.
        NetworkRequest request = new NetworkRequest(this, 1, Constant.urls.get(9).toString(), new NetworkResponseListener(this), new NetworkErrorListener(this));
        RequestManager.getInstance(context).addToRequestQueue(request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(R.layout.frag_network, container, false);
        recycler = (RecyclerView) view.findViewById(R.id.network_recycle);
        emptyImage = (ImageView) view.findViewById(R.id.norecords);
        // An interstitial is shown every time the view is created, not only on the first visit.
        AdManager.showInterstitial(context);
        // Must run before loadNetwork, because that method calls show() on the shared dialog.
        Constant.initProgressDialog(context);
        LinearLayout adLL = (LinearLayout) view.findViewById(R.id.network_adll);
        AdManager.attachBanner(adLL, context);
        // Created before loadNetwork, since NetworkRequest.getParams reads the referral code and
        // user id from it.
        session = new DatabaseHelper(context);
        loadNetwork();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Builds one row per entry in networks, using the network_item layout.
     */
    public class NetworkAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.network_item, parent, false);
            return new NetworkHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final NetworkHolder holderx = (NetworkHolder) holder;

            try {
                // Each entry needs an emailid string. A missing key is silently ignored, which
                // leaves the row with the text of a recycled holder.
                JSONObject jsonObject = networks.getJSONObject(position);
                holderx.email.setText(jsonObject.getString("emailid"));
            } catch (JSONException e) {
            }
        }

        @Override
        public int getItemCount() {
            // networks must be non-null once this adapter is attached, or counting throws.
            return networks.length();
        }

        public class NetworkHolder extends RecyclerView.ViewHolder {
            public TextView email;

            public NetworkHolder(View itemView) {
                super(itemView);
                email = (TextView) itemView.findViewById(R.id.network_name);
            }
        }
    }
}
