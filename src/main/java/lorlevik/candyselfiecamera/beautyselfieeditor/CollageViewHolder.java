/*
 * Holds the views of one collage grid cell, looked up by id from the inflated item layout: the
 * square root frame and the square thumbnail. It also keeps the adapter that created it.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import gun0912.tedbottompicker.view.TedSquareFrameLayout;
import gun0912.tedbottompicker.view.TedSquareImageView;

class CollageViewHolder extends RecyclerView.ViewHolder {

    final CollageAdapter adapter;
    TedSquareFrameLayout root;
    TedSquareImageView thumbnail;

    public CollageViewHolder(CollageAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        root = (TedSquareFrameLayout) itemView.findViewById(R.id.root);
        thumbnail = (TedSquareImageView) itemView.findViewById(R.id.iv_thumbnail);
    }
}
