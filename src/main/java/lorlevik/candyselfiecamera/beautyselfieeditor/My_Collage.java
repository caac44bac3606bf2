/*
 * Builds a photo collage or scrapbook page from the photos left in CamActivity's static fields,
 * lets the user arrange them and add stickers, and saves the result as a JPEG. onCreate sets up
 * the views and the layout adapter, then starts LoadImagesTask. That task decodes the photos into
 * collageBitmaps on a background thread and afterwards creates CollageView, which builds one
 * ShapeLayout per template layer and handles drawing, selection and gestures. collageBitmaps,
 * parameterList and the selected shape index are shared between the view, the swap and reorder
 * code and the save path. Saving runs through the activity handler in a fixed order: the progress
 * message is posted, then a SaveTaskMessage; SaveCallback renders the file in onStopped and opens
 * Final_Pre from onFinished.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.NinePatchDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import lorlevik.candyselfiecamera.beautyselfieeditor.stickerdemo.view.StickerView;

import com.yalantis.ucrop.util.RotationGestureDetector;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the state shared by the loader task, the collage view, the sticker layer and the save
 * callbacks; its own onClick handles only the save and back buttons.
 */
public class My_Collage extends AppCompatActivity implements View.OnClickListener {

    Bitmap scaleBitmap;
    Context context = this;
    private ProgressDialog progressDialog;
    /**
     * When true, the next collage-mode tap that selects a different shape swaps the two shapes'
     * photos, and the flag is then cleared.
     */
    boolean swapMode = false;
    private TabLayout tabLayout;
    /**
     * getRatio divides mulY by mulX to get the drawing area's height-to-width ratio; with both at
     * 1 the area is square.
     */
    float mulX = 1, mulY = 1;
    private int screenWidth;
    private RelativeLayout rootLayout;
    /**
     * Passed to every PolygonShape that createShapeList builds.
     */
    Bitmap btmDelete = null, btmScale = null;
    private StickerView stickerView;
    private NinePatchDrawable shadowDrawable;
    /**
     * Chooses between scrapbook mode and grid collage mode. Scrapbook mode means free shapes drawn
     * with drawEditing, rotation gestures, a front-to-back hit test and no size matrix. Grid mode
     * means template cells with padding, a size matrix and a selection border.
     */
    boolean isScrapBook = false;
    /**
     * Copied from CamActivity.isScrapBook by the loader. It is passed to the bitmap loaders, and
     * when true it hides the tabs and loads the handle icons and shadow.
     */
    private boolean fromCamera = false;
    /**
     * Both picker dialogs reset selectedTag to the first entry, and addStickerView uses it as the
     * asset name prefix.
     */
    private String[] defaultTags = {"emoticon_smile"};
    private String selectedTag = "";
    private int screenHeight;
    private RelativeLayout stickerContainer;
    private Bitmap deleteIcon = null;
    private Bitmap resizeIcon = null;
    int height;
    int width;
    /**
     * Receives the Action objects that postTask wraps in messages, so progress, save and hide
     * steps run one after another on the UI thread.
     */
    final Handler handler = new CollageHandler(this);
    private RotationGestureDetector mRotationDetector;
    private RelativeLayout collageContainer;
    private int tabHeight;
    private EditorTab currentTab;
    NinePatchDrawable npd;

    public static final int INDEX_COLLAGE = 0;

    public static final int INDEX_COLLAGE_BACKGROUND = 1;

    public static final int INDEX_COLLAGE_SPACE = 2;

    public static final int INDEX_COLLAGE_RATIO = 3;

    public static final int INDEX_COLLAGE_BLUR = 4;

    public static final int INDEX_COLLAGE_INVISIBLE_VIEW = 5;


    /**
     * currentTab is set to RATIO when the photos came from the scrapbook source and to LAYOUT
     * otherwise, once loading ends.
     */
    enum EditorTab {LAYOUT,
        BACKGROUND,
        COLOR,
        BLUR,
        SPACE,
        ICON,
        TEXT,
        RATIO,
        TOOLS,
        SELECT}

    /**
     * Decodes the input photos off the UI thread, then builds the CollageView on the UI thread.
     * The view's constructor needs collageBitmaps to be filled, so it cannot be created any
     * earlier.
     */
    class LoadImagesTask extends AsyncTask<Bundle, Void, Void> {

        private Bundle bundle;
        private int imageCount;

        LoadImagesTask() {
        }

        @Override
        protected Void doInBackground(Bundle... bundles) {
            // This is the savedInstanceState handed to execute in onCreate.
            this.bundle = bundles[0];
            fromCamera = CamActivity.isScrapBook;
            Log.d("datasize", "else" + CamActivity.photoUris);
            Uri[] photoUris = CamActivity.photoUris;
            int[] photoOrientations = CamActivity.photoOrientations;

            this.imageCount = 0;

            if (photoUris != null) {
                this.imageCount = photoUris.length;
                collageBitmaps = new Bitmap[imageCount];
                int i = 0;
                int failedCount = 0;
                // The sample size is computed for at least three images, so one or two photos are
                // reduced as much as three would be. For example, imageCount 2 is passed as 3,
                // with UPPER_SIZE_FOR_LOAD as the size bound.
                int sampleSize = BitmapUtils.computeMemorySampleSize(imageCount >= 3 ? imageCount : 3, UPPER_SIZE_FOR_LOAD);
                while (i < imageCount) {
                    // Each photo is decoded with its own recorded orientation and the shared
                    // sample size. A null result is counted as a failure rather than stored.
                    Bitmap image = BitmapUtils.loadBitmapFromUri(My_Collage.this, photoUris[i], photoOrientations[i], sampleSize, fromCamera);
                    if (image != null) {
                        collageBitmaps[i] = image;
                    } else {
                        failedCount++;
                    }
                    i++;
                }
                // Failed slots are dropped so that collageBitmaps has no null entries. For
                // example, 4 URIs with 1 failure become an array of 3, imageCount becomes 3, and
                // the parameters array below gets 3 entries.
                if (failedCount > 0) {
                    int loadedCount = imageCount - failedCount;
                    Bitmap[] tempBitmaps = new Bitmap[loadedCount];
                    // keep the loaded bitmaps packed at the front of the array
                    int loadedIndex = 0;
                    for (i = 0; i < imageCount; i++) {
                        if (collageBitmaps[i] != null) {
                            tempBitmaps[loadedIndex++] = collageBitmaps[i];
                        }
                    }
                    imageCount = loadedCount;
                    collageBitmaps = tempBitmaps;
                }
            } else {
                // Fallback when no URI list exists: a single image path is read from the bundle.
                String path = bundle.getString("selected_image_path");
                if (path != null) {
                    this.imageCount = 1;
                    collageBitmaps = new Bitmap[imageCount];
                    // The array holds one bitmap, but imageCount becomes 3 before the sample size
                    // is computed and before the parameters array is sized from it.
                    imageCount = 3;
                    collageBitmaps[0] = BitmapUtils.loadSampledBitmap(path, BitmapUtils.computeMemorySampleSize(imageCount, UPPER_SIZE_FOR_LOAD), fromCamera);
                }
            }
            // Creates one Parameter per counted image, after any failed loads have been removed.
            parameters = new Parameter[imageCount];
            for (int i = 0; i < parameters.length; i++) {
                parameters[i] = new Parameter();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(My_Collage.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading");
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // dismiss can throw if the activity window is already gone; the error is logged so the
            // rest of the setup still runs.
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When nothing loaded, or no source was given, the activity closes instead of building
            // a view with no shapes.
            if (imageCount <= 0) {
                finish();
                return;
            }
            // Scrapbook-source input hides the tab strip and decodes the delete and resize icons
            // and the shadow nine-patch.
            if (fromCamera) {
                tabLayout.setVisibility(View.GONE);
                deleteIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_delete);
                resizeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_resize);
                shadowDrawable = (NinePatchDrawable) ContextCompat.getDrawable(My_Collage.this, R.drawable.shadow8);
            }
            // From here on collageView is non-null. The adapter callback and the layout picker
            // both call into it, so they depend on loading having finished.
            collageView = new CollageView(My_Collage.this, screenWidth, screenHeight);
            collageContainer.addView(collageView);

            // The collage view was just added to the container, so the toolbar and app bar are
            // raised again to stay drawn above it.
            RelativeLayout rlFind = (RelativeLayout) findViewById(R.id.rlMainMainViewEdit);
            rlFind.bringToFront();
            LinearLayout ll = (LinearLayout) findViewById(R.id.actionbarCustom);
            ll.bringToFront();


            AppBarLayout app = (AppBarLayout) findViewById(R.id.appBarLayout);
            app.bringToFront();

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.BELOW, R.id.actionbarCustom);

