/*
 * Converts booking response DTOs into BookingBO objects field by field. The nested store items are
 * handed to BookingStoreItemMapper, whose list conversion runs once per booking.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.BookingBO;
import es.braratra.elvatec.data.dto.response.BookingResponseDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.List;

public class BookingMapper {

    /**
     * Expects a non-null DTO, since its getters are called directly. The store items go through
     * BookingStoreItemMapper's list conversion, so they come back as an empty list rather than
     * null when the DTO has none.
     */
    public static BookingBO dtoToBO(BookingResponseDTO bookingResponseDTO) {
        BookingBO bookingBO = new BookingBO();
        bookingBO.setBookingStoreItems(BookingStoreItemMapper.dtoToBO(bookingResponseDTO.getBookingStoreItems()));
        bookingBO.setCustomerEmail(bookingResponseDTO.getCustomerEmail());
        bookingBO.setCustomerName(bookingResponseDTO.getCustomerName());
        bookingBO.setCustomerObservations(bookingResponseDTO.getCustomerObservations());
        bookingBO.setCustomerPhone(bookingResponseDTO.getCustomerPhone());
        bookingBO.setCustomerStatement(bookingResponseDTO.isCustomerStatement());
        bookingBO.setDateCustomerStatement(bookingResponseDTO.getDateCustomerStatement());
        bookingBO.setId(bookingResponseDTO.getId());
        bookingBO.setLocator(bookingResponseDTO.getLocator());
        bookingBO.setStartDate(bookingResponseDTO.getStartDate());

        return bookingBO;
    }

    public static List<BookingBO> dtoToBO(List<BookingResponseDTO> listBooking) {
        List<BookingBO> listBookingBO = new ArrayList<>();

        // Null or empty input gives an empty list, never null, so callers can iterate the result
        // without a check.
        if (CollectionExtensions.isNotEmpty(listBooking)){
            for (BookingResponseDTO bookingResponseDTO : listBooking) {
                listBookingBO.add(dtoToBO(bookingResponseDTO));
            }
        }

        return listBookingBO;
    }
}
