/*
 * Adds swipe-to-reveal buttons to a RecyclerView as an ItemTouchHelper callback that allows only
 * leftward swipes and no drag. While a row is dragged left, onChildDraw asks the subclass for that
 * row's buttons once, caches them in buttonsBuffer, paints them from the right edge and limits how
 * far the row moves. onSwiped marks the row as open and makes its buttons the active set. A touch
 * listener on the RecyclerView then sends touches inside that row to a GestureDetector that clicks
 * the tapped button, and closes the row for touches elsewhere.
 */
package es.braratra.elvatec.ui.cart.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Swipe to the start uncovers buttons drawn under the row (delete, buy later...), each of the given
 * width; the row stays open there until another row is swiped or the list is touched elsewhere. A
 * tap on a button calls its listener with the row position.
 */
public abstract class SnapItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * Told which row the tapped button belongs to.
     */
    public interface UnderlayButtonClickListener {
        /**
         * Receives the adapter position recorded when the button was last drawn.
         */
        void onClick(int position);
    }

    /**
     * Button drawn under a row: its text, or icon when it has one, over its colour.
     */
    public static class UnderlayButton {
        private final String text;
        private final int imageResId;
        private final int color;
        private final UnderlayButtonClickListener clickListener;
        /**
         * clickRegion and position are set only by draw, so a button that has never been drawn
         * ignores clicks.
         */
        private RectF clickRegion;
        private int position;

        public UnderlayButton(String text, int imageResId, int color, UnderlayButtonClickListener clickListener) {
            this.text = text;
            this.imageResId = imageResId;
            this.color = color;
            this.clickListener = clickListener;
        }

        /**
         * Checks the point against the rectangle of the last draw; returning true makes the caller
         * stop at the first button hit.
         */
        boolean onClick(float x, float y) {
            if (clickRegion != null && clickRegion.contains(x, y)) {
                clickListener.onClick(position);
                return true;
            }
            return false;
        }

        /**
         * The background fills the whole rectangle. An icon, when the resource id is non-zero and
         * resolves, is centred at its own size and replaces the text; for example a 24 px icon in
         * a rectangle whose left edge is 300 and whose width is 96 gets its left edge at 336.
         */
        void draw(Context context, Canvas canvas, RectF rect, int position) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            canvas.drawRect(rect, paint);
            Drawable icon = imageResId != 0 ? ContextCompat.getDrawable(context, imageResId) : null;
            if (icon != null) {
                int left = (int) (rect.centerX() - icon.getIntrinsicWidth() / 2f);
                int top = (int) (rect.centerY() - icon.getIntrinsicHeight() / 2f);
                icon.setBounds(left, top, left + icon.getIntrinsicWidth(), top + icon.getIntrinsicHeight());
                icon.draw(canvas);
            } else if (text != null) {
                paint.setColor(Color.WHITE);
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                        context.getResources().getDisplayMetrics()));
                Rect bounds = new Rect();
                paint.getTextBounds(text, 0, text.length(), bounds);
                // The text is centred by its measured bounds: x is the centre minus half the text
                // width, and the baseline sits half the text height below the centre.
                canvas.drawText(text, rect.centerX() - bounds.width() / 2f, rect.centerY() + bounds.height() / 2f, paint);
            }
            // Keeps the given rectangle itself; onChildDraw passes a new RectF on every draw.
            this.clickRegion = rect;
            this.position = position;
        }
    }

    private final Context context;
    private final RecyclerView recyclerView;
    private final int buttonWidth;
    private final ItemTouchHelper itemTouchHelper;
    /**
     * Buttons per adapter position built while rows are dragged, so instantiateUnderlayButton runs
     * once per row instead of on every frame; cleared when a row is swiped or closed.
     */
    private final Map<Integer, List<UnderlayButton>> buttonsBuffer = new HashMap<>();
    /**
     * Buttons of the open row; a tap is only checked against these.
     */
    private List<UnderlayButton> buttons = new ArrayList<>();
    /**
     * Adapter position of the open row, or a negative value when no row is open.
     */
    private int swipedPosition = -1;
    /**
     * Returned by getSwipeThreshold; it is 0.5 until the first swipe, then onSwiped sets it again.
     */
    private float swipeThreshold = 0.5f;

    private final GestureDetector gestureDetector;

    /**
     * @param buttonWidth width of each button, in dp
     */
    @SuppressLint("ClickableViewAccessibility")
    public SnapItemTouchHelper(Context context, RecyclerView recyclerView, int buttonWidth) {
        super(0, ItemTouchHelper.LEFT);
        this.context = context;
        this.recyclerView = recyclerView;
        // Converts dp to pixels once, so all later widths are in pixels; 80 dp at a density of 2.0
        // gives 160 px.
        this.buttonWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, buttonWidth,
                context.getResources().getDisplayMetrics());
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                for (UnderlayButton button : buttons) {
                    if (button.onClick(event.getX(), event.getY())) {
                        break;
                    }
                }
                return true;
            }
        });
        // setOnTouchListener replaces any touch listener already set on the RecyclerView; this one
        // always returns false, so scrolling and row touches still go on as usual.
        recyclerView.setOnTouchListener(this::onRecyclerTouch);
        itemTouchHelper = new ItemTouchHelper(this);
        // The helper is attached during construction, so callers only need attachSwipe again after
        // unattachSwipe.
        attachSwipe();
    }

    /**
     * Adds the buttons of the row to underlayButtons.
     */
    public abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons);

    public void attachSwipe() {
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public void unattachSwipe() {
        recoverSwipedItem();
        itemTouchHelper.attachToRecyclerView(null);
    }

    private boolean onRecyclerTouch(View view, MotionEvent event) {
        if (swipedPosition < 0) {
            return false;
        }
        // Null when the open row is not laid out, e.g. scrolled away; the touch then passes
        // through and the row stays marked as open.
        RecyclerView.ViewHolder swiped = recyclerView.findViewHolderForAdapterPosition(swipedPosition);
        if (swiped == null) {
            return false;
        }
        Rect rect = new Rect();
        swiped.itemView.getGlobalVisibleRect(rect);
        int[] location = new int[2];
        recyclerView.getLocationOnScreen(location);
        // Adds the RecyclerView's top on screen to the event's Y, which is relative to the
        // RecyclerView, so it can be compared with the row's global rectangle.
        float rawY = event.getY() + location[1];
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Touches inside the open row go to the gesture detector, which only acts on a
            // confirmed single tap; a down, move or up outside the row closes it.
            if (rect.top < rawY && rect.bottom > rawY) {
                gestureDetector.onTouchEvent(event);
            } else {
                recoverSwipedItem();
            }
        }
        return false;
    }

    /**
     * State is reset before notifyItemChanged, so the rebind draws the row closed, and the cached
     * buttons are dropped with it.
     */
    private void recoverSwipedItem() {
        if (swipedPosition >= 0 && recyclerView.getAdapter() != null) {
            int position = swipedPosition;
            swipedPosition = -1;
            buttonsBuffer.clear();
            recyclerView.getAdapter().notifyItemChanged(position);
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // The constructor passes zero drag directions, and a move is never accepted.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // Swiping another row first closes the one that was open, so only one row is open at a
        // time.
        if (swipedPosition != position) {
            recoverSwipedItem();
        }
        swipedPosition = position;
        // Takes the buttons cached while this row was dragged, or none if its buttons were never
        // built.
        buttons = buttonsBuffer.containsKey(position) ? buttonsBuffer.get(position) : new ArrayList<UnderlayButton>();
        buttonsBuffer.clear();
        // The threshold grows with the open row's button count: two buttons of 160 px give 160.
        swipeThreshold = 0.5f * buttons.size() * buttonWidth;
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int position = viewHolder.getAdapterPosition();
        float translationX = dX;
        View itemView = viewHolder.itemView;
        // A holder without an adapter position, e.g. one being removed, is not moved or drawn; its
        // negative position is stored, which leaves no row marked as open.
        if (position < 0) {
            swipedPosition = position;
            return;
        }
        // Buttons are only built and painted while a row is swiped to the left.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            List<UnderlayButton> rowButtons = buttonsBuffer.get(position);
            if (rowButtons == null) {
                rowButtons = new ArrayList<>();
                instantiateUnderlayButton(viewHolder, rowButtons);
                buttonsBuffer.put(position, rowButtons);
            }
            // Limits the movement to the total button width: two 160 px buttons stop the row at
            // -320 even when the finger is at -500.
            translationX = Math.max(dX, -rowButtons.size() * buttonWidth);
            float right = itemView.getRight();
            // Buttons are placed from the right edge leftwards, so the first button the subclass
            // adds is the rightmost.
            for (UnderlayButton button : rowButtons) {
                float left = right - buttonWidth;
                button.draw(context, canvas, new RectF(left, itemView.getTop(), right, itemView.getBottom()), position);
                right = left;
            }
        }
        // The limited translation is passed on, so the row stops where its buttons end.
        super.onChildDraw(canvas, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }
}
