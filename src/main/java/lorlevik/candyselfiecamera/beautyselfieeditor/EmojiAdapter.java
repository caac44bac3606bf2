/*
 * Supplies a fixed grid of emoji drawables for the picker sheet and reports taps through an
 * OnEmojiClickListener. The drawable table is a public static array that each constructor call
 * builds again, so the item count and binding read whatever array the newest adapter wrote. Each
 * bound cell gets the builder's cameraColor as its background. When a listener is set, each bound
 * cell also gets a click handler that carries its position.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiViewHolder> {

    /**
     * A picked position indexes this array, so position 0 is the first entry and position 79 the
     * last of its 80 entries. The array is null until the first adapter is built.
     */
    public static int[] EMOJI_RES_IDS;
    Context context;
    OnEmojiClickListener listener;
    PickerBuilder options;

    public EmojiAdapter(Context context, PickerBuilder options) {
        this.context = context;
        this.options = options;
        // Rebuilt on every construction with the same 80 ids in the same order, so positions map
        // to the same drawables across adapters.
        EMOJI_RES_IDS = new int[]{
                R.drawable.emoji1,
                R.drawable.emoji2,
                R.drawable.emoji3,
                R.drawable.emoji4,
                R.drawable.emoji5,
                R.drawable.emoji6,
                R.drawable.emoji7,
                R.drawable.emoji8,
                R.drawable.emoji9,
                R.drawable.emoticon_smile10,
                R.drawable.emoticon_smile11,
                R.drawable.emoticon_smile12,
                R.drawable.emoticon_smile13,
                R.drawable.emoticon_smile14,
                R.drawable.emoticon_smile15,
                R.drawable.emoticon_smile16,
                R.drawable.emoticon_smile17,
                R.drawable.emoticon_smile18,
                R.drawable.emoticon_smile19,
                R.drawable.emoticon_smile20,
                R.drawable.emoticon_smile21,
                R.drawable.emoticon_smile22,
                R.drawable.emoticon_smile23,
                R.drawable.emoticon_smile24,
                R.drawable.emoticon_smile25,
                R.drawable.emoticon_smile26,
                R.drawable.emoticon_smile27,
                R.drawable.emoticon_smile28,
                R.drawable.emoticon_smile29,
                R.drawable.emoticon_smile30,
                R.drawable.emoticon_smile31,
                R.drawable.emoticon_smile32,
                R.drawable.emoticon_smile33,
                R.drawable.emoticon_smile34,
                R.drawable.emoticon_smile35,
                R.drawable.emoticon_smile36,
                R.drawable.emoticon_smile37,
                R.drawable.emoticon_smile38,
                R.drawable.emoticon_smile39,
                R.drawable.emoticon_smile40,
                R.drawable.emoticon_smile41,
                R.drawable.emoticon_smile42,
                R.drawable.emoticon_smile43,
                R.drawable.emoticon_smile44,
                R.drawable.emoticon_smile45,
                R.drawable.emoticon_smile46,
                R.drawable.emoticon_smile47,
                R.drawable.emoticon_smile48,
                R.drawable.emoticon_smile49,
                R.drawable.emoticon_smile50,
                R.drawable.emoticon_smile51,
                R.drawable.emoticon_smile52,
                R.drawable.emoticon_smile53,
                R.drawable.emoticon_smile54,
                R.drawable.emoticon_smile55,
                R.drawable.emoticon_smile56,
                R.drawable.emoticon_smile57,
                R.drawable.emoticon_smile58,
                R.drawable.emoticon_smile59,
                R.drawable.emoticon_smile60,
                R.drawable.emoticon_smile61,
                R.drawable.emoticon_smile62,
                R.drawable.emoticon_smile63,
                R.drawable.emoticon_smile64,
                R.drawable.emoticon_smile65,
                R.drawable.emoticon_smile66,
                R.drawable.emoticon_smile67,
                R.drawable.emoticon_smile68,
                R.drawable.emoticon_smile69,
                R.drawable.emoticon_smile70,
                R.drawable.emoticon_smile71,
                R.drawable.emoticon_smile72,
                R.drawable.emoticon_smile73,
                R.drawable.emoticon_smile74,
                R.drawable.emoticon_smile75,
                R.drawable.emoticon_smile76,
                R.drawable.emoticon_smile77,
                R.drawable.emoticon_smile78,
                R.drawable.emoticon_smile79,
                R.drawable.emoji80,
        };
    }

    @Override
    public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout is inflated without a parent view. The holder then finds its root and
        // thumbnail inside it by id.
        return new EmojiViewHolder(this, View.inflate(context, R.layout.stitedbottompicker_grid_item, null));
    }

    @Override
    public void onBindViewHolder(final EmojiViewHolder holder, final int position) {
        // cameraColor holds a color resource id, R.color.tedbottompicker_camera by default, not a
        // color value. It is set as the background behind each emoji.
        holder.thumbnail.setBackgroundResource(options.cameraColor);
        holder.thumbnail.setImageResource(EMOJI_RES_IDS[position]);
        if (listener != null) {
            // Each bind creates a new listener that captures this holder and the bound position.
            // Rebinding a recycled holder replaces the old listener, so the reported position
            // follows the current binding.
            holder.itemView.setOnClickListener(new EmojiClickListener(this, holder, position));
        }
    }

    @Override
    public int getItemCount() {
        // Always 80, the length of the shared table: 9 emoji entries, 70 smile entries and one
        // final emoji entry.
        return EMOJI_RES_IDS.length;
    }


    /**
     * Only cells bound after this call receive click handlers, so set the listener before the grid
     * is laid out.
     */
    public void setOnItemClickListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }


}
