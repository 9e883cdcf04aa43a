package es.braratra.elvatec.inditexcms.ui.adapter.item_decorator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds a fixed vertical space below each item of the list
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mVerticalSpaceHeight;

    /**
     * Constructor
     *
     * @param context: Used to get the screen density; if null a density of 1 is used
     * @param height: Space in dp to put between each item of the list.
     */
    public VerticalSpaceItemDecoration(Context context, int height) {
        float density = context != null ? context.getResources().getDisplayMetrics().density : 1.0f;
        // The cast truncates toward zero, so 10 dp at density 1.5 gives 15 px and 3 dp at density
        // 1.33 gives 3 px, not 4.
        mVerticalSpaceHeight = (int) (height * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, so the last item also gets the space below it and the
        // first has none above.
        outRect.bottom = mVerticalSpaceHeight;
    }
}
