/*
 * Handles the user info reply for a login started from LoginFragment, keeping loginId and
 * loginCode so that retries and re-registration can reuse them. An errorcode of 1, or an
 * unparseable reply, dismisses the progress dialog and shows a Retry dialog that calls
 * requestRegistration again. Any other code reads the first result entry. If its emailid doesn't
 * match the signed-in account, requestRegistration is called; if it matches, the user row is
 * stored locally and requestUserDetails follows.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

public class UserInfoResponseListener2 implements com.android.volley.Response.Listener {
    public final LoginFragment fragment;
    public final String loginId;
    public final String loginCode;

    public UserInfoResponseListener2(LoginFragment fragment, String loginId, String loginCode)
    {
        this.fragment = fragment;
        this.loginId = loginId;
        this.loginCode = loginCode;
    }

    @Override
    public void onResponse(Object response) {
        final String responseStr = (String)response;
        Log.e("reponse",responseStr);
        try
        {
            JSONObject rootObj=new JSONObject(responseStr);
            JSONArray errorResult=rootObj.getJSONArray("errorResult");
            JSONObject  errorResultObj=errorResult.getJSONObject(0);
            int errorCode=errorResultObj.getInt("errorcode");
            // Only errorcode 1 counts as a server error here; 0 and every other value take the
            // success path.
            if(errorCode==1)
            {
                Constant.progressDialog.dismiss();
                DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(fragment.context);
                builder.title = fragment.getResources().getString(R.string.app_name);
                builder.message = errorResultObj.getString("errormsg");
                builder.positiveText = "Retry";
                builder.type = DialogType.POP;
                builder.cancelable = false;
                builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
                builder.visibility = Visibility.Visible;
                builder.positiveListener = new RetryOnServerErrorAction(this);
                builder.show();
            }else
            {

                JSONArray result=rootObj.getJSONArray("result");
                // A missing entry throws JSONException and leads to the retry dialog.
                JSONObject resultObj=result.getJSONObject(0);
                String emailId=resultObj.getString("emailid");
                // The comparison ignores case. A mismatch stores nothing and requests registration
                // with the same loginId and loginCode.
                if(!emailId.equalsIgnoreCase(fragment.account.getEmail()))
                {
                    fragment.requestRegistration(loginId,loginCode);
                }else
                {
                    // The two insert calls differ only in the last argument: the account's photo
                    // URL as a string, or an empty string when the account has none. Calling
                    // toString on a null photo URL would throw.
                    if(fragment.account.getPhotoUrl()!=null) {
                        // Every stored value comes from the reply except three: the account id in
                        // second place, the fixed 0, and the photo argument.
                        fragment.database.insertUser(
                                resultObj.getInt("userid"),
                                fragment.account.getId(),
                                resultObj.getString("username"),
                                resultObj.getString("emailid"),
                                resultObj.getString("mobilenumber"),
                                resultObj.getString("imei"),
                                resultObj.getString("imei2"),
                                resultObj.getString("refalcode"),
                                resultObj.getString("refrralcode"),
                                0,
                                fragment.account.getPhotoUrl().toString());
                    }else
                    {
                        fragment.database.insertUser(
                                resultObj.getInt("userid"),
                                fragment.account.getId(),
                                resultObj.getString("username"),
                                resultObj.getString("emailid"),
                                resultObj.getString("mobilenumber"),
                                resultObj.getString("imei"),
                                resultObj.getString("imei2"),
                                resultObj.getString("refalcode"),
                                resultObj.getString("refrralcode"),
                                0,
                                "");
                    }
                    // Runs only after the user row is inserted. This listener does not dismiss the
                    // progress dialog on this path, unlike its error paths.
                    fragment.requestUserDetails();
                }
            }
        }
        catch (JSONException e) {

            Log.e("error",e.toString());
            Constant.progressDialog.dismiss();
            DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(fragment.context);
            builder.title = fragment.getResources().getString(R.string.app_name);
            builder.message = e.toString();
            builder.positiveText = "Retry";
            builder.type = DialogType.POP;
            builder.cancelable = false;
            builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
            builder.visibility = Visibility.Visible;
            // Parse failures, including an empty result array, retry through
            // RetryOnParseErrorAction. That action calls requestRegistration just as the server
            // error retry does.
            builder.positiveListener = new RetryOnParseErrorAction(this);
            builder.show();
        }
    }
}
