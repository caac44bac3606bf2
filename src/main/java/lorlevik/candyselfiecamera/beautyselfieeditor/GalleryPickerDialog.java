/*
 * Bottom sheet that shows the emoji grid and returns one tap to the builder's OnPickListener.
 * PickerBuilder.create fills the builder field, show adds the fragment, and setupDialog inflates
 * the content, hooks the sheet behavior, and builds the grid and title from the builder's
 * settings. A tap travels from EmojiClickListener through GalleryItemListener to onItemSelected,
 * which notifies the pick listener and then dismisses. Dragging the sheet to hidden also dismisses
 * it, through SheetStateCallback.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import gun0912.tedbottompicker.GridSpacingItemDecoration;

public class GalleryPickerDialog extends BottomSheetDialogFragment {

    private RecyclerView recyclerView;

    @SuppressWarnings("WeakerAccess")
    PickerBuilder builder;
    EmojiAdapter emojiAdapter;
    TextView titleView;

    public GalleryPickerDialog() {
    }

    /**
     * Adds the fragment under its current tag, which is null for a new instance. The commit is
     * allowed even after the host has saved its state, so a commit made at that point may not
     * survive a restore.
     */
    public void show(FragmentManager fragmentManager) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, getTag());
        ft.commitAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Re-created by the framework, as on rotation, the sheet has no builder: it closes.
        if (builder == null) {
            dismissAllowingStateLoss();
            return;
        }
        Context contextThemeWrapper = getContext();
        View contentView = View.inflate(contextThemeWrapper, R.layout.tedbottompicker_content_view1, null);
        dialog.setContentView(contentView);
        // The layout's ad container is always hidden in this sheet.
        LinearLayout adLayout = (LinearLayout) contentView.findViewById(R.id.adView);
        adLayout.setVisibility(View.GONE);
        BottomSheetBehavior behavior = null;
        // The content's parent is the sheet view, whose layout params carry the behavior. This
        // lookup works only because setContentView has already run.
        View parent = (View) contentView.getParent();
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) parent.getLayoutParams();

        CoordinatorLayout.Behavior behaviour = params.getBehavior();
        // If the behavior is missing or of another type, the hide callback and peek height are
        // both skipped, and the sheet keeps its defaults.
        if (behaviour != null && behaviour instanceof BottomSheetBehavior) {
            behavior = (BottomSheetBehavior) behaviour;
            behavior.setBottomSheetCallback(sheetCallback);
            // peekHeight defaults to -1, so the behavior keeps its own peek height unless
            // setPeekHeight gave a positive value.
            if (builder.peekHeight > 0) {
                behavior.setPeekHeight(builder.peekHeight);
            }
        }
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rc_gallery);
        setupRecyclerView();
        titleView = (TextView) contentView.findViewById(R.id.tv_title);
        setupTitle();
    }

    /**
     * Created together with the fragment and installed on the behavior in setupDialog.
     */
    private BottomSheetBehavior.BottomSheetCallback sheetCallback = new SheetStateCallback(this);

    private void setupRecyclerView() {
        // Four columns, so the 80 emoji fill 20 rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(layoutManager);
        // builder.spacing is in pixels and comes from the grid margin dimension unless it was
        // changed on the builder.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(layoutManager.getSpanCount(), builder.spacing, false));
        emojiAdapter = new EmojiAdapter(getActivity(), builder);
        recyclerView.setAdapter(emojiAdapter);
        // Set in the same call as setAdapter, before any layout pass binds cells, so every bound
        // cell gets a click handler.
        emojiAdapter.setOnItemClickListener(new GalleryItemListener(this));
    }

    private void setupTitle() {
        // A blank title leaves the layout's own text. A titleBackgroundRes of 0, which is the
        // default, keeps the layout's background.
        if (builder.showTitle) {
            if (!TextUtils.isEmpty(builder.title)) {
                titleView.setText(builder.title);
            }
            if (builder.titleBackgroundRes > 0) {
                titleView.setBackgroundResource(builder.titleBackgroundRes);
            }
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the pick first, then dismisses. create rejected a null listener when this dialog was
     * made.
     */
    public void onItemSelected(int position, View view) {
        builder.listener.onItemPicked(position, view);
        dismissAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
