package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brilerel.dcwallet.activity.MainActivity;

import org.junit.Test;

import app.login.NetworkFragment;

/** J9: my network (grid 5), the users who registered with the own referral code (URL 9). */
public class NetworkTest extends AppTestBase {

    @Test
    public void referredUsersAreListedInTwoColumns() {
        MainActivity home = startHome("lead@example.com");
        String code = server.account("lead@example.com").refalcode;
        server.createAccount("Bea", "bea@example.com", "gid-bea", "9000000001", code);
        server.createAccount("Cal", "cal@example.com", "gid-cal", "9000000002", code);
        server.createAccount("Dan", "dan@example.com", "gid-dan", "9000000003", null);

        NetworkFragment network = (NetworkFragment) openSection(home, 5);
        waitFor("the network list", () -> network.recycler.getAdapter() != null);

        assertEquals(View.VISIBLE, network.recycler.getVisibility());
        assertEquals(View.GONE, network.emptyImage.getVisibility());
        assertEquals(2, ((GridLayoutManager) network.recycler.getLayoutManager()).getSpanCount());
        assertEquals(2, network.recycler.getAdapter().getItemCount());
        layOut(network.recycler);
        assertEquals("bea@example.com", emailAt(network.recycler, 0));
        assertEquals("cal@example.com", emailAt(network.recycler, 1));
    }

    @Test
    public void withoutReferredUsersTheEmptyImageShows() {
        MainActivity home = startHome("alone@example.com");

        NetworkFragment network = (NetworkFragment) openSection(home, 5);
        waitFor("the empty image", () -> network.emptyImage.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, network.recycler.getVisibility());
    }

    private String emailAt(RecyclerView list, int position) {
        View cell = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) cell.findViewById(R.id.network_name)).getText().toString();
    }
}
