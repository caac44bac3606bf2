/*
 * Shows the saved result image full screen with a banner ad, and offers sharing to Instagram,
 * Facebook, WhatsApp, Google+ or the system chooser. onCreate picks the ad network from
 * Appy_SplashActivity.adtype, calls loadPreview to set imagePath and the preview, then attaches
 * one click listener per button. Each app handler builds an ACTION_SEND intent carrying a
 * FileProvider content URI for imagePath, with the MIME type taken from the file extension. It
 * then searches the resolved activities for a name match, targets the first hit explicitly, or
 * shows a "not installed" toast.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class Final_Pre extends AppCompatActivity {
    /**
     * Set by loadPreview; the share handlers read it only when clicked, so they use the path
     * loaded in onCreate.
     */
    private String imagePath = "";
    private LinearLayout adView;
    private LinearLayout nativeAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be dropped before setContentView, which fixes the window
        // features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.share_activity);
        getIntent().getStringExtra(AppConstants.EXTRA_IMAGE_PATH);
        // Any adtype other than "facebook" or "admob" adds no banner.
        if (Appy_SplashActivity.adtype.equals("facebook")) {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, Appy_SplashActivity.fbanner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adMobView);
            adContainer.addView(adView);
            adView.loadAd();
        } else if (Appy_SplashActivity.adtype.equals("admob")) {
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adMobView);
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            // AdMob needs the size and ad unit id set before loadAd is called.
            adView.setAdUnitId(Appy_SplashActivity.gbanner);
            adContainer.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
        // Runs before the listeners are attached, so imagePath is filled before any share button
        // can be pressed.
        loadPreview();
        ((Button) findViewById(R.id.btnbackMain)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Final_Pre.this.onBackPressed();
            }
        });
        ImageView instagramButton = (ImageView) findViewById(R.id.btnShareInsta);
        instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri imageUri;
                Intent share = new Intent(Intent.ACTION_SEND);
                File media = new File(Final_Pre.this.imagePath);
                // Takes the text after the last dot: "photo.jpg" gives "jpg", which MimeTypeMap
                // maps to image/jpeg; a name with no dot gives lastIndexOf -1, so the whole name
                // is used as the extension.
                String extension = media.getName().substring(media.getName().lastIndexOf(".") + 1);
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                // The authority, package name plus ".provider", must match the FileProvider
                // declared for the app, and the file must lie under one of its configured paths,
                // or getUriForFile throws IllegalArgumentException.
                imageUri = FileProvider.getUriForFile(Final_Pre.this.getApplicationContext(), Final_Pre.this.getPackageName() + ".provider", media);
                share.setType(type);
                share.putExtra(Intent.EXTRA_TEXT, "Hello Friends Use this Amazing Candy Camera and selfie photo editor app and share to Friends  https://play.google.com/store/apps/details?id=com.example.candycamera\n\n");
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                // Restricting the intent to the Instagram package means the query returns only
                // Instagram's activities.
                share.setPackage("com.instagram.android");
                PackageManager pm = Final_Pre.this.getPackageManager();
                // Only activities that accept implicit intents are listed.
                List<ResolveInfo> appList = pm.queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);
                boolean checkApp = false;
                Iterator<ResolveInfo> it = appList.iterator();
                while (it.hasNext()) {
                    ResolveInfo resInfo = it.next();
                    // The first matching activity is set as the explicit class, so the intent
                    // bypasses the system chooser.
                    if (resInfo.activityInfo.packageName.startsWith("com.instagram.android")) {
                        checkApp = true;
                        share.setClassName(resInfo.activityInfo.packageName, resInfo.activityInfo.name);
                        break;
                    }
                }
                if (checkApp) {
                    Final_Pre.this.startActivity(share);
                } else {
                    Toast.makeText(Final_Pre.this, "Instagram App is not installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        ImageView facebookButton = (ImageView) findViewById(R.id.btnShareFace);
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri imageUri;
                Intent sendInt = new Intent();
                sendInt.setAction(Intent.ACTION_SEND);
                sendInt.setType("text/plain");
                sendInt.putExtra(Intent.EXTRA_TITLE, "Church Application");
                sendInt.putExtra(Intent.EXTRA_TEXT, "Hello Friends Use this Amazing Candy Camera and selfie photo editor app and share to Friends  https://play.google.com/store/apps/details?id=com.example.candycamera\n\n");
                sendInt.putExtra(Intent.EXTRA_SUBJECT, "A new world begin");
                boolean checkApp = false;
                final File media = new File(Final_Pre.this.imagePath);
                String extension = media.getName().substring(media.getName().lastIndexOf(".") + 1);
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                imageUri = FileProvider.getUriForFile(Final_Pre.this.getApplicationContext(), Final_Pre.this.getPackageName() + ".provider", media);
                // Replaces the earlier text/plain type, so the query matches activities that
                // accept the image's MIME type.
                sendInt.setType(type);
                sendInt.putExtra(Intent.EXTRA_STREAM, imageUri);
                // Flags 0, unlike MATCH_DEFAULT_ONLY in the Instagram handler, also lists
                // activities without CATEGORY_DEFAULT.
                List<ResolveInfo> resInfo = Final_Pre.this.getApplicationContext().getPackageManager().queryIntentActivities(sendInt, 0);
                Iterator<ResolveInfo> it = resInfo.iterator();
                while (it.hasNext()) {
                    ResolveInfo info = it.next();
                    // The match is a case-sensitive substring test on the activity class name, not
                    // on the package name.
                    if (info.activityInfo.name.contains("facebook")) {
                        checkApp = true;
                        ActivityInfo activityInfo = info.activityInfo;
                        ComponentName component = new ComponentName(activityInfo.applicationInfo.packageName, info.activityInfo.name);
                        // The launcher category does not affect routing, because startActivity
                        // uses the explicit component set below.
                        sendInt.addCategory(Intent.CATEGORY_LAUNCHER);
                        // setFlags replaces any flags already on the intent.
                        sendInt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        sendInt.setComponent(component);
                        break;
                    }
                }
                if (checkApp) {
                    Final_Pre.this.startActivity(sendInt);
                } else {
                    Toast.makeText(Final_Pre.this, "facebook App is not installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        ((ImageView) findViewById(R.id.btnShare)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the app-specific buttons, this one sends the package name as subject and
                // the store link as text, and lets the user pick the app.
                shareFile(imagePath, getPackageName(), AppUtils.storeUrlPrefix + getPackageName());
            }
        });
        ((ImageView) findViewById(R.id.whatsapp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendInt = new Intent();
                sendInt.setAction(Intent.ACTION_SEND);
                sendInt.setType("text/plain");
                sendInt.putExtra(Intent.EXTRA_TITLE, "Church Application");
                sendInt.putExtra(Intent.EXTRA_TEXT, "Hello Friends Use this Amazing Candy Camera and selfie photo editor app and share to Friends  https://play.google.com/store/apps/details?id=com.example.candycamera\n\n");
                sendInt.putExtra(Intent.EXTRA_SUBJECT, "A new world begin");
                boolean checkApp = false;
                File media = new File(Final_Pre.this.imagePath);
                Uri imageUri = FileProvider.getUriForFile(Final_Pre.this.getApplicationContext(), Final_Pre.this.getPackageName() + ".provider", media);
                String extension = media.getName().substring(media.getName().lastIndexOf(".") + 1);
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                sendInt.setType(type);
                sendInt.putExtra(Intent.EXTRA_STREAM, imageUri);
                List<ResolveInfo> resInfo = Final_Pre.this.getApplicationContext().getPackageManager().queryIntentActivities(sendInt, 0);
                Iterator<ResolveInfo> it = resInfo.iterator();
                while (it.hasNext()) {
                    ResolveInfo info = it.next();
                    // Same flow as the Facebook handler, matching "whatsapp" in the activity class
                    // name.
                    if (info.activityInfo.name.contains("whatsapp")) {
                        checkApp = true;
                        ActivityInfo activityInfo = info.activityInfo;
                        ComponentName component = new ComponentName(activityInfo.applicationInfo.packageName, info.activityInfo.name);
                        sendInt.addCategory(Intent.CATEGORY_LAUNCHER);
                        sendInt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        sendInt.setComponent(component);
                        break;
                    }
                }
                if (checkApp) {
                    Final_Pre.this.startActivity(sendInt);
                } else {
                    Toast.makeText(Final_Pre.this, "whatsapp App is not installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        ((ImageView) findViewById(R.id.google)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendInt = new Intent();
                sendInt.setAction(Intent.ACTION_SEND);
                sendInt.setType("text/plain");
                sendInt.putExtra(Intent.EXTRA_TITLE, "Church Application");
                boolean checkApp = false;
                sendInt.putExtra(Intent.EXTRA_TEXT, "Hello Friends Use this Amazing Candy Camera and selfie photo editor app and share to Friends  https://play.google.com/store/apps/details?id=com.example.candycamera\n\n");
                sendInt.putExtra(Intent.EXTRA_SUBJECT, "A new world begin");
                File media = new File(Final_Pre.this.imagePath);
                String extension = media.getName().substring(media.getName().lastIndexOf(".") + 1);
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                Uri imageUri = FileProvider.getUriForFile(Final_Pre.this.getApplicationContext(), Final_Pre.this.getPackageName() + ".provider", media);
                sendInt.setType(type);
                sendInt.putExtra(Intent.EXTRA_STREAM, imageUri);
                List<ResolveInfo> resInfo = Final_Pre.this.getApplicationContext().getPackageManager().queryIntentActivities(sendInt, 0);
                Iterator<ResolveInfo> it = resInfo.iterator();
                while (it.hasNext()) {
                    ResolveInfo info = it.next();
                    // The Google+ package string is searched within the activity class name, which
                    // works when the class name starts with its package.
                    if (info.activityInfo.name.contains("com.google.android.apps.plus")) {
                        checkApp = true;
                        ActivityInfo activityInfo = info.activityInfo;
                        ComponentName component = new ComponentName(activityInfo.applicationInfo.packageName, info.activityInfo.name);
                        sendInt.addCategory(Intent.CATEGORY_LAUNCHER);
                        sendInt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        sendInt.setComponent(component);
                        break;
                    }
                }
                if (checkApp) {
                    Final_Pre.this.startActivity(sendInt);
                } else {
                    Toast.makeText(Final_Pre.this, "Google+ is not installed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Reads the image path and shows the image, or a fallback icon when the file exists but cannot
     * be decoded.
     */
    private void loadPreview() {
        Bitmap img;
        final ImageView imageView = (ImageView) findViewById(R.id.imPreview);
        if (getIntent() != null) {
            // The path comes from the static AppConstants.IMAGE_FILE_PATH, not from the intent's
            // extras.
            this.imagePath = AppConstants.IMAGE_FILE_PATH;
        }
        Log.w("msg", "" + this.imagePath);
        if (this.imagePath != null) {
            File imageFile = new File(this.imagePath);
            // If the file does not exist, the ImageView keeps whatever the layout gave it.
            if (imageFile.exists()) {
                img = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                if (img != null) {
                    // The condition holds only when the image is narrower than half the screen.
                    // Example: screen width 1080 and a 400x600 image give 680, and 400 < 680, so
                    // cropBitmap gets 1280 and 1080. A 600-wide image gives 480, and 600 ≥ 480, so
                    // the bitmap is shown as is.
                    int width = AppUtils.screenWidth - img.getWidth();
                    if (img.getWidth() < width) {
                        imageView.setImageBitmap(StickerBitmapLoader.cropBitmap(img, img.getHeight() + width, img.getWidth() + width));
                    } else {
                        imageView.setImageBitmap(img);
                    }
                } else {
                    imageView.setImageResource(R.drawable.icon128);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back button in the layout also calls this, so both simply close the screen.
        finish();
    }

    /**
     * Shares the file at path through the system chooser, with title as subject and sub as text.
     * Any exception, such as a path outside the FileProvider roots, is only logged, and no chooser
     * appears.
     */
    public void shareFile(String path, String title, String sub) {
        try {
            File media = new File(path);
            String extension = media.getName().substring(media.getName().lastIndexOf(".") + 1);
            Intent share = new Intent(Intent.ACTION_SEND);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            share.setType(type);
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", media));
            share.putExtra(Intent.EXTRA_SUBJECT, title);
            share.putExtra(Intent.EXTRA_TEXT, sub);
            // createChooser shows the app picker every time instead of using a default app.
            startActivity(Intent.createChooser(share, "Share using"));
        } catch (Exception e) {
            Log.e("", "shareImageAndText error = " + e.toString());
        }
    }
}
