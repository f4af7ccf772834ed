/*
 * Full-screen transparent dialog that plays an animated loader, which Glide loads from a raw
 * resource into its image view once the dialog is created.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import com.brilerel.dcwallet.R;

public class ProgressDialog extends Dialog {
    public Context context;
    public ImageView loader;

    public ProgressDialog(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // Widens the window to the full screen; with the transparent background set next, only the
        // layout's own views are visible.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loader=(ImageView)findViewById(R.id.loader);
        // Load the animated loader from raw resources into the image view
        DrawableTypeRequest request = Glide.with(context).load(R.raw.loader);
        // Caches both the source and the transformed frames on disk, so later showings skip
        // decoding the raw resource again.
        request.diskCacheStrategy(DiskCacheStrategy.ALL);
        request.into(new GlideDrawableImageViewTarget(loader));
    }
}
