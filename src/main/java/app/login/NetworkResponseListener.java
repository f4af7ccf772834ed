/*
 * Fills NetworkFragment's list from the server's JSON reply. The result array is stored on the
 * fragment and shown in a two-column grid; when it is empty, an empty-state image replaces the
 * list. A body that fails to parse or lacks result shows a non-cancelable dialog whose Retry calls
 * loadNetwork through ReloadNetworkAction.
 */
package app.login;

import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogType;
import app.dialog.Visibility;
import app.dialog.DialogHelper.DialogBuilder;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkResponseListener implements Response.Listener {
    public final NetworkFragment owner;

    public NetworkResponseListener(NetworkFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        try {
            JSONObject mainObject = new JSONObject(response);
            // Dismissed only after the body parses; the catch dismisses it as well, so both paths
            // close it.
            Constant.progressDialog.dismiss();
            // Unlike the sibling listeners, no errorResult code is checked; a missing result array
            // throws JSONException into the catch.
            owner.networks = mainObject.getJSONArray("result");
            if (owner.networks.length() > 0) {
                owner.emptyImage.setVisibility(View.GONE);
                owner.recycler.setVisibility(View.VISIBLE);
                // The layout manager and a fresh inner NetworkAdapter are set on each non-empty
                // reply, replacing any earlier adapter.
                owner.recycler.setLayoutManager(new GridLayoutManager(owner.context, 2));
                owner.adapter = owner.new NetworkAdapter();
                owner.recycler.setAdapter(owner.adapter);
            } else {
                owner.emptyImage.setVisibility(View.VISIBLE);
                owner.recycler.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            Log.e("error", e.toString());
            Constant.progressDialog.dismiss();
            DialogBuilder builder = new DialogBuilder(owner.context);
            builder.title = owner.getResources().getString(R.string.app_name);
            builder.message = e.toString();
            builder.positiveText = "Retry";
            builder.type = DialogType.POP;
            builder.cancelable = false;
            builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
            builder.visibility = Visibility.Visible;
            builder.positiveListener = new ReloadNetworkAction(this);
            builder.show();
        }
    }
}
