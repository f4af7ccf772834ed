/*
 * Reports the outcome of a help query through HelpFragment's context, after first closing the
 * progress dialog. Errorcode 0 in the first errorResult entry shows a success dialog whose Ok
 * clears the input through ClearTextAction. A nonzero code shows the server's errormsg, and an
 * unparseable body shows the exception text. No path retries. The two failure dialogs' Ok actions
 * do nothing, so the typed query stays in the field.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogType;
import app.dialog.Visibility;
import app.dialog.DialogHelper.DialogBuilder;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryResponseListener implements Response.Listener {
    public final HelpFragment owner;

    public QueryResponseListener(HelpFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        Constant.progressDialog.dismiss();
        try {
            JSONObject mainObject = new JSONObject(response);
            // A missing or empty errorResult array, or a missing errorcode, throws JSONException
            // and is reported by the catch.
            JSONObject errorObject = mainObject.getJSONArray("errorResult").getJSONObject(0);
            if (errorObject.getInt("errorcode") == 0) {
                DialogBuilder builder = new DialogBuilder(owner.context);
                builder.title = owner.getResources().getString(R.string.app_name);
                builder.message = "Query Successfully Submitted";
                builder.positiveText = "Ok";
                builder.type = DialogType.POP;
                builder.cancelable = false;
                builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
                builder.visibility = Visibility.Visible;
                // Success is the only outcome that empties the input field.
                builder.positiveListener = new ClearTextAction(this);
                builder.show();
            } else {
                DialogBuilder builder = new DialogBuilder(owner.context);
                builder.title = owner.getResources().getString(R.string.app_name);
                // If errormsg is absent, getString throws and the catch shows the exception text
                // instead.
                builder.message = errorObject.getString("errormsg");
                builder.positiveText = "Ok";
                builder.type = DialogType.POP;
                builder.cancelable = false;
                builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
                builder.visibility = Visibility.Visible;
                builder.positiveListener = new QueryOkNoopAction(this);
                builder.show();
            }
        } catch (JSONException e) {
            // Reached for malformed JSON or any missing key; the dialog message is the exception's
            // own text.
            Log.e("error", e.toString());
            DialogBuilder builder = new DialogBuilder(owner.context);
            builder.title = owner.getResources().getString(R.string.app_name);
            builder.message = e.toString();
            builder.positiveText = "Ok";
            builder.type = DialogType.POP;
            builder.cancelable = false;
            builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
            builder.visibility = Visibility.Visible;
            builder.positiveListener = new QueryErrorNoopAction(this);
            builder.show();
        }
    }
}
