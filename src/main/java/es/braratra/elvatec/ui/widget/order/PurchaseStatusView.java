/*
 * Shows an order's progress as four steps (confirmed, in transit, arrived, delivered), each with a
 * check image and a text row, joined by three connecting lines. setCurrent walks every Status in
 * declaration order and marks each step up to and including the given one as reached, which sets
 * its check image and, for reached steps, colors the lines leading into it and its row's text.
 * setStatusData fills one step's row on its own, independent of which step is current. The nested
 * Status enum fixes the step order through its ordinals and carries a default text resource per
 * step.
 */
package es.braratra.elvatec.ui.widget.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.CollectionUtils;

import java.util.Collections;
import java.util.List;

public class PurchaseStatusView extends LinearLayout {

    @BindView(R.id.purchase_status_image_confirmed)
    ImageView confirmedCheckImage;
    @BindView(R.id.purchase_status_image_in_transit)
    ImageView inTransitCheckImage;
    @BindView(R.id.purchase_status_image_arrived)
    ImageView arrivedCheckImage;
    @BindView(R.id.purchase_status_image_delivered)
    ImageView deliveredCheckImage;

    @BindView(R.id.purchase_status_line_confirmed)
    View lineConfirmed;
    @BindView(R.id.purchase_status_line_in_transit)
    View lineInTransit;
    @BindView(R.id.purchase_status_line_arrived)
    View lineArrived;

    @BindView(R.id.purchase_status_view_confirmed)
    PurchaseStatusRowView confirmedRowView;
    @BindView(R.id.purchase_status_view_in_transit)
    PurchaseStatusRowView inTransitRowView;
    @BindView(R.id.purchase_status_view_arrived)
    PurchaseStatusRowView arrivedRowView;
    @BindView(R.id.purchase_status_view_delivered)
    PurchaseStatusRowView deliveredRowView;

    public PurchaseStatusView(Context context) {
        super(context);
        initView(context, null);
    }

    public PurchaseStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PurchaseStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public PurchaseStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.custom_view_purchase_status, this);
        ButterKnife.bind(this);
    }

    /**
     * Example: current ARRIVED (ordinal 2) marks CONFIRMED, IN_TRANSIT and ARRIVED as reached and
     * gives DELIVERED the disabled check; reordering the enum constants changes which steps count
     * as reached.
     */
    public void setCurrent(Status current) {
        int currentOrdinal = current.ordinal();
        for (Status status : Status.values()) {
            setEnabled(status, status.ordinal() <= currentOrdinal);
        }
    }

    /**
     * A step that is not reached only gets the disabled check image; line and text colors applied
     * by an earlier call stay as they were.
     */
    private void setEnabled(Status status, boolean enable) {
        ImageView image = getCheckImage(status);
        setImageCheck(image, enable);
        if (enable) {
            updateLineColors(status);
            updateTextColors(status);
        }
    }

    /**
     * The missing breaks make each case fall through to the ones below: DELIVERED colors all three
     * lines, ARRIVED the in-transit and confirmed lines, IN_TRANSIT only the confirmed line, and
     * CONFIRMED none, since no line leads into the first step.
     */
    private void updateLineColors(Status status) {
        switch (status) {
            case DELIVERED:
                lineArrived.setBackgroundResource(R.color.text);
            case ARRIVED:
                lineInTransit.setBackgroundResource(R.color.text);
            case IN_TRANSIT:
                lineConfirmed.setBackgroundResource(R.color.text);
            default:
                break;
        }
    }

    /**
     * Each case breaks, unlike the line switch, because setCurrent already calls this once for
     * every reached step.
     */
    private void updateTextColors(Status status) {
        switch (status) {
            case DELIVERED:
                deliveredRowView.enable();
                break;
            case ARRIVED:
                arrivedRowView.enable();
                break;
            case IN_TRANSIT:
                inTransitRowView.enable();
                break;
            case CONFIRMED:
                confirmedRowView.enable();
                break;
            default:
                break;
        }
    }

    /**
     * Empty strings are dropped first, then the first remaining value becomes the row title and
     * the rest its description lines. Example: (IN_TRANSIT, "Shipped", "", "Mon") gives title
     * "Shipped" and one line "Mon". If every value is empty the row is left untouched, and values
     * past the fourth are ignored by the row.
     */
    public void setStatusData(Status status, String... data) {
        List<String> dataList = CollectionUtils.asMutableList(data);
        dataList.removeAll(Collections.singleton(""));
        PurchaseStatusRowView rowView = getView(status);
        if (CollectionExtensions.isNotEmpty(dataList)) {
            rowView.setTitle(dataList.get(0));
            if (dataList.size() > 1) {
                rowView.setDesc(dataList.subList(1, dataList.size()));
            }
        }
    }

    /**
     * The default branch returns the confirmed row; with the four current constants it is never
     * reached.
     */
    private PurchaseStatusRowView getView(Status status) {
        switch (status) {
            case CONFIRMED:
                return confirmedRowView;
            case IN_TRANSIT:
                return inTransitRowView;
            case ARRIVED:
                return arrivedRowView;
            case DELIVERED:
                return deliveredRowView;
            default:
                return confirmedRowView;
        }
    }

    private ImageView getCheckImage(Status status) {
        switch (status) {
            case CONFIRMED:
                return confirmedCheckImage;
            case IN_TRANSIT:
                return inTransitCheckImage;
            case ARRIVED:
                return arrivedCheckImage;
            case DELIVERED:
                return deliveredCheckImage;
            default:
                return confirmedCheckImage;
        }
    }

    private void setImageCheck(ImageView imageView, boolean enabled) {
        if (enabled) {
            imageView.setImageResource(R.drawable.ic_check_black);
        } else {
            imageView.setImageResource(R.drawable.ic_check_black_disabled);
        }
    }

    /**
     * Ordinal order is the timeline order that setCurrent compares against.
     */
    public enum Status {
        CONFIRMED(R.string.status_order_confirmed),
        IN_TRANSIT(R.string.status_order_in_transport),
        ARRIVED(R.string.status_order_delivering),
        DELIVERED(R.string.status_order_delivered);

        private int defaultDesc;

        Status(int defaultDescResId) {
            defaultDesc = defaultDescResId;
        }

        public int getDefaultDesc() {
            return defaultDesc;
        }

        /**
         * Returns a location-specific text for the "droppoint" and "pickup" shipping methods and
         * otherwise falls back to the default of whichever constant it is called on.
         */
        public int getArrivedDesc(String shippingMethodId) {
            if ("droppoint".equals(shippingMethodId)) {
                return R.string.status_order_at_droppoint;
            }
            if ("pickup".equals(shippingMethodId)) {
                return R.string.status_order_in_store;
            }
            return defaultDesc;
        }
    }
}
