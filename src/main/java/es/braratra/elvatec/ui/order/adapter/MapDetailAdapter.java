/*
 * Base RecyclerView adapter for a map detail panel whose last two rows are fixed: a footer arrow
 * that toggles the panel between collapsed and expanded, then a spacer as large as the screen. The
 * shared closed flag sets the footer's icon and content description, and it decides whether a
 * touch on the spacer toggles the panel or passes through to a view behind it. Both the footer
 * click and the spacer touch report to switchListener. switchLayout stores the new state and
 * redraws the footer. Subclasses supply the map position and may add rows above these two.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;

import java.lang.ref.WeakReference;

public abstract class MapDetailAdapter extends RecyclerView.Adapter {

    static final int FOOTER = 872931;
    static final int SPACE = 872935;
    MapDetailAdapterSwitchListener switchListener;
    /**
     * A weak reference, so the adapter never keeps the view behind it alive. get() may return
     * null, and the touch code checks for that.
     */
    WeakReference<View> behindView;

    private LayoutInflater layoutInflater;
    private boolean closed = false;

    protected boolean selectionEnabled = false;
    protected boolean droppointSelectionEnable = true;
    protected boolean isBookingProduct = false;

    public boolean isClosed() {
        return this.closed;
    }

    public void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
    }

    public void setIsBookingProduct(boolean isBookingProduct) {
        this.isBookingProduct = isBookingProduct;
    }

    public void setDroppointSelectionEnabled(boolean enabled) {
        this.droppointSelectionEnable = enabled;
    }

    public MapDetailAdapter setSwitchListener(MapDetailAdapterSwitchListener switchListener) {
        this.switchListener = switchListener;
        return this;
    }

    public void setBehindView(View behindView) {
        this.behindView = new WeakReference<>(behindView);
    }

    /**
     * Returns the footer position, which is the second-last row. It redraws that row only when the
     * state really changes. With the default two rows, the position is 0.
     */
    public int switchLayout(boolean closed) {
        boolean update = closed != this.closed;
        this.closed = closed;
        int position = getItemCount() - 2;
        if (update) {
            notifyItemChanged(position);
        }
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        // Only FOOTER and SPACE get a holder here. For any other type, vh stays null.
        switch (viewType) {
            case FOOTER:
                vh = new FooterVH(getLayoutInflater(parent).inflate(R.layout.row_physical_store_detail_footer, parent, false));
                break;
            case SPACE:
                vh = new SpaceVH(getLayoutInflater(parent).inflate(R.layout.row_physical_store_detail_end, parent, false));
                // The spacer fills the whole screen in both width and height, so the panel can
                // scroll far enough to leave the map behind it uncovered.
                vh.itemView.setLayoutParams(new ViewGroup.LayoutParams((int) ScreenUtils.width(), (int) ScreenUtils.height()));
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        if (rawHolder instanceof FooterVH) {
            FooterVH holder = (FooterVH) rawHolder;
            // A closed panel offers "expand" and an open one offers "collapse", and the arrow
            // image follows the same state.
            int descriptionRes = closed ? R.string.expand_details : R.string.collapse_details;
            if (holder.physicalDetailFooter != null) {
                holder.physicalDetailFooter.setImageResource(getArrowImage(closed));
            }
            holder.itemView.setContentDescription(ResourceUtil.getString(descriptionRes));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Types are taken from the end of the list: the last row is SPACE, the one before it is
        // FOOTER, and every other row is -1.
        int viewType = -1;
        if (position == getItemCount() - 1) {
            viewType = SPACE;
        } else if (position == getItemCount() - 2) {
            viewType = FOOTER;

        }
        return viewType;
    }

    protected LayoutInflater getLayoutInflater(View view) {
        // The inflater is built once, from the context of the first parent it sees, and reused
        // after that.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(view.getContext());
        }
        return layoutInflater;
    }

    private int getArrowImage(boolean isClosed) {
        // A boolean resource picks the black arrow set instead of the default one. Each set has a
        // closed icon and an up arrow for the open state.
        boolean isBlackArrow = ResourceUtil.getBoolean(R.bool.should_have_black_arrow_in_physical_store_detail);

        if (isBlackArrow) {
            return isClosed ? R.drawable.ic_map_info_closed_black : R.drawable.ic_map_arrow_up_black;
        }

        return isClosed ? R.drawable.ic_map_info_closed : R.drawable.ic_map_arrow_up;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * Each subclass supplies the map coordinate its detail shows.
     */
    public abstract LatLng getPosition();

    public interface MapDetailAdapterSwitchListener {

        void switchLayoutState();
    }

    class SpaceVH extends RecyclerView.ViewHolder {
        public SpaceVH(View itemView) {
            super(itemView);
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Stops the parent list from taking over this touch gesture while the spacer
                    // handles it.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // While the panel is closed, or no listener is set, the touch goes to the view
                    // behind. Otherwise the touch toggles the panel and is consumed.
                    if (isClosed() || switchListener == null) {
                        if (behindView != null && behindView.get() != null) {
                            // The event is changed in place: it is moved down by the "extra"
                            // dimension before being dispatched, so its position matches the view
                            // behind. When there is no live view behind, false is returned and the
                            // touch is not handled.
                            event.setLocation(event.getX(), event.getY() + itemView.getContext().getResources().getDimensionPixelSize(R.dimen.extra));
                            return behindView.get().dispatchTouchEvent(event);
                        } else {
                            return false;
                        }
                    } else {
                        switchListener.switchLayoutState();
                        return true;
                    }
                }
            });
        }
    }

    class FooterVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.physical_detail_footer)
        ImageView physicalDetailFooter;

        public FooterVH(View itemView) {
            super(itemView);
            // Fills physicalDetailFooter through the binding class. The field can stay null, which
            // is why onBindViewHolder checks it.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (switchListener != null) {
                switchListener.switchLayoutState();
            }
        }
    }
}
