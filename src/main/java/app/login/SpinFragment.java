/*
 * Spin-wheel screen. It builds a twelve-slice wheel labelled with fixed coin amounts, sizes it to
 * three quarters of the screen width, shows the stored count of spins left and attaches a banner
 * ad. Taps on the spin layout go to SpinClickListener. requestSpin sends the coins field and the
 * user's ids through SpinRequest, and SpinResponseListener or SpinErrorListener handle the reply.
 * Those classes share coins, remainSpin, database, context and remainSpinText through the public
 * fields.
 */
package app.login;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.WheelView.LuckyWheelView;
import com.brilerel.dcwallet.other.Constant;

import app.wallet.core.AdManager;
import app.wallet.core.DatabaseHelper;
import app.wallet.core.RequestManager;
import app.wheel.model.Prize;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SpinFragment extends android.support.v4.app.Fragment {

     public LuckyWheelView wheel;
     /**
      * remainSpin starts from the database and is overwritten by the server reply; coins is the
      * amount SpinRequest sends and the result dialog reports.
      */
     public int remainSpin = 0, coins = 0;
     public Random random;

     public TextView remainSpinText;
     public Context context;
     public LinearLayout spinLayout;
     public ImageView spinButtonImage;
     public DatabaseHelper database;
     public List<Prize> wheelItems;
     /**
      * Slice values in wheel order; the loop below reads exactly the first 12, so the list must
      * hold at least that many.
      */
     public ArrayList<Integer> numbers = new ArrayList<>();
     public boolean spinning = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(R.layout.frag_spin, container, false);

        remainSpinText = (TextView) view.findViewById(R.id.remainspin);
        spinLayout = (LinearLayout) view.findViewById(R.id.spin);
        wheel = (LuckyWheelView) view.findViewById(R.id.luckyWheel);
        wheelItems = new ArrayList<>();

        spinButtonImage = (ImageView) wheel.findViewById(R.id.spintowin);

        LinearLayout spin_adll = (LinearLayout) view.findViewById(R.id.spin_adll);
        AdManager.attachBanner(spin_adll, context);

        DisplayMetrics display = getResources().getDisplayMetrics();
        int width = display.widthPixels;
        // The square's side is the width minus a quarter: on a 1080 px wide screen the wheel is
        // 810 by 810 px.
        int height = width - (width / 4);
        wheel.setLayoutParams(new RelativeLayout.LayoutParams(height, height));

        numbers.add(1);
        numbers.add(2);
        numbers.add(3);
        numbers.add(5);
        numbers.add(7);
        numbers.add(10);
        numbers.add(12);
        numbers.add(15);
        numbers.add(18);
        numbers.add(20);
        numbers.add(22);
        numbers.add(25);

        spinning = false;
        wheel.setLuckyRoundItemSelectedListener(null);

        // The shared progress dialog is created here for this context, before requestSpin or the
        // listeners show or dismiss it.
        Constant.initProgressDialog(context);

        database = new DatabaseHelper(this.context);

        for (int n = 0; n < 12; n++) {
            Prize p = new Prize();
            p.text = "" + numbers.get(n);
            // the colour cycle starts from the second colour
            p.color = Color.parseColor((n + 1) % 3 == 0 ? "#e8b923" : ((n + 1) % 3 == 1 ? "#CE6143" : "#e5399a"));
            wheelItems.add(p);
        }

        remainSpin = database.getRspin();
        database.updateRspin(remainSpin);
        spinning = false;

        remainSpinText.setText(remainSpin + "");
        wheel.setData(wheelItems);

        random = new Random();

        // The centre image and the outer spin layout each get their own listener.
        spinButtonImage.setOnClickListener(new WheelNoOpClickListener(this));

        spinLayout.setOnClickListener(new SpinClickListener(this));

        return view;
    }

    /**
     * Shows the shared progress dialog and queues a request with method 1 (POST in Volley) to the
     * URL at index 10 of Constant.urls on the RequestManager singleton. Whichever listener handles
     * the outcome dismisses the dialog, and every retry path comes back here.
     */
    public void requestSpin() {

        Constant.loadSpinList();
        Constant.progressDialog.show();

        SpinRequest fetchRequest = new SpinRequest(this, 1, Constant.urls.get(10).toString(), new SpinResponseListener(this), new SpinErrorListener(this));
        RequestManager.getInstance(context).addToRequestQueue(fetchRequest);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept from attach time; onCreateView replaces it with getActivity.
        this.context = context;
    }


}
