/*
 * Click handler that submits the typed help query, or marks the field with an error when it is
 * empty.
 */
package app.login;

import android.view.View;

public class QuerySubmitClickListener implements View.OnClickListener {

    public final HelpFragment owner;

    public QuerySubmitClickListener(HelpFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Only the length is checked, so a query of just spaces is still submitted.
        if(owner.input.getText().toString().length()>0)
            owner.submitQuery(owner.input.getText().toString());
        else
            owner.input.setError("Plz Enter Your Query !");
    }

}
