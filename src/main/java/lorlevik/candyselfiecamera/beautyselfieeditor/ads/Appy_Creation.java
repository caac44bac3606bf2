/*
 * Lists video files from a folder on external storage in a two-column grid. onCreate scans the
 * folder into videoPaths, then builds videoPathsWithAds by inserting a null entry before items 0,
 * 4, 8 and so on. With an active connection the adapter gets that list; without one it gets
 * videoPaths alone. Either list is reversed first, so the grid shows the scan order backwards.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import lorlevik.candyselfiecamera.beautyselfieeditor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class Appy_Creation extends Activity {
    Context mContext;
    RecyclerView rv_mycreation;
    MycreationAdapter mycreationAdapter;
    public ArrayList<String> videoPaths = new ArrayList<>();
    /**
     * The null entries mark ad slots, which MycreationAdapter inflates with its ad layout.
     */
    public ArrayList<String> videoPathsWithAds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appy_creation);
        mContext = Appy_Creation.this;
        videoPaths.clear();
        videoPathsWithAds.clear();
        listAllImages(new File(Environment.getExternalStorageDirectory().getPath() + "/Candy Selfie Camera/"));
        rv_mycreation = (RecyclerView) findViewById(R.id.rv_mycreation);
        rv_mycreation.setHasFixedSize(true);
        rv_mycreation.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Five videos A to E give [null, A, B, C, D, null, E]; reversed, that is [E, null, D, C,
        // B, A, null].
        for (int i = 0; i < videoPaths.size(); i++) {
            // an ad placeholder before every fourth item
            int slot = i % 4;
            if (slot == 0) {
                videoPathsWithAds.add(null);
            }
            videoPathsWithAds.add(videoPaths.get(i));
        }
        // Each branch reverses the list its adapter gets. Offline that is videoPaths, which has
        // no null slots.
        if (isNetworkAvailable()) {
            Collections.reverse(videoPathsWithAds);
            mycreationAdapter = new MycreationAdapter(mContext, videoPathsWithAds);
        } else {
            Collections.reverse(videoPaths);
            mycreationAdapter = new MycreationAdapter(mContext, videoPaths);
        }
        rv_mycreation.setAdapter(mycreationAdapter);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager

                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // False both when there is no active network and when one exists but is not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Scans only the folder's direct children, not subfolders.
     */
    private void listAllImages(File parentDir) {

        // listFiles returns null when the folder is missing or cannot be read; that case is only
        // logged.
        File[] files = parentDir.listFiles();

        if (files != null) {

            for (int i = files.length - 1; i >= 0; i--) {
                String filename = files[i].toString();
                File file = new File(filename);
                // Keeps files larger than 1024 bytes whose path contains ".mp4" anywhere, so a
                // name like "a.mp4.tmp" also passes.
                if (file.length() > 1024) {
                    if (file.toString().contains(".mp4")) {
                        videoPaths.add(filename);
                    }
                }
                System.out.println(filename);
            }
        } else {
            System.out.println("Empty Folder");
        }

    }

}
