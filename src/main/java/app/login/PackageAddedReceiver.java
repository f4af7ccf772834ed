package app.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Listens for package installs and verifies the app that the user chose to install.
 */
public class PackageAddedReceiver extends BroadcastReceiver {
	public final InstallClickListener owner;
	// The row clicked, read before the shared cursor can move on.
	public final int position;

	public PackageAddedReceiver(InstallClickListener installClickListener) {
		owner = installClickListener;
		position = installClickListener.holder.cursor.getPosition();
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		// The scheme-specific part of a package: URI is the package name.
		String packageName = intent.getData().getEncodedSchemeSpecificPart();
		// Only the package last chosen in the fragment's label triggers verification.
		if (owner.holder.fragment.label.equalsIgnoreCase(packageName)) {

			owner.holder.fragment.loaded = true;

			Toast.makeText(
					owner.holder.fragment.context,
					"Install Success",
					Toast.LENGTH_LONG).show();
			// Reads the clicked row of the adapter's shared cursor, wherever it has moved since.
			owner.holder.cursor.moveToPosition(position);
			owner.holder.fragment.verifyDownload(
					owner.holder.cursor.getString(owner.holder.cursor.getColumnIndex("packagee")),
					owner.holder.cursor.getString(owner.holder.cursor.getColumnIndex("aname")),
					owner.holder.cursor.getString(owner.holder.cursor.getColumnIndex("url"))
			);
		}

	}

}
