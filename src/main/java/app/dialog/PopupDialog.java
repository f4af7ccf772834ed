/*
 * Non-cancelable popup asking for a mobile number and a referral code; its only exit is the submit
 * button, whose NumberClickListener validates the input and closes it. Views are looked up in
 * onCreate, so the listener reads them only after the dialog has been shown.
 */
package app.dialog;


import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.other.Constant;

public class PopupDialog extends Dialog {

    /**
     * NumberClickListener casts this to SplashActivity, so the popup must be opened from that
     * activity.
     */
    public Context context;
    public EditText numberInput,referInput;
    public Button submitButton;


    public PopupDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        setContentView(R.layout.dialog_number);
        setCancelable(false);
        com.android.volley.toolbox.Volley.newRequestQueue(context);
        Constant.initProgressDialog(context);
        numberInput = (EditText) findViewById(R.id.number);
        referInput=(EditText)findViewById(R.id.refer);
        submitButton = (Button) findViewById(R.id.ok);

        submitButton.setOnClickListener(new NumberClickListener(this));

    }
}
