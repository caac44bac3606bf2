/*
 * Click handler for one emoji cell. It passes the cell view and the position captured at bind time
 * to the adapter's listener, which the adapter attaches only when that listener is non-null.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.view.View;

class EmojiClickListener implements View.OnClickListener {
    final EmojiAdapter adapter;
    final EmojiViewHolder holder;
    final int position;

    EmojiClickListener(EmojiAdapter adapter, EmojiViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        //noinspection ConstantConditions
        adapter.listener.onItemClick(holder.itemView, position);
    }
}
