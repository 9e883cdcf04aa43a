/*
 * Presenter for a booking confirmation screen: it loads the booking through one use case, cancels
 * it through another, and formats prices for the view. Both calls run through the UseCaseHandler.
 * All four callbacks check isFinished before touching the view, so results that arrive after the
 * presenter ends are dropped. The view field comes from BasePresenter and is set up through
 * initializeView.
 */
package es.braratra.elvatec.ui.book.presenter;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.mapper.BookingMapper;
import es.braratra.elvatec.task.usecases.CallWsBookingConfirmationUC;
import es.braratra.elvatec.task.usecases.DeleteWsBookingUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.book.contract.BookingConfirmationContract;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Inject;

public class BookingConfirmationPresenter extends BasePresenter<BookingConfirmationContract.View>
        implements BookingConfirmationContract.Presenter {

  @Inject CallWsBookingConfirmationUC callWsBookingConfirmationUC;
  @Inject DeleteWsBookingUC deleteWsBookingUC;
  @Inject UseCaseHandler useCaseHandler;
  @Inject SessionData sessionData;
  @Inject FormatManager formatManager;

  @Override public void initializeView(BookingConfirmationContract.View view) {
    super.initializeView(view);
  }

  @Override public void getConfirmation() {

    // The request is built with no arguments.
    CallWsBookingConfirmationUC.RequestValues request = new CallWsBookingConfirmationUC.RequestValues();

    useCaseHandler.execute(callWsBookingConfirmationUC, request,
        new UseCaseUiCallback<CallWsBookingConfirmationUC.ResponseValue>() {
          @Override protected void onUiSuccess(CallWsBookingConfirmationUC.ResponseValue value) {
            if (!isFinished()) {
              // The response DTO is mapped to a business object before the view sees it.
              view.setData(BookingMapper.dtoToBO(value.getBookingStoreItem()));
            }
          }

          @Override protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
            if (!isFinished()) {
              view.showErrorMessage(useCaseErrorBO.getDescription());
            }
          }
        });
  }

  /**
   * Loading is shown before the delete request and cleared in both callbacks, so it ends on
   * success or on failure.
   */
  @Override public void cancel() {
    if (!isFinished()) {
      view.setLoading(true);
    }

    DeleteWsBookingUC.RequestValues requestValues = new DeleteWsBookingUC.RequestValues();

    useCaseHandler.execute(deleteWsBookingUC, requestValues,
        new UseCaseUiCallback<DeleteWsBookingUC.ResponseValue>() {
          @Override protected void onUiSuccess(DeleteWsBookingUC.ResponseValue value) {
            if (!isFinished()) {
              view.setLoading(false);
              view.showCancelOkMessage();
            }
          }

          @Override protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
            if (!isFinished()) {
              view.setLoading(false);
              // The error goes to the view twice: once as the whole object and once as its
              // description text.
              view.obtainUseCaseError(useCaseErrorBO);
              view.showErrorMessage(useCaseErrorBO.getDescription());
            }
          }
        });
  }

  /**
   * A null price gives an empty string, not a formatted zero.
   */
  @Override public String getFormattedPrice(Float price) {
    if (price == null) {
      return "";
    }
    return formatManager.getFormattedPrice(price);
  }

  /**
   * A null price gives an empty string, and a null amount counts as one unit. For example, amount
   * null with price 12.5 formats 12.5, and amount 3 with price 12.5 formats 37.5.
   */
  @Override public String getTotalAmount(Long amount, Float price) {
    if (price == null) {
      return "";
    }
    Long units = amount;

    if (amount == null) {
      units = 1L;
    }

    // units is unboxed and promoted to float for the product, so the result has float precision.
    return formatManager.getFormattedPrice(units * price);
  }
}
