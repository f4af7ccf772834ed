package app.listeners;

import android.database.Cursor;
import android.view.View;

import com.brilerel.dcwallet.activity.NotifyActivity;

public class NotifyDeleteClickListener implements View.OnClickListener {
    public final NotifyActivity.NotifyHolder holder;

    public NotifyDeleteClickListener(NotifyActivity.NotifyHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Reads the id from the holder's cursor at its current position, which must be on the row
        // to delete.
        int id = holder.cursor.getInt(holder.cursor.getColumnIndex("id"));
        holder.owner.dbHelper.openDatabase();
        holder.owner.dbHelper.database.execSQL("delete from notify where id=" + id);
        // Opens a cursor only to test for remaining rows and closes it, then queries again to get
        // the new holder cursor.
        Cursor remaining = holder.owner.dbHelper.getNotifyCursor();
        boolean hasRows = remaining.moveToFirst();
        remaining.close();
        if (hasRows) {
            holder.cursor = holder.owner.dbHelper.getNotifyCursor();
            holder.adapter.refresh();
        } else holder.owner.onBackPressed();
    }
}
