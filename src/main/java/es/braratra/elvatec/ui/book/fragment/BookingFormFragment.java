/*
 * Shows the chosen store's address, zip and city line and phone, together with a one-item cart
 * entry for the selected product, and sends a booking request when the confirm button is pressed.
 * Dependencies arrive through injection(AppComponent) and views through Butter Knife annotations.
 * The presenter returned by getPresenter reports back through setData, setLoading, success and the
 * two message methods. The analytics view model is null until initializeView creates it from the
 * presenter's stock manager, and onResume, success and showMessage use it without a check.
 */
package es.braratra.elvatec.ui.book.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.StockManagerBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.book.activity.BookConfirmationActivity;
import es.braratra.elvatec.ui.book.contract.BookingFormContract;
import es.braratra.elvatec.ui.book.viewmodel.BookingFormAnalyticsViewModel;
import es.braratra.elvatec.ui.widget.cart.CartDisplayView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * Fragment to display the form to perform a booking.
 */
public class BookingFormFragment extends QuaravoFragment implements BookingFormContract.View {

    @Inject
    BookingFormContract.Presenter presenter;

    @Inject
    SessionData sessionData;

    @Inject
    MultimediaManager multimediaManager;

    @BindView(R.id.booking_form_address)
    TextView addressView;
    @BindView(R.id.booking_form_zip_city)
    TextView zipCityView;
    @BindView(R.id.booking_form_phone)
    TextView phoneView;
    @BindView(R.id.booking_form_cart)
    CartDisplayView cartDisplayView;
    @BindView(com.quaravo.lefties.R.id.loading)
    View loadingView;

    /**
     * Null until initializeView runs; onResume, success and showMessage dereference it directly.
     */
    private BookingFormAnalyticsViewModel bookingFormAnalyticsViewModel;

    public static BookingFormFragment newInstance() {
        // An empty Bundle is attached so that getArguments() returns a non-null value later.
        Bundle arguments = new Bundle();
        BookingFormFragment fragment = new BookingFormFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected void injection(AppComponent component) {
        // Fills this fragment's @Inject fields through the component's inject method for this
        // type.
        component.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_booking_form;
    }

    @Override
    protected void initializeView() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // comes back when the view is rebuilt, and it is initialized again each time.
        bookingFormAnalyticsViewModel = ViewModelProviders.of(this).get(BookingFormAnalyticsViewModel.class);
        bookingFormAnalyticsViewModel.initializeViewModel(presenter.getStockManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        bookingFormAnalyticsViewModel.onResume();
    }

    /**
     * On booking confirmed, start the confirmation activity
     */
    @Override
    public void success() {
        bookingFormAnalyticsViewModel.onBookingConfirmed();
        BookConfirmationActivity.startActivity(getActivity());
    }

    @Override
    public void showMessage(UseCaseErrorBO useCaseErrorBO) {
        FragmentActivity activity = getActivity();
        // The dialog appears only when the activity is usable and an error is present, but the
        // analytics call below runs in every case, even with a null error.
        if (ViewUtils.canUse(activity) && useCaseErrorBO != null) {
            DialogUtils.createOkDialog(activity, useCaseErrorBO.getDescription(),false, null).show();
        }
        bookingFormAnalyticsViewModel.onServerError(useCaseErrorBO);
    }

    @Override
    public void setData(StockManagerBO stockManagerBO) {
        // stockManagerBO must be non-null, and a null address or phone simply leaves that TextView
        // empty.
        addressView.setText(stockManagerBO.getAddress());
        zipCityView.setText(getZipCity(stockManagerBO));
        phoneView.setText(stockManagerBO.getPhone());

        CartDisplayView cartDisplayView = this.cartDisplayView;
        cartDisplayView.setReference(stockManagerBO.getSizeSelected());
        cartDisplayView.setTitle(stockManagerBO.getProductName());
        cartDisplayView.setPrice(stockManagerBO.getPrice());
        // The form always books a single unit, so the quantity is fixed at 1.
        cartDisplayView.setQuantity(1L);
        cartDisplayView.setSubtitleColorBlack();
        // Subtitle and size receive the same string, formatted from the selected size name.
        cartDisplayView.setSubtitle(getString(R.string.cart_product_size_formatted, stockManagerBO.getNameSizeSelected()));
        cartDisplayView.setSize(getString(R.string.cart_product_size_formatted, stockManagerBO.getNameSizeSelected()));
        // The image URL needs both the image data and the selected size; without either, no image
        // URI is set on the cart view.
        if(stockManagerBO.getImageBO() != null && stockManagerBO.getSizeSelected() != null) {
            cartDisplayView.setImageUri(multimediaManager.getProductGridImageUrl(stockManagerBO.getImageBO(), stockManagerBO.getSizeSelected(), XMediaLocation.CHECKOUT));
        }
    }

    /**
     * Joins zip and city with a space and skips whichever is null: zip "12345" and city
     * "Springfield" give "12345 Springfield", a zip alone gives "12345 " with a trailing space,
     * and neither gives "".
     */
    protected String getZipCity(StockManagerBO stockManagerBO) {
        StringBuilder sb = new StringBuilder();
        if (stockManagerBO.getZipCode() != null) {
            sb.append(stockManagerBO.getZipCode()).append(" ");
        }
        if (stockManagerBO.getCity() != null) {
            sb.append(stockManagerBO.getCity());
        }

        return sb.toString();
    }


    @OnClick(R.id.booking_form_confirm_button)
    public void onConfirmClick() {
        // Every confirm click passes this same fixed int to presenter.booking.
        final int EXCLUSIVE = 1;
        presenter.booking(EXCLUSIVE);
    }

    @Override
    public void setLoading(boolean loading) {
        // Does nothing once the fragment is detached from its activity; GONE rather than
        // INVISIBLE, so the hidden loading view takes no layout space.
        if (getActivity() != null) {
            if (loading) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void showErrorMessage(String message) {
        // Unlike showMessage, this only checks that the fragment is attached, not
        // ViewUtils.canUse, and it does not notify analytics.
        if (getActivity() != null) {
            DialogUtils.createOkDialog (getActivity(), message, false, null).show();
        }
    }
}
