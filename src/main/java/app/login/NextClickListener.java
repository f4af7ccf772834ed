/*
 * Click handler that calls showSupport on the owning help fragment.
 */
package app.login;

import android.view.View;

public class NextClickListener implements View.OnClickListener {

    public final HelpFragment owner;

    public NextClickListener(HelpFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.showSupport();
    }

}
