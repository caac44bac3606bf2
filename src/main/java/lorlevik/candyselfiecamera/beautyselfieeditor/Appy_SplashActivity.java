/*
 * Splash screen that checks connectivity, then loads one interstitial from the network named by
 * adtype before opening Start. Its static fields are shared across the app: ad unit IDs, the ads
 * flag, the counter and increment that Activity_Editor reads, and the interstitial objects that
 * other screens show. Start opens on the first load result, whether it succeeds or fails, and that
 * result sets ads, so later screens skip interstitials after a failed load. Without a connection,
 * a dialog that cannot be cancelled offers a retry that runs the check again.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import lorlevik.candyselfiecamera.beautyselfieeditor.ads.Start;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.wang.avi.AVLoadingIndicatorView;

public class Appy_SplashActivity extends AppCompatActivity {

    Handler handler;
    ImageView imgurl;
    /**
     * AdMob banner unit read by Activity_Editor when adtype is "admob".
     */
    public static String gbanner = "ca-app-pub-3940256099942544/6300978111";
    /**
     * Created only on the "admob" path and stays null otherwise, so callers check adtype before
     * touching it.
     */
    public static com.google.android.gms.ads.InterstitialAd interstitialAd1;
    /**
     * Created only on the "facebook" path and stays null otherwise, so callers check adtype before
     * touching it.
     */
    public static com.facebook.ads.InterstitialAd interstitialAd;
    private final String TAG = Appy_SplashActivity.class.getSimpleName();
    public static String fbanner = "YOUR_PLACEMENT_ID";
    public static String finter = "YOUR_PLACEMENT_ID";
    public static String fnative = "YOUR_PLACEMENT_ID";
    public static String ginter = "ca-app-pub-3940256099942544/1033173712";
    /**
     * True until a load result arrives; the first success or failure sets it either way.
     */
    public static Boolean ads = true;
    /**
     * Number of taps between interstitials in the editor; increment counts up to this and is reset
     * to 1 after an ad shows.
     */
    public static int counter = 2;
    public static int increment = 1;
    public static String isimage = "";
    public static String redirect_url = "";
    /**
     * Selects the ad network by the exact strings "facebook" and "admob".
     */
    public static String adtype = "facebook";
    public static String tc = "";
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    private NativeAd nativeAd;
    private UnifiedNativeAd nativeAd1;
    public static String gnative = "ca-app-pub-3940256099942544/2247696110";

    AVLoadingIndicatorView avi;
    /**
     * Start sets this to 1 once it opens, and load callbacks open Start only while it is 0.
     * onResume and onRestart set it back to 0.
     */
    public static int startOpened = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // Overwrites the field defaults, so every screen reads these IDs once this onCreate has
        // run.
        fbanner = "YOUR_BANNER_PLACEMENT_ID";
        finter = "YOUR_INTERSTITIAL_PLACEMENT_ID";
        fnative = "YOUR_NATIVE_PLACEMENT_ID";
        avi = (AVLoadingIndicatorView) findViewById(R.id.avi);
        avi.show();

        Checkinternet();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Counts as online only when the mobile or wifi network reports CONNECTED; other transports do
     * not count.
     */
    public void Checkinternet() {

        ConnectivityManager connec = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // Devices without a mobile or wifi radio report no info for that type
        NetworkInfo mobileInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {

            if (adtype.equals("facebook")) {
                AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
                interstitialAd = new InterstitialAd(Appy_SplashActivity.this, finter);
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        interstitialAd.loadAd();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                        // A failed load turns ads off app-wide, so the editor opens panels and
                        // saves without trying interstitials.
                        ads = false;

                        // Reload results after a dismissal come through this same listener, so
                        // this check stops them from reopening Start once startOpened is 1.
                        if (startOpened == 0) {


                            avi.hide();
                            Intent intent = new Intent(Appy_SplashActivity.this, Start.class);


                            startActivity(intent);
                            finish();
                        }


                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        ads = true;

                        if (startOpened == 0) {

                            avi.hide();
                            Intent intent = new Intent(Appy_SplashActivity.this, Start.class);


                            startActivity(intent);
                            finish();

                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                });

                interstitialAd.loadAd();
                // The spinner hides as soon as the request is sent, whereas the AdMob path keeps
                // it until a result arrives.
                avi.hide();

            } else if (adtype.equals("admob")) {

                // Mirrors the Facebook path: the first result opens Start, and closing an ad
                // reloads it through the same listener.
                interstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
                interstitialAd1.setAdUnitId(ginter);
                interstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {



                        ads = true;

                        if (startOpened == 0) {

                            avi.hide();
                            Intent intent = new Intent(Appy_SplashActivity.this, Start.class);


                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {


                        ads = false;

                        if (startOpened == 0) {

                            avi.hide();
                            Intent intent = new Intent(Appy_SplashActivity.this, Start.class);


                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdClosed() {
                        // Closing triggers a fresh request so the next show finds an ad ready.
                        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
                        interstitialAd1.loadAd(interstitialAdRequest);
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                });
                AdRequest adRequest1 = new AdRequest.Builder()
                        .build();
                interstitialAd1.loadAd(adRequest1);


            }
        }
        else {

            // Since the dialog cannot be cancelled, Try Again is the only way forward; it reruns
            // this check and builds a new dialog if still offline.
            AlertDialog alertDialog = new AlertDialog.Builder(Appy_SplashActivity.this)
                    .create();
            alertDialog.setTitle("Alert");
            alertDialog.setCancelable(false);

            alertDialog.setMessage("Please Check Your Internet Connection");
            alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Try Again",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Checkinternet();

                        }
                    });
            alertDialog.show();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        startOpened = 0;


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clearing the flag when this screen returns lets a later load result open Start again.
        startOpened = 0;

    }
}
