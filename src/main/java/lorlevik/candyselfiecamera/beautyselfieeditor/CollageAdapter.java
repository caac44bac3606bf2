/*
 * Shows a grid of collage layout thumbnails and forwards taps to an optional OnItemClickListener.
 * Which layouts appear depends on how many photos CamActivity.photoUris holds: the row of
 * CollageTemplate.collageResIds used is that count minus one. Both binding and the item count read
 * the count at call time.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class CollageAdapter extends RecyclerView.Adapter<CollageViewHolder> {

    Context context;
    OnItemClickListener itemClickListener;
    PickerOptions options;

    public CollageAdapter(Context context, PickerOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public CollageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollageViewHolder(this, View.inflate(context, R.layout.collagetedbottompicker_grid_item, null));
    }

    @Override
    public void onBindViewHolder(final CollageViewHolder holder, final int position) {
        holder.thumbnail.setBackgroundResource(options.backgroundRes);
        // With three photos, row 2 supplies the drawable for each position. The photoUris array
        // must hold at least one entry, since an empty one gives row index -1.
        holder.thumbnail.setImageResource(CollageTemplate.collageResIds[CamActivity.photoUris.length - 1][position]);
        // The listener has to be set before cells bind. Cells bound earlier get no click handler
        // until they are bound again.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder, position));
        }
    }

    @Override
    public int getItemCount() {
        return CollageTemplate.collageResIds[CamActivity.photoUris.length - 1].length;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
