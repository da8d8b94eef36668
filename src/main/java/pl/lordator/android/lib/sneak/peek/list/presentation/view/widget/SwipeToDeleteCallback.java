/*
 * Swipe-to-delete handling for ItemTouchHelper: rows swipe only in the one direction given and
 * never drag. A finished swipe tells the listener, then the adapter, about the removed position.
 * While a swipe is in progress, onChildDraw paints the coloured background and icon behind the row
 * and moves and fades the row itself. Rows whose item view is a LinearLayout are neither removed
 * nor drawn.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    private final RecyclerView.Adapter adapter;
    private final NestedRecyclerListener listener;
    private final Bitmap icon;
    private final String backgroundColorHex;
    private final SwipeToDeleteDirection direction;

    public SwipeToDeleteCallback(RecyclerView.Adapter adapter, NestedRecyclerListener listener, Bitmap icon, String backgroundColorHex, SwipeToDeleteDirection direction) {
        // Drag directions of 0 turn dragging off; RTL allows LEFT swipes and LTR allows RIGHT.
        super(0, direction == SwipeToDeleteDirection.RTL ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT);
        this.adapter = adapter;
        this.listener = listener;
        this.icon = icon;
        this.backgroundColorHex = backgroundColorHex;
        this.direction = direction;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        View view = viewHolder.itemView;
        if (view != null && !(view instanceof LinearLayout)) {
            // The listener runs before notifyItemRemoved, so the data can be updated before the
            // adapter animates the removal.
            int position = viewHolder.getBindingAdapterPosition();
            listener.onItemRemovedBySwipe(position);
            adapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // In the swipe state super.onChildDraw is not called, so the row moves only through the
        // translation set in fadeIcon, and a LinearLayout row stays where it is.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View view = viewHolder.itemView;
            Paint paint = new Paint();

            if (view != null && !(view instanceof LinearLayout)) {
                switch (direction) {
                    case RTL:
                        onRightToLeftSwipe(c, dX, view, paint, viewHolder);
                        break;
                    case LTR:
                        onLeftToRightSwipe(c, dX, view, paint, viewHolder);
                        break;
                }
            }
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    private void onLeftToRightSwipe(@NonNull Canvas c, float dX, View view, Paint paint, RecyclerView.ViewHolder viewHolder) {
        if (dX > 0) {
            paint.setColor(Color.parseColor(backgroundColorHex));
            // The background's right edge is at dX. The icon sits 16 dp in from the row's left and
            // is centred vertically: a row from 100 to 220 with a 48 px icon puts the icon's top
            // at 136.
            c.drawRect(view.getLeft(), view.getTop(), dX, view.getBottom(), paint);

            c.drawBitmap(icon,
                    view.getLeft() + convertDpToPx(16),
                    view.getTop() + ((view.getBottom() - view.getTop()) - icon.getHeight()) / 2f,
                    paint);

            fadeIcon(viewHolder, dX);
        }
    }

    private void onRightToLeftSwipe(@NonNull Canvas c, float dX, View view, Paint paint, RecyclerView.ViewHolder viewHolder) {
        if (dX < 0) {
            paint.setColor(Color.parseColor(backgroundColorHex));
            // The background grows leftwards from the row's right edge by the swipe distance, and
            // the icon sits 16 dp in from that edge.
            c.drawRect(view.getRight() + dX, view.getTop(), view.getRight(), view.getBottom(), paint);

            c.drawBitmap(icon,
                    view.getRight() - convertDpToPx(16) - icon.getWidth(),
                    view.getTop() + ((view.getBottom() - view.getTop()) - icon.getHeight()) / 2f,
                    paint);

            fadeIcon(viewHolder, dX);
        }
    }

    private int convertDpToPx(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, using the system display
        // metrics: 16 dp at density 1.33 is 21.28 + 0.5, giving 21 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    private void fadeIcon(@NonNull RecyclerView.ViewHolder viewHolder, float dX) {
        // Alpha falls linearly with swipe distance: a 1080 px row swiped 270 px gets 0.75, and a
        // full-width swipe reaches 0.
        float alpha = 1.0f - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
        viewHolder.itemView.setAlpha(alpha);
        viewHolder.itemView.setTranslationX(dX);
    }
}
