/*
 * Handles the query-history response for HelpFragment. The body is a JSON object holding an
 * errorResult array, whose first element carries errorcode and errormsg, and a result array of
 * queries. Errorcode 0 with entries switches the screen to the history list with a new
 * QueryAdapter. Errorcode 0 with no entries shows a No History Found popup. A nonzero code shows
 * the server's errormsg, and unparseable JSON shows the exception text. Each popup is
 * non-cancelable and its Ok action does nothing.
 */
package app.login;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.other.Constant;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryHistoryResponseListener implements Response.Listener {
    public final HelpFragment fragment;

    public QueryHistoryResponseListener(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object result) {
        // The cast holds because HelpFragment sends a string request, which delivers the body as a
        // String.
        String response = (String) result;
        // Dismissed first, so the spinner closes on every path, including the JSON failures caught
        // below.
        Constant.progressDialog.dismiss();
        try {
            JSONObject responseObject = new JSONObject(response);
            // Only the first errorResult element is read. A missing or empty array throws a
            // JSONException, which lands in the catch block.
            JSONObject errorObject = responseObject.getJSONArray("errorResult").getJSONObject(0);
            if (errorObject.getInt("errorcode") == 0) {
                // Assigned before the adapter is created, because QueryAdapter.getItemCount reads
                // this array as soon as the adapter is attached.
                fragment.queries = responseObject.getJSONArray("result");
                if (fragment.queries.length() > 0) {
                    fragment.helpLayout.setVisibility(View.GONE);
                    fragment.queryRecycler.setVisibility(View.VISIBLE);
                    // These backgrounds are the reverse of those set in showSupport, marking the
                    // history tab as active.
                    fragment.supportButton.setBackgroundResource(R.drawable.curved_shape2);
                    fragment.historyButton.setBackgroundResource(R.drawable.curved_shape);
                    // An inner-class adapter needs its enclosing fragment instance. Each
                    // successful response builds a fresh adapter and layout manager.
                    fragment.queryAdapter = fragment.new QueryAdapter();
                    fragment.queryRecycler.setLayoutManager(new LinearLayoutManager(fragment.context));
                    fragment.queryRecycler.setAdapter(fragment.queryAdapter);
                } else {
                    DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(fragment.context);
                    builder.title = fragment.getResources().getString(com.karumi.dexter.R.string.app_name);
                    builder.message = "No History Found";
                    builder.positiveText = "Ok";
                    builder.type = DialogType.POP;
                    builder.cancelable = false;
                    builder.visibility = Visibility.Visible;
                    builder.icon = R.drawable.ic_warning;
                    QueryHistoryNoopAction callback = new QueryHistoryNoopAction(this);
                    builder.positiveListener = callback;
                    builder.show();
                }
            } else {
                DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(fragment.context);
                builder.title = fragment.getResources().getString(com.karumi.dexter.R.string.app_name);
                // The server's own message is shown as given, for example when errorcode is 1.
                builder.message = errorObject.getString("errormsg");
                builder.positiveText = "Ok";
                builder.type = DialogType.POP;
                builder.cancelable = false;
                builder.visibility = Visibility.Visible;
                builder.icon = R.drawable.ic_warning;
                QueryHistoryErrorNoopAction callback = new QueryHistoryErrorNoopAction(this);
                builder.positiveListener = callback;
                builder.show();
            }
        } catch (JSONException e) {
            Log.e("error", e.toString());
            Constant.progressDialog.dismiss();
            DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(fragment.context);
            builder.title = fragment.getResources().getString(com.karumi.dexter.R.string.app_name);
            builder.message = e.toString();
            builder.positiveText = "Ok";
            builder.type = DialogType.POP;
            builder.cancelable = false;
            builder.visibility = Visibility.Visible;
            builder.icon = R.drawable.ic_warning;
            ParseErrorCallback callback = new ParseErrorCallback(this);
            builder.positiveListener = callback;
            builder.show();
        }
    }
}
