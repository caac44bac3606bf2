/* Stand-in for TedBottomPicker 1.x (not served): a bottom sheet with a grid of the images on external storage (DCIM, Pictures and the app's own folder). */
package gun0912.tedbottompicker;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import gun0912.tedbottompicker.view.TedSquareImageView;

public class TedBottomPicker extends BottomSheetDialogFragment {
    public interface OnImageSelectedListener {
        void onImageSelected(Uri uri);
    }

    public static class Builder {
        private final Context context;
        private OnImageSelectedListener listener;
        private int peekHeight;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnImageSelectedListener(OnImageSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Ignores the URI, while TedBottomPicker marks that image as selected in its grid.
         */
        public Builder setSelectedUri(Uri uri) {
            return this;
        }

        public Builder setPeekHeight(int peekHeight) {
            this.peekHeight = peekHeight;
            return this;
        }

        public TedBottomPicker create() {
            TedBottomPicker picker = new TedBottomPicker();
            picker.builder = this;
            return picker;
        }
    }

    private Builder builder;

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "TedBottomPicker");
    }

    private static void collectImages(File dir, List<File> out) {
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.isDirectory()) {
                collectImages(file, out);
            } else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp)")) {
                out.add(file);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final List<File> images = new ArrayList<>();
        // Walks external storage on the calling thread in file-listing order, while
        // TedBottomPicker queries MediaStore and lists the newest images first.
        collectImages(Environment.getExternalStorageDirectory(), images);
        RecyclerView grid = new RecyclerView(builder.context);
        // Shows only image cells in three columns, with no camera or gallery tiles, which
        // TedBottomPicker puts at the start of the grid by default.
        grid.setLayoutManager(new GridLayoutManager(builder.context, 3));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView thumb = new TedSquareImageView(parent.getContext(), null);
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(thumb) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final File image = images.get(position);
                Glide.with(TedBottomPicker.this).load(image).into((ImageView) holder.itemView);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        builder.listener.onImageSelected(Uri.fromFile(image));
                        dismissAllowingStateLoss();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        return grid;
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetBehavior.from((View) getView().getParent()).setPeekHeight(builder.peekHeight);
    }
}
