/*
 * Click handler for a row of DownloadFragment's adapter. It saves the row's package name in the
 * fragment's label, opens that listing and registers a PackageAddedReceiver, so an install of that
 * package can be reported back.
 */
package app.login;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import app.login.DownloadFragment.DownloadAdapter;
import app.login.DownloadFragment.DownloadAdapter.DownloadViewHolder;

public class InstallClickListener implements View.OnClickListener {
	public final DownloadAdapter holder;
	public final DownloadViewHolder viewHolder;

	public InstallClickListener(DownloadAdapter downloadAdapter, DownloadViewHolder downloadViewHolder) {
		holder = downloadAdapter;
		viewHolder = downloadViewHolder;
	}

	@Override
	public void onClick(View v) {

		// Moves the adapter's shared cursor to the clicked row; the receiver built below captures
		// this position.
		holder.cursor.moveToPosition(viewHolder.getPosition());
		holder.fragment.label = holder.cursor.getString((holder.cursor.getColumnIndex("packagee")));
		holder.fragment.openAppListing(holder.fragment.label);
		holder.fragment.receiver = new PackageAddedReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_PACKAGE_ADDED);
		filter.addDataScheme("package");
		// Each click registers a new receiver and stores it in the fragment's receiver field,
		// replacing the previous reference.
		holder.fragment.context.registerReceiver(holder.fragment.receiver, filter);

	}

}
