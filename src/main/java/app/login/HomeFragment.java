/*
 * Home screen fragment. When its view is created it reads the stored user's name, mobile number,
 * email, referral code and profile image URL from the local DatabaseHelper, asks MainActivity to
 * refresh the balance, and fills a RecyclerView with one tile per entry in Constant.homeIcons.
 * Each tile's coin badge is shown or hidden from a per-tile database value, and a tap hands the
 * tile index to MainNavClickListener. The refer button gets a ShareClickListener, and shareApp
 * builds a Play Store link that carries the referral code. The context field is set in onAttach
 * and again in onCreateView, and the adapter and share code read it.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.wallet.core.DatabaseHelper;

import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.other.Constant;

public class HomeFragment extends android.support.v4.app.Fragment {

    /**
     * These view fields are bound from the inflated layout in onCreateView and stay null until it
     * runs.
     */
    public TextView profileName, referCode,profileNumber,profileEmail,referButton;

    public ImageView profileImage;
    /**
     * Set in onAttach and refreshed from getActivity in onCreateView; the adapter, shareApp and
     * the MainActivity cast all depend on it.
     */
    public Context context;
    public HomeAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Holds the SQLite handle in db and a scratch value field that the direct queries below
     * overwrite one after another.
     */
    public DatabaseHelper database;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment instance is kept across configuration changes, while onCreateView still
        // runs again and rebinds every view field.
        setRetainInstance(true);
        context = getActivity();
        View view = inflater.inflate(R.layout.frag_home, container, false);

        profileName = (TextView) view.findViewById(R.id.profile_name);
        profileNumber = (TextView) view.findViewById(R.id.profile_number);
        profileEmail = (TextView) view.findViewById(R.id.profile_email);
        profileImage = (ImageView) view.findViewById(R.id.profile_image);
        referCode = (TextView) view.findViewById(R.id.refercode);
        recyclerView = (RecyclerView) view.findViewById(R.id.home_recycle);
        referButton = (TextView) view.findViewById(R.id.referbtn);


        // The database must exist before the adapter is attached, because onBindViewHolder reads
        // the badge counts from it.
        database = new DatabaseHelper(context);
        context.getResources().getDisplayMetrics();
        ((MainActivity) context).refreshBalance();

        // The adapter has no data of its own; it reads the Constant arrays and this fragment's
        // database on every bind.
        adapter = new HomeAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);


        referCode.setText(database.getRefalCode());

        // The user row is read directly; each query leaves its result in database.value
        database.open();
        Cursor nameCursor = database.db.rawQuery("select username from user", null);
        // Only the first row of the user table is used, and an empty table gives an empty string
        // instead of a cursor error.
        database.value = nameCursor.moveToFirst() ? nameCursor.getString(0) : "";
        nameCursor.close();
        profileName.setText(database.value);

        // open is called again before each direct query, so every block sets up its own handle and
        // does not rely on the one before it.
        database.open();
        Cursor numberCursor = database.db.rawQuery("select mobilenumber from user", null);
        database.value = numberCursor.moveToFirst() ? numberCursor.getString(0) : "";
        numberCursor.close();
        profileNumber.setText(database.value+"");
        profileEmail.setText(database.getEmailId());

        // Taps on the refer button go to a ShareClickListener that receives this fragment.
        referButton.setOnClickListener(new ShareClickListener(this));

        database.open();
        Cursor urlCursor = database.db.rawQuery("select url from user", null);
        database.value = urlCursor.moveToFirst() ? urlCursor.getString(0) : "";
        urlCursor.close();
        // The URL read just above is passed to Glide; DiskCacheStrategy.ALL keeps both the source
        // and the resized image on disk, so later visits can reuse the picture.
        DrawableTypeRequest<String> request = Glide.with(context).load(database.value);
        request.diskCacheStrategy(DiskCacheStrategy.ALL);
        request.into(profileImage);

        return view;
    }

    /**
     * Opens the system chooser with a plain-text ACTION_SEND. The subject is the app name and the
     * body is a recommendation line, a Play Store link and a promotional line. Any exception is
     * swallowed, so a failure just leaves no chooser on screen.
     */
    public void shareApp()
    {
        try
        {
            Intent sendIntent = new Intent();

            String shareMessage = "\nLet me recommend you this application\n\n";

            sendIntent.setAction("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            // The subject reads app_name from com.karumi.dexter.R, a different R class from the
            // one the layouts in this file use.
            sendIntent.putExtra("android.intent.extra.SUBJECT", context.getResources().getString(com.karumi.dexter.R.string.app_name));

            // Example: with referral code ABC12 the link ends in details?id=<this
            // package>&referrer=ABC12.
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "&referrer=" + database.getRefalCode();

            shareMessage = shareMessage + "\n\n By Using this App You can Earn Some Free Money By Doing Just Simple Tasks such as spining wheel and playing simple games and many more. Download Now And Earn Free Cash...\n";

            sendIntent.putExtra("android.intent.extra.TEXT", shareMessage);
            // createChooser makes the system show the app picker every time rather than use a
            // saved default target.
            context.startActivity(Intent.createChooser(sendIntent, "Choose One"));
        }
        catch (Exception localException)
        {
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is stored this early so it is usable before onCreateView runs.
        this.context = context;
    }

    /**
     * Item count, titles, icons and background colours come from the parallel Constant arrays
     * homeIcons, homeTitles and homeColors; homeTitles and homeColors must be at least as long as
     * homeIcons or binding throws.
     */
    public class HomeAdapter extends RecyclerView.Adapter {
        // Enclosing fragment, read by MainNavClickListener
        public final HomeFragment fragment = HomeFragment.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view is inflated from the fragment's context, not from the parent's, and not
            // attached, as RecyclerView requires.
            return new IconViewHolder(LayoutInflater.from(context).inflate(R.layout.home_icon_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder x, int i) {
            // The cast holds because onCreateViewHolder only ever creates IconViewHolder.
            IconViewHolder holder =(IconViewHolder) x;
            holder.iconText.setText(Constant.homeTitles[i]);

            Glide.with(context).load(Constant.homeIcons[i]).into(holder.iconImage);

            // Every bind first loads the coin animation into the badge, skipping the memory cache;
            // the position rules below then decide whether the badge shows.
            DrawableTypeRequest<Integer> coinRequest = Glide.with(context).load(R.raw.coin);
            coinRequest.skipMemoryCache(true);
            coinRequest.into(holder.coinGif);

            // Badge rules: tile 0 shows when getCheckin() > 0, tile 1 when getRspin() > 0, tile 2
            // when getTcheck() == 0, tile 3 when progressVisible is set and an uninstalled app
            // exists, tile 4 when getReward() > 0, and other tiles hide it. For example,
            // getRspin() returning 0 hides tile 1's badge.
            if(i==0)
            {
                if(database.getCheckin()<=0)
                {
                    holder.coinGif.setVisibility(View.GONE);
                }
                else
                {
                    holder.coinGif.setVisibility(View.VISIBLE);
                }
            }
            else if(i==1)
            {
                if(database.getRspin()<=0)
                {
                    holder.coinGif.setVisibility(View.GONE);
                }
                else
                {
                    holder.coinGif.setVisibility(View.VISIBLE);
                }
            }
            else if(i==2)
            {
                // The test is the other way round here: a zero value shows the badge and any
                // non-zero value hides it.
                if(database.getTcheck()!=0)
                {
                    holder.coinGif.setVisibility(View.GONE);
                }
                else
                {
                    holder.coinGif.setVisibility(View.VISIBLE);
                }
            }
            else if(i==3)
            {
                // With progressVisible off, the database is not queried at all and the badge is
                // hidden.
                if(Constant.progressVisible)
                {
                    // any app the user has not installed yet
                    database.open();
                    Cursor cursor = database.db.rawQuery("select * from apps where aid not in (select aid from userapps)", null);
                    // Only whether at least one row exists matters, so the cursor is closed as
                    // soon as that is known.
                    boolean result = cursor.moveToFirst();
                    cursor.close();
                    if(result)
                    {
                        // The money animation replaces the coin loaded earlier, so tile 3's badge
                        // looks different from the others.
                        DrawableTypeRequest<Integer> anotherRequest = Glide.with(context).load(R.raw.money);
                        anotherRequest.skipMemoryCache(true);
                        anotherRequest.into(holder.coinGif);
                        holder.coinGif.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder.coinGif.setVisibility(View.GONE);
                    }
                }
                else
                {
                    holder.coinGif.setVisibility(View.GONE);
                }
            }
            else if(i==4)
            {
                if(database.getReward()<=0)
                {
                    holder.coinGif.setVisibility(View.GONE);
                }
                else
                {
                    holder.coinGif.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                holder.coinGif.setVisibility(View.GONE);
            }

            // The badge is raised within its parent so it draws on top of the icon.
            holder.coinGif.bringToFront();
            // parseColor throws IllegalArgumentException if an entry in homeColors is not a valid
            // colour string.
            holder.iconBack.setBackgroundColor(Color.parseColor(Constant.homeColors[i]));
            // The listener receives the adapter and the position; it reaches the fragment through
            // the adapter's fragment field.
            holder.itemView.setOnClickListener(new MainNavClickListener(this,i));

        }

        @Override
        public int getItemCount() {
            // homeIcons sets the tile count, which is why the other arrays must match its length.
            return Constant.homeIcons.length;
        }

        /**
         * Looks up each tile's views once per holder, so binds do not repeat findViewById.
         */
        public class IconViewHolder extends RecyclerView.ViewHolder {

            public TextView iconText;
            public ImageView iconImage,coinGif;
            public RelativeLayout iconBack;

            public IconViewHolder(View inflate) {
                super(inflate);

                iconImage = (ImageView) inflate.findViewById(R.id.icon_image);
                iconText = (TextView) inflate.findViewById(R.id.icon_text);
                iconBack = (RelativeLayout) inflate.findViewById(R.id.icon_back);
                coinGif = (ImageView) inflate.findViewById(R.id.coin_gif);
                CardView card = (CardView) inflate.findViewById(R.id.icon_card);
            }
        }
    }
}
