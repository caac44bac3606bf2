/*
 * Shows a three-column grid of app entries held in Start.Tbl_App_arr, a static list shared with
 * Start. On creation the cached list is used if it has entries. Otherwise getData reads table
 * Tbl_App from Start.db, and only when that table is empty does getJson fetch entries through a
 * Volley POST. That fetch keeps entries of one fixed account name whose link is not this app's own
 * store page. Tapping an entry opens its link and posts a click report to the same endpoint, and
 * the back button sends Start.viewPager to page 0.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorlevik.candyselfiecamera.beautyselfieeditor.Constant;
import lorlevik.candyselfiecamera.beautyselfieeditor.R;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    /**
     * Static, so there is one shared reference; each onCreateView replaces it, and the network
     * callback sets its adapter on whatever view it holds then.
     */
    public static RecyclerView recyclerView;
    private LinearLayout adView;
    private LinearLayout nativeAdContainer;
    ImageView back;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_recyclerview_exit, container, false);


        back = (ImageView) rootview.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Start.viewPager.setCurrentItem(0);
            }
        });
        recyclerView = (RecyclerView) rootview.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The cache is checked first, so once any path has filled the list, later visits skip both
        // the database and the network.
        if (Start.Tbl_App_arr.size() > 0) {
            recyclerView.setAdapter(new HomeAdapter1(Start.Tbl_App_arr, getActivity()));
        } else {
            getData();
        }
        return rootview;

    }

    public void getData() {
        // The indices below are positions within SELECT *, so they depend on the table's column
        // order; column 0 is never read.
        Cursor cursor = Start.db.rawQuery("SELECT * FROM Tbl_App", null);
        Log.println(Log.ASSERT, "curson", cursor.getCount() + "");
        if (cursor.getCount() > 0) {

            // The cache is replaced only when rows exist; an empty table leaves it as it was and
            // falls through to getJson.
            Start.Tbl_App_arr = new ArrayList<>();
            while (cursor.moveToNext()) {
                App_Model app = new App_Model();
                // The pattern matches two or more apostrophes in a row and turns each run into
                // one: "it''s" becomes "it's", while a single apostrophe is left alone.
                app.setApp_name(cursor.getString(1).replaceAll("'+'", "'"));
                app.setApp_package(cursor.getString(2).replaceAll("'+'", "'"));
                app.setApp_icon(cursor.getString(4).replaceAll("'+'", "'"));
                app.setApp_banner(cursor.getString(5).replaceAll("'+'", "'"));
                // The rate comes from column 3, while columns 4 and 5 feed the icon and banner.
                app.setApp_rate(cursor.getString(3).replaceAll("'+'", "'"));
                Start.Tbl_App_arr.add(app);
                Log.println(Log.ASSERT, "icon", cursor.getString(3));
                Log.println(Log.ASSERT, "banner", cursor.getString(4));

                Log.println(Log.ASSERT, "aaaaaaexithome", Start.Tbl_App_arr.size() + "");
            }
            recyclerView.setAdapter(new HomeAdapter1(Start.Tbl_App_arr, getActivity()));

        } else {
            Log.println(Log.ASSERT, "aaaaaaexithome", "entry");
            getJson();
        }
        // The cursor can be closed here even after getJson, because getJson only queues an
        // asynchronous request that never reads it.
        cursor.close();
    }

    private void getJson() {

        JSONObject jsonObject = new JSONObject();
        try {
            // The request body names the category using a string resource.
            jsonObject.put("Category", getResources().getString(R.string.home));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // The decrypted endpoint and image prefix go into static Constant fields;
            // sendDownloadReq posts to the same Constant.dscLink. If decryption fails, only the
            // stack trace is printed and the request is built with whatever value the field
            // already holds.
            Constant.dscLink = Constant.decrypt(Constant.url, "*****");
            Constant.dscLinkaa = Constant.decrypt(Constant.aaa, "*****");


        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Constant.dscLink, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The screen was left before the answer came.
                if (getActivity() == null) {
                    return;
                }
                try {
                    JSONArray array = response.getJSONArray("result");
                    // The cache is replaced before filtering. An empty or fully filtered result
                    // leaves it empty, so the next visit goes through getData again.
                    Start.Tbl_App_arr = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        App_Model app = new App_Model();
                        // getString throws JSONException when a key is missing. That ends the loop
                        // early, and the adapter on the following lines is never set, though the
                        // entries added so far stay in the cache.
                        if (item.getString("app_account").equals("Appy Genius") && !item.getString("app_link").equals("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName())) {
                            app.setApp_name(item.getString("app_name"));
                            app.setApp_package(item.getString("app_link"));
                            // Icon and banner are relative names joined onto the decrypted prefix.
                            app.setApp_icon(Constant.dscLinkaa + item.getString("app_logo"));
                            app.setApp_banner(Constant.dscLinkaa + item.getString("app_banner"));
                            app.setApp_rate(item.getString("app_account"));
                            Start.Tbl_App_arr.add(app);
                        }
                    }
                    recyclerView.setAdapter(new HomeAdapter1(Start.Tbl_App_arr, getActivity()));


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("e==>", " --error-- " + error.getMessage());

            }
        });
        // Initial timeout of 500000 ms, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new RequestQueue is created on each call and stopped when its request ends.
        final RequestQueue requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            public void onRequestFinished(Request<Object> finished) {
                requestQueue.stop();
            }
        });
        requestQueue.add(request);
    }

    /**
     * Binds App_Model entries to home_list_item cells. It keeps the list it was given; replacing
     * Start.Tbl_App_arr later does not affect it, which is why each load sets a new adapter.
     */
    public static class HomeAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<App_Model> app_arr;
        Context activity;

        public HomeAdapter1(ArrayList<App_Model> app_arr, Activity activity) {
            this.activity = activity;
            this.app_arr = app_arr;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            {

                ((ViewHolder1) holder).setData(position);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position as the view type makes every position its own type, so a
            // holder is never recycled onto a different position.
            return position;
        }

        @Override
        public int getItemCount() {
            return app_arr.size();
        }

        public class ViewHolder1 extends RecyclerView.ViewHolder {

            int position;
            TextView title1;
            ImageView icon1;
            RelativeLayout down_lay;

            public ViewHolder1(View convertView) {
                super(convertView);

                down_lay = (RelativeLayout) convertView.findViewById(R.id.down_lay);
                icon1 = (ImageView) convertView.findViewById(R.id.icon1);
                title1 = (TextView) convertView.findViewById(R.id.title1);
            }

            public void setData(final int position) {

                this.position = position;
                // Glide shows the default icon while loading and also when loading fails.
                Glide.with(activity).load(app_arr.get(position).getApp_icon()).error(R.drawable.deafult_icon).placeholder(R.drawable.deafult_icon).into(icon1);
                // The font is loaded from assets again on every bind.
                Typeface face = Typeface.createFromAsset(activity.getAssets(), "font/BebasNeue-Bold.otf");
                title1.setTypeface(face);
                title1.setSelected(true);
                title1.setText("" + app_arr.get(position).getApp_name());

                down_lay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the position captured when this cell was bound.
                        download(position);
                    }
                });
            }
        }

        /**
         * Opens the stored link with ACTION_VIEW, then reports the click. The package field holds
         * a full link here, so that link is sent as PackageName.
         */
        public void download(int position) {


            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app_arr.get(position).getApp_package()));
            activity.startActivity(intent);
            sendDownloadReq(app_arr.get(position).getApp_package(), activity);

        }

        /**
         * Posts a "click" status for the tapped entry and this app's package. The response body is
         * ignored and errors are only logged.
         */
        private void sendDownloadReq(String appPackage, Context activity) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("PackageName", appPackage);
                jsonObject.put("AppPackageName", activity.getPackageName());
                jsonObject.put("Status", "click");

            } catch (JSONException e) {
                e.printStackTrace();
            }


            JsonObjectRequest sr = new JsonObjectRequest(Request.Method.POST, Constant.dscLink, jsonObject, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.i("res==>", "send successfully...");


                }
            }, new com.android.volley.Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.i("e==>", " --error-- ");

                }
            });
            sr.setRetryPolicy(new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // A new queue is made on each click, stopped when its one request finishes, as in
            // getJson.
            final com.android.volley.RequestQueue requestQueue = Volley.newRequestQueue(activity);
            requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
                public void onRequestFinished(Request<Object> finished) {
                    requestQueue.stop();
                }
            });
            requestQueue.add(sr);
        }
    }

}
