/*
 * Write-only request body. A caller fills the contact strings and the list of BookingBam items
 * through setters, and Gson turns the fields into JSON under the annotated names. No field is
 * checked here, so values are sent exactly as set.
 */
package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of a store booking: the customer contact and the items booked at each store.
 */
public class BookingRequestDTO {

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("email")
    private String email;

    @SerializedName("customerObservations")
    private String customerObservations;

    /**
     * Keeps the caller's list reference, so changes made to that list after setting are still
     * serialized.
     */
    @SerializedName("bookingStoreItems")
    private List<BookingBam> bookingStoreItems;

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCustomerObservations(String customerObservations) {
        this.customerObservations = customerObservations;
    }

    public void setBookingStoreItems(List<BookingBam> bookingStoreItems) {
        this.bookingStoreItems = bookingStoreItems;
    }
}
