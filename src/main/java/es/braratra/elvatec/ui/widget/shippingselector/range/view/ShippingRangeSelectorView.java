/*
 * Lets the user pick a shipping time range for an order. requestRangeByActionOrder asks the
 * presenter for ranges, and the presenter answers through onRangeListReceived or onErrorReceived.
 * The received list fills a required TextInputView, and its picks and failed checks are passed on
 * to the RangeSelectorListener. The host must call requestRangeByActionOrder with a fragment
 * before any list arrives, because the list is shown through that fragment's child fragment
 * manager. The listener is optional; with none set, picks, load errors and validation errors are
 * dropped.
 */
package es.braratra.elvatec.ui.widget.shippingselector.range.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.user.fragment.SelectionDialogFragment;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.ui.widget.shippingselector.constant.ActionType;
import es.braratra.elvatec.ui.widget.shippingselector.range.data.bo.ShippingRangeBO;
import es.braratra.elvatec.ui.widget.shippingselector.range.data.contract.ShippingRangeSelectorContract;
import es.braratra.elvatec.ui.widget.shippingselector.range.presenter.ShippingRangeSelectorPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Selector for a shipping time range, filled from the presenter's list and validated against it;
 * outside events go to the RangeSelectorListener. Twin of
 * {@link es.braratra.elvatec.ui.widget.shippingselector.date.view.ShippingDateSelectorView}.
 */
public class ShippingRangeSelectorView extends LinearLayout implements ShippingRangeSelectorContract.View,
        ValidationListener, SelectionDialogFragment.OnItemSelectedListener {

    /**
     * Set in initialize through the app component, before the layout is inflated or the presenter
     * is called.
     */
    @Inject
    ShippingRangeSelectorPresenter presenter;

    @BindView(R.id.range_input)
    TextInputView rangeInput;

    private Context context;
    /**
     * Replaced as a whole on each non-empty range list and read by validate.
     */
    private List<InputSelectorItem> mInputSelectorItemList = new ArrayList<>();
    private RangeSelectorListener rangeSelectorListener;
    // fragment whose child fragment manager shows the list of ranges
    private Fragment parentFragment;

    public ShippingRangeSelectorView(Context context) {
        super(context);
        initialize(context, null);
    }

    public ShippingRangeSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public ShippingRangeSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        this.context = context;

        // Injection comes first so presenter is already set when onFinishInflate hands this view
        // to it.
        DIManager.getAppComponent().inject(this);

        inflate(context, R.layout.layout_shipping_range_selector, this);
        // Must follow inflate, since range_input only exists once the layout has been added to
        // this view; a missing id makes the binding throw.
        ButterKnife.bind(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Skipped in the layout editor preview. onFinishInflate also runs only when this view
        // comes from XML, so a view built in code gets neither this input setup nor the presenter
        // hookup.
        if (!isInEditMode()) {
            rangeInput.setRequiredInput(true);
            rangeInput.setRequiredValidationListener(this);
            rangeInput.setOnItemSelectedListener(this);
            // Called last so the input is fully configured before the presenter starts talking to
            // the view.
            presenter.onViewInflated(this);
        }
    }

    @Override
    public void onItemSelected(InputSelectorItem item) {
        if (rangeSelectorListener != null) {
            rangeSelectorListener.onItemSelected(item);
        }
    }

    public void setRangeSelectorListener(RangeSelectorListener rangeSelectorListener) {
        this.rangeSelectorListener = rangeSelectorListener;
    }

    public RangeSelectorListener getRangeSelectorListener() {
        return rangeSelectorListener;
    }

    /**
     * The fragment is kept because onRangeListReceived needs its child fragment manager.
     */
    public void requestRangeByActionOrder(ActionType actionType, Long orderId, Fragment parentFragment) {
        this.parentFragment = parentFragment;
        presenter.onActionByOrder(actionType, orderId);
    }

    @Override
    public Activity getActivity() {
        // Returns null when the view was built with a context that is not an Activity instance,
        // such as a wrapper, so callers must handle null.
        return context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onRangeListReceived(List<ShippingRangeBO> rangeList) {
        // An empty list leaves the earlier items and selection in place.
        if (rangeInput != null && CollectionExtensions.isNotEmpty(rangeList)) {
            // A new list is built instead of clearing the old one, so a list handed earlier to
            // rangeInput is not modified.
            mInputSelectorItemList = new ArrayList<>();
            // addAll compiles because ShippingRangeBO is a kind of InputSelectorItem, so each
            // range supplies its own visual name for display and for validate.
            mInputSelectorItemList.addAll(rangeList);
            // parentFragment is null unless requestRangeByActionOrder ran first, and in that case
            // this line throws NullPointerException.
            rangeInput.setSelectionItems(mInputSelectorItemList, parentFragment.getChildFragmentManager());
            // The first range is selected by default, which also notifies the listener.
            rangeInput.onItemSelected(mInputSelectorItemList.get(0));
        }
    }

    @Override
    public void onErrorReceived(String errorDescription) {
        // The presenter's error text is passed on unchanged.
        if (rangeSelectorListener != null) {
            rangeSelectorListener.onLoadingError(errorDescription);
        }
    }

    /**
     * Matches the typed text against the visual names, ignoring case; with no items loaded every
     * input is invalid.
     */
    public boolean validate(String textInput) {
        // Example: with items named "Morning" and "Evening", the input "evening" matches the
        // second item, valid becomes true and the loop stops. A null input returns false.
        boolean valid = false;
        if (textInput != null && CollectionExtensions.isNotEmpty(mInputSelectorItemList)) {
            for (int i = 0; i < mInputSelectorItemList.size() && !valid; i++) {
                valid = textInput.equalsIgnoreCase(mInputSelectorItemList.get(i).getVisualName());
            }
        }
        return valid;
    }

    @Override
    public void validationError(String textInput) {
        if (rangeSelectorListener != null) {
            // Always reports valid as false; this view never calls onValidationError with true.
            rangeSelectorListener.onValidationError(false, textInput);
        }
    }

    public String getValue() {
        // Delegates to the input; the text is not checked against the loaded ranges here.
        return rangeInput.getValue();
    }

    /**
     * Receives picks from the list, including the automatic first pick, load errors from the
     * presenter, and failed validation.
     */
    public interface RangeSelectorListener {
        void onItemSelected(InputSelectorItem item);

        void onLoadingError(String errorDescription);

        void onValidationError(Boolean valid, String textInput);
    }
}
