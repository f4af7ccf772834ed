/*
 * Lists the apps stored in the local apps table, each row showing its name, its coin value and
 * either a download button or a checkmark. It also starts install checks and store listings for
 * them. The adapter's constructor opens one cursor over all of apps through the fragment's
 * database field, which onCreateView creates just before building the adapter. Each bind looks the
 * row's aid up in userapps to pick the button or the checkmark, and attaches an
 * InstallClickListener.
 */
package app.login;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wallet.core.DatabaseHelper;
import app.wallet.core.RequestManager;

import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.other.Constant;

public class DownloadFragment extends android.support.v4.app.Fragment {
    public Context context;
    public DatabaseHelper database;
    public DownloadAdapter adapter;
    public TextView emptyView;
    public RecyclerView recyclerView;
    public BroadcastReceiver receiver;
    public String label;
    public boolean loaded = false;

    public class DownloadAdapter extends RecyclerView.Adapter {
        // Enclosing fragment, read by InstallClickListener and PackageAddedReceiver
        public final DownloadFragment fragment = DownloadFragment.this;
        /**
         * Cursor over every apps row. Adapter positions are its row positions, so the list shows
         * the rows that were present when the adapter was built.
         */
        public Cursor cursor;

        public DownloadAdapter() {
            database.openDatabase();
            cursor = database.database.rawQuery("select * from apps", null);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            return new DownloadViewHolder(inflater.inflate(R.layout.app_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            DownloadViewHolder holder = (DownloadViewHolder) viewHolder;
            // Moves the single shared cursor to this item's row before its aname, coin and aid
            // columns are read.
            cursor.moveToPosition(position);
            holder.appNameView.setText(cursor.getString(cursor.getColumnIndex("aname")));
            holder.coinView.setText(String.valueOf(cursor.getInt(cursor.getColumnIndex("coin"))));
            int appId = cursor.getInt(cursor.getColumnIndex("aid"));
            database.openDatabase();
            // an entry in userapps marks the app as already installed
            Cursor packageCursor = database.database.rawQuery("select packagee from userapps where aid=" + appId, null);
            // Package of the first matching userapps row, or an empty string when none exists. It
            // is stored in the shared DatabaseHelper field, which therefore holds the result of
            // the latest bind.
            database.installedPackage = packageCursor.moveToFirst() ? packageCursor.getString(0) : "";
            packageCursor.close();
            // Both branches set both views because holders are recycled and may still show another
            // row's state.
            if (!database.installedPackage.equalsIgnoreCase("")) {
                holder.downloadButton.setVisibility(View.GONE);
                holder.checkmarkView.setVisibility(View.VISIBLE);
            } else {
                holder.checkmarkView.setVisibility(View.GONE);
                holder.downloadButton.setVisibility(View.VISIBLE);
            }

            holder.downloadButton.setOnClickListener(new InstallClickListener(this, holder));
        }

        @Override
        public int getItemCount() {
            return cursor.getCount();
        }

        public class DownloadViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout downloadButton;
            public LinearLayout checkmarkView;
            public TextView appNameView;
            public TextView coinView;

            public DownloadViewHolder(View itemView) {
                super(itemView);
                downloadButton = (LinearLayout)itemView.findViewById(R.id.download);
                checkmarkView = (LinearLayout)itemView.findViewById(R.id.checkmark);
                appNameView = (TextView)itemView.findViewById(R.id.app_name);
                coinView = (TextView)itemView.findViewById(R.id.download_coin);
            }
        }
    }

    /**
     * Refreshes the user app list in Constant, shows the shared progress dialog and queues an
     * InstallRequest to the URL at index 15 of Constant.urls. Both listeners get the same package
     * name, app id and url.
     */
    public void verifyDownload(final String packageName, final String appId, final String url) {
        Constant.loadUserAppList();

        Constant.progressDialog.show();
        InstallRequest request = new InstallRequest(this, 1, Constant.urls.get(15).toString(),
                new AppInstallResponseListener(this, packageName, appId, url),
                new InstallErrorListener(this, packageName, appId, url), packageName, appId, url);
        RequestManager.getInstance(context).addToRequestQueue(request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        View view = inflater.inflate(R.layout.frag_download, container, false);
        emptyView = (TextView)view.findViewById(R.id.no_apps);
        loaded = false;

        database = new DatabaseHelper(context);

        adapter = new DownloadAdapter();

        recyclerView = (RecyclerView)view.findViewById(R.id.app_recyclr);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Rebuilds Constant's progress dialog for this context; verifyDownload later shows this
        // dialog.
        Constant.initProgressDialog(context);

        // An empty apps table hides the list and shows the no_apps text. This is decided once,
        // when the view is created.
        if (recyclerView.getAdapter().getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * appId goes into the store URL as the package id. The market scheme needs an app that handles
     * it; if none does, ActivityNotFoundException falls back to the web page of the same listing.
     */
    public void openAppListing(String appId) {
        try {
            Uri uri = Uri.parse("market://details?id=" + appId);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appId);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }
}
