/*
 * Shows a photo given by path in a GL view and lets the user apply filters from three thumbnail
 * groups, crop it with UCrop, share, delete or save it, with banner and interstitial ads placed
 * around those actions. onCreate turns the intent's path into a FileProvider content URI held in
 * imageUri, and sharing, cropping and deleting all reuse it. The bitmap reaches the view only
 * after its GL surface exists. The chosen filter string is kept in currentFilterConfig so a
 * cropped image can be filtered again when it returns. Opening filters and saving share the splash
 * screen's static ad counter, so each of these calls changes that global state.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Activity_Editor extends Activity {

    /**
     * Draws the photo with the current filter and produces the saved bitmap; Runnables posted to
     * it run on the UI thread.
     */
    ImageGLSurfaceView filterView;
    Uri imageUri;
    /**
     * File at the intent's path; the delete action removes this file.
     */
    File imageFile;
    /**
     * OpenFilter shows filterLayout and hides this row, and back reverses the swap.
     */
    LinearLayout buttonLayout;
    LinearLayout filterLayout;

    /**
     * Tab markers for the three filter groups; the selected tab is grey (#dbdbdb) and the others
     * are white.
     */
    View filterIndicator1;
    View filterIndicator2;
    View filterIndicator3;
    private ViewGroup viewFlipper;
    /**
     * Images passed to NativeAdBuilder together with viewFlipper each time a save succeeds.
     */
    protected int[] thumbDrawables;
    /**
     * Private and only ever appended to, so it grows by one holder per successful save while the
     * activity lives.
     */
    private final List<NativeAdHolder> nativeAds = new ArrayList<>();

    /**
     * Starts as "0" and follows every ChnageFilter call; onActivityResult applies it again after a
     * crop so the new image keeps the chosen filter.
     */
    private String currentFilterConfig = "0";




    /**
     * Click handler for filter thumbnails. The view's tag must hold a decimal index into
     * FilterConfigs.configs. A non-numeric tag throws NumberFormatException, and an index past the
     * array throws ArrayIndexOutOfBoundsException. Every branch applies that config and remembers
     * it.
     */
    public void ChnageFilter(View v) {
        // The tag goes through String.valueOf first, so an Integer tag and a numeric String tag
        // both parse; a null tag becomes "null" and fails to parse.
        int i = Integer.parseInt(String.valueOf(v.getTag()));

        // Each branch applies configs[i] and stores it, so the grouping of cases does not change
        // what happens for a given index.
        switch (i) {
            case 0:

                filterView.setFilterWithConfig(FilterConfigs.configs[i]);
                currentFilterConfig = FilterConfigs.configs[i];
                break;

            case 10:
                case 18:
            case 22:
            case 26:
            case 30:
            case 24:

            case 28:
            case 32:
            case 33:
            case 37:
            case 41:

            case 45:
            case 49:
            case 53:
            case 57:
            case 60:
            case 64:
            case 68:
            case 72:
            case 76:
            case 80:
            case 84:
            case 88:
            case 92:
            case 96:
            case 100:
            case 104:
            case 108:
            case 112:
            case 116:
            case 120:


                    filterView.setFilterWithConfig(FilterConfigs.configs[i]);
                    currentFilterConfig = FilterConfigs.configs[i];
                    break;

            default:
                filterView.setFilterWithConfig(FilterConfigs.configs[i]);
                currentFilterConfig = FilterConfigs.configs[i];
        }
    }


    @Override
    public void onBackPressed() {
        // Back first closes the filter panel and restores the buttons; the activity finishes only
        // when the panel is already hidden.
        if (filterLayout.getVisibility() == View.VISIBLE) {
            filterLayout.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.VISIBLE);
            return;

        }

        finish();
    }

    /**
     * Opens the filter panel, sometimes with an interstitial. While increment differs from counter
     * it is raised by one. When they match and the chosen network has an ad loaded, increment goes
     * back to 1 and the ad shows. With counter 2 and increment 1, the first tap raises increment
     * to 2 and the second tap shows an ad if one is loaded. When no ad is loaded, increment stays
     * equal to counter, so the next tap tries again. If adtype is neither value while the two
     * match, the panel does not open.
     */
    public void OpenFilter(View view) {
        if (Appy_SplashActivity.ads==false) {

            filterLayout.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.GONE);
        } else {
            // An interstitial is shown once every "counter" taps
            if (Appy_SplashActivity.counter == Appy_SplashActivity.increment) {

                if (Appy_SplashActivity.adtype.equals("facebook")) {
                    if (Appy_SplashActivity.interstitialAd.isAdLoaded()) {

                        Appy_SplashActivity. increment = 1;

                        filterLayout.setVisibility(View.VISIBLE);
                        buttonLayout.setVisibility(View.GONE);
                        // The panels are swapped before show(), so the filter panel is already
                        // open when the interstitial is dismissed.
                        Appy_SplashActivity.interstitialAd.show();
                    } else {
                        filterLayout.setVisibility(View.VISIBLE);
                        buttonLayout.setVisibility(View.GONE);
                    }
                } else if (Appy_SplashActivity.adtype.equals("admob")) {
                    if (Appy_SplashActivity.interstitialAd1.isLoaded()) {
                        Appy_SplashActivity. increment = 1;
                        filterLayout.setVisibility(View.VISIBLE);
                        buttonLayout.setVisibility(View.GONE);
                        Appy_SplashActivity.interstitialAd1.show();
                    } else {
                        filterLayout.setVisibility(View.VISIBLE);
                        buttonLayout.setVisibility(View.GONE);
                    }


                }


            } else {
                Appy_SplashActivity.increment++;
                filterLayout.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.edit_photo_layout);
        // The banner goes into adMobView from whichever network adtype names; any other value
        // leaves the container empty.
        if (Appy_SplashActivity.adtype.equals("facebook")) {
            final AdView adView1 = new AdView(this, Appy_SplashActivity.fbanner, AdSize.BANNER_HEIGHT_50);

            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adMobView);
            adContainer.addView(adView1);
            adView1.loadAd();

        } else if (Appy_SplashActivity.adtype.equals("admob")) {
            final RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adMobView);
            com.google.android.gms.ads.AdView adView1 = new com.google.android.gms.ads.AdView(this);
            adView1.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView1.setAdUnitId(Appy_SplashActivity.gbanner);

            adContainer.addView(adView1);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            adView1.loadAd(adRequest);

        }

        Button mBtnBack = (Button) this.findViewById(R.id.btnbackMain);
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back button goes through the same panel-first rule as the system
                // back key.
                onBackPressed();
            }
        });
        filterView = findViewById(R.id.userPhoto);
        // The extra must hold a file path or a file URI string; a missing extras bundle or key
        // makes the next lines throw.
        Bundle bundle = getIntent().getExtras();
        //Extract the data…
        String stringValue = bundle.getString("EXTRA_SESSION_ID");

        imageUri = Uri.parse(stringValue);
        imageFile = new File(imageUri.getPath());
        // getUriForFile throws IllegalArgumentException unless the manifest declares the authority
        // "<package>.provider" and the file lies inside one of its configured paths.
        imageUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", imageFile);

        try {
            // The bitmap is decoded now but handed to the view only in onSurfaceCreated, because
            // the GL surface must exist first; if decoding throws, the view stays empty.
            final Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
            filterView.setSurfaceCreatedCallback(new ImageGLSurfaceView.SurfaceCreatedCallback() {
                @Override
                public void onSurfaceCreated() {
                    filterView.setImageBitmap(bitmap);
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }

        filterView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FILL);

        buttonLayout = (LinearLayout) findViewById(R.id.butnLay);
        filterLayout = (LinearLayout) findViewById(R.id.filterLay);

        filterIndicator1 = findViewById(R.id.Filter_indicater_1);
        filterIndicator2 = findViewById(R.id.Filter_indicater_2);
        filterIndicator3 = findViewById(R.id.Filter_indicater_3);

        thumbDrawables = new int[]{R.drawable.c_1, R.drawable.c_2, R.drawable.c_3, R.drawable.c_4, R.drawable.c_5};
        viewFlipper = findViewById(R.id.viewflipper);


        // Initial state: all indicators white and all groups hidden, then the first tab is
        // selected, which shows classic_filter; setFilter1 does not use its View argument.
        resetFilterIndicators();
        hideFilterViews();
        setFilter1(filterIndicator1);

    }

    public void resetFilterIndicators() {
        filterIndicator1.setBackgroundColor(Color.parseColor("#ffffff"));
        filterIndicator2.setBackgroundColor(Color.parseColor("#ffffff"));
        filterIndicator3.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    /**
     * Tab handler: it clears all indicators before greying its own, because the reverse order
     * would wipe the new highlight, and then shows only its group.
     */
    public void setFilter1(View v) {
        resetFilterIndicators();
        filterIndicator1.setBackgroundColor(Color.parseColor("#dbdbdb"));
        setFilterView1(v);

    }

    public void setFilter2(View v) {
        resetFilterIndicators();
        filterIndicator2.setBackgroundColor(Color.parseColor("#dbdbdb"));
        setFilterView2(v);
    }

    public void setFilter3(View v) {
        resetFilterIndicators();
        filterIndicator3.setBackgroundColor(Color.parseColor("#dbdbdb"));
        setFilterView3(v);
    }



    /**
     * Hides all three groups so that exactly one is visible after a setFilterViewN call.
     */
    public void hideFilterViews() {


        findViewById(R.id.classic_filter).setVisibility(View.GONE);
        findViewById(R.id.morden_filter).setVisibility(View.GONE);
        findViewById(R.id.selfie_filter).setVisibility(View.GONE);
        findViewById(R.id.selfie_filter).setVisibility(View.GONE);

    }

    public void setFilterView1(View v) {
        hideFilterViews();
        findViewById(R.id.classic_filter).setVisibility(View.VISIBLE);
    }

    public void setFilterView2(View v) {
        hideFilterViews();
        findViewById(R.id.morden_filter).setVisibility(View.VISIBLE);

    }

    public void setFilterView3(View v) {
        hideFilterViews();
        findViewById(R.id.selfie_filter).setVisibility(View.VISIBLE);
    }



    /**
     * Sends the FileProvider URI and a promo text to a chooser, so the receiving app reads the
     * image through the provider rather than the raw path.
     */
    public void ShareImage(View v) {

        if(imageUri!=null) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, "Hello Friends Use this Amazing Candy Camera and selfie photo editor app and share to Friends  https://play.google.com/store/apps/details?id=com.example.photoeditor\n\n");
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            share.setType("image/*");

            startActivity(Intent.createChooser(share, "Share Image"));
        }

    }


    /**
     * The cropped result comes back through onActivityResult, not through this method.
     */
    public void StartCrop(View v) {
        startCrop(imageUri);
    }


    /**
     * Confirmation sheet for deleting the image. On OK the image's file is deleted, its
     * MediaStore entry removed and the editor closed. If the file does not exist, only the sheet
     * closes.
     */
    public void SHowDelete(View v) {
        //Inflate the dialog with custom view
        View dialogView = getLayoutInflater().inflate(R.layout.layout_custom_delete_sheet, null);
        imageUri.getPath();
        final File deletefile = new File(imageUri.getPath());

        RelativeLayout dailogCancle = (RelativeLayout) dialogView.findViewById(R.id.dailogCancle);
        RelativeLayout dailogOk = (RelativeLayout) dialogView.findViewById(R.id.dailogOk);

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(dialogView);
        bottomSheetDialog.show();
        dailogCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        dailogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                File fdelete = imageFile;
                if (!fdelete.exists()) {
                    return;
                }

                // MediaStore is updated and the editor closed only when the delete succeeds; on
                // failure the editor stays open and only a line is printed.
                if (fdelete.delete()) {

                    removeFromMediaStore(fdelete.getPath(), true);
                    System.out.println("file Deleted :" + imageUri.getPath());
                    Context context = getApplicationContext();
                    CharSequence text = "Image Deleted !";
                    int duration = Toast.LENGTH_LONG;

                    Toast toast = Toast.makeText(context, text, duration);
                    toast.show();

                    finish();
                } else {
                    System.out.println("file not Deleted :" + imageUri.getPath());
                }
            }


        });

    }

    /**
     * Asks the media scanner about the path. Its callback receives the MediaStore URI it holds for
     * that path, and when deleteFile is true that row is deleted through the content resolver. A
     * null URI means there is no entry, so nothing is deleted. The scan runs asynchronously, so
     * the activity may already be finishing when the callback runs.
     */
    private void removeFromMediaStore(String filePathToDelete, boolean deleteFile) {
        try {
            MediaScannerConnection.scanFile(
                    this,
                    new String[]{filePathToDelete},
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            // If we want the file deleted too
                            if (deleteFile) {
                                if (uri != null) {
                                    getContentResolver().delete(uri, null, null);
                                }

                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showMessage(String text) {
        ToastUtils.showToast(this, text);
    }

    /**
     * Each call builds a new holder inside viewFlipper from thumbDrawables; it runs only after a
     * successful save.
     */
    protected NativeAdHolder buildNativeAd() {
        return createNativeAdBuilder().build();
    }

    /**
     * The burst starts at half the display width and two fifths of its height. The height is
     * divided before multiplying. For example, a 1080x2340 display gives (540, 468*2) = (540, 936).
     */
    private NativeAdBuilder createNativeAdBuilder() {
        Display display = getWindowManager().getDefaultDisplay();
        return NativeAdBuilder.create(this.viewFlipper, display.getWidth() / 2, (display.getHeight() / 5) * 2, this.thumbDrawables);
    }

    /**
     * Saves the filtered photo and uses the same counter as OpenFilter, so both buttons advance
     * one shared count: with counter 2, one filter tap followed by one save tap puts the ad on the
     * save. The save is requested before show(), and its result arrives later through
     * SaveResultCallback. If adtype is neither value while increment equals counter, no save is
     * requested.
     */
    public void ShowFileInfo(View v) {
        if (Appy_SplashActivity.ads==false) {
            filterView.savePhoto(new SaveResultCallback(this));
        } else {
            if (Appy_SplashActivity.counter == Appy_SplashActivity.increment) {

                if (Appy_SplashActivity.adtype.equals("facebook")) {
                    if (Appy_SplashActivity.interstitialAd.isAdLoaded()) {

                        Appy_SplashActivity. increment = 1;

                        filterView.savePhoto(new SaveResultCallback(this));
                        Appy_SplashActivity.interstitialAd.show();
                    } else {
                        filterView.savePhoto(new SaveResultCallback(this));

                    }
                } else if (Appy_SplashActivity.adtype.equals("admob")) {
                    if (Appy_SplashActivity.interstitialAd1.isLoaded()) {
                        Appy_SplashActivity. increment = 1;
                        filterView.savePhoto(new SaveResultCallback(this));
                        Appy_SplashActivity.interstitialAd1.show();
                    } else {
                        filterView.savePhoto(new SaveResultCallback(this));


                    }


                }


            } else {
                Appy_SplashActivity.increment++;
                filterView.savePhoto(new SaveResultCallback(this));

            }
        }
    }

    /**
     * Posts the handling of the rendered bitmap onto filterView, so it runs on the UI thread
     * whatever thread the callback arrives on. A null bitmap means failure. On success the bitmap
     * is written by ImageSaver and only then recycled, because a recycled bitmap can no longer be
     * read; after that a native ad holder is added and a toast is shown.
     */
    class SaveResultCallback
            implements ImageGLSurfaceView.PhotoSaveCallback {
        final Activity_Editor activity;

        SaveResultCallback(Activity_Editor activity) {
            this.activity = activity;
        }

        @Override
        public void onPhotoSaved(final Bitmap bmp) {
            this.activity.filterView.post(new Runnable() {
                public void run() {
                    if (bmp != null) {
                        ImageSaver.save(bmp);
                        bmp.recycle();
                        SaveResultCallback.this.activity.nativeAds.add(SaveResultCallback.this.activity.buildNativeAd());

                        SaveResultCallback.this.activity.showMessage("Picture Saved success!");
                        return;
                    }

                    SaveResultCallback.this.activity.showMessage("Picture Saved failed!");
                }
            });

        }
    }

    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";

    /**
     * The crop always goes to SampleCropImage.jpg at the root of external storage, so each crop
     * overwrites the previous one and the editor's own file is left unchanged.
     */
    private void startCrop(Uri uri) {
        String destinationFileName = SAMPLE_CROPPED_IMAGE_NAME + ".jpg";
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), destinationFileName)));
        uCrop.start(Activity_Editor.this);
    }


    /**
     * Handles only successful UCrop results. The output is decoded, scaled so its longer side is
     * at most 2048 px, and put into filterView with the last filter applied again. A 4000x3000
     * crop gives rate = max(1.953, 1.465) = 1.953 and ends up 2048x1536; a 1500x1000 crop has rate
     * 0.73 and is kept as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        Log.w("msg", "" + requestCode);
        Log.w("msg", "69");
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP/*69*/) {
                final Uri resultUri = UCrop.getOutput(intent);
                Log.w("msg", "" + resultUri);
                try {
                    Bitmap bmm = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                    final int width = bmm.getWidth();
                    final int height = bmm.getHeight();
                    final float maxSize = 2048.0f;
                    float rate = Math.max(width / maxSize, height / maxSize);
                    final Bitmap finalBitmap;
                    // Scaling is skipped when both sides already fit, and the decoded bitmap is
                    // used unchanged.
                    if (rate > 1.0f) {
                        finalBitmap = Bitmap.createScaledBitmap(bmm, (int) (width / rate), (int) (height / rate), false);
                    } else {
                        finalBitmap = bmm;
                    }

                    filterView.post(new Runnable() {
                        @Override
                        public void run() {
                            filterView.setImageBitmap(finalBitmap);
                            // Applied right after the new bitmap so the cropped image keeps the
                            // filter chosen before cropping.
                            filterView.setFilterWithConfig(currentFilterConfig);
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(intent);
            cropError.printStackTrace();
        }

    }


    @Override
    public void onPause() {
        Log.i("wysaid", "Filter Demo onPause...");
        super.onPause();

        // The view's resources are released and the view is paused here; onResume resumes the view
        // without setting the bitmap again.
        filterView.release();
        filterView.onPause();
    }

    @Override
    public void onResume() {
        Log.i("wysaid", "Filter Demo onResume...");
        super.onResume();

        filterView.onResume();

    }

}
