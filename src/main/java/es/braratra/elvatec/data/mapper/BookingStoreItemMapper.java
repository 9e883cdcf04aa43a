/*
 * Converts booking store item DTOs into BookingStoreItemBO objects, copying each field and mapping
 * the catentry through CartItemMapper. The list variant is the one BookingMapper uses for a
 * booking's items.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.BookingStoreItemBO;
import es.braratra.elvatec.data.dto.object.BookingStoreItem;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.List;

public class BookingStoreItemMapper {

    /**
     * Expects a non-null item, since its getters are called without a check. Only the catentry is
     * converted; every other field is copied as it is.
     */
    public static BookingStoreItemBO dtoToBO(BookingStoreItem bookingStoreItem) {
        BookingStoreItemBO bookingStoreItemBO = new BookingStoreItemBO();
        bookingStoreItemBO.setId(bookingStoreItem.getId());
        bookingStoreItemBO.setDateCustomerStatement(bookingStoreItem.getDateCustomerStatement());
        bookingStoreItemBO.setCustomerStatement(bookingStoreItem.isCustomerStatement());
        bookingStoreItemBO.setBamStoreId(bookingStoreItem.getBamStoreId());
        bookingStoreItemBO.setBamStore(bookingStoreItem.getBamStore());
        bookingStoreItemBO.setBookingStatus(bookingStoreItem.getBookingStatus());
        bookingStoreItemBO.setCatentry(CartItemMapper.dtoToBO(bookingStoreItem.getCatentry()));
        bookingStoreItemBO.setCatentryId(bookingStoreItem.getCatentryId());
        bookingStoreItemBO.setDateBookingStatus(bookingStoreItem.getDateBookingStatus());
        bookingStoreItemBO.setUnitsBooked(bookingStoreItem.getUnitsBooked());
        bookingStoreItemBO.setUnitsOrdered(bookingStoreItem.getUnitsOrdered());

        return bookingStoreItemBO;
    }

    public static List<BookingStoreItemBO> dtoToBO(List<BookingStoreItem> listBookingStoreItems) {
        List<BookingStoreItemBO> listBookingStoreItemsBO = new ArrayList<>();

        // A null or empty list yields an empty list rather than null. A non-empty list is mapped
        // in order, one result per element, so a null inside it reaches the single-item method.
        if (CollectionExtensions.isNotEmpty(listBookingStoreItems)){
            for (BookingStoreItem bookingStoreItem : listBookingStoreItems) {
                listBookingStoreItemsBO.add(dtoToBO(bookingStoreItem));
            }
        }

        return listBookingStoreItemsBO;
    }
}
