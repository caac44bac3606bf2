/*
 * Feeds a RecyclerView from a list of file paths, in which a null entry marks an ad slot that gets
 * its own layout and is left unbound. Content cells load the file with Glide, show its size, and
 * offer share and delete buttons. Delete asks for confirmation, then removes the path from the
 * list the adapter shares with its caller and deletes the file from disk.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import lorlevik.candyselfiecamera.beautyselfieeditor.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

class MycreationAdapter extends RecyclerView.Adapter<MycreationAdapter.ViewHolder> {
    View currentView;
    Context context;
    /**
     * Used only in onBindViewHolder, as a folder name and as the prefix of the holder's name.
     */
    public static String app_name = "Full Screen Popular_Video Status";
    ArrayList<String> imagegallary = new ArrayList<>();
    SparseBooleanArray mSparseBooleanArray;
    ArrayList<String> paths;
    /**
     * AD_TYPE and CONTENT_TYPE are the view-type codes returned by getItemViewType and checked in
     * onCreateViewHolder.
     */
    private int AD_TYPE = 0;
    private int CONTENT_TYPE = 1;

    public static interface OnrvgalleyItemClick {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout adView;

        ImageView iv_creationimage;
        ImageView imgShare;
        ImageView imgDelete;
        String name;
        TextView img_size;


        private LinearLayout nativeAdContainer;

        /**
         * The same lookups run for both layouts; a view missing from the inflated layout leaves
         * its field null, as findViewById returns null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            iv_creationimage = (ImageView) itemView.findViewById(R.id.iv_creationimage);
            imgShare = (ImageView) itemView.findViewById(R.id.imgShare);
            imgDelete = (ImageView) itemView.findViewById(R.id.imgDelete);
            img_size = (TextView) itemView.findViewById(R.id.img_size);
            nativeAdContainer = (LinearLayout) itemView.findViewById(R.id.native_ad_container);

        }
    }

    public MycreationAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
        // Capacity is taken from the field list, which is always empty at this point. The argument
        // is stored as paths without copying, so removals also change the caller's list.
        mSparseBooleanArray = new SparseBooleanArray(this.imagegallary.size());
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is an ad slot; any non-null path is content.
        if (paths.get(position) == null) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        if (i == AD_TYPE) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.popular_ad_view_creation, viewGroup, false));
        } else {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.popular_mycreation_items, viewGroup, false));
        }

    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // An ad slot has no file and no file views; nothing ever fills it.
        if (getItemViewType(position) == AD_TYPE) return;
        Glide.with(this.context).load(paths.get(position))
                .into(viewHolder.iv_creationimage);
        viewHolder.iv_creationimage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

            }
        });

        viewHolder.imgShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The file is sent as a content URI from the FileProvider whose authority is the
                // package name plus ".provider"; the text carries the app name and its store link.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_TEXT, MycreationAdapter.this.context.getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + MycreationAdapter.this.context.getPackageName());
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(MycreationAdapter.this.context, MycreationAdapter.this.context.getPackageName() + ".provider", new File(MycreationAdapter.this.paths.get(position))));
                MycreationAdapter.this.context.startActivity(Intent.createChooser(share, "Share Image using"));
            }
        });

        viewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                AlertDialog.Builder alert = new AlertDialog.Builder(MycreationAdapter.this.context);
                alert.setMessage("Are you sure you want delete this?");

                alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The File is built before the removal so it still names the tapped entry.
                        // notifyDataSetChanged then rebinds every cell, so each listener captures
                        // its shifted position again.
                        File file = new File(MycreationAdapter.this.paths.get(position));
                        MycreationAdapter.this.paths.remove(position);
                        MycreationAdapter.this.notifyDataSetChanged();
                        // The toast appears only when the file was deleted, but the entry has
                        // already been removed from the list either way.
                        if (file.delete()) {
                            Toast.makeText(MycreationAdapter.this.context, "Video deleted...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

                alert.show();
            }
        });

        // Sets the holder's name to app_name, a space, the current date and time to the second,
        // and ".png"; renaming the file to its own path leaves it as it is.
        File file = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/" + app_name);
        SimpleDateFormat date_format = new SimpleDateFormat(
                "yyyyMMdd_HHmmss");
        String date1 = date_format.format(new Date()) + ".png";
        file = new File(file, date1);
        file.renameTo(file);
        viewHolder.name = app_name + " " + date1;
        // Integer division of the byte length: 1,535,000 bytes gives 1499, which size turns into
        // "1.46 MB". A missing file has length 0 and shows "0.00 KB".
        long size = new File(paths.get(position)).length() / 1024;
        viewHolder.img_size.setText(size((int) size));

    }

    /**
     * 1500 gives "1.46 MB"; 1024 is not above 1 MB, so it gives "1024.00 KB"; 512 gives
     * "512.00 KB".
     */
    public String size(int kilobytes) {

        // Dividing as a double keeps the fraction; the test is strictly above 1, so exactly 1024
        // KB stays in KB.
        double mb = (double) kilobytes / 1024;
        DecimalFormat df = new DecimalFormat("0.00");
        if (mb > 1) {
            return df.format(mb).concat(" MB");
        } else {
            return df.format(kilobytes).concat(" KB");
        }
    }

    @Override
    public int getItemCount() {
        // The count includes ad slots, since they are entries of the same list.
        return paths.size();
    }
}
