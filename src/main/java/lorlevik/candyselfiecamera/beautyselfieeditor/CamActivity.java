/*
 * Runs a live camera screen: a GL camera preview with filters, flash, camera switching, a
 * self-timer, a collage capture mode, a gallery picker, and banner and interstitial ads.
 * Preference strings hold the timer, flash, random-filter flag and a flag flipped on each camera
 * switch, and refreshFlashAndTimerUi reads them back into the buttons and the preview. A shot runs
 * through takePicture, either at once or after a countdown. The countdown ticks on a single-thread
 * scheduler and each tick hops to the UI thread. The bitmap then goes to ImageSaver and a preview
 * screen, or in collage mode to saveCollagePhoto until every slot is filled and the collage screen
 * opens. Horizontal drags on the preview change filterIntensity, shown by a floating IntensityView
 * placed near the finger.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import gun0912.tedbottompicker.TedBottomPicker;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CamActivity extends AppCompatActivity implements View.OnTouchListener {

    SharedPreferences app_preferences;
    RelativeLayout collageListLayout;
    /**
     * Set to this activity in onCreate so code elsewhere can reach the screen statically.
     */
    public static Context context;
    Runnable countdownRunnable;
    /**
     * Floating indicator shown while the user drags on the preview; it is added to topViewLayout
     * as a thumbSize square and moved by updateIntensityView.
     */
    IntensityView intensityView;
    /**
     * Drag-controlled strength on a 0 to 100 scale; applyFilterIntensity divides it by 100 before
     * it reaches the preview.
     */
    private float filterIntensity;
    /**
     * Top-left margins for intensityView, computed by clampTouchOffset from the latest touch.
     */
    private Point offsetPoint;
    private int intensityMargin;
    private GestureDetector gestureDetector;
    private CameraRecordGLSurfaceView cameraView;
    private FrameLayout viewFlipper;
    private TextView countdownText;
    private ImageView collageThumb;
    private YoYo.YoYoString countdownAnimation;
    private YoYo.YoYoString takeOffAnimation;
    private YoYo.YoYoString collageAnimation;
    private Animation showAnimation;
    /**
     * Runs countdown ticks for timed shots; takePicture shuts it down and replaces it with a new
     * executor on every timed shot.
     */
    private static ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    RelativeLayout topViewLayout;
    int thumbSize;
    ImageView timerButton,flashButton,touchShotButton,cameraButton;
    RelativeLayout filterLayout,timerLayout,flashLayout;
    RelativeLayout imgGallery;
    LinearLayout buttonLayout, filterPanel;
    View filterIndicator1,filterIndicator2,filterIndicator3;
    /**
     * Thumbnail drawables handed to NativeAdBuilder when a captured item is built.
     */
    public int[] filterThumbIds;
    String mode;
    Uri selectedUri;
    /**
     * Seconds left in a timed shot; the scheduler tick reads it, shows it and decrements it after
     * each tick.
     */
    int countdown = 0;

    /**
     * Grows by one item after each non-collage shot that produces a bitmap.
     */
    private final List<NativeAdHolder> capturedItems = new ArrayList<>();


    /**
     * Slot the next collage photo fills; it rises from 0 to collageCount, and reaching
     * collageCount triggers the collage screen.
     */
    public int collageIndex = 0;
    /**
     * Filter config string passed to every capture, so the saved picture matches the preview; "0"
     * until a filter is picked or drawn at random.
     */
    private String currentFilterConfig = "0";

    private Animation hideAnimation;
    /**
     * Number of photos the chosen collage needs, 2 to 6; 0 when collage mode is off.
     */
    public int collageCount = 0;

    /**
     * Row of collageThumbIds for the chosen layout: layout index k-2 holds k photos.
     */
    public int collageLayoutIndex = 0;

    /**
     * One row per collage size, from 2 to 6 photos; entry i is the guide image shown while slot i
     * is being shot.
     */
    public int[][] collageThumbIds = new int[][]{

            new int[]{
                    R.drawable.collage_mode_thumb_2_1,
                    R.drawable.collage_mode_thumb_2_2,
            },

            new int[]{
                    R.drawable.collage_mode_thumb_3_1,
                    R.drawable.collage_mode_thumb_3_2,
                    R.drawable.collage_mode_thumb_3_3,
            },

            new int[]{
                    R.drawable.collage_mode_thumb_4_1,
                    R.drawable.collage_mode_thumb_4_2,
                    R.drawable.collage_mode_thumb_4_3,
                    R.drawable.collage_mode_thumb_4_4,
            },

            new int[]{
                    R.drawable.collage_mode_thumb_5_1,
                    R.drawable.collage_mode_thumb_5_2,
                    R.drawable.collage_mode_thumb_5_3,
                    R.drawable.collage_mode_thumb_5_4,
                    R.drawable.collage_mode_thumb_5_5,
            },

            new int[]{
                    R.drawable.collage_mode_thumb_6_1,
                    R.drawable.collage_mode_thumb_6_2,
                    R.drawable.collage_mode_thumb_6_3,
                    R.drawable.collage_mode_thumb_6_4,
                    R.drawable.collage_mode_thumb_6_5,
                    R.drawable.collage_mode_thumb_6_6,
            }
    };

    public boolean collageMode = false;
    public boolean cameraMode = true;
    public static Uri[] photoUris;//照片uri列表
    public static int[] photoOrientations;//照片旋转角度
    public static boolean isScrapBook;
    /**
     * Paths of the collage photos saved so far; they are appended in shot order.
     */
    ArrayList<String> uri = new ArrayList<>();

    /**
     * Marks the first filter tab with the grey indicator, clears the other two, and shows the
     * classic filter group.
     */
    public void setFilter1(View view) {
        resetIndicators();
        filterIndicator1.setBackgroundColor(Color.parseColor("#dbdbdb"));
        setFilterView1(view);
    }

    /**
     * Hides all three filter groups so the setFilterView methods can show exactly one of them.
     */
    public void hideFilterViews() {
        findViewById(R.id.classic_filter).setVisibility(View.GONE);
        findViewById(R.id.morden_filter).setVisibility(View.GONE);
        findViewById(R.id.selfie_filter).setVisibility(View.GONE);
    }



    public void setFilterView1(View view) {
        hideFilterViews();
        findViewById(R.id.classic_filter).setVisibility(View.VISIBLE);
    }

    /**
     * Places intensityView to the left of the finger and centred on it vertically. Each axis moves
     * only while the whole view still fits, so near an edge the view keeps its last spot. Example:
     * thumbSize 270 and margin 20, touch at (600, 400) gives x = 600-270-20 = 310 and y = 400-135
     * = 265.
     */
    private void clampTouchOffset(float touchX, float touchY) {
        // Integer division: thumbSize / 2 is 135 for 270 and 134 for 269.
        if(touchY > thumbSize / 2 && touchY < topViewLayout.getHeight() - thumbSize / 2) {
            offsetPoint.y = (int)touchY - thumbSize / 2;
        }
        if(touchX > thumbSize + intensityMargin) {
            offsetPoint.x = (int)touchX - thumbSize - intensityMargin ;
        }
    }

    /**
     * Listener on topViewLayout. It shows the indicator on any touch and returns false, so the
     * event is not consumed and children still receive it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The array stays at {0,0}, so the coordinates below are the raw ones relative to the
        // touched view.
        int[] location = new int[2];

        float touchX = event.getX() - location[0];
        float touchY = event.getY() - location[1];

        clampTouchOffset(touchX, touchY);
        // Forwarded so that horizontal scrolls reach ScrollGestureListener and change the
        // intensity.
        gestureDetector.onTouchEvent(event);
        intensityView.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * Pushes the current intensity to the preview, then moves intensityView to offsetPoint and
     * sets its progress to the whole-number intensity.
     */
    private void updateIntensityView()
    {
        applyFilterIntensity();
        if(intensityView.getVisibility() != View.VISIBLE)
        {
            intensityView.setVisibility(View.VISIBLE);
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)intensityView.getLayoutParams();
        params.leftMargin = offsetPoint.x;
        params.topMargin = offsetPoint.y;
        intensityView.setLayoutParams(params);

        // The multiply and divide cancel out, so progress is the intensity truncated to an int,
        // for example 57.8 gives 57.
        intensityView.setProgress((int)(filterIntensity * 100 / 100));
    }

    /**
     * Keeps filterIntensity within 0 to 100. An out-of-range value is only clamped back and the
     * preview is not updated on that call. An in-range value is scaled to 0 to 1, for example 57
     * gives 0.57, and sent to cameraView.
     */
    public void applyFilterIntensity()
    {
        if(filterIntensity < 0)
            filterIntensity = 0.0f;
        else if(filterIntensity > 100)
            filterIntensity = 100.0f;
        else
        {
            float v = filterIntensity / 100;
            Log.w("msg my",""+v);
            cameraView.setFilterIntensity(v);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The GL preview has its own lifecycle and must be resumed along with the activity.
        cameraView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the effect resources and detaches the callback before the preview pauses, so no
        // callback reaches the activity while it is in the background.
        EffectManager.getInstance().release();
        Log.i("wysaid", "activity onPause...");
        cameraView.setCallback(null);
        cameraView.onPause();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title must be removed before setContentView; requesting a window feature after
        // content is set throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cam_activity);


        // Banner type comes from Appy_SplashActivity.adtype. For "facebook" or "admob" a banner is
        // added to adMobView and loaded; for any other value no banner is shown.
        if (Appy_SplashActivity.adtype.equals("facebook")) {

            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, Appy_SplashActivity.fbanner, AdSize.BANNER_HEIGHT_50);
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adMobView);
            adContainer.addView(adView);
            adView.loadAd();

        } else if (Appy_SplashActivity.adtype.equals("admob")) {
            // admob
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adMobView);
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(Appy_SplashActivity.gbanner);
            adContainer.addView(adView);
            com.google.android.gms.ads.AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        context = this;
        intensityView = new IntensityView(this);
        // Indicator side is a quarter of the screen width, for example 270 px on a 1080 px wide
        // screen.
        thumbSize = ScreenUtils.getScreenWidth(this) / 4;
        offsetPoint = new Point();
        // Horizontal gap in px between the finger and the right edge of intensityView.
        intensityMargin = 20;


        // Starts the looping animator defined in roted_image on the imgAds view.
        AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.roted_image);
        set.setTarget(findViewById(R.id.imgAds));
        set.start();
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        imgGallery=(RelativeLayout) findViewById(R.id.imgGallery);

        // Gallery flow: ask for storage write permission, then open a bottom-sheet picker, then
        // send the picked image URI as a string extra to Activity_Editor.
        imgGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("sdsdsdsdsds","activity 1");
                PermissionListener permissionlistener = new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Log.i("sdsdsdsdsds","activity 2");
                        new TedBottomPicker.Builder(CamActivity.this)
                                .setOnImageSelectedListener(new TedBottomPicker.OnImageSelectedListener() {
                                    @Override
                                    public void onImageSelected(Uri uri) {
                                        Log.d("ted", "uri: " + uri);
                                        Log.d("ted", "uri.getPath(): " + uri.getPath());
                                        selectedUri = uri;


                                        // With ads off, the editor opens straight away.
                                        if (!Appy_SplashActivity.ads) {

                                            Intent it = new Intent(CamActivity.this, Activity_Editor.class);
                                            it.putExtra("EXTRA_SESSION_ID", "" + uri);
                                            startActivity(it);

                                        } else {

                                            // increment counts picks since the last interstitial.
                                            // When it equals counter and an ad is loaded,
                                            // increment resets to 1 and the ad is shown over the
                                            // editor just started. If no ad is loaded, increment
                                            // stays where it is, so the next pick checks again.
                                            if (Appy_SplashActivity.counter == Appy_SplashActivity.increment) {


                                                if (Appy_SplashActivity.adtype.equals("facebook")) {
                                                    if (Appy_SplashActivity.interstitialAd.isAdLoaded()) {

                                                        Appy_SplashActivity.increment = 1;
                                                        Intent it = new Intent(CamActivity.this, Activity_Editor.class);
                                                        it.putExtra("EXTRA_SESSION_ID", "" + uri);
                                                        startActivity(it);
                                                        Appy_SplashActivity.interstitialAd.show();


                                                    } else {

                                                        Intent it = new Intent(CamActivity.this, Activity_Editor.class);
                                                        it.putExtra("EXTRA_SESSION_ID", "" + uri);
                                                        startActivity(it);
                                                    }
                                                } else if (Appy_SplashActivity.adtype.equals("admob")) {

                                                    if (Appy_SplashActivity.interstitialAd1.isLoaded()) {

                                                        Appy_SplashActivity.increment = 1;
                                                        Intent it = new Intent(CamActivity.this, Activity_Editor.class);
                                                        it.putExtra("EXTRA_SESSION_ID", "" + uri);
                                                        startActivity(it);
                                                        Appy_SplashActivity.interstitialAd1.show();


                                                    } else {
                                                        Intent it = new Intent(CamActivity.this, Activity_Editor.class);
                                                        it.putExtra("EXTRA_SESSION_ID", "" + uri);
                                                        startActivity(it);
                                                    }

                                                }


                                            } else {

                                                // Below the threshold the pick is only counted and
                                                // the editor opens without an ad.
                                                Appy_SplashActivity.increment++;

                                                Intent it = new Intent(CamActivity.this, Activity_Editor.class);
                                                it.putExtra("EXTRA_SESSION_ID", "" + uri);
                                                startActivity(it);

                                            }


                                        }


                                    }
                                })
                                .setSelectedUri(selectedUri)
                                .setPeekHeight(1200)
                                .create()
                                .show(getSupportFragmentManager());
                    }
                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                        Log.i("sdsdsdsdsds","activity 3");
                        Toast.makeText(CamActivity.this, "Permission Denied\n" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
                    }
                };

                new TedPermission(CamActivity.this)
                        .setPermissionListener(permissionlistener)
                        .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .check();



            }
        });

        // Turns drags on either view into onScroll calls, which adjust filterIntensity.
        gestureDetector = new GestureDetector(this, new ScrollGestureListener());

        topViewLayout = (RelativeLayout)findViewById(R.id.top_view_layout);
        // The params object is a FrameLayout type although the parent is a RelativeLayout;
        // updateIntensityView later reads the params back as RelativeLayout.LayoutParams.
        topViewLayout.addView(intensityView, new FrameLayout.LayoutParams(thumbSize, thumbSize));
        // Hidden until the first touch; the touch listeners below show it.
        intensityView.setVisibility(View.INVISIBLE);
        topViewLayout.setOnTouchListener(this);

        filterLayout=(RelativeLayout) findViewById(R.id.layFilterClick);
        collageListLayout=(RelativeLayout) findViewById(R.id.collage_list_layout);
        flashLayout=(RelativeLayout) findViewById(R.id.layFlash);
        cameraView = (CameraRecordGLSurfaceView)findViewById(R.id.myGLSurfaceView);
        timerLayout=(RelativeLayout) findViewById(R.id.layTimer);
        cameraButton=(ImageView)findViewById(R.id.imgCamera);
        flashButton=(ImageView)findViewById(R.id.imgFlash);
        timerButton=(ImageView)findViewById(R.id.imgTimer);
        countdownText=(TextView)findViewById(R.id.hello_world);
        collageThumb = (ImageView)findViewById(R.id.collagethumb);



        buttonLayout=(LinearLayout)findViewById(R.id.butnLay);

        touchShotButton = (ImageView)findViewById(R.id.imgFilterClick);

        filterPanel = (LinearLayout)findViewById(R.id.filterLay);
        filterIndicator1=findViewById(R.id.Filter_indicater_1);
        filterIndicator2=findViewById(R.id.Filter_indicater_2);
        filterIndicator3=findViewById(R.id.Filter_indicater_3);
        // Reset and hide first so that setFilter1 starts from a known state with only one
        // indicator and one group shown.
        resetIndicators();
        hideFilterViews();

        setFilter1(filterIndicator1);

        filterThumbIds = new int[] { R.drawable.c_1,
                R.drawable.c_2,
                R.drawable.c_3,
                R.drawable.c_4,
                R.drawable.c_5
        };

        viewFlipper = (FrameLayout) findViewById(R.id.viewflipper);

        // Scales the preview to fill the view.
        cameraView.setFitFullView(true);
        cameraView.setZOrderOnTop(false);
        // Keeps the GL surface above the window background but below normal views, so the buttons
        // drawn over the preview stay visible.
        cameraView.setZOrderMediaOverlay(true);

        // The shutter re-applies the stored flash mode and then shoots.
        cameraButton.setOnClickListener(new FlashCycleListener(this));

        loadAnimations();

        filterPanel.setVisibility(View.GONE);
        // Preview touch listener. It returns true to consume the gesture, shows the indicator on
        // ACTION_DOWN and hides it on ACTION_UP, so the indicator is visible only while a finger
        // is down.
        cameraView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int[] location = new int[2];

                float touchX = event.getX() - location[0];
                float touchY = event.getY() - location[1];

                clampTouchOffset(touchX, touchY);
                gestureDetector.onTouchEvent(event);
                if(event.getAction() == MotionEvent.ACTION_DOWN) //Display the CircularView
                {
                    intensityView.setVisibility(View.VISIBLE);
                }
                else if(event.getAction() == MotionEvent.ACTION_UP) //Make the CircularView disappear
                {
                    intensityView.setVisibility(View.INVISIBLE);
                }

                return true;
            }
        });


        timerLayout.setOnClickListener(new TimerListener());

        cameraView.setZOrderOnTop(false);
        cameraView.setZOrderMediaOverlay(true);

        // Filter setup waits for the GL view to report creation. On success the setup is posted to
        // the UI thread, because the callback thread is not guaranteed to be the UI thread.
        cameraView.setOnCreateCallback(new CameraGLSurfaceView.OnCreateCallback() {
            @Override
            public void onCreated(boolean success) {
                if(success) {
                    Log.i("wysaid","view 创建成功");
                    runOnUiThread(new RandomFilterTask());
                } else {
                    Log.e("wysaid","view 创建失败!");
                }
            }

            // Syncs the flash and timer UI, then either draws a random filter or reapplies
            // currentFilterConfig, depending on the random-filter flag.
            class RandomFilterTask implements Runnable {
                @Override
                public void run() {

                    refreshFlashAndTimerUi();
                    // nextInt(max - min + 1) + min with min 0 is nextInt(length), a uniform index
                    // from 0 to length-1. For example, 10 configs give 0 to 9.
                    int maxIdx = FilterConfigs.configs.length - 1;
                    int minIdx = 0;
                    // Flag "1", also the default, means a random filter on each camera creation;
                    // "0" keeps the last chosen one.
                    if (PrefsHelper.getString("mCamera_FliperMode", "1").toString().matches("1")) {
                        Random r = new Random();
                        int idx = r.nextInt(maxIdx - minIdx + 1) + minIdx;
                        cameraView.setFilterWithConfig(FilterConfigs.configs[idx]);
                        currentFilterConfig = FilterConfigs.configs[idx];
                    } else {
                        cameraView.setFilterWithConfig(currentFilterConfig);
                    }


                }
            }
        });

        flashLayout.setOnClickListener(new FlashModeListener());


        refreshFlashAndTimerUi();
        filterLayout.setOnClickListener(new TouchShotListener());


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The volume keys are consumed so they do not change the volume. Down takes a picture, as
        // the shutter does, only while the shutter is enabled, and any RuntimeException from it is
        // ignored. Up picks a random filter the same way as on creation.
        if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {

            try{
                if (cameraButton.isEnabled()) takePicture();
            }catch (RuntimeException e){


            }
            return true;
        }else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP) {

            int maxIdx = FilterConfigs.configs.length - 1;
            int minIdx = 0;
            Random r = new Random();
            int idx = r.nextInt(maxIdx - minIdx + 1) + minIdx;
            cameraView.setFilterWithConfig(FilterConfigs.configs[idx]);
            currentFilterConfig = FilterConfigs.configs[idx];
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Reads the stored settings into the UI and the preview: timer icon, flash icon and preview
     * flash mode, and the touch-shot icon. It is called on creation and after the GL view is
     * ready. It also registers the camera-switch listener again on each call, which replaces the
     * previous one.
     */
    public void refreshFlashAndTimerUi() {

        // " " is the default and means no flash mode has been stored yet; it is treated as off.
        mode = app_preferences.getString("flashmode", " ");

        // Timer values are the strings "0", "3", "5", "10" and "15"; any other value leaves the
        // icon as it was.
        if (PrefsHelper.getString("mCamera_Timer", "0").toString().matches("0")) {
            timerButton.setImageResource(R.drawable.preview_btn_timer_off);
        } else if (PrefsHelper.getString("mCamera_Timer", "0").toString().matches("3")) {
            timerButton.setImageResource(R.drawable.preview_btn_timer_3s);
        } else if (PrefsHelper.getString("mCamera_Timer", "0").toString().matches("5")) {
            timerButton.setImageResource(R.drawable.preview_btn_timer_5s);
        } else if (PrefsHelper.getString("mCamera_Timer", "0").toString().matches("10")) {
            timerButton.setImageResource(R.drawable.preview_btn_timer_10s);
        } else if (PrefsHelper.getString("mCamera_Timer", "0").toString().matches("15")) {
            timerButton.setImageResource(R.drawable.preview_btn_timer_15s);
        }
        Log.d("flashmode", "flashmpode" + mode);

        if (mode.equals(" ")) {
            flashButton.setImageResource(R.drawable.preview_btn_flash_off);
            cameraView.setFlashMode("off");
        }
        else if (mode.equals("off")) {
            flashButton.setImageResource(R.drawable.preview_btn_flash_off);
            cameraView.setFlashMode("off");

        } else if (mode.equals("auto")) {
            flashButton.setImageResource(R.drawable.preview_btn_flash_auto);
            cameraView.setFlashMode("auto");

        } else if (mode.equals("on")) {
            Log.d("flashmode", "flashmpodwade" + mode);
            cameraView.setFlashMode("on");
            flashButton.setImageResource(R.drawable.preview_btn_flash_torch);
        }
        else if (mode.equals("eye")) {
            cameraView.setFlashMode("red-eye");
            flashButton.setImageResource(R.drawable.pic_btn_smothing_new);

        }


        (( RelativeLayout)findViewById(R.id.relSwitchCamera)).setOnClickListener(new CameraSwitchListener());

    // Random-filter flag "0" shows the plain touch-shot icon and any other value shows the
    // selected one, matching TouchShotListener.
    if (PrefsHelper.getString("mCamera_FliperMode", "1").toString().matches("0"))
    {
        touchShotButton.setImageResource(R.drawable.preview_btn_touch_shot);
    }
    else{
        touchShotButton.setImageResource(R.drawable.preview_btn_touch_shot_sel);
    }

    }


    /**
     * Shows the filter panel and hides the collage list and the main buttons; onBackPressed
     * reverses this.
     */
    public void OpenFilter(View v) {
        filterPanel.setVisibility(View.VISIBLE);
        collageListLayout.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.GONE);
    }

    public void LoadAds(View v) {
   startActivity(new Intent(this,Change_Effect.class));
    }

    /**
     * Posts through cameraView because picture callbacks may arrive off the UI thread, and a toast
     * must be shown on it.
     */
    private void showToastOnUi(final String text) {
        cameraView.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(CamActivity.this, text);
            }
        });
    }

    protected NativeAdHolder buildCapturedItem() {
        return createItemFactory().build();
    }

    /**
     * Sizes the item to half the display width and two fifths of its height; for example,
     * 1080x1920 gives 540x768. The height is divided before it is multiplied, so integer division
     * rounds it down first.
     */
    private NativeAdBuilder createItemFactory() {
        Display display = getWindowManager().getDefaultDisplay();
        return NativeAdBuilder.create(viewFlipper, display.getWidth() / 2, display.getHeight() / 5 * 2, filterThumbIds);
    }

    /**
     * Shutter click handler. It holds the activity explicitly so that takePicture runs on it after
     * the stored flash mode has been pushed to the preview.
     */
    class FlashCycleListener implements View.OnClickListener {
        final CamActivity camActivity;

        FlashCycleListener(CamActivity camActivity) {
            this.camActivity = camActivity;
        }

        @Override
        public void onClick(View v) {

            // Writes the shared mode field that refreshFlashAndTimerUi and FlashModeListener also
            // use.
            mode = app_preferences.getString("flashmode", " ");

            Log.d("flashmode", "flashmpode" + mode);

            if (mode.equals(" ")) {
                flashButton.setImageResource(R.drawable.preview_btn_flash_off);
                cameraView.setFlashMode("off");

            } else if (mode.equals("off")) {
                flashButton.setImageResource(R.drawable.preview_btn_flash_off);
                cameraView.setFlashMode("off");


            } else if (mode.equals("auto")) {
                flashButton.setImageResource(R.drawable.preview_btn_flash_auto);
                cameraView.setFlashMode("auto");

            } else if (mode.equals("on")) {
                Log.d("flashmode", "flashmpodwade" + mode);
                cameraView.setFlashMode("on");
                flashButton.setImageResource(R.drawable.preview_btn_flash_torch);
            }

            else if (mode.equals("eye")) {
                cameraView.setFlashMode("red-eye");
                flashButton.setImageResource(R.drawable.pic_btn_smothing_new);
            }

            camActivity.takePicture();
        }



    }

    /**
     * Shoots at once when the timer is "0"; otherwise it counts down first. The shutter is
     * disabled until a picture callback re-enables it, and the volume-down key checks the same
     * enabled state, so a second shot cannot start during a capture.
     */
    public void takePicture() {
        final RotationAnimator rotation = RotationAnimator.with(cameraButton)
                .degrees(360.0f)
                .build();

        cameraButton.setEnabled(false);
        cameraButton.setImageResource(R.drawable.preview_btn_shot_disable);


        if (PrefsHelper.getString("mCamera_Timer", "0").toString().matches("0")) {
            countdown = 0;

            // Captures with the current filter config at full intensity 1.0. The bitmap arrives in
            // onPictureTaken, which handles success and failure.
            cameraView.takePicture(new CameraGLSurfaceView.OnPictureCallback() {
                @Override
                public void onPictureTaken(final Bitmap bmp) {

                    // Re-enabled before the null check, so the shutter returns on every outcome;
                    // any exception from touching the views here is swallowed.
                    try {
                        cameraButton.setEnabled(true);
                        cameraButton.setImageResource(R.drawable.preview_btn_shot);
                    }catch (Exception e){

                    }

                    // A null bitmap means the capture failed: the user gets a toast and nothing is
                    // saved.
                    if (bmp == null) {
                        cameraButton.setEnabled(true);
                        cameraButton.setImageResource(R.drawable.preview_btn_shot);
                        showToastOnUi("Take picture failed!");
                        rotation.cancel();
                        return;
                    }


                    // In collage mode the frame fills the next slot, and saveCollagePhoto decides
                    // whether the collage screen opens.
                    if (collageMode) {


                        saveCollagePhoto(bmp);
                    } else {
                        Log.println(Log.ASSERT, "single", "single");

                        ImageSaver.save(bmp);



                        // Recycled right after saving, so nothing may read bmp after this line.
                        bmp.recycle();

                        capturedItems.add(buildCapturedItem());


                        if (!Appy_SplashActivity.ads) {

                            Intent it = new Intent(CamActivity.this, Final_Pre.class);
                            startActivity(it);
                            rotation.cancel();
                        } else {

                            // Same interstitial counting as the gallery flow, but the target is
                            // Final_Pre.
                            if (Appy_SplashActivity.counter == Appy_SplashActivity.increment) {


                                if (Appy_SplashActivity.adtype.equals("facebook")) {
                                    if (Appy_SplashActivity.interstitialAd.isAdLoaded()) {
                                        Appy_SplashActivity.increment = 1;
                                        Intent it = new Intent(CamActivity.this, Final_Pre.class);
                                        startActivity(it);
                                        rotation.cancel();
                                        Appy_SplashActivity.interstitialAd.show();


                                    } else {
                                        Intent it = new Intent(CamActivity.this, Final_Pre.class);
                                        startActivity(it);
                                        rotation.cancel();

                                    }
                                } else if (Appy_SplashActivity.adtype.equals("admob")) {


                                    if (Appy_SplashActivity.interstitialAd1.isLoaded()) {
                                        Appy_SplashActivity.increment = 1;
                                        Intent it = new Intent(CamActivity.this, Final_Pre.class);
                                        startActivity(it);
                                        rotation.cancel();
                                        Appy_SplashActivity.interstitialAd1.show();


                                    } else {
                                        Intent it = new Intent(CamActivity.this, Final_Pre.class);
                                        startActivity(it);
                                        rotation.cancel();
                                    }

                                }


                            } else {

                                Appy_SplashActivity.increment++;

                                Intent it = new Intent(CamActivity.this, Final_Pre.class);
                                startActivity(it);
                                rotation.cancel();

                            }


                        }


                    }
                }
            }, null, currentFilterConfig, 1.0f, true);

        } else {
            // take photo with timer
            if (PrefsHelper.getString("mCamera_Timer", "0").toString().matches("3")) {
                countdown = 3;
            } else if (PrefsHelper.getString("mCamera_Timer", "0").toString().matches("5")) {
                countdown = 5;
            } else if (PrefsHelper.getString("mCamera_Timer", "0").toString().matches("10")) {
                countdown = 10;
            } else if (PrefsHelper.getString("mCamera_Timer", "0").toString().matches("15")) {
                countdown = 15;
            }

            // A new single-thread scheduler replaces the field on every timed shot, and the old one
            // is shut down. Ticks run on it and are then posted to the UI thread, because the views
            // and cameraView must be touched there.
            scheduler.shutdown();
            scheduler = Executors.newSingleThreadScheduledExecutor();
            // Each tick shows the current number. A tick with countdown 1 takes the picture; any
            // other tick schedules the next one 2000 ms later. Both then decrement. Example with
            // 3: "3" at 0 s, "2" at 2 s, "1" at 4 s together with the capture, after which
            // countdown is 0.
            countdownRunnable = new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new CountdownRunnable());
                }

                class CountdownRunnable implements Runnable {
                    @Override
                    public void run() {
                        Log.w("msg", "" + countdown);
                        // Each number animates for about 1000 ms, 500 ms in and 500 ms out, which
                        // fits inside the 2000 ms tick gap.
                        showCountdownText("" + countdown, 500);
                        if (countdown == 1) {
                            // take photo
                            if (countdown > 0) {
                                Log.w("msg", "===" + countdown);
                                cameraView.takePicture(new PictureCaptureCallback(this), null, currentFilterConfig, 1.0f, true);
                            }
                        } else {

                            scheduler.schedule(countdownRunnable, 2000, TimeUnit.MILLISECONDS);

                        }
                        countdown--;
                    }

                    /**
                     * Callback for timed shots. Unlike the immediate path it only saves and
                     * toasts, and it does not open Final_Pre.
                     */
                    class PictureCaptureCallback implements CameraGLSurfaceView.OnPictureCallback {
                        final CountdownRunnable parent;

                        PictureCaptureCallback(CountdownRunnable parent) {
                            this.parent = parent;
                        }

                        @Override
                        public void onPictureTaken(Bitmap bmp) {

                                cameraButton.setEnabled(true);
                                cameraButton.setImageResource(R.drawable.preview_btn_shot);

                            if (bmp == null) {
                                showToastOnUi("Take picture failed!");

                                cameraButton.setEnabled(true);
                                rotation.cancel();
                                cameraButton.setImageResource(R.drawable.preview_btn_shot);
                                return;
                            }

                            if (collageMode) {
                                saveCollagePhoto(bmp);
                            } else {
                                Log.println(Log.ASSERT, "single", "multiple");

                                ImageSaver.save(bmp);

                                bmp.recycle();

                                capturedItems.add(buildCapturedItem());
                                showToastOnUi("Take picture success!");
                                rotation.cancel();
                            }

                        }
                    }
                }
            };
            scheduler.schedule(countdownRunnable, 0, TimeUnit.MILLISECONDS);


        }
    }

    /**
     * Stops the current number's animation so a new number does not overlap a running one.
     */
    public void stopCountdownAnimation()
    {
        if(countdownAnimation != null)
            countdownAnimation.stop(true);
    }

    /**
     * Toggles cameraMode, hides or shows the shutter, and swaps the icon on imgMore.
     */
    public void setCameraVideoView(View v)
    {
        ImageView moreButton = (ImageView) findViewById(R.id.imgMore);
        if(cameraMode)
        {
            cameraMode = false;
            findViewById(R.id.imgCamera).setVisibility(View.GONE);
            moreButton.setImageResource(R.drawable.flat_btn_camera_mode);
        }
        else
        {
            cameraMode = true;
            findViewById(R.id.imgCamera).setVisibility(View.VISIBLE);
            moreButton.setImageResource(R.drawable.preview_ic_filters);
        }
    }

    /**
     * Shows text in the countdown view, dropping in for duration ms and then flying out for
     * another duration ms, after which the view is set to GONE. Any earlier animation is stopped
     * first.
     */
    public void showCountdownText(final String text, final int duration) {
        stopCountdownAnimation();
        countdownText.setText(""+text);
        countdownText.setVisibility(View.VISIBLE);


        countdownAnimation = YoYo.with(Techniques.Landing)
                .duration(duration)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        takeOffAnimation = YoYo.with(Techniques.TakingOff)
                                .duration(duration)
                                .interpolate(new AccelerateDecelerateInterpolator())
                                .withListener(new TextFadeOutListener())
                                .playOn(countdownText);
                    }

                    class TextFadeOutListener extends AnimatorListenerAdapter {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            countdownText.setVisibility(View.GONE);

                        }
                    }
                }).playOn(countdownText);
    }

    /**
     * Leaves collage mode, empties the slot arrays and briefly shows the collage-off icon.
     */
    public void disableCollageMode (View v) {
        collageMode = false;
        collageLayoutIndex=0;
        collageCount=0;
        collageIndex=0;
        photoUris=new Uri[0];
        photoOrientations=new int[0];
        showCollageIcon(R.drawable.collage_off, 500);
    }

    public void enableCollageMode () {
        collageMode = true;
    }


    /**
     * Maps the tapped button to a layout: collage_mode_k gives layout index k-2 and k photos, and
     * restarts at slot 0. For example, collage_mode_4 gives index 2 and count 4. The arrays are
     * then sized to the count and the guide image for slot 0 is shown.
     */
    public void selectCollageMode (View v) {
        int vid = v.getId();
        enableCollageMode();

        if (vid == R.id.collage_mode_2) {
            collageListLayout.setVisibility(View.GONE);
            collageLayoutIndex=0;
            collageCount=2;
            collageIndex=0;
        }  else if (vid == R.id.collage_mode_3) {
            collageListLayout.setVisibility(View.GONE);
            collageLayoutIndex=1;
            collageCount=3;
            collageIndex=0;
        } else if (vid == R.id.collage_mode_4) {
            collageListLayout.setVisibility(View.GONE);
            collageLayoutIndex=2;
            collageCount=4;
            collageIndex=0;
        } else if (vid == R.id.collage_mode_5) {
            collageListLayout.setVisibility(View.GONE);
            collageLayoutIndex=3;
            collageCount=5;
            collageIndex=0;
        } else if (vid == R.id.collage_mode_6) {
            collageListLayout.setVisibility(View.GONE);
            collageLayoutIndex=4;
            collageCount=6;
            collageIndex=0;

        }

        // Fresh arrays on every selection, so slots from an earlier collage are discarded.
        photoUris=new Uri[collageCount];
        photoOrientations=new int[collageCount];

        showCollageThumb(collageThumbIds[collageLayoutIndex][0], 500);
    }

    /**
     * Sets the icon, closes the collage list and animates the icon in and then out; the icon ends
     * hidden.
     */
    public void showCollageIcon(final int resourceID, final int duration) {

        collageThumb.setImageResource(resourceID);
        collageListLayout.setVisibility(View.GONE);
        collageThumb.setVisibility(View.VISIBLE);


        collageAnimation = YoYo.with(Techniques.Landing)
                .duration(duration)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        takeOffAnimation = YoYo.with(Techniques.TakingOff)
                                .duration(duration)
                                .interpolate(new AccelerateDecelerateInterpolator())
                                .withListener(new CollageFadeOutListener())
                                .playOn(collageThumb);
                    }

                    class CollageFadeOutListener extends AnimatorListenerAdapter {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            collageThumb.setVisibility(View.GONE);

                        }
                    }
                }).playOn(collageThumb);
    }

    /**
     * Stretches origin to exactly newWidth by newHeight, one scale factor per axis, so the aspect
     * ratio can change. For example, 1080x1440 to 768x1024 scales both axes by about 0.711. It
     * recycles origin, so callers must not use the source bitmap afterwards.
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int height = origin.getHeight();
        int width = origin.getWidth();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        origin.recycle();
        return newBM;
    }

    /**
     * Stores uri in the current collage slot, and as its orientation the ORIENTATION value of the
     * newest row in MediaStore, sorted by DATE_MODIFIED descending. Any failure to read or parse
     * that value records 0. It must run before collageIndex is incremented.
     */
    public void recordPhotoUri(Context context, Uri uri) {

        String selection = "1) GROUP BY 1,(2";
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.ImageColumns.BUCKET_ID,
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.ImageColumns.ORIENTATION},
                selection, null, MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC");

        cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);
        int orientationIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION);
        cursor.moveToFirst();

        try {
            photoOrientations[collageIndex] = Integer.parseInt(cursor.getString(orientationIndex));
        } catch (Exception e) {
            photoOrientations[collageIndex] = 0;
        }
        // The cursor is closed before the slot is written; it is only needed for the orientation.
        cursor.close();

        photoUris[collageIndex] = uri;
    }


    private void loadAnimations() {
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.view_show);
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.view_hide);
    }

    /**
     * Like showCollageIcon, but without the fly-out, so the guide image stays on screen while its
     * slot is being shot.
     */
    public void showCollageThumb(final int resourceID, final int duration) {
        collageThumb.setImageResource(resourceID);
        collageThumb.setVisibility(View.VISIBLE);


        collageAnimation = YoYo.with(Techniques.Landing)
                .duration(duration)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                }).playOn(collageThumb);
    }

    /**
     * Clears collage state after the collage screen is launched. The static arrays are kept,
     * unlike in disableCollageMode, because they have just been passed in the intent.
     */
    public void resetCollageMode() {
        collageMode = false;
        collageLayoutIndex=0;
        collageCount=0;
        collageIndex=0;

        collageThumb.setVisibility(View.GONE);
    }

    /**
     * Toggles the collage layout list, playing the hide or show animation.
     */
    public void OpenFaceMixer(View v) {
        if( collageListLayout.getVisibility()==View.VISIBLE) {
            collageListLayout.startAnimation(hideAnimation);
            collageListLayout.setVisibility(View.GONE);
        }else {
            collageListLayout.setVisibility(View.VISIBLE);
            collageListLayout.startAnimation(showAnimation);
        }
    }
    @Override
    public void onBackPressed() {
        // Back first closes an open filter panel and restores the buttons; only when no panel is
        // open does it finish the activity.
        if(filterPanel.getVisibility()==View.VISIBLE){
            filterPanel.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.VISIBLE);

        }else{
            finish();
        }

    }
    /**
     * Saves one collage frame when a slot is free; if collageIndex has reached collageCount the
     * frame is ignored. The frame is scaled to 768x1024, written as JPEG at quality 100 under a
     * millisecond-timestamp name, scanned into the media store and recorded in the current slot.
     * When the last slot fills, for example the third shot of a 3-photo layout makes collageIndex
     * 3, the collage screen opens with both arrays and the state resets.
     */
    public void saveCollagePhoto(final Bitmap bmp) {



        if (collageIndex < collageCount) {
            String path = StorageUtil.getSaveDirectory() + "/" + System.currentTimeMillis() + ".jpg";
            Log.i("wysaid", "saving Bitmap : " + path);
            // scaleBitmap recycles bmp, so only bitmap is valid from here on.
            final Bitmap bitmap = scaleBitmap(bmp, 768, 1024);
            try {
                // try-with-resources closes the stream even if compress or flush throws, and any
                // IOException reaches the handler below.
                try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(path))) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                }
                // Scanning lets the new file appear in the media store and the gallery.
                ImageSaver.scanFile(path, true);


                recordPhotoUri(this, Uri.fromFile(new File(path)));

                collageIndex++;
                uri.add(path);

                // More slots left: the guide image for the next slot is shown, for example slot 1
                // of layout 1 uses collage_mode_thumb_3_2.
                if (collageIndex < collageCount) {

                    Log.d("elesee", "iffffff"+path);
                    // next picture of collage
                    showCollageThumb(collageThumbIds[collageLayoutIndex][collageIndex], 500);
                } else {

                    Log.d("elesee", "elsetrue");

                    Log.d("datasize", "else"+photoUris);

                    Intent it = new Intent(CamActivity.this, My_Collage.class);
                    it.putExtra("photo_id_list", photoUris);
                    it.putExtra("photo_orientation_list", photoOrientations);
                    it.putExtra("is_scrap_book", isScrapBook);
                    startActivity(it);

                    resetCollageMode();

                }

                Log.i("wysaid", "Bitmap " + path + " saved!");
            } catch (IOException e) {
                Log.e("wysaid", "Err when saving bitmap...");
                e.printStackTrace();
                showToastOnUi("Take picture failed!");
            }

        }

    }
    /**
     * distanceX is the previous x minus the current x, so a drag to the right gives a negative
     * value and raises the intensity by the pixels moved. For example, 30 px to the right adds 30.
     */
    public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            filterIntensity += (-distanceX);
            updateIntensityView();

            // Returning false leaves the event unconsumed by the gesture detector.
            return false;
        }
    }
    public void resetIndicators()
    {
        filterIndicator1.setBackgroundColor(Color.parseColor("#ffffff"));
        filterIndicator2.setBackgroundColor(Color.parseColor("#ffffff"));
        filterIndicator3.setBackgroundColor(Color.parseColor("#ffffff"));

    }
    /**
     * The view tag must hold an integer index into FilterConfigs.configs; it becomes both the
     * preview filter and the config used for captures. A non-numeric tag or an index out of range
     * throws, the exception is swallowed and the filter stays as it was.
     */
    public void ChnageFilter(View view) {
        try {
            int id = Integer.parseInt(String.valueOf(view.getTag()));
            if (id == 0 || id == 10 || id == 18 || id == 22 ||
                    id == 26 || id == 30 || id == 24 || id == 28 ||
                    id == 32 || id == 33 || id == 37 || id == 41 ||
                    id == 45 || id == 49 || id == 53 || id == 57 ||
                    id == 60 || id == 64 || id == 68 || id == 72 ||
                    id == 76 || id == 80 || id == 84 || id == 88 ||
                    id == 92 || id == 96 || id == 100 || id == 104 ||
                    id == 108 || id == 112 || id == 116 || id == 120) {
                Log.println(Log.ASSERT, "posssisdsd", "" + id);
                cameraView.setFilterWithConfig(FilterConfigs.configs[id]);
                currentFilterConfig = FilterConfigs.configs[id];


            } else {
                Log.println(Log.ASSERT, "posssisdsd", "" + id);
                cameraView.setFilterWithConfig(FilterConfigs.configs[id]);
                currentFilterConfig = FilterConfigs.configs[id];

            }

        }catch (Exception e){

        }



    }

    public void setFilterView3(View view) {
        hideFilterViews();
        findViewById(R.id.selfie_filter).setVisibility(View.VISIBLE);
    }

    public void setFilter3(View view) {
        resetIndicators();
        filterIndicator3.setBackgroundColor(Color.parseColor("#dbdbdb"));
        setFilterView3(view);
    }

    /**
     * Toggles the random-filter flag between "0" and "1" and swaps the icon to match;
     * RandomFilterTask reads this flag.
     */
    class TouchShotListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {

            if (PrefsHelper.getString("mCamera_FliperMode", "1").toString().matches("0"))
            {
                touchShotButton.setImageResource(R.drawable.preview_btn_touch_shot_sel);
            PrefsHelper.putString("mCamera_FliperMode", "1");
            }else if (PrefsHelper.getString("mCamera_FliperMode", "1").toString().matches("1"))
            {
                touchShotButton.setImageResource(R.drawable.preview_btn_touch_shot);
                PrefsHelper.putString("mCamera_FliperMode", "0");
            }
        }
    }

    public void setFilter2(View view) {
        resetIndicators();
        filterIndicator2.setBackgroundColor(Color.parseColor("#dbdbdb"));
        setFilterView2(view);
    }

    public void setFilterView2(View view) {
        hideFilterViews();
        findViewById(R.id.morden_filter).setVisibility(View.VISIBLE);
    }


    /**
     * Switches the camera, then flips the stored flag between "0" and "1". When it is back at "0",
     * only the flash icon is reset to off; the stored flash mode is unchanged.
     */
    class CameraSwitchListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {
            cameraView.switchCamera();

            if (PrefsHelper.getString("mCamera_Mode", "0").toString().matches("0"))
            {

                PrefsHelper.putString("mCamera_Mode", "1");
            }else if (PrefsHelper.getString("mCamera_Mode", "0").toString().matches("1"))
            {

                PrefsHelper.putString("mCamera_Mode", "0");
            }

            if (PrefsHelper.getString("mCamera_Mode", "0").toString().matches("0"))
            {
                flashButton.setImageResource(R.drawable.preview_btn_flash_off);
            }
        }
    }

    /**
     * Cycles the stored timer 0, 3, 5, 10, 15 and back to 0, updating the icon and briefly showing
     * the new value, or "Off" after 15.
     */
    class TimerListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {

            if (PrefsHelper.getString("mCamera_Timer", "0").toString().matches("0"))
            {
                timerButton.setImageResource(R.drawable.preview_btn_timer_3s);
                showCountdownText("3", 500);
                PrefsHelper.putString("mCamera_Timer","3");
            }else if(PrefsHelper.getString("mCamera_Timer", "0").toString().matches("3"))
            {
                timerButton.setImageResource(R.drawable.preview_btn_timer_5s);
                PrefsHelper.putString("mCamera_Timer","5");
                showCountdownText("5", 500);
            }
            else if(PrefsHelper.getString("mCamera_Timer", "0").toString().matches("5"))
            {
                timerButton.setImageResource(R.drawable.preview_btn_timer_10s);
                PrefsHelper.putString("mCamera_Timer","10");
                showCountdownText("10", 500);
            }else if(PrefsHelper.getString("mCamera_Timer", "0").toString().matches("10"))
            {
                timerButton.setImageResource(R.drawable.preview_btn_timer_15s);
                PrefsHelper.putString("mCamera_Timer","15");
                showCountdownText("15", 500);
            }else if(PrefsHelper.getString("mCamera_Timer", "0").toString().matches("15"))
            {
                timerButton.setImageResource(R.drawable.preview_btn_timer_off);
                PrefsHelper.putString("mCamera_Timer","0");
                showCountdownText("Off", 500);
            }

        }
    }
    /**
     * Cycles the flash: unset to off, off to auto, auto to on, on to red-eye, red-eye back to off.
     * Each step sets the preview and icon and commits the new value synchronously, so the shutter
     * and refreshFlashAndTimerUi read it at once.
     */
    class FlashModeListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {

            mode = app_preferences.getString("flashmode", " ");

            // Logs the camera-switch flag, not the flash mode read just above.
            Log.d("flashmode", "flashmpode" + PrefsHelper.getString("mCamera_Mode", "off").toString());

            if (mode.equals(" ")) {
                cameraView.setFlashMode("off");
                flashButton.setImageResource(R.drawable.preview_btn_flash_off);
                SharedPreferences.Editor editor = app_preferences.edit();
                editor.putString("flashmode", "off");
                editor.commit();
            }
            else if (mode.equals("off")) {
                cameraView.setFlashMode("auto");
                flashButton.setImageResource(R.drawable.preview_btn_flash_auto);
                SharedPreferences.Editor editor = app_preferences.edit();
                editor.putString("flashmode", "auto");
                editor.commit();

            } else if (mode.equals("auto")) {

                cameraView.setFlashMode("on");
                flashButton.setImageResource(R.drawable.preview_btn_flash_torch);
                SharedPreferences.Editor editor = app_preferences.edit();
                editor.putString("flashmode", "on");
                editor.commit();

            } else if (mode.equals("on")) {
                cameraView.setFlashMode("red-eye");
                flashButton.setImageResource(R.drawable.pic_btn_smothing_new);
                SharedPreferences.Editor editor = app_preferences.edit();
                editor.putString("flashmode", "eye");
                editor.commit();
            }
            else if (mode.equals("eye")) {
                cameraView.setFlashMode("off");
                flashButton.setImageResource(R.drawable.preview_btn_flash_off);
                SharedPreferences.Editor editor = app_preferences.edit();
                editor.putString("flashmode", "off");
                editor.commit();
            }


        }
    }

}
