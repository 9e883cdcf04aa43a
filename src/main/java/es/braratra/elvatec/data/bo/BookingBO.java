/*
 * Holds one store booking as a plain object: a locator, the start date, the customer's contact
 * details and the items booked per store. There is no logic: each field has a getter and setter,
 * and dates stay as the strings they are set with.
 */
package es.braratra.elvatec.data.bo;

import java.util.List;

/**
 * A store booking of the user, with the items booked at each store.
 */
public class BookingBO {

    /**
     * A boxed Long, null until set.
     */
    private Long id;
    private String locator;
    private String startDate;
    /**
     * A primitive boolean, so it reads false until set, with no way to tell "not sent" from false.
     */
    private boolean customerStatement;
    /**
     * Kept as text alongside the flag; nothing here keeps the two in step.
     */
    private String dateCustomerStatement;
    private String customerName;
    private String customerEmail;
    private String customerPhone;
    private String customerObservations;
    private List<BookingStoreItemBO> bookingStoreItems;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLocator() {
        return locator;
    }

    public void setLocator(String locator) {
        this.locator = locator;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public boolean isCustomerStatement() {
        return customerStatement;
    }

    public void setCustomerStatement(boolean customerStatement) {
        this.customerStatement = customerStatement;
    }

    public String getDateCustomerStatement() {
        return dateCustomerStatement;
    }

    public void setDateCustomerStatement(String dateCustomerStatement) {
        this.dateCustomerStatement = dateCustomerStatement;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerObservations() {
        return customerObservations;
    }

    public void setCustomerObservations(String customerObservations) {
        this.customerObservations = customerObservations;
    }

    public List<BookingStoreItemBO> getBookingStoreItems() {
        return bookingStoreItems;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to the caller's list show here;
     * the field stays null until set.
     */
    public void setBookingStoreItems(List<BookingStoreItemBO> bookingStoreItems) {
        this.bookingStoreItems = bookingStoreItems;
    }
}
