/*
 * Click handler for one collage cell. It passes the cell view and the position captured at bind
 * time to the adapter's listener, which the adapter attaches only when that listener is non-null.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final CollageAdapter adapter;
    final CollageViewHolder holder;
    final int position;

    ItemClickListener(CollageAdapter adapter, CollageViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        //noinspection ConstantConditions
        adapter.itemClickListener.onItemClick(holder.itemView, position);
    }
}
