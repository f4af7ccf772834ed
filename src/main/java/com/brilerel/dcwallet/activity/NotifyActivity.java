package com.brilerel.dcwallet.activity;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilerel.dcwallet.R;

import java.text.DateFormat;
import java.util.Date;

import app.listeners.NotifyDeleteClickListener;
import app.listeners.NotifyLinkListener;
import app.listeners.NotifyRefreshClickListener;
import app.wallet.core.DatabaseHelper;
import app.wallet.core.LinkUtils;

/**
 * Lists the stored push notifications, newest first, with clickable links and delete and refresh
 * buttons on each one.
 */
public class NotifyActivity extends FragmentActivity {
    public Context context;
    public DatabaseHelper dbHelper;
    public RecyclerView recyclerView;
    public NotifyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);
        context = this;
        dbHelper = new DatabaseHelper(this);
        recyclerView = (RecyclerView) findViewById(R.id.notify_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotifyAdapter();
        adapter.refresh();
        recyclerView.setAdapter(adapter);
    }

    public class NotifyAdapter extends RecyclerView.Adapter<NotifyHolder> {
        public int count;

        /**
         * Counts the stored notifications again and rebinds every row.
         */
        public void refresh() {
            Cursor cursor = dbHelper.getNotifyCursor();
            count = cursor.getCount();
            cursor.close();
            notifyDataSetChanged();
        }

        @Override
        public NotifyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NotifyHolder(LayoutInflater.from(context).inflate(R.layout.item_notify, parent, false), NotifyActivity.this, this);
        }

        @Override
        public void onBindViewHolder(NotifyHolder holder, int position) {
            // Each row keeps its own cursor, left on its row for the delete button.
            if (holder.cursor != null) {
                holder.cursor.close();
            }
            holder.cursor = dbHelper.getNotifyCursor();
            holder.cursor.moveToPosition(position);
            holder.title.setText(holder.cursor.getString(holder.cursor.getColumnIndex("title")));
            holder.date.setText(DateFormat.getDateTimeInstance().format(new Date(holder.cursor.getLong(holder.cursor.getColumnIndex("ntime")))));
            holder.message.setText(holder.cursor.getString(holder.cursor.getColumnIndex("data")));
            LinkUtils.linkify(holder.message, new NotifyLinkListener(holder));
            holder.delete.setOnClickListener(new NotifyDeleteClickListener(holder));
            holder.refresh.setOnClickListener(new NotifyRefreshClickListener(holder));
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    public static class NotifyHolder extends RecyclerView.ViewHolder {
        public Cursor cursor;
        public final NotifyActivity owner;
        public final NotifyAdapter adapter;
        public TextView title, date, message, delete, refresh;

        public NotifyHolder(View itemView, NotifyActivity owner, NotifyAdapter adapter) {
            super(itemView);
            this.owner = owner;
            this.adapter = adapter;
            title = (TextView) itemView.findViewById(R.id.notify_title);
            date = (TextView) itemView.findViewById(R.id.notify_date);
            message = (TextView) itemView.findViewById(R.id.notify_message);
            delete = (TextView) itemView.findViewById(R.id.notify_delete);
            refresh = (TextView) itemView.findViewById(R.id.notify_refresh);
        }
    }
}
