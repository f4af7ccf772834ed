/*
 * Click handler that empties the help screen's input field by setting its text to an empty string.
 */
package app.login;

import android.view.View;

public class ClearTextClickListener implements View.OnClickListener {

    public final HelpFragment owner;

    public ClearTextClickListener(HelpFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.input.setText("");
    }

}
