/*
 * Shows a required date input whose choices come from the presenter. Construction injects the
 * presenter and inflates and binds the layout, then onFinishInflate wires the input's validation
 * and selection callbacks to this view and registers it with the presenter.
 * requestDateByActionOrder starts a load, which is answered through onDateListReceived or
 * onErrorReceived. Received dates become the input's items with the first one preselected, and
 * selections, load errors and validation failures go to the optional DateSelectorListener.
 */
package es.braratra.elvatec.ui.widget.shippingselector.date.view;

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
import es.braratra.elvatec.ui.widget.shippingselector.date.data.bo.ShippingDateBO;
import es.braratra.elvatec.ui.widget.shippingselector.date.data.contract.ShippingDateSelectorContract;
import es.braratra.elvatec.ui.widget.shippingselector.date.presenter.ShippingDateSelectorPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShippingDateSelectorView extends LinearLayout implements ShippingDateSelectorContract.View,
        ValidationListener, SelectionDialogFragment.OnItemSelectedListener {

    @Inject
    ShippingDateSelectorPresenter presenter;

    @BindView(R.id.date_input)
    TextInputView dateInput;

    private Context context;
    /**
     * Starts empty, so validate returns false until a non-empty date list arrives.
     */
    private List<InputSelectorItem> mInputSelectorItemList = new ArrayList<>();
    private DateSelectorListener dateSelectorListener;
    //fragment cuyo child fragment manager se usa para mostrar la lista de fechas
    private Fragment parentFragment;

    public ShippingDateSelectorView(Context context) {
        super(context);
        initialize(context, null);
    }

    public ShippingDateSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public ShippingDateSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    /**
     * Injection comes first so presenter is set before onFinishInflate uses it; binding must
     * follow inflate because the bound input lives in the inflated layout.
     */
    private void initialize(Context context, AttributeSet attrs) {
        this.context = context;

        DIManager.getAppComponent().inject(this);

        inflate(context, R.layout.layout_shipping_date_seltector, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            // Runs only after XML inflation and outside the layout editor preview; without it no
            // input callbacks reach this view and the presenter never gets the view.
            dateInput.setRequiredInput(true);
            dateInput.setRequiredValidationListener(this);
            dateInput.setOnItemSelectedListener(this);
            presenter.onViewInflated(this);
        }
    }

    @Override
    public void onItemSelected(InputSelectorItem item) {
        if(dateSelectorListener != null){
            dateSelectorListener.onItemSelected(item);
        }
    }

    public void setDateSelectorListener(DateSelectorListener dateSelectorListener) {
        this.dateSelectorListener = dateSelectorListener;
    }

    public DateSelectorListener getDateSelectorListener() {
        return dateSelectorListener;
    }

    /**
     * The fragment is stored before the request so onDateListReceived can use it; actionType must
     * be non-null because its code is read.
     */
    public void requestDateByActionOrder(ActionType actionType, Long oderId, Fragment parentFragment){
        //fragment necesario para mostrar la lista de selección
        this.parentFragment = parentFragment;
        presenter.requestShippingDateList(actionType.getCode(), oderId);
    }

    @Override
    public Activity getActivity() {
        return context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onDateListReceived(List<ShippingDateBO> dateList) {
        // A null or empty list keeps the previous items and selection.
        if(dateInput != null && CollectionExtensions.isNotEmpty(dateList)){
            mInputSelectorItemList = new ArrayList<>();
            mInputSelectorItemList.addAll(dateList);
            // Dereferences parentFragment, so a list arriving before any requestDateByActionOrder
            // call would fail here.
            dateInput.setSelectionItems(mInputSelectorItemList, parentFragment.getChildFragmentManager());
            dateInput.onItemSelected(mInputSelectorItemList.get(0));
        }
    }

    @Override
    public void onErrorReceived(String message) {
        if(dateSelectorListener != null){
            dateSelectorListener.onLoadingError(message);
        }
    }

    public boolean validate(String textInput) {
        boolean valid = false;
        if(CollectionExtensions.isNotEmpty(mInputSelectorItemList)){
            // Case-insensitive match on visual names that stops at the first hit: with items "Mon
            // 3" and "Tue 4", input "tue 4" returns true after two comparisons.
            for (int i = 0; i < mInputSelectorItemList.size() && !valid; i++) {
                valid = textInput.equalsIgnoreCase(mInputSelectorItemList.get(i).getVisualName());
            }
        }
        return valid;
    }

    @Override
    public void validationError(String textInput) {
        if(dateSelectorListener != null){
            // The validity flag passed on is always false.
            dateSelectorListener.onValidationError(false, textInput);
        }
    }

    public String getValue(){
        return dateInput.getValue();
    }

    public interface DateSelectorListener{
        void onItemSelected(InputSelectorItem item);
        void onLoadingError(String errorDescription);
        void onValidationError(Boolean valid, String textInput);
    }
}
