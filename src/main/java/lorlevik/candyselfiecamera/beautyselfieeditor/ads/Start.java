/*
 * Shows a list of app entries inside a two-page ViewPager, taking them from a remote JSON feed
 * when online and from a local SQLite cache when offline. onCreate opens the shared static
 * database and creates Tbl_App if needed. It then calls either getJson, which rewrites the table
 * and the static Tbl_App_arr and hands that list to both fragments' recycler views, or
 * getHomeData, which rebuilds the list from the table. The pager gets a fixed-speed scroller by
 * reflection, and Back moves from page 0 to page 1 before it offers an exit dialog.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import lorlevik.candyselfiecamera.beautyselfieeditor.Appy_SplashActivity;
import lorlevik.candyselfiecamera.beautyselfieeditor.Constant;
import lorlevik.candyselfiecamera.beautyselfieeditor.R;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Start extends AppCompatActivity {
    /**
     * getJson replaces this list on every response; getHomeData replaces it only when the table
     * has rows, so an empty table leaves the earlier list in place.
     */
    public static ArrayList<App_Model> Tbl_App_arr = new ArrayList<>();
    /**
     * One handle for the whole class: onCreate opens it, and getHomeData and the getJson response
     * read and write through it.
     */
    public static SQLiteDatabase db;
    public static ViewPager viewPager;
    private LinearLayout adView;
    Context con;
    private LinearLayout nativeAdContainer;
    RelativeLayout no;
    RelativeLayout rate;
    RelativeLayout yes;

    /**
     * Calls getJson from a background thread when the device is online; the progress values 0 to 9
     * and the result string are only logged.
     */
    class TestAsync extends AsyncTask<Void, Integer, String> {
        String TAG = getClass().getSimpleName();

        protected void onPreExecute() {
            super.onPreExecute();
            Log.d(this.TAG + " PreExceute", "On pre Exceute......");
        }

        protected String doInBackground(Void... arg0) {
            Log.d(this.TAG + " DoINBackGround", "On doInBackground...");
            if (Start.this.isNetworkAvailable()) {
                Start.this.getJson();
            }
            for (int i = 0; i < 10; i++) {
                publishProgress(i);
            }
            return "You are at PostExecute";
        }

        protected void onProgressUpdate(Integer... a) {
            super.onProgressUpdate(a);
            Log.d(this.TAG + " onProgressUpdate", "You are in progress update ... " + a[0]);
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.d(this.TAG + " onPostExecute", "" + result);
        }
    }

    static class Adapter extends FragmentStatePagerAdapter {
        /**
         * addFragment fills both lists together, so index i in one always matches index i in the
         * other; getItem and getPageTitle rely on that.
         */
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            this.mFragments.add(fragment);
            this.mFragmentTitles.add(title);
        }

        public Fragment getItem(int position) {
            return this.mFragments.get(position);
        }

        public int getCount() {
            return this.mFragments.size();
        }

        public CharSequence getPageTitle(int position) {
            return this.mFragmentTitles.get(position);
        }
    }

    // Scroller that ignores the requested duration and always uses mDuration.
    public class FixedSpeedScroller extends Scroller {
        /**
         * Set to 100 ms, so a page change of any distance takes 100 ms.
         */
        private int mDuration = 100;

        public FixedSpeedScroller(Context context) {
            super(context);
        }

        public FixedSpeedScroller(Context context, AccelerateInterpolator accelerateInterpolator) {
            super(context, accelerateInterpolator);
        }

        public FixedSpeedScroller(Context context, AccelerateInterpolator accelerateInterpolator, boolean flywheel) {
            super(context, accelerateInterpolator, flywheel);
        }

        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.mDuration);
        }

        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, this.mDuration);
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Sets a static flag on the splash activity to 1 when this screen is created.
        Appy_SplashActivity.startOpened = 1;
        this.con = this;
        // A handle left by an earlier instance is closed before it is replaced.
        if (db != null) {
            db.close();
        }
        // MODE_PRIVATE keeps the file in this app's private storage; openOrCreateDatabase creates
        // it on first run.
        db = openOrCreateDatabase("Recommandation", Context.MODE_PRIVATE, null);
        Log.println(Log.ASSERT, "Recommandation", "" + doesDatabaseExist(this, "Recommandation"));
        // Column positions are 0 s_id, 1 app_name, 2 package_name, 3 app_account, 4 app_logo, 5
        // app_banner; getHomeData reads by these positions, so the column order must not change.
        db.execSQL("CREATE TABLE IF NOT EXISTS Tbl_App(s_id INTEGER PRIMARY KEY AUTOINCREMENT, app_name varchar NOT NULL, package_name varchar NOT NULL, app_account varchar NOT NULL , app_logo varchar NOT NULL , app_banner varchar NOT NULL)");
        Log.println(Log.ASSERT, "tbll", "" + doesTableExist(db, "Tbl_App"));
        // Online, the list comes from the feed and the table is rewritten; offline, it is rebuilt
        // from rows saved by an earlier successful fetch.
        if (isNetworkAvailable()) {
            getJson();
        } else {
            getHomeData();
        }
        // The task checks the network again on its own thread and calls getJson again if the
        // device is online.
        new TestAsync().execute();
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        if (viewPager != null) {
            setupViewPager(viewPager);
            // With only two pages, any limit of 1 or more keeps both pages' fragments retained
            // once they are created.
            viewPager.setOffscreenPageLimit(7);
        }
        // Swap the pager's private scroller for one with a fixed scroll duration.
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            AccelerateInterpolator sInterpolator = new AccelerateInterpolator();
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewPager.getContext(), sInterpolator);
            // If the field is missing or cannot be set, the exception is ignored and the pager
            // keeps its default scroller.
            mScroller.set(viewPager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    private static boolean doesDatabaseExist(Context context, String dbName) {
        return context.getDatabasePath(dbName).exists();
    }

    public boolean doesTableExist(SQLiteDatabase database, String tableName) {
        // The name is a bound argument; the result is true when any schema entry, table or index,
        // has that tbl_name. The cursor is closed on both paths.
        Cursor cursor = database.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{tableName});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }

    private void setupViewPager(ViewPager viewPager) {
        Adapter adapter = new Adapter(getSupportFragmentManager());
        // Both pages use the same title; Main_Fragment is page 0 and HomeFragment is page 1, which
        // onBackPressed depends on.
        adapter.addFragment(new Main_Fragment(), getString(R.string.home));
        adapter.addFragment(new HomeFragment(), getString(R.string.home));
        viewPager.setAdapter(adapter);
    }

    private boolean isNetworkAvailable() {
        // The result is true only when there is an active network that is connected.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void getHomeData() {
        Log.println(Log.ASSERT, "getHomeData", "getHomeData");
        Cursor cursor = db.rawQuery("SELECT * FROM Tbl_App", null);
        // An empty table skips the rebuild, so the list keeps its earlier contents.
        if (cursor.getCount() > 0) {
            Tbl_App_arr = new ArrayList<>();
            while (cursor.moveToNext()) {
                App_Model app = new App_Model();
                // The regular expression matches a run of two or more apostrophes and turns it
                // into one; for example, it''s becomes it's, and a single apostrophe is left
                // unchanged.
                app.setApp_name(cursor.getString(1).replaceAll("'+'", "'"));
                app.setApp_package(cursor.getString(2).replaceAll("'+'", "'"));
                app.setApp_icon(cursor.getString(4).replaceAll("'+'", "'"));
                app.setApp_banner(cursor.getString(5).replaceAll("'+'", "'"));
                // The account column, index 3, goes into the rate field. Unlike the network path,
                // rows here are not filtered by account or by this app's own link.
                app.setApp_rate(cursor.getString(3).replaceAll("'+'", "'"));
                Tbl_App_arr.add(app);
            }
        }
        cursor.close();
    }

    private void getJson() {
        try {
            // Both addresses come from Constant.decrypt at runtime. On a GeneralSecurityException
            // or IOException only the stack trace is printed, and the request uses whatever
            // Constant.dscLink already holds.
            Constant.dscLink = Constant.decrypt(Constant.url, "*****");
            Constant.dscLinkaa = Constant.decrypt(Constant.aaa, "*****");
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Volley delivers onResponse and onErrorResponse on the main thread, so the database
        // writes and adapter updates run there even when TestAsync started the call.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, Constant.dscLink, null, new Response.Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                try {
                    // The table is emptied before any insert, so after a full response it holds
                    // exactly the entries of the Variable array. A JSONException partway through
                    // keeps only the rows inserted before it and skips the adapter updates.
                    Start.db.execSQL("delete from Tbl_App");
                    Tbl_App_arr = new ArrayList<>();
                    JSONArray array = response.getJSONArray("Variable");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        Log.println(Log.ASSERT, "JSONArray", "entry");
                        // Every entry is cached. The link goes into package_name, and the logo and
                        // banner are stored as Constant.dscLinkaa followed by the feed's value.
                        Start.db.execSQL("INSERT INTO Tbl_App(s_id,app_name,package_name,app_account,app_logo,app_banner)VALUES(null,?,?,?,?,?)", new Object[]{item.getString("app_name"), item.getString("app_link"), item.getString("app_account"), Constant.dscLinkaa + item.getString("app_logo"), Constant.dscLinkaa + item.getString("app_banner")});
                        App_Model app = new App_Model();
                        // Only entries whose account equals this fixed name and whose link is not
                        // this app's own store page are added to the displayed list.
                        if (item.getString("app_account").equals("Sample Studio")) {
                            if (!item.getString("app_link").equals("https://play.google.com/store/apps/details?id=" + Start.this.getPackageName())) {
                                app.setApp_name(item.getString("app_name"));
                                app.setApp_package(item.getString("app_link"));
                                app.setApp_icon(Constant.dscLinkaa + item.getString("app_logo"));
                                app.setApp_banner(Constant.dscLinkaa + item.getString("app_banner"));
                                app.setApp_rate(item.getString("app_account"));
                                Start.Tbl_App_arr.add(app);
                            }
                        }
                        Log.println(Log.ASSERT, "icon", Constant.dscLinkaa + item.getString("app_logo"));
                    }
                    // Both fragments' static recyclerView fields must be set by the time the
                    // response arrives; each gets a new adapter over the same list.
                    Main_Fragment.recyclerView.setAdapter(new Main_Fragment.HomeAdapter1(Tbl_App_arr, Start.this));
                    HomeFragment.recyclerView.setAdapter(new HomeFragment.HomeAdapter1(Tbl_App_arr, Start.this));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                Log.i("e==>", " --error-- " + error.getMessage());
            }
        });
        // The timeout is 500000 ms with one retry; with a backoff multiplier of 1.0, the retry's
        // timeout grows to 1000000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(500000, 1, 1.0f));
        // A new request queue is created on every call and stopped when its request ends.
        final RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            public void onRequestFinished(Request<Object> finished) {
                // Each getJson call builds its own queue, and stopping it after its single request
                // ends the queue's worker threads.
                requestQueue.stop();
            }
        });
        requestQueue.add(request);
    }

    public void onBackPressed() {
        // On page 0, Back moves to page 1 instead of showing the exit dialog.
        if (viewPager.getCurrentItem() == 0) {
            viewPager.setCurrentItem(1);
            return;
        }
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.exit_dialog);
        // A transparent window background lets only the dialog layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // All three views are looked up in the dialog layout, so exit_dialog must contain the ids
        // rate, yes and no.
        this.rate = (RelativeLayout) dialog.findViewById(R.id.rate);
        this.yes = (RelativeLayout) dialog.findViewById(R.id.yes);
        this.no = (RelativeLayout) dialog.findViewById(R.id.no);
        this.rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens this app's store page by package name and leaves the dialog showing.
                Start.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Start.this.getPackageName())));
            }
        });
        this.yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Closes this activity; no, by contrast, only dismisses the dialog and leaves the
                // activity on page 1.
                Start.this.finish();
            }
        });
        this.no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
