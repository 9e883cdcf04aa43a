/*
 * Groups the price figures of one product in a mutable holder: current, old and future bounds plus
 * totals. Every setter returns the instance so several values can be set in one chained
 * expression. All fields start null, meaning not set.
 */
package es.braratra.elvatec.data.bo.product;

/**
 * BO which groups and make easier the management of bulk of prices (min, max...) for one product of a collection.
 *
 */
public class ProductPricesBO {

    /**
     * Package-private fields, readable and writable by other classes in this package without the
     * setters.
     */
    Float maxPrice = null;
    Float maxOldPrice = null;
    Float minPrice = null;
    Float minOldPrice = null;
    FuturePriceBO minFuturePrice = null;
    FuturePriceBO maxFuturePrice = null;
    Float totalPrice = null;
    Float totalPriceWithDiscount = null;

    public Float getMaxPrice() {
        return maxPrice;
    }

    /**
     * Returns this, so calls such as setMinPrice(a).setMaxPrice(b) chain on one object.
     */
    public ProductPricesBO setMaxPrice(Float maxPrice) {
        this.maxPrice = maxPrice;
        return this;
    }

    public Float getMaxOldPrice() {
        return maxOldPrice;
    }

    public ProductPricesBO setMaxOldPrice(Float maxOldPrice) {
        this.maxOldPrice = maxOldPrice;
        return this;
    }

    public Float getMinPrice() {
        return minPrice;
    }

    public ProductPricesBO setMinPrice(Float minPrice) {
        this.minPrice = minPrice;
        return this;
    }

    public Float getMinOldPrice() {
        return minOldPrice;
    }

    public ProductPricesBO setMinOldPrice(Float minOldPrice) {
        this.minOldPrice = minOldPrice;
        return this;
    }

    public FuturePriceBO getMinFuturePrice() {
        return minFuturePrice;
    }

    public ProductPricesBO setMinFuturePrice(FuturePriceBO minFuturePrice) {
        this.minFuturePrice = minFuturePrice;
        return this;
    }

    public FuturePriceBO getMaxFuturePrice() {
        return maxFuturePrice;
    }

    public ProductPricesBO setMaxFuturePrice(FuturePriceBO maxFuturePrice) {
        this.maxFuturePrice = maxFuturePrice;
        return this;
    }

    public Float getTotalPrice() {
        return totalPrice;
    }

    public ProductPricesBO setTotalPrice(Float totalPrice) {
        this.totalPrice = totalPrice;
        return this;
    }

    public Float getTotalPriceWithDiscount() {
        return totalPriceWithDiscount;
    }

    public ProductPricesBO setTotalPriceWithDiscount(Float totalPriceWithDiscount) {
        this.totalPriceWithDiscount = totalPriceWithDiscount;
        return this;
    }

    /**
     * Example: total 50 with discounted total 40 gives 40; a discounted total of 0, below 0 or
     * null gives 50, and the result is null if the total is null too.
     */
    public Float getTotalPriceToShow() {
        return this.totalPriceWithDiscount != null && this.totalPriceWithDiscount > 0
                ? this.totalPriceWithDiscount
                : this.totalPrice;
    }
}
