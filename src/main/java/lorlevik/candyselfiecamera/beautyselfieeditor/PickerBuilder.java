/*
 * Collects settings for the emoji picker sheet and produces a GalleryPickerDialog. The dialog
 * holds a reference to this builder, not a copy, so field changes made before the dialog is set up
 * are still seen. The setters return this so calls can be chained. create checks for the storage
 * write permission and a pick listener before handing over the dialog.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import gun0912.tedbottompicker.TedBottomPicker;

public class PickerBuilder {

    public Context context;

    /**
     * Pixel gap between grid cells. The constructor replaces the default of 1 with the grid margin
     * dimension.
     */
    public int spacing = 1;
    public int maxCount = 100;

    public TedBottomPicker.Builder builder;

    public boolean cameraEnabled = true;
    public boolean galleryEnabled = true;

    public Drawable cameraIcon;
    public Drawable galleryIcon;

    /**
     * -1 means unset. Only positive values are applied to the sheet behavior.
     */
    public int peekHeight = -1;

    /**
     * These are color resource ids. The emoji adapter uses cameraColor as each cell's background.
     */
    public int cameraColor = R.color.tedbottompicker_camera;
    public int galleryColor = R.color.tedbottompicker_gallery;

    public String title;
    public int titleBackgroundRes;

    public boolean showTitle = true;


    public OnPickListener listener;

    /**
     * The context has to be non-null, because the icon and spacing setters below resolve resources
     * through it right away.
     */
    public PickerBuilder(Context context) {
        this.context = context;

        setCameraIconRes(R.drawable.ic_camera);
        setGalleryIconRes(R.drawable.ic_gallery);
        setSpacingRes(R.dimen.tedbottompicker_grid_layout_margin);
    }

    public PickerBuilder setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }


    public PickerBuilder setCameraIconRes(int cameraIconRes) {
        this.setCameraIcon(ContextCompat.getDrawable(context, cameraIconRes));
        return this;
    }

    public PickerBuilder setCameraIcon(Drawable cameraIcon) {
        this.cameraIcon = cameraIcon;
        return this;
    }

    public PickerBuilder setGalleryIconRes(int galleryIconRes) {
        this.setGalleryIcon(ContextCompat.getDrawable(context, galleryIconRes));
        return this;
    }

    public PickerBuilder setGalleryIcon(Drawable galleryIcon) {
        this.galleryIcon = galleryIcon;
        return this;
    }


    /**
     * Converts the dimension to a whole pixel size at the current screen density.
     */
    public PickerBuilder setSpacingRes(int spacingRes) {
        this.spacing = context.getResources().getDimensionPixelSize(spacingRes);
        return this;
    }

    public PickerBuilder setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
        return this;
    }

    public GalleryPickerDialog create() {
        // On API 16 and later, a missing storage write permission throws here at creation, not
        // later when the dialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            throw new RuntimeException("Missing required WRITE_EXTERNAL_STORAGE permission. Did you remember to request it first?");
        }

        // The pick listener is required: without one, a tap would have nowhere to report.
        if (listener == null) {
            throw new RuntimeException("You have to setOnImageSelectedListener() for receive selected Uri");
        }

        // The dialog shares this builder object.
        GalleryPickerDialog dialog = new GalleryPickerDialog();
        dialog.builder = this;
        return dialog;
    }
}
