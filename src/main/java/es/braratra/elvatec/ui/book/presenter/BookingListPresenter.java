/*
 * Presenter that loads the user's bookings and passes them to a list view. getBookingList does
 * nothing once the presenter is finished. Otherwise it updates the empty-state visibility, shows
 * loading, and runs the bookings use case. Its callbacks also check isFinished, then either hand
 * over the list or show the error text, clearing loading in both cases.
 */
package es.braratra.elvatec.ui.book.presenter;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.task.usecases.GetWsProductDetailUC;
import es.braratra.elvatec.task.usecases.GetWsUserBookingsUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.book.contract.BookingListContract;

import javax.inject.Inject;

public class BookingListPresenter extends BasePresenter<BookingListContract.View>
        implements BookingListContract.Presenter {

  @Inject GetWsProductDetailUC getWsProductDetailUC;
  @Inject GetWsUserBookingsUC getWsUserBookingsUC;
  @Inject UseCaseHandler useCaseHandler;

  @Override public void getBookingList() {
    // Returning early here means no request is sent for a finished presenter.
    if (isFinished()) {
      return;
    }

    // The empty-state visibility is updated before the request starts, not after the data arrives.
    view.changeNotBookingVisibility();
    view.setLoading(true);

    GetWsUserBookingsUC.RequestValues requestValues = new GetWsUserBookingsUC.RequestValues();
    useCaseHandler.execute(getWsUserBookingsUC, requestValues,
            new UseCaseUiCallback<GetWsUserBookingsUC.ResponseValue>() {
              @Override protected void onUiSuccess(GetWsUserBookingsUC.ResponseValue value) {
                if (!isFinished()) {
                  // The bookings are passed to the view as returned, with no mapping here.
                  view.setData(value.getBookings());
                  view.setLoading(false);
                }
              }

              @Override protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                if (!isFinished()) {
                  view.setLoading(false);
                  view.showErrorMessage(useCaseErrorBO.getDescription());
                }
              }
            });
  }
}
