package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.request.BookingRequestDTO;
import es.braratra.elvatec.data.dto.response.BookingResponseDTO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BookingWs {

  /**
   * Lists every booking the current user has in the given store.
   */
  @GET("booking/store/{storeId}")
  Call<List<BookingResponseDTO>> getUserBookings(@Path("storeId") Long storeId);

  /**
   * Obtiene los datos de una reserva a partir de su identificador.
   *
   * @param storeId Store Id.
   * @param bookId  El identificador de la reserva.
   * @return Datos de la reserva.
   */
  @GET("booking/store/{storeId}/{bookingId}")
  Call<BookingResponseDTO> getBookConfirmation(@Path("storeId") Long storeId, @Path("bookingId") Long bookId);

  /**
   * Borra una reserva de un usuario.
   *
   * @param storeId Store Id.
   * @param bookId  El identificador de la reserva a borrar.
   */
  @DELETE("booking/store/{storeId}/{bookingId}")
  Call<Void> deleteBooking(@Path("storeId") Long storeId, @Path("bookingId") Long bookId);

  /**
   * Crea una reserva.
   *
   * @param storeId        Store Id.
   * @param bookingRequest Información de la reserva.
   * @return Confirmación de la reserva.
   */
  @POST("booking/store/{storeId}")
  Call<BookingResponseDTO> addBooking(@Path("storeId") Long storeId, @Body BookingRequestDTO bookingRequest);

}
