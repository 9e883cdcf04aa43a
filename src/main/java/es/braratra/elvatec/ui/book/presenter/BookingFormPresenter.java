/*
 * Presenter for the booking form: it shows the stock item held by StockManager and, when the user
 * books, builds and sends a booking request. booking runs two use cases in sequence. First the
 * user's address book is fetched. Inside its success callback, a request is assembled from the
 * first address, the session user's email and the current stock item, then sent to
 * AddBookingItemUC. On success the created booking is stored back into StockManager; an error from
 * either step clears loading and shows a message.
 */
package es.braratra.elvatec.ui.book.presenter;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.StockManagerBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.request.BookingBam;
import es.braratra.elvatec.data.dto.request.BookingRequestDTO;
import es.braratra.elvatec.data.mapper.BookingMapper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.task.usecases.AddBookingItemUC;
import es.braratra.elvatec.task.usecases.GetWsCatpchaUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.book.contract.BookingFormContract;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class BookingFormPresenter extends BasePresenter<BookingFormContract.View>
        implements BookingFormContract.Presenter {

  @Inject UseCaseHandler useCaseHandler;
  @Inject GetWsCatpchaUC getWsCatpchaUC;
  @Inject GetWsUserAddressBookUC getWsUserAddressBookUC;
  @Inject AddBookingItemUC addBookingItemUC;
  @Inject StockManager stockManager;
  @Inject SessionData sessionData;

  @Override public void initializeView(BookingFormContract.View view) {
    super.initializeView(view);
    // The view gets the shared stock item as soon as it is attached; getStockManager marks this
    // value @Nullable.
    view.setData(stockManager.getStockManagerBO());
  }

  /**
   * units is copied into the request as the ordered quantity without any check.
   */
  @Override public void booking(int units) {
    if (!isFinished()) {
      view.setLoading(true);
    }

    GetWsUserAddressBookUC.RequestValues request = new GetWsUserAddressBookUC.RequestValues();

    useCaseHandler.execute(getWsUserAddressBookUC, request,
        new UseCaseUiCallback<GetWsUserAddressBookUC.ResponseValue>() {

          @Override protected void onUiSuccess(GetWsUserAddressBookUC.ResponseValue value) {

            List<AddressBO> addressList = value.getAddressList();
            BookingRequestDTO bookingRequestDTO = new BookingRequestDTO();
            // With an empty address list the request is still sent, carrying only email, empty
            // observations and the item, with no name or phone.
            if (CollectionExtensions.isNotEmpty(addressList)) {
              AddressBO addressBO = addressList.get(0);
              // Only the first address's first name fills the full name field.
              bookingRequestDTO.setFullName(addressBO.getFirstName());
              // The phone is set only when the first address has at least one phone.
              if (CollectionExtensions.isNotEmpty(addressBO.getPhones())) {
                bookingRequestDTO.setPhoneNumber(addressBO.getPhones().get(0).getSubscriberNumber());
              }
            }
            // sessionData.getUser() must return a user here, since its email is read directly.
            bookingRequestDTO.setEmail(sessionData.getUser().getEmail());
            bookingRequestDTO.setCustomerObservations("");

            // The stock item is read when the address book returns, not when booking was called,
            // so that later state is what gets booked.
            StockManagerBO stockManagerBO = stockManager.getStockManagerBO();
            BookingBam bam = new BookingBam();
            bam.setBamStoreId(stockManagerBO.getBamId());
            bam.setUnitsOrdered(units);
            bam.setCatentryId(stockManagerBO.getSku());
            // The request always carries exactly one item.
            List<BookingBam> bookingBamList = new ArrayList<>();
            bookingBamList.add(bam);
            bookingRequestDTO.setBookingStoreItems(bookingBamList);

            AddBookingItemUC.RequestValues request = new AddBookingItemUC.RequestValues(bookingRequestDTO);

            useCaseHandler.execute(addBookingItemUC, request,
                new UseCaseUiCallback<AddBookingItemUC.ResponseValue>() {
                  @Override protected void onUiSuccess(AddBookingItemUC.ResponseValue responseValue) {
                    // Both stores happen before the isFinished check, so the booking is kept in
                    // StockManager and its id set on the shared stock item even if the screen has
                    // closed.
                    stockManager.setBookingToDisplay(BookingMapper.dtoToBO(responseValue.getBookingResponseDTO()));
                    stockManagerBO.setBookId(responseValue.getBookingResponseDTO().getId());
                    if (!isFinished()) {
                      view.success();
                      view.setLoading(false);
                    }
                  }

                  @Override protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                    if (!isFinished()) {
                      view.showMessage(useCaseErrorBO);
                      view.setLoading(false);
                    }
                  }
                });
          }

          // A failed address lookup stops here; no booking request is sent.
          @Override protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
            if (!isFinished()) {
              view.setLoading(false);
              view.showMessage(useCaseErrorBO);
            }
          }
        });
  }

  @Override @Nullable public StockManagerBO getStockManager() {
    return stockManager.getStockManagerBO();
  }
}
