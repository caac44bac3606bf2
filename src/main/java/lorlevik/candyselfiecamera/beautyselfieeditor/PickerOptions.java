/*
 * Holds the settings for the collage layout sheet and builds the sheet that uses them. Callers set
 * a listener and optionally a peek height, call create(), then show() the returned CollageSheet.
 * The sheet reads the options only when its dialog is set up, and it holds this object itself, so
 * it sees any change made before that point. A pick flows from CollageAdapter's click to the sheet
 * and then to the listener, after which the sheet closes itself.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.app.Dialog;
import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import gun0912.tedbottompicker.GridSpacingItemDecoration;

/**
 * Options for the collage layout sheet, the twin of PickerBuilder. create() hands this object to
 * the sheet, which shows CollageAdapter and reports a pick to the listener before it closes.
 */
public class PickerOptions {

    public Context context;
    /** Tile background of each layout icon. */
    public int backgroundRes = R.color.tedbottompicker_gallery;
    /** Values of 0 or below keep the sheet's default peek height. */
    public int peekHeight = -1;
    /**
     * Must be set before any pick, because the sheet calls it without a null check.
     */
    public OnPickListener listener;

    public PickerOptions(Context context) {
        this.context = context;
    }

    public PickerOptions setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public PickerOptions setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
        return this;
    }

    public CollageSheet create() {
        CollageSheet sheet = new CollageSheet();
        sheet.options = this;
        return sheet;
    }

    public static class CollageSheet extends BottomSheetDialogFragment {
        PickerOptions options;

        public void show(FragmentManager fragmentManager) {
            // commitAllowingStateLoss lets the sheet open even after the activity has saved its
            // state, where commit would throw. The fragment is added without a tag.
            fragmentManager.beginTransaction().add(this, null).commitAllowingStateLoss();
        }

        @Override
        public void setupDialog(Dialog dialog, int style) {
            super.setupDialog(dialog, style);
            // Re-created by the framework, as on rotation, the sheet has no options: it closes.
            if (options == null) {
                dismissAllowingStateLoss();
                return;
            }
            View contentView = View.inflate(getContext(), R.layout.tedbottompicker_content_view1, null);
            dialog.setContentView(contentView);
            contentView.findViewById(R.id.adView).setVisibility(View.GONE);
            if (options.peekHeight > 0) {
                // The content view's parent is the sheet container that carries the
                // BottomSheetBehavior, so the peek height has to be set there.
                BottomSheetBehavior.from((View) contentView.getParent()).setPeekHeight(options.peekHeight);
            }
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rc_gallery);
            // The grid has four columns. The spacing decoration receives the same count so that
            // its gaps line up with the grid.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.tedbottompicker_grid_layout_margin), false));
            CollageAdapter adapter = new CollageAdapter(getActivity(), options);
            // set before the adapter is attached: CollageAdapter binds the click at bind time
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The listener runs before the dismiss, while the sheet is still attached.
                    options.listener.onItemPicked(position, view);
                    dismissAllowingStateLoss();
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }
}
