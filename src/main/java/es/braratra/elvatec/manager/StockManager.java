/*
 * Holds the state of the stock and booking screens for a product: the StockManagerBO being filled,
 * the per-size stock list, the booking on display and whether booking is allowed for the current
 * product. setBookingToDisplay and clear replace the current StockManagerBO, while
 * setStoreDataInStockManagerBO writes into whichever one is current. So a store chosen after a
 * booking is set fills the booking's object. The enabled checks combine store-wide settings with
 * the product's season check.
 */
package es.braratra.elvatec.manager;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.BookingBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.StockManagerBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.StoreUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StockManager {

    /**
     * clear swaps in a new object rather than resetting fields, so references obtained earlier
     * from getStockManagerBO keep the old data.
     */
    private StockManagerBO stockManagerBO = new StockManagerBO();
    private List<StockManagerBO> sizeStock = new ArrayList<>();

    @Inject
    SessionData sessionData;

    private BookingBO bookingToDisplay;

    private boolean isBookingAllowedForCurrentProduct;

    /**
     * Resets only stockManagerBO; sizeStock, bookingToDisplay and the booking-allowed flag keep
     * their values.
     */
    public void clear() {
        stockManagerBO = new StockManagerBO();
    }

    public StockManagerBO getStockManagerBO() {
        return stockManagerBO;
    }

    public List<StockManagerBO> getSizeStock() {
        return sizeStock;
    }

    public void setSizeStock(List<StockManagerBO> sizeStockGot) {
        sizeStock = sizeStockGot;
    }

    public void setStockManagerBO(StockManagerBO stockManagerBOGot) {
        stockManagerBO = stockManagerBOGot;
    }

    public BookingBO getBookingToDisplay() {
        return bookingToDisplay;
    }

    /**
     * Starts a new StockManagerBO that carries only the booking id, dropping any store data
     * already copied; the booking must be non-null because its id is read first.
     */
    public void setBookingToDisplay(BookingBO bookingToDisplay) {
        StockManagerBO stockManagerBO = new StockManagerBO();
        stockManagerBO.setBookId(bookingToDisplay.getId());
        setStockManagerBO(stockManagerBO);
        this.bookingToDisplay = bookingToDisplay;
    }

    public boolean isBookingAllowedForCurrentProduct() {
        return isBookingAllowedForCurrentProduct;
    }

    public void setBookingAllowedForCurrentProduct(boolean bookingAllowedForCurrentProduct) {
        isBookingAllowedForCurrentProduct = bookingAllowedForCurrentProduct;
    }

    public boolean bookingEnabled(ProductBundleBO productBundle) {
        return StoreUtils.isBookingEnabled() && ProductUtils.isProductSeason(productBundle);
    }

    /**
     * True only when store availability is enabled and the product is in season, the same
     * sense as bookingEnabled's store check.
     */
    public boolean availabilityEnabled(ProductBundleBO productBundle) {
        // Needs the injected SessionData and its store to be present, unlike bookingEnabled, which
        // goes through StoreUtils.
        return sessionData.getStore().isStoreAvailabilityEnabled() && ProductUtils.isProductSeason(productBundle);
    }

    /**
     * Both the store's own booking flag and the product-level flag set through
     * setBookingAllowedForCurrentProduct must be true.
     */
    public boolean isBookingAllowed(PhysicalStoreBO store) {
        return store.isReceiveBooking() && isBookingAllowedForCurrentProduct;
    }

    /**
     * Copies the data of the given store into the current StockManagerBO.
     */
    public void setStoreDataInStockManagerBO(PhysicalStoreBO store) {
        StockManagerBO stockManagerBO = getStockManagerBO();
        stockManagerBO.setBamId(store.getId());
        stockManagerBO.setSizeStocksBO(store.getSizeStocksBOs());
        // Only the first address line and first phone are kept. When those lists are empty, the
        // address or phone already in the object stays as it was, while the zip code and city are
        // always overwritten.
        if (CollectionExtensions.isNotEmpty(store.getAddressLines())) {
            stockManagerBO.setAddress(store.getAddressLines().get(0));
        }
        stockManagerBO.setZipCode(store.getZipCode());
        stockManagerBO.setCity(store.getCity());
        if (CollectionExtensions.isNotEmpty(store.getPhones())) {
            stockManagerBO.setPhone(store.getPhones().get(0));
        }
    }

}
