/*
 * Overlays a RecyclerView with a pinned copy of the last sticky row scrolled past the top. attach
 * builds one ChildWrapperView per sticky or end-of-section position, in ascending order, and an
 * adapter observer rebuilds that list on every data change. A scroll listener first hides all
 * wrappers off screen. It then shows the nearest wrapper above the first fully visible row and
 * pushes it up as the next marked row rises into it. The adapter supplies the marks through
 * StickyAdapter and also builds the pinned row views.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.sneak.peek.list.R;

public class StickyHeaderLayout extends FrameLayout {

    private List<ChildWrapperView> stickyItems = new ArrayList<>();

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Appends without clearing, so callers clear stickyItems first. isSticky wins when both checks
     * are true, and every rebuild walks every item.
     */
    private <T extends RecyclerView.Adapter & StickyAdapter> void reevaluateStickyPositions(T adapter) {
        Context context = getContext();

        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.isSticky(i)) {
                stickyItems.add(ChildWrapperView.create(context, i));
            } else if (adapter.isEndOfSection(i)) {
                stickyItems.add(ChildWrapperView.createEndSection(context, i));
            }
        }

    }

    /**
     * The list's layout manager must be a LinearLayoutManager, since onScrolled casts to it; full
     * and item-range notifications both rebuild the sticky list.
     */
    public <T extends RecyclerView.Adapter & StickyAdapter> void attach(RecyclerView recyclerView, T adapter) {

        // removeAllViews drops every child of this layout, not only the wrappers, before the list
        // is rebuilt.
        stickyItems.clear();
        removeAllViews();
        reevaluateStickyPositions(adapter);

        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                stickyItems.clear();
                StickyHeaderLayout.this.removeAllViews();
                reevaluateStickyPositions(adapter);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // LinearLayoutManager returns NO_POSITION (-1) when no row is fully visible, so no
                // wrapper qualifies and all of them stay off screen for that frame.
                int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                ChildWrapperView viewToStick = null;
                ChildWrapperView viewStickOnBottom = null;
                // Every wrapper is first moved off screen, and the last one whose position is
                // before the first visible row wins. Example: wrappers at 0 (sticky), 8 (end of
                // section) and 10 (sticky), with row 5 first visible, pick 0 to show and 8 as its
                // bottom neighbour.
                for (int i = 0; i < stickyItems.size(); i++) {
                    ChildWrapperView currentView = stickyItems.get(i);
                    currentView.moveViewOutOfTheScreen();
                    if (currentView.position < firstVisibleItemPosition) {
                        viewToStick = currentView;
                        if ((i + 1) < stickyItems.size()) {
                            viewStickOnBottom = stickyItems.get(i + 1);
                        }
                    }
                }


                if (viewToStick != null) {
                    viewToStick.displayToScreen(StickyHeaderLayout.this, adapter);

                    if (viewStickOnBottom != null) {
                        View viewStickOnBottomView = layoutManager.findViewByPosition(viewStickOnBottom.position);
                        // End-of-section wrappers never build a row view, so the offset is skipped
                        // for them; with row 9 first visible, the end wrapper at 8 is the one
                        // shown.
                        if (viewStickOnBottomView != null && viewToStick.displayable) {
                            // Example: a 60 px header with the next marked row's top at 20 gives a
                            // diff of 40, so the header moves up 40 px; a top of 60 or more gives
                            // 0.
                            float diff = viewToStick.view.getHeight() - viewStickOnBottomView.getTop();
                            viewToStick.setY(-(diff < 0 ? 0 : diff));
                        }

                    }
                }

            }
        });


    }

    public static class ChildWrapperView extends FrameLayout {

        /**
         * Offset that holds a wrapper far above the layout while it is not pinned, instead of
         * removing it.
         */
        private static final int DISTANCE_TO_OFFSET_VIEW_SO_IT_WONT_BE_VISIBLE = -30000;
        int position;
        View view;

        /**
         * False for end-of-section markers, which bound the previous header's push-up but show no
         * row of their own.
         */
        boolean displayable = true;

        public ChildWrapperView(Context context) {
            super(context);
            setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
            setBackgroundColor(ContextCompat.getColor(context, R.color.sneak_peek_background_color));
        }

        public static ChildWrapperView create(Context context, int position) {
            ChildWrapperView instance = new ChildWrapperView(context);
            instance.position = position;
            return instance;
        }

        public static ChildWrapperView createEndSection(Context context, int position) {
            ChildWrapperView instance = new ChildWrapperView(context);
            instance.position = position;
            instance.displayable = false;
            return instance;
        }

        public void displayToScreen(ViewGroup parent, RecyclerView.Adapter adapter) {
            createChildView(adapter);

            if (getParent() == null) {
                parent.addView(this);
            }
            setY(0);
        }

        /**
         * The row view is built and bound once per wrapper and then reused on later scrolls; data
         * changes replace the wrappers, so new content gets a fresh bind.
         */
        private void createChildView(RecyclerView.Adapter adapter) {
            if (displayable && view == null) {
                RecyclerView.ViewHolder viewHolder = adapter.createViewHolder(this, adapter.getItemViewType(position));
                adapter.bindViewHolder(viewHolder, position);
                view = viewHolder.itemView;
                addView(view);
            }
        }

        public void moveViewOutOfTheScreen() {
            setY(DISTANCE_TO_OFFSET_VIEW_SO_IT_WONT_BE_VISIBLE);
        }
    }

    public interface StickyAdapter {

        boolean isSticky(int position);

        boolean isEndOfSection(int position);

    }
}
