/*
 * Click handler that reloads the help fragment's query history through loadQueryHistory.
 */
package app.login;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {

    public final HelpFragment owner;

    public RetryClickListener(HelpFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.loadQueryHistory();
    }

}