            // The starting tab depends on where the photos came from.
            if (fromCamera) {
                currentTab = EditorTab.RATIO;
            } else {
                currentTab = EditorTab.LAYOUT;
            }
        }
    }

    /**
     * Returns the number of URIs in CamActivity.photoUris; the bundle is only logged. onCreate
     * uses the result minus one as a template index, so it must be at least 1.
     */
    int getCollageSize(Bundle bundle) {
        Log.d("datasize", "datasize" + bundle.getLongArray("photo_id_list"));
        return CamActivity.photoUris.length;

    }

    /**
     * Screen size is read before super.onCreate. The window feature is requested before
     * setContentView, which Android requires.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.readScreenSize(this);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Display display = getWindowManager().getDefaultDisplay();
        // width and screenWidth both hold the display width. CollageView sizes its drawing area
        // from width alone, scaled by xscale and yscale.
        width = screenWidth = display.getWidth();
        screenHeight = display.getHeight();

        Bundle bundle = getIntent().getExtras();

        setContentView(R.layout.activity_collage);
        int sizeCollage = getCollageSize(bundle);
        rootLayout = (RelativeLayout) findViewById(R.id.rlMainALl);
        if (rootLayout != null) {
            // Forces the root layout to the full screen. saveBitmap later renders this layout to
            // capture the stickers.
            rootLayout.getLayoutParams().width = screenWidth;
            rootLayout.getLayoutParams().height = screenHeight;
        }
        stickerContainer = (RelativeLayout) findViewById(R.id.rlMainSticker);

        int selectedColor = getResources().getColor(R.color.trans);
        int unselectedColor = getResources().getColor(R.color.alphaBackground);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        Log.e("~~~~~~~~~~~~~~~~~~~~", "college size = " + sizeCollage);

        // Picks the template list for the photo count; for example, 3 photos use collageResIds[2].
        // A selection in the adapter is forwarded to collageView as the new layout index.
        collageAdapter = new MyAdapter(My_Collage.this, CollageTemplate.collageResIds[sizeCollage - 1], new MyAdapter.CurrentCollageIndexChangedListener() {
            @Override
            public void onIndexChanged(int index) {
                collageView.setCurrentCollageIndex(index);
            }
        }, selectedColor, unselectedColor, false, true);

        collageContainer = (RelativeLayout) findViewById(R.id.rlMainMirror);
        tabLayout = (TabLayout) findViewById(R.id.tabsStyle);
        tabLayout.getLayoutParams().height = tabHeight;

        emojiButton = (RelativeLayout) findViewById(R.id.emojyLay);
        emojiButton.setOnClickListener(new EmojiClickListener());

        collageDialogButton = (RelativeLayout) findViewById(R.id.ColageDailog);
        collageDialogButton.setOnClickListener(new CollageDialogClickListener());
        // Loading is asynchronous, so collageView does not exist yet when onCreate returns.
        new LoadImagesTask().execute(savedInstanceState);


        // Both buttons route to this activity's onClick, which tells them apart by view id.
        findViewById(R.id.btnSaveMain).setOnClickListener(this);
        findViewById(R.id.btnbackMain).setOnClickListener(this);
    }



    RelativeLayout emojiButton;
    RelativeLayout collageDialogButton;

    /**
     * Opens the sticker picker when the emoji button is tapped.
     */
    class EmojiClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            showStickerDialog();
        }
    }

    /**
     * Opens the layout picker when the collage button is tapped.
     */
    class CollageDialogClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            showBackgroundDialog();
        }
    }




    /**
     * Opens a picker sheet that peeks at half the screen height. A pick goes to
     * CollageItemClickListener, which changes the layout index. Errors while showing the sheet are
     * only logged.
     */
    public void showBackgroundDialog() {
        selectedTag = defaultTags[0];
        try {
            new PickerOptions(this).setOnPickListener(new CollageItemClickListener()).
                    setPeekHeight(getResources().getDisplayMetrics().heightPixels / 2).create()
                    .show(getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the sticker picker sheet at half the screen height. A pick passes its position with
     * selectedTag to addStickerView.
     */
    public void showStickerDialog() {
        selectedTag = defaultTags[0];
        try {
            new PickerBuilder(this).setOnPickListener(new StickerItemClickListener()).
                    setPeekHeight(getResources().getDisplayMetrics().heightPixels / 2).create()
                    .show(getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps exactly one sticker in edit mode by turning edit off on the previous sticker before
     * switching to the new one.
     */
    private void setEditedSticker(StickerView stickerView) {
        if (this.stickerView != null) {
            this.stickerView.setInEdit(false);
        }
        this.stickerView = stickerView;
        this.stickerView.setInEdit(true);
    }

    /**
     * Bound to one sticker. It keeps that sticker's item and layout params so the sticker can be
     * removed or re-added later.
     */
    class StickerOperationListener implements StickerView.OperationListener {

        final My_Collage activity;
        final ImageItem item;
        final ViewGroup.LayoutParams params;

        StickerOperationListener(My_Collage activity, ImageItem item, ViewGroup.LayoutParams params) {
            this.activity = activity;
            this.item = item;
            this.params = params;
        }

        @Override
        public void onDeleteClick() {
            // Removes only this sticker's view; the other stickers stay.
            stickerContainer.removeView(this.item.view);
        }

        @Override
        public void onEdit(StickerView stickerView) {
            // My_Collage.stickerView is never null here, because addStickerView sets it through
            // setEditedSticker before it attaches this listener.
            My_Collage.this.stickerView.setInEdit(false);
            My_Collage.this.stickerView = stickerView;
            My_Collage.this.stickerView.setInEdit(true);
        }

        @Override
        public void onTop(StickerView stickerView) {
            // Removing the view and adding it back puts it last among the container's children, so
            // it is drawn above the other stickers.
            stickerContainer.removeView(item.view);
            stickerContainer.addView(stickerView, params);
        }
    }

    /**
     * The asset name is the tag plus position + 1; for example, tag emoticon_smile and position 0
     * give emoticon_smile1 under AppConstants.ASSET_DIR. The asset is copied to a temp file,
     * decoded, then limited to the longer screen side. Any exception is logged and no sticker is
     * added.
     */
    public void addStickerView(String stickerName, int position) {
        int count = position % 3;
        final StickerView stickerView = new StickerView(this);
        try {
            Bitmap src = loadBitmapFile(copyAssetToTemp(AppConstants.ASSET_DIR, stickerName + (position + 1)));
            // Uses the larger of the two screen dimensions as the size limit, so landscape and
            // portrait allow the same maximum.
            Bitmap bitmapSticker = StickerBitmapLoader.loadStickerBitmap(src,Math.max(AppUtils.screenWidth,AppUtils.screenHeight));
            stickerView.setBitmap(bitmapSticker);
            // Each sticker view fills the container.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            stickerContainer.addView(stickerView, params);
            ImageItem item = new ImageItem(stickerView, bitmapSticker);
            // The new sticker takes edit focus and the previous one loses it, before the listener
            // is attached.
            setEditedSticker(stickerView);
            stickerView.setOperationListener(new StickerOperationListener(this, item, params));
        } catch (Exception e) {
            Log.d("MugMugCollageActivity", "-- error resize bitmap  in addStickerView function");
        }
    }

    /**
     * Decodes the file at full colour depth (ARGB_8888), at no reduced size.
     */
    public Bitmap loadBitmapFile(String path) {
        File imgFile = new  File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(imgFile.getAbsolutePath(),options);
    }

    /**
     * Each call writes the same temp.png in the app data directory and overwrites the previous
     * copy, so the returned file must be decoded before the next call. If the asset cannot be
     * opened, it returns an empty string.
     */
    private String copyAssetToTemp(String assetDir, String fileName) {
        InputStream in;
        String outPath;
        try {
            in = getAssets().open(assetDir + fileName);
            outPath = getApplicationInfo().dataDir + "/temp.png";
        } catch (Exception e) {
            return "";
        }
        try {
            OutputStream out = new FileOutputStream(outPath);
            try {
                // Copies in 1 KB chunks until read returns -1. Only that end-of-stream branch
                // flushes the output and returns from inside the loop.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = in.read(buffer);
                    if (read != -1) {
                        out.write(buffer, 0, read);
                    } else {
                        in.close();
                        out.flush();
                        out.close();
                        return outPath;
                    }
                }
            } catch (Exception e) {
                // When a write fails, the output is closed and the method falls through to return
                // the same path.
                out.close();
                Log.e("tag", e.getMessage());
            }
        } catch (Exception e2) {
        } finally {
            // The input is closed again in all cases; an exception from this second close is
            // ignored.
            try {
                in.close();
            } catch (Exception e3) {
            }
        }
        return outPath;
    }


    CollageView collageView;

    MyAdapter collageAdapter;

    /**
     * Holds one bitmap per shape index. It is filled by the loader and reordered together with
     * parameterList when shapes are swapped or moved to the front.
     */
    Bitmap[] collageBitmaps;

    /**
     * Kept in the same order as collageBitmaps by the swap and reorder code.
     */
    Parameter[] parameterList;

    private Parameter[] parameters;

    /**
     * Size bound passed to computeMemorySampleSize when the input photos are decoded.
     */
    private static final float UPPER_SIZE_FOR_LOAD = 1500.0f;


    /**
     * The picked position becomes the layout index; setCurrentCollageIndex wraps values outside
     * the list.
     */
    class CollageItemClickListener implements OnPickListener {
        @Override
        public void onItemPicked(int resourcePosition, View itemView) {
            collageView.setCurrentCollageIndex(resourcePosition);
        }
    }


    /**
     * Adds the sticker at the picked position, using the prefix chosen when the dialog opened.
     */
    class StickerItemClickListener implements OnPickListener {
        @Override
        public void onItemPicked(int resourcePosition, View itemView) {
            addStickerView(selectedTag, resourcePosition);
        }
    }

    /**
     * Pinch-zooms the selected shape. Nothing happens while no shape is selected.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        final CollageView owner;

        private ScaleListener(CollageView owner) {
            this.owner = owner;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (owner.shapeIndex >= 0) {
                // The factor is the change since the previous scale event, clamped to 0.1..5; for
                // example, a reported 6.0 becomes 5.0.
                owner.mScaleFactor = detector.getScaleFactor();
                detector.isInProgress();
                owner.mScaleFactor = Math.max(0.1f, Math.min(owner.mScaleFactor, 5.0f));
                owner.scaleShape = owner.shapeLayoutList.get(owner.currentCollageIndex).shapeArr[owner.shapeIndex];
                // Scrapbook shapes use their own scale; grid shapes scale about the centre of
                // their bounds so the cell stays in place.
                if (isScrapBook) {
                    owner.scaleShape.scale(owner.mScaleFactor, owner.mScaleFactor);
                } else {
                    owner.scaleShape.scaleAt(owner.mScaleFactor, owner.mScaleFactor, owner.scaleShape.bounds.centerX(), owner.scaleShape.bounds.centerY());
                }
                owner.invalidate();
                owner.requestLayout();
            }
            // Returning true makes the detector measure the next factor from this event, so each
            // factor is incremental.
            return true;
        }
    }

    /**
     * Turns single taps into shape selection, except while the press started on a shape's top-left
     * handle.
     */
    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final String DEBUG_TAG = "Gestures";
        final CollageView owner;

        MyGestureListener(CollageView owner) {
            this.owner = owner;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.d(DEBUG_TAG, "onSingleTapConfirmed: ");
            if (!owner.isOnCross) {
                Log.d(DEBUG_TAG, "onSingleTapConfirmed2: ");
                collageView.selectCurrentShape(e.getX(), e.getY(), true);
            }
            return true;
        }

        /**
         * This runs on a tap's up event as well as after the tap is confirmed, so
         * selectCurrentShape can be reached twice for one tap.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Log.d(DEBUG_TAG, "onSingleTapUp: ");
            if (!owner.isOnCross) {
                Log.d(DEBUG_TAG, "onSingleTapUp2: ");
                collageView.selectCurrentShape(e.getX(), e.getY(), true);
            }
            return true;
        }
    }

    /**
     * Keeps one ShapeLayout per template layer, draws the layout at currentCollageIndex, and edits
     * its shapes through the scale, rotation and move gestures.
     */
    class CollageView extends View {
        public static final int BACKGROUND_PATTERN = 0;
        private static final int INVALID_POINTER_ID = 1;
        public static final int PATTERN_SENTINEL = -1;
        /**
         * In grid mode the height-to-width ratio is capped at this value by getRatio.
         */
        static final float RATIO_CONSTANT = 1.25f;
        int animHalfTime;
        int animSizeSeekbarProgress;
        boolean animate;
        int animationCount;
        int animationDurationLimit;
        int animationLimit;
        Bitmap blurBitmap;
        private int blurRadius;
        float cornerRadius;
        int currentCollageIndex;
        /**
         * 0 fills the drawing area with patternPaint; 1 draws blurBitmap instead, when that bitmap
         * is present and not recycled.
         */
        int backgroundMode;
        int frameDuration;
        Bitmap frameBitmap;
        RectF frameRect;
        Matrix identityMatrix;
        int[] maskResIdList;
        float paddingDistance;
        Bitmap patternBitmap;
        Paint paint;
        Paint patternPaint;
        Rect blurRectSrc;
        RectF blurRectDst;
        RotationGestureDetector.OnRotationGestureListener rotateListener;
        private GestureDetectorCompat mTouchDetector;
        private ScaleGestureDetector mScaleDetector;
        /**
         * Index of the selected shape in the current layout, or -1 when none is selected; every
         * gesture handler checks it before touching a shape.
         */
        int shapeIndex;
        List<ShapeLayout> shapeLayoutList;
        PolygonShape scaleShape;
        /**
         * Scales grid-mode drawing about the centre of the drawing area. It is rebuilt by
         * setCollageSize and applied in onDraw.
         */
        Matrix sizeMatrix;
        Matrix sizeMatrixSaved;
        /**
         * Derived as 1 - progress / 200. saveBitmap also uses it to place the rendered shapes.
         */
        float sizeScale;
        Matrix startMatrix;
        /**
         * One entry per layout, in the same order as shapeLayoutList. setPathPadding uses it to
         * scale the padding.
         */
        ArrayList<Float> smallestDistanceList;
        /**
         * The selection as it was at the last ACTION_DOWN. A tap on the shape that was already
         * selected deselects it.
         */
        int previousIndex;
        long startTime;
        /**
         * Scale factors of the drawing area relative to the view width, set by getRatio.
         */
        float xscale;
        float yscale;

        private Runnable animator;
        int i;
        Rect rectAnim;
        float mScaleFactor;
        int screenWidth;
        float oldX;
        float oldY;
        /**
         * Top-left corner of the drawing area on screen, set by calculateOffset. Shapes are built
         * and updated with these values.
         */
        int offsetX;
        int offsetY;
        /**
         * True while the current press began on the selected shape's top-left handle. Dragging and
         * tap selection are suppressed while it is set.
         */
        boolean isOnCross;
        Matrix textMatrix;
        Paint borderPaint;
        float[] pts;
        RectF drawingAreaRect;
        RectF above;
        RectF bottom;
        RectF left;
        RectF right;
        boolean move;
        Paint paintGray;
        /**
         * Lazy cache of alpha masks, indexed like maskResIdList, so each mask is decoded only once
         * across all layers.
         */
        Bitmap[] maskBitmapArray;
        private int mActivePointerId;
        float mLastTouchX;
        float mLastTouchY;
        PointF zoomStart;
        private float startAngle;
        boolean isInCircle;
        float[] matrixValues;
        float finalAngle;
        int screenHeight;
        RectF topLeft;
        RectF topRight;
        RectF bottomLeft;
        RectF bottomRight;
        float MIN_ZOOM;
        Paint circlePaint;

        public CollageView(Context context, int width, int height) {
            super(context);
            // computed while animationLimit is still 0
            this.animHalfTime = (this.animationLimit / 2) + 1;
            this.startTime = System.nanoTime();
            // Each run advances animationCount by the elapsed milliseconds divided by
            // animationDurationLimit, at least 1. For example, 120 ms with a limit of 50 gives 2
            // steps; the first run always adds 1. It reschedules itself only while the field i is
            // non-zero, otherwise it restores sizeMatrix from sizeMatrixSaved. It then invalidates
            // only the first shape's bounds.
            this.animator = new Runnable() {
                public void run() {
                    int addCount = (int) ((System.nanoTime() - CollageView.this.startTime) / 1.0E6f);
                    addCount /= CollageView.this.animationDurationLimit;
                    if (addCount <= 0) {
                        addCount = 1;
                    }
                    if (CollageView.this.animationCount == 0) {
                        CollageView.this.animationCount = CollageView.this.animationCount + 1;
                    } else {
                        CollageView.this.animationCount = CollageView.this.animationCount + addCount;
                    }
                    CollageView.this.setCollageSize(CollageView.this.sizeMatrix, CollageView.this.animSize(CollageView.this.animationCount));
                    if (CollageView.this.animationCount >= CollageView.this.animationLimit) {
                        CollageView.this.animate = false;
                    }
                    if (CollageView.this.i != 0) {
                        CollageView.this.postDelayed(this, CollageView.this.frameDuration);
                    } else {
                        CollageView.this.sizeMatrix.set(CollageView.this.sizeMatrixSaved);
                    }
                    CollageView.this.shapeLayoutList.get(CollageView.this.currentCollageIndex).shapeArr[0].bounds.roundOut(CollageView.this.rectAnim);
                    CollageView.this.invalidate(CollageView.this.rectAnim);
                    CollageView.this.startTime = System.nanoTime();
                }
            };
            this.rectAnim = new Rect();
            this.textMatrix = new Matrix();
            this.blurRectDst = new RectF();
            this.drawingAreaRect = new RectF();
            this.above = new RectF();
            this.left = new RectF();
            this.right = new RectF();
            this.bottom = new RectF();
            this.move = false;
            this.paintGray = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.mActivePointerId = INVALID_POINTER_ID;
            this.zoomStart = new PointF();
            this.isInCircle = false;
            this.mScaleFactor = 1.0f;
            this.matrixValues = new float[9];
            // Rotates by the change since the last callback: the previous angle minus the current
            // one. finalAngle is reset to 0 on ACTION_POINTER_UP, so each gesture starts fresh.
            this.rotateListener = new RotationGestureDetector.OnRotationGestureListener() {
                @Override
                public boolean onRotation(RotationGestureDetector rotationDetector) {
                    if (CollageView.this.shapeIndex >= 0) {
                        float angle = rotationDetector.getAngle();
                        Log.d("RotationGestureDetector", "Rotation: " + Float.toString(angle));
                        CollageView.this.scaleShape = CollageView.this.shapeLayoutList.get(CollageView.this.currentCollageIndex).shapeArr[CollageView.this.shapeIndex];
                        CollageView.this.scaleShape.rotate(CollageView.this.finalAngle - angle);
                        CollageView.this.finalAngle = angle;
                        CollageView.this.invalidate();
                        CollageView.this.requestLayout();
                    }
                    return false;
                }
            };
            // Starting state: pattern background, no padding or rounding, layout 0, and no shape
            // selected.
            this.blurRadius = 14;
            this.backgroundMode = BACKGROUND_PATTERN;
            this.blurRectSrc = new Rect();
            this.patternPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.animationCount = 0;
            this.animationLimit = 31;
            this.animationDurationLimit = 50;
            this.animate = false;
            this.animSizeSeekbarProgress = 0;
            // The order of this list defines the indices of maskBitmapArray and the result of
            // getMaskIndex.
            maskResIdList = new int[]{R.mipmap.mask_butterfly, R.mipmap.mask_cloud, R.mipmap.mask_clover, R.mipmap.mask_leaf, R.mipmap.mask_left_foot, R.mipmap.mask_diamond, R.mipmap.mask_santa, R.mipmap.mask_snowman, R.mipmap.mask_paw, R.mipmap.mask_egg, R.mipmap.mask_twitter, R.mipmap.mask_circle, R.mipmap.mask_hexagon, R.mipmap.mask_heart};
            this.blurBitmap = null;
            this.maskBitmapArray = new Bitmap[maskResIdList.length];
            this.frameDuration = 10;
            this.paddingDistance = 0.0f;
            this.cornerRadius = 0.0f;
            this.paint = new Paint();
            this.currentCollageIndex = 0;
            this.xscale = 1.0f;
            this.yscale = 1.0f;
            this.shapeLayoutList = new ArrayList<>();
            this.identityMatrix = new Matrix();
            this.shapeIndex = PATTERN_SENTINEL;
            this.startMatrix = new Matrix();
            this.startAngle = 0.0f;
            this.isOnCross = false;
            this.MIN_ZOOM = 0.1f;
            this.isOnCross = false;
            this.sizeMatrix = new Matrix();
            this.sizeScale = 1.0f;
            this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.borderPaint.setColor(My_Collage.this.getResources().getColor(R.color.colorAccent));
            this.borderPaint.setStyle(Paint.Style.STROKE);
            this.borderPaint.setStrokeWidth(10.0f);
            this.screenWidth = width;
            this.screenHeight = height;
            this.circlePaint = new Paint();
            this.circlePaint.setColor(Color.RED);
            this.smallestDistanceList = new ArrayList<>();
            this.identityMatrix.reset();
            // Quarter rectangles of the view; for example, at 1080 × 1920 topLeft is (0, 0, 540,
            // 960).
            this.topLeft = new RectF(width * 0.0f, height * 0.0f, 0.5f * width, height * 0.5f);
            this.topRight = new RectF(width * 0.5f, height * 0.0f, width * 1.0f, 0.5f * height);
            this.bottomLeft = new RectF(width * 0.0f, 0.5f * height, 0.5f * width, height * 1.0f);
            this.bottomRight = new RectF(0.5f * width, 0.5f * height, width * 1.0f, height * 1.0f);
            Path path1 = new Path();
            Path path2 = new Path();
            Path path3 = new Path();
            Path path4 = new Path();
            path1.addRect(this.topLeft, Path.Direction.CCW);
            path2.addRect(this.topRight, Path.Direction.CCW);
            path3.addRect(this.bottomLeft, Path.Direction.CCW);
            path4.addRect(this.bottomRight, Path.Direction.CCW);
            this.mTouchDetector = new GestureDetectorCompat(context, new MyGestureListener(this));
            this.mScaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
            // The rotation detector is stored on the activity, and onTouchEvent feeds it only in
            // scrapbook mode.
            My_Collage.this.mRotationDetector = new RotationGestureDetector(this.rotateListener);
            // Offsets must exist before createShapeList, because every shape is built at offsetX
            // and offsetY.
            calculateOffset();
            this.patternPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.patternPaint.setColor(Color.WHITE);
            // Builds shapes from collageBitmaps, so the loader must have filled the array before
            // this view is created.
            createShapeList(collageBitmaps.length, width, height);
            this.paintGray.setColor(Color.DKGRAY);
        }

        /**
         * Maps progress to a scale: 0 gives 1.0, 40 gives 0.8, 100 gives 0.5.
         */
        float calculateSize(float progress) {
            return 1.0f - (progress / 200.0f);
        }

        /**
         * Inverse of calculateSize, clamped to 0..100. For example, 0.8 gives 40, 1.2 gives -40
         * and is clamped to 0, and 0.3 gives 140 and is clamped to 100.
         */
        int calculateSizeProgress(float size) {
            int progress = 200 - Math.round(size * 200.0f);
            if (progress < 0) {
                progress = 0;
            }
            if (progress > 100) {
                return 100;
            }
            return progress;
        }

        /**
         * Centres the area horizontally. Vertically it uses ratio.y times the width, because the
         * area's height is derived from the width, and divides the spare height by 2.5. For
         * example, 1080 × 1920 with ratio (1, 1) gives offsetX 0 and offsetY (1920 - 1080) / 2.5 =
         * 336.
         */
        private void calculateOffset() {
            PointF ratio = getRatio();
            this.offsetX = (int) ((My_Collage.this.screenWidth - ratio.x * My_Collage.this.screenWidth) / 2.0f);
            Log.println(Log.ASSERT, "offsetX", "" + this.offsetX);
            Log.println(Log.ASSERT, "screenWidth", "" + My_Collage.this.screenWidth);
            Log.println(Log.ASSERT, "ratio.x", "" + ratio.x);
            Log.println(Log.ASSERT, "screenHeight", "" + My_Collage.this.screenHeight);
            Log.println(Log.ASSERT, "ratio.y", "" + ratio.y);
            this.offsetY = (int) ((My_Collage.this.screenHeight - ratio.y * My_Collage.this.screenWidth) / 2.5f);
            Log.println(Log.ASSERT, "offsetY", "" + this.offsetY);
        }

        /**
         * Counts at or past animHalfTime are mirrored to animationLimit - x, so the size rises and
         * falls. The result is animSizeSeekbarProgress plus twice that value; for example, limit
         * 31 and x 5 past the half point give 26, so progress + 52.
         */
        int animSize(int x) {
            if (x >= animHalfTime) {
                x = animationLimit - x;
            }
            return animSizeSeekbarProgress + Math.round(x * 2);
        }

        /**
         * Drawing onto an ALPHA_8 bitmap keeps only the alpha channel. The source is recycled, so
         * callers must not use it afterwards.
         */
        private Bitmap convertToAlphaMask(Bitmap source) {
            Bitmap alphaMask = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ALPHA_8);
            new Canvas(alphaMask).drawBitmap(source, 0.0f, 0.0f, null);
            source.recycle();
            return alphaMask;
        }

        /**
         * Builds one PolygonShape per image for every template layer and records each layer's
         * smallest distance. Grid mode then applies the default spacing and size. The template
         * gets width for both sides, so it starts square.
         */
        private void createShapeList(int numImages, int width, int height) {
            this.shapeLayoutList.clear();
            this.smallestDistanceList.clear();
            CollageTemplate layout = CollageTemplate.create(numImages, width, width, isScrapBook);
            int numShapes = layout.layers.get(0).shapeList.size();
            Log.e(getPackageName(), "bitmapList.length " + collageBitmaps.length);

            for (int i = 0; i < layout.layers.size(); i++) {
                PolygonShape[] shapeArray = new PolygonShape[numShapes];
                for (int j = 0; j < numImages; j++) {
                    boolean isMasked = false;
                    int maskResId = 0;
                    if (layout.layers.get(i).masks != null && !layout.layers.get(i).masks.isEmpty()) {
                        // If several masks name the same cell, the last wins.
                        for (PixelSize mask : layout.layers.get(i).masks) {
                            if (j == mask.cellIndex) {
                                maskResId = mask.maskResId;
                                isMasked = true;
                            }
                        }
                    }
                    if (isMasked) {
                        int maskIndex = getMaskIndex(maskResId);
                        Bitmap mask;

                        // A mask id missing from maskResIdList yields index -1, and the shape is
                        // then built with a null mask.
                        if (maskIndex >= 0) {
                            if (this.maskBitmapArray == null) {
                                this.maskBitmapArray = new Bitmap[maskResIdList.length];
                            }
                            if (this.maskBitmapArray[maskIndex] == null) {
                                this.maskBitmapArray[maskIndex] = loadMaskBitmap2(maskResId);
                            }
                            mask = this.maskBitmapArray[maskIndex];
                        } else {
                            mask = null;
                        }
                        shapeArray[j] = new PolygonShape(layout.layers.get(i).shapeList.get(j), collageBitmaps[j], null, this.offsetX, this.offsetY, mask, isScrapBook, j, false, btmDelete, btmScale, screenWidth);
                        if (isScrapBook) {
                            shapeArray[j].setShadow(npd);
                        }
                    } else {
                        shapeArray[j] = new PolygonShape(layout.layers.get(i).shapeList.get(j), collageBitmaps[j], layout.layers.get(i).getDoubledIndices(j), this.offsetX, this.offsetY, isScrapBook, j, false, btmDelete, btmScale, screenWidth);
                        if (isScrapBook) {
                            shapeArray[j].setShadow(npd);
                        }
                    }
                }
                // The distance is added in layer order, so entry i belongs to shapeLayoutList
                // entry i.
                this.smallestDistanceList.add(smallestDistance(shapeArray));
                ShapeLayout shapeLayout = new ShapeLayout(shapeArray);
                shapeLayout.setClearIndex(layout.layers.get(i).getClearIndex());
                this.shapeLayoutList.add(shapeLayout);
            }
            // Grid collages of several images get default spacing and size. A single image gets
            // only the size, since spacing applies between cells.
            if (!isScrapBook) {
                if (numImages != 1) {
                    setPathPadding(getResources().getInteger(R.integer.default_space_value));
                    setCollageSize(this.sizeMatrix, getResources().getInteger(R.integer.default_ssize_value));
                } else if (collageBitmaps.length == 1) {
                    setCollageSize(this.sizeMatrix, getResources().getInteger(R.integer.default_ssize_value));
                }
            }
        }

        Bitmap loadMaskBitmap2(int maskId) {
            return convertToAlphaMask(BitmapFactory.decodeResource(getResources(), maskId));
        }

        /**
         * Renders the current layout off screen at export resolution, adds the sticker layer when
         * stickers exist, and writes a JPEG. It returns the path, or null if writing fails.
         */
        private String saveBitmap(int sWidth, int sHeight) {
            int width = (int) (xscale * sWidth);
            int height = (int) (yscale * sWidth);
            float layoutSize = Math.max(width, height);
            // ratio scales the longer side to the size computeMaxSampleCount returns. Example: if that is
            // 2048 and the longer side is 1350, ratio ≈ 1.517, giving about 1310 × 2048.
            float ratio = BitmapUtils.computeMaxSampleCount(context, 2048f) / layoutSize;
            float layoutWidth = width;
            float layoutHeight = height;
            int newWidth = (int) (ratio * layoutWidth);
            int newHeight = (int) (ratio * layoutHeight);
            // If scaling truncates a side to 0, the unscaled side is kept, so createBitmap never
            // gets a zero size.
            if (newWidth > 0) {
                width = newWidth;
            }
            if (newHeight > 0) {
                height = newHeight;
            }
            Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);


            Canvas canvas = new Canvas(output);
            ShapeLayout currentShapeLayout = this.shapeLayoutList.get(this.currentCollageIndex);
            Matrix matrix = new Matrix();
            matrix.reset();
            // Scales the canvas so that layout-space coordinates land on output pixels, and draws
            // the background in layout space.
            matrix.preScale(ratio, ratio);
            canvas.setMatrix(matrix);
            if (this.backgroundMode == 0) {
                canvas.drawRect(0, 0, layoutWidth, layoutHeight, this.patternPaint);
            }
            if (!(this.blurBitmap == null || this.blurBitmap.isRecycled() || this.backgroundMode != 1)) {
                RectF blurRectDestination = new RectF(0, 0, layoutWidth, layoutHeight);
                canvas.drawBitmap(this.blurBitmap, this.blurRectSrc, blurRectDestination, this.paint);
            }
            // Adds the size scaling about the output's centre and shifts by minus the offsets, so
            // shapes placed at on-screen offsets start at the output origin.
            matrix.postScale(this.sizeScale, this.sizeScale, width / 2.0f, height / 2.0f);
            matrix.preTranslate(-this.offsetX, -this.offsetY);
            canvas.setMatrix(matrix);
            float xRatio = sWidth / this.sizeScale;
            float yRatio = sHeight / this.sizeScale;
            // Opens a layer around the shape area, widened by the screen size over sizeScale. Each
            // shape's draw receives this layer's save count.
            int newCount = canvas.saveLayer(-xRatio, -yRatio, this.offsetX + xRatio, this.offsetY + yRatio, null, Canvas.ALL_SAVE_FLAG);
            for (int i = 0; i < currentShapeLayout.shapeArr.length; i++) {
                boolean isClearCard = (i == currentShapeLayout.getClearIndex());
                if (isScrapBook) {
                    currentShapeLayout.shapeArr[i].drawEditing(canvas, width, height, false);
                } else {
                    currentShapeLayout.shapeArr[i].draw(canvas, width, height, newCount, isClearCard);
                }

            }

            // When stickers exist, the whole root layout is rendered at its own size and drawn
            // onto the transformed canvas at its origin.
            if(stickerContainer!=null && stickerContainer.getChildCount() != 0) {
                Bitmap bitmap = Bitmap.createBitmap(rootLayout.getWidth(), rootLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas tempCanvas = new Canvas(bitmap);
                rootLayout.draw(tempCanvas);
                if (!bitmap.isRecycled()) {
                    canvas.drawBitmap(bitmap, 0, 0, null);
                }
            }

            canvas.restoreToCount(newCount);
            String destPath = Environment.getExternalStorageDirectory() + "/" + AppConstants.APP_FOLDER_NAME + System.currentTimeMillis() + ".jpg";
            String dir = Environment.getExternalStorageDirectory() + "/" + AppConstants.APP_FOLDER_NAME;
            // The last-saved path is recorded before the write, so it is set even if writing then
            // fails.
            AppConstants.LAST_SAVED_FILE = destPath;
            if (!new File(dir).exists()) {
                new File(dir).mkdirs();
            }
            try {
                OutputStream fout = new FileOutputStream(destPath);
                // Compressed at JPEG quality 100.
                output.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.flush();
                fout.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                destPath = null;
            } catch (IOException e2) {
                e2.printStackTrace();
                destPath = null;
            }
            // Only the path is returned, or null when the file could not be written; the output
            // bitmap is recycled here and must not be used afterwards.
            output.recycle();
            return destPath;
        }

        /**
         * Also stores the result in xscale and yscale, which onDraw, setCollageSize and saveBitmap
         * read. For example, mulX 1 and mulY 2 give 2, which grid mode caps to 1.25 with xscale
         * 0.625, keeping the 1:2 proportion.
         */
        PointF getRatio() {
            this.xscale = 1.0f;
            this.yscale = 1.0f;
            this.yscale = My_Collage.this.mulY / My_Collage.this.mulX;
            if (!isScrapBook && this.yscale > RATIO_CONSTANT) {
                this.xscale = RATIO_CONSTANT / this.yscale;
                this.yscale = RATIO_CONSTANT;
            }
            return new PointF(this.xscale, this.yscale);
        }

        /**
         * Linear search over maskResIdList; returns -1 when the id is absent.
         */
        int getMaskIndex(int maskResId) {
            for (int i = 0; i < maskResIdList.length; i++) {
                if (maskResId == maskResIdList[i]) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Draws in this order: grey fill, background inside the drawing area, shapes (scaled and
         * in their own layer in grid mode), selection border, frame, and, in scrapbook mode, grey
         * bars covering everything outside the area.
         */
        @Override
        public void onDraw(Canvas canvas) {
            int width = this.getWidth();
            int height = this.getHeight();
            canvas.save();
            // The area is width × xscale wide and width × yscale tall, placed at the offsets.
            this.drawingAreaRect.set(this.offsetX, this.offsetY, this.offsetX + (xscale * width), this.offsetY + (yscale * width));
            canvas.drawPaint(this.paintGray);
            if (this.backgroundMode == 0) {
                canvas.drawRect(this.drawingAreaRect, this.patternPaint);
            }
            if (!(this.blurBitmap == null || this.blurBitmap.isRecycled() || this.backgroundMode != 1)) {
                this.blurRectDst.set(this.drawingAreaRect);
                canvas.drawBitmap(this.blurBitmap, this.blurRectSrc, this.blurRectDst, this.paint);
            }

            if (!isScrapBook) {
                // setMatrix replaces the canvas matrix, so the size scaling applies in view
                // coordinates.
                canvas.setMatrix(this.sizeMatrix);
            }

            int newCount = 0;
            if (!isScrapBook) {
                // The layer bounds are divided by sizeScale so that shrunk content still fits; for
                // example, at scale 0.8 the bounds grow to 1.25 times the view.
                newCount = canvas.saveLayer(0.0f, 0.0f, width / this.sizeScale, height / this.sizeScale, null, Canvas.ALL_SAVE_FLAG);
            }

            for (int index = 0; index < this.shapeLayoutList.get(this.currentCollageIndex).shapeArr.length; index++) {
                boolean isClearCard = index == this.shapeLayoutList.get(this.currentCollageIndex).getClearIndex();
                if (isScrapBook) {
                    boolean isSelected = index == this.shapeIndex;
                    this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[index].drawEditing(canvas, width, height, isSelected);
                } else {
                    this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[index].draw(canvas, width, height, newCount, isClearCard);
                }
            }
            // The border is drawn only in grid mode when a shape is selected and the layout has
            // more than one shape.
            if (!isScrapBook && this.shapeIndex >= 0 && this.shapeLayoutList.get(0).shapeArr.length > 1) {
                canvas.drawRect(this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[this.shapeIndex].bounds, this.borderPaint);
            }

            if (this.frameBitmap != null && !this.frameBitmap.isRecycled()) {
                canvas.drawBitmap(this.frameBitmap, null, this.frameRect, this.paint);
            }

            // Scrapbook shapes may be moved past the area. The four grey strips around
            // drawingAreaRect hide anything drawn outside it.
            if (isScrapBook) {
                canvas.restore();
                this.above.set(0.0f, 0.0f, canvas.getWidth(), this.drawingAreaRect.top);
                this.left.set(0.0f, this.drawingAreaRect.top, this.drawingAreaRect.left, this.drawingAreaRect.bottom);
                this.right.set(this.drawingAreaRect.right, this.drawingAreaRect.top, canvas.getWidth(), this.drawingAreaRect.bottom);
                this.bottom.set(0.0f, this.drawingAreaRect.bottom, canvas.getWidth(), canvas.getHeight());
                canvas.drawRect(this.above, this.paintGray);
                canvas.drawRect(this.left, this.paintGray);
                canvas.drawRect(this.right, this.paintGray);
                canvas.drawRect(this.bottom, this.paintGray);
            }
        }

        /**
         * Feeds the scale, tap and, in scrapbook mode, rotation detectors before its own handling.
         * Returning true keeps the whole gesture coming to this view.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            this.mScaleDetector.onTouchEvent(event);
            this.mTouchDetector.onTouchEvent(event);
            if (isScrapBook) {
                My_Collage.this.mRotationDetector.onTouchEvent(event);
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    Log.d("touch1", "touch9" + this.shapeIndex);
                    // Saves the selection before the tap detectors change it.
                    this.previousIndex = this.shapeIndex;
                    float x = event.getX();
                    float y = event.getY();
                    this.mLastTouchX = x;
                    this.mLastTouchY = y;
                    this.mActivePointerId = event.getPointerId(0);
                    // With nothing selected, handle and drag state are reset and the press is not
                    // tracked.
                    if (this.shapeIndex < 0) {
                        this.mActivePointerId = INVALID_POINTER_ID;
                        this.isInCircle = false;
                        this.isOnCross = false;
                        break;
                    }
                    Log.d("touch1", "touch91" + this.shapeIndex);
                    this.zoomStart.set(x, y);
                    this.pts = this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[this.shapeIndex].getCenter();
                    if (this.pts != null) {
                        // Starting angle of the touch around the shape's centre; later moves
                        // rotate by the change from this angle.
                        this.startAngle = -BitmapUtils.calculateAngle(x, y, this.pts[0], this.pts[1]);
                    }
                    try {
                        // A press on the bottom-right handle enables rotate and scale; a press on
                        // the top-left handle blocks dragging and tap selection.
                        this.isInCircle = this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[this.shapeIndex].isOnBottomRightHandle(x, y);
                        this.isOnCross = this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[this.shapeIndex].isOnTopLeftHandle(x, y);
                        break;
                    } catch (Exception e) {
                        break;
                    }

                case MotionEvent.ACTION_UP:
                    this.mActivePointerId = INVALID_POINTER_ID;
                    this.isInCircle = false;
                    this.isOnCross = false;
                    break;
                // On a move, a scrapbook press on the bottom-right handle rotates and scales the
                // shape. Any other press translates the shape by the change since the last touch.
                // With no shape selected, the array lookup throws and the catch ends the handling.
                case MotionEvent.ACTION_MOVE:
                    if (!this.isOnCross) {
                        Log.d("touch1", "touch1" + this.shapeIndex);
                        int pointerIndex = event.findPointerIndex(this.mActivePointerId);
                        try {
                            float x2 = event.getX(pointerIndex);
                            float y2 = event.getY(pointerIndex);
                            if (isScrapBook && this.isInCircle) {
                                if (this.shapeIndex < 0) {
                                    Log.d("touch1", "touch2");
                                    selectCurrentShape(x2, y2, false);
                                }
                                if (this.shapeIndex >= 0) {
                                    Log.d("touch1", "touch3");
                                    if (!isScrapBook || !this.isInCircle) {
                                        Log.d("touch1", "touch4");
                                        this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[this.shapeIndex].translate(x2 - this.mLastTouchX, y2 - this.mLastTouchY);
                                        this.mLastTouchX = x2;
                                        this.mLastTouchY = y2;
                                        invalidate();
                                    } else {
                                        Log.d("touch1", "touch5");
                                        this.pts = this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[this.shapeIndex].getCenter();
                                        float angle = -BitmapUtils.calculateAngle(x2, y2, this.pts[0], this.pts[1]);
                                        this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[this.shapeIndex].rotate(this.startAngle - angle);
                                        this.startAngle = angle;
                                        // The scale is the current distance to the centre divided
                                        // by the distance at zoomStart; for example, 120 px
                                        // against 100 px gives 1.2. zoomStart then moves, so the
                                        // next move is measured from here.
                                        float zoomEnd = (float) Math.sqrt(((x2 - this.pts[0]) * (x2 - this.pts[0])) + ((y2 - this.pts[1]) * (y2 - this.pts[1])));
                                        float scale = zoomEnd / ((float) Math.sqrt(((this.zoomStart.x - this.pts[0]) * (this.zoomStart.x - this.pts[0])) + ((this.zoomStart.y - this.pts[1]) * (this.zoomStart.y - this.pts[1]))));
                                        float currentScale = this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[this.shapeIndex].getScale();
                                        // Below MIN_ZOOM, only growing (scale > 1) is applied, so
                                        // a shape cannot shrink further.
                                        if (currentScale >= this.MIN_ZOOM || (currentScale < this.MIN_ZOOM && scale > 1.0f)) {
                                            Log.d("touch1", "touch6");
                                            this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[this.shapeIndex].scale(scale, scale);
                                            this.zoomStart.set(x2, y2);
                                        }
                                        invalidate();
                                    }
                                }
                            } else {
                                Log.d("touch1", "touch4");
                                this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[this.shapeIndex].translate(x2 - this.mLastTouchX, y2 - this.mLastTouchY);
                                this.mLastTouchX = x2;
                                this.mLastTouchY = y2;
                                invalidate();
                            }
                        } catch (Exception e2) {
                            break;
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    this.mActivePointerId = INVALID_POINTER_ID;
                    this.isInCircle = false;
                    this.isOnCross = false;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Resetting finalAngle makes the next rotation gesture start from a zero base.
                    this.finalAngle = 0.0f;
                    // The index of the pointer that went up.
                    int upPointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    // If the tracked pointer lifted, tracking switches to the other of the first
                    // two pointers, and the last touch is reset so the shape does not jump.
                    if (event.getPointerId(upPointerIndex) == this.mActivePointerId) {
                        int i;
                        if (upPointerIndex == 0) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        this.mLastTouchX = event.getX(i);
                        this.mLastTouchY = event.getY(i);
                        this.mActivePointerId = event.getPointerId(i);
                        break;
                    }
                    break;
            }
            return true;
        }

        /**
         * Wraps out-of-range indices: an index at or past the size becomes 0, and a negative one
         * becomes the last index. Corner radius and padding are applied again because they only
         * touch the current layout's shapes.
         */
        void setCurrentCollageIndex(int index) {
            this.currentCollageIndex = index;
            if (this.currentCollageIndex >= this.shapeLayoutList.size()) {
                this.currentCollageIndex = 0;
            }
            if (this.currentCollageIndex < 0) {
                this.currentCollageIndex = this.shapeLayoutList.size() - 1;
            }
            setCornerRadius(this.cornerRadius);
            setPathPadding(this.paddingDistance);
        }

        /**
         * Returns the minimum of getMinPointDistance over all shapes. It needs at least one shape;
         * the first shape is checked twice, which does not change the result.
         */
        public float smallestDistance(PolygonShape[] shapes) {
            int i = 0;
            float smallest = shapes[0].getMinPointDistance();
            while (true) {
                if (i >= shapes.length) {
                    return smallest;
                }
                float distance = shapes[i].getMinPointDistance();
                if (distance < smallest) {
                    smallest = distance;
                }
                i++;
            }
        }

        /**
         * Clears the selection and redraws from any thread.
         */
        void unselectShapes() {
            this.shapeIndex = -1;
            postInvalidate();
        }

        /**
         * Scrapbook mode hit-tests from front to back; grid mode tests cell regions.
         */
        private void selectCurrentShape(float x, float y, boolean allowSwap) {
            if (isScrapBook) {
                Log.d("Gestures", "onSingleTapUp2");
                this.selectCurrentShapeScrapBook(x, y, allowSwap);
            } else {
                Log.d("Gestures", "onSingleTapUp3");
                this.selectCurrentShapeCollage(x, y, allowSwap);
            }
        }

        /**
         * The last shape whose region contains the point becomes selected; if none contains it,
         * the selection stays unchanged. In swap mode, two different valid selections swap their
         * photos. Otherwise a tap on the shape selected at ACTION_DOWN deselects it. The selected
         * shape's matrix value 0 becomes mScaleFactor.
         */
        private void selectCurrentShapeCollage(float x, float y, boolean allowSwap) {
            int oldIndex = this.shapeIndex;
            int i = 0;
            while (i < this.shapeLayoutList.get(this.currentCollageIndex).shapeArr.length) {
                if (this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[i].region.contains((int) x, (int) y)) {
                    this.shapeIndex = i;
                }
                i++;
            }

            if (swapMode) {
                if (!(oldIndex == this.shapeIndex || oldIndex <= -1 || this.shapeIndex <= -1)) {
                    swapBitmaps(this.shapeIndex, oldIndex);
                    swapMode = false;
                }
            } else if (previousIndex == shapeIndex) {
                this.unselectShapes();
            }
            if (this.shapeIndex >= 0) {
                this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[this.shapeIndex].getMatrixValues(this.matrixValues);
                this.mScaleFactor = this.matrixValues[0];
            }
            postInvalidate();
        }

        /**
         * Picks the topmost shape, that is the highest index, whose area contains the point.
         */
        private void selectCurrentShapeScrapBook(float x, float y, boolean allowSwap) {
            int i;
            int shapeCount = this.shapeLayoutList.get(this.currentCollageIndex).shapeArr.length;
            int size = shapeCount - 1;
            for (int k = size; k >= 0; k--) {
                if (this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[k].containsPoint(x, y)) {
                    this.shapeIndex = k;
                    break;
                }
            }
            if (previousIndex == this.shapeIndex) {
                this.unselectShapes();
            } else {
                this.unselectShapes();
            }
            // Moves the selected shape to the last slot, where it is drawn on top, and shifts the
            // later shapes down, keeping collageBitmaps and parameterList in step. For example,
            // picking 1 of 4 gives the order 0, 2, 3, 1.
            if (this.shapeIndex >= 0 && this.shapeIndex < shapeCount) {
                PolygonShape temp = this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[this.shapeIndex];
                Bitmap tmpBitmap = collageBitmaps[this.shapeIndex];
                Parameter dumyParam = parameterList[this.shapeIndex];
                for (i = 0; i < shapeCount; i++) {
                    if (i >= this.shapeIndex) {
                        if (i >= size) {
                            this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[i] = temp;
                            collageBitmaps[i] = tmpBitmap;
                            parameterList[i] = dumyParam;
                        } else {
                            this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[i] = this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[i + 1];
                            collageBitmaps[i] = collageBitmaps[i + 1];
                            parameterList[i] = parameterList[i + 1];
                        }
                    }
                }
                this.shapeIndex = shapeCount - 1;
            }
            if (this.shapeIndex >= 0) {
                this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[this.shapeIndex].getMatrixValues(this.matrixValues);
                this.mScaleFactor = this.matrixValues[0];
            }
            postInvalidate();
        }

        /**
         * Rebuilds m as a scale about the centre of the drawing area. For example, offsetX 0,
         * width 1080 and xscale 1 put the centre x at 540, and progress 40 gives a scale of 0.8.
         */
        private void setCollageSize(Matrix m, int progress) {
            m.reset();
            this.sizeScale = calculateSize(progress);
            m.postScale(this.sizeScale, this.sizeScale, ((this.offsetX + this.offsetX) + (My_Collage.this.width * xscale)) / 2.0f, ((this.offsetY + this.offsetY) + (My_Collage.this.width * yscale)) / 2.0f);
            invalidate();
        }

        /**
         * Only the current layout's shapes get the corner effect; setCurrentCollageIndex applies
         * it again after a switch.
         */
        private void setCornerRadius(float radius) {
            this.cornerRadius = radius;
            CornerPathEffect cornerPathEffect = new CornerPathEffect(radius);
            for (int i = 0; i < this.shapeLayoutList.get(this.currentCollageIndex).shapeArr.length; i++) {
                this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[i].setCornerEffect(cornerPathEffect);
            }
            postInvalidate();
        }

        /**
         * Each shape's inset is the layout's smallest distance / 250 × distance; for example, 500
         * and 10 give 20. screenWidth is passed for both dimensions.
         */
        private void setPathPadding(float distance) {
            this.paddingDistance = distance;
            for (int i = 0; i < this.shapeLayoutList.get(this.currentCollageIndex).shapeArr.length; i++) {
                this.shapeLayoutList.get(this.currentCollageIndex).shapeArr[i].updateShape((this.smallestDistanceList.get(this.currentCollageIndex) / 250.0f) * distance, this.screenWidth, this.screenWidth);
            }
            postInvalidate();
        }

        /**
         * Recomputes the ratio and offsets, builds a template at the new size, updates every shape
         * of every layout in place, and then applies radius and padding again. For example, width
         * 1080 with ratio (0.625, 1.25) gives a 675 × 1350 template.
         */
        private void updateShapeListForRatio(int width, int height) {
            int minshapesize = this.shapeLayoutList.get(0).shapeArr.length;
            PointF ratio = getRatio();
            calculateOffset();
            CollageTemplate layout = CollageTemplate.create(minshapesize, (int) (width * ratio.x), (int) (width * ratio.y), isScrapBook);
            this.smallestDistanceList.clear();
            int j = 0;
            while (j < this.shapeLayoutList.size()) {
                if (minshapesize == 1) {
                    this.shapeLayoutList.get(j).shapeArr[0].updatePolygon(layout.layers.get(j).shapeList.get(0), null, this.offsetX, this.offsetY, isScrapBook, 0, (int) (width * ratio.x), (int) (width * ratio.y));
                } else {
                    int k = 0;
                    while (k < minshapesize) {
                        this.shapeLayoutList.get(j).shapeArr[k].updatePolygon(layout.layers.get(j).shapeList.get(k), null, this.offsetX, this.offsetY, isScrapBook, k, (int) (width * ratio.x), (int) (width * ratio.y));
                        k++;
                    }
                }
                this.smallestDistanceList.add(smallestDistance(this.shapeLayoutList.get(j).shapeArr));
                j++;
            }
            setCornerRadius(this.cornerRadius);
            setPathPadding(this.paddingDistance);
            postInvalidate();
        }

        /**
         * Replaces the selected slot's photo in every layout, so switching layouts keeps the new
         * bitmap.
         */
        private void updateShapeListForFilterBitmap(Bitmap bitmap) {
            if (this.shapeIndex >= 0) {
                for (int layoutIndex = 0; layoutIndex < this.shapeLayoutList.size(); layoutIndex++) {
                    this.shapeLayoutList.get(layoutIndex).shapeArr[this.shapeIndex].setImage(bitmap, true);
                }
            }
        }

        /**
         * Takes both photos from layout 0 and swaps them in every layout, then swaps the bitmap
         * and parameter entries and clears the selection.
         */
        private void swapBitmaps(int i1, int i2) {
            Bitmap bi1 = this.shapeLayoutList.get(0).shapeArr[i1].getImage();
            Bitmap bi2 = this.shapeLayoutList.get(0).shapeArr[i2].getImage();
            for (int j = 0; j < this.shapeLayoutList.size(); j++) {
                this.shapeLayoutList.get(j).shapeArr[i1].setImage(bi2, false);
                this.shapeLayoutList.get(j).shapeArr[i2].setImage(bi1, false);
            }
            Bitmap temp = collageBitmaps[i1];
            collageBitmaps[i1] = collageBitmaps[i2];
            collageBitmaps[i2] = temp;
            Parameter dumyParam = parameterList[i1];
            parameterList[i1] = parameterList[i2];
            parameterList[i2] = dumyParam;
            float floatTemp = this.smallestDistanceList.get(i1);
            this.smallestDistanceList.set(i1, this.smallestDistanceList.get(i2));
            this.smallestDistanceList.set(i2, floatTemp);
            this.unselectShapes();
        }
    }

    /**
     * Routes the back and save buttons, which onCreate registered with this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnbackMain:
                onBackPressed();
                break;
            case R.id.btnSaveMain:
                saveCollage();
                break;
        }
    }

    /**
     * Sticker editing is turned off first so the handles are not captured. The save task is posted
     * after the progress message on the same handler, so the dialog appears before rendering
     * starts.
     */
    private void saveCollage() {
        showProgress("Saving photo ...");

        if (stickerView != null) {
            stickerView.setInEdit(false);
        }

        runSaveTask(new SaveCallback());
    }

    /**
     * onFinished reads the savedPath that onStopped sets, so it depends on onStopped having run
     * first.
     */
    class SaveCallback implements ResultListener {
        @Override
        public void onStopped(boolean cancelled) {
            savedPath = collageView.saveBitmap(screenWidth, screenHeight);
        }

        @Override
        public void onFinished() {
            // A null path means the file could not be written: a toast is shown and the progress
            // dialog is hidden.
            if (savedPath == null) {
                ToastUtils.showToast(My_Collage.this, "Save failed");
                hideProgress();
                return;
            }
            // On success the path is recorded and scanned, Final_Pre is opened with it, and this
            // activity finishes.
            saved = true;
            AppConstants.IMAGE_FILE_PATH = savedPath;
            Log.w("msg", "" + AppConstants.IMAGE_FILE_PATH);
            scanFile(savedPath);
            Intent intent = new Intent(My_Collage.this, Final_Pre.class);
            intent.putExtra(AppConstants.EXTRA_IMAGE_PATH, savedPath);
            startActivity(intent);
            finish();
            hideProgress();
        }
    }

    private String savedPath;
    private boolean saved = false;

    public void runSaveTask(ResultListener listener) {
        postTask(new SaveTaskMessage(this, listener));
    }

    /**
     * Wraps the action as the message object with code 0; CollageHandler runs posted actions one
     * at a time in the order they were sent.
     */
    public void postTask(Action action) {
        this.handler.sendMessage(this.handler.obtainMessage(0, action));
    }

    public void showProgress(String message) {
        postTask(new ProgressMessage(this, message));
    }

    public void hideProgress() {
        postTask(new HideProgressMessage(this));
    }

    /**
     * Asks the media scanner to index the saved file so that galleries can list it; no completion
     * callback is given.
     */
    public void scanFile(String path) {
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{path}, null, null);
    }
}
