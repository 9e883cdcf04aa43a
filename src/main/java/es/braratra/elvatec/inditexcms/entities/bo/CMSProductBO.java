/*
 * Product data for a carousel entry: id, carousel and silhouette image URLs, name, price and new
 * price. Instances come only from the nested Builder. The private constructor takes the id and
 * carousel image URL, and build then copies the remaining fields in through setters.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

public class CMSProductBO {

    /**
     * Single shared instance built with Builder defaults: id -1, carousel image URL "" and every
     * other field null.
     */
    public static CMSProductBO EMPTY_PRODUCT = new Builder().build();

    private long mId;
    private String mCarouselImageUrl;
    private String carouselSilhouetteImageUrl;
    private String name, price, newPrice;

    /**
     * Private, so Builder.build is the only way to create a product, and it sets the remaining
     * fields right after this call.
     */
    private CMSProductBO(long id, String carouselImageUrl) {
        mId = id;
        mCarouselImageUrl = carouselImageUrl;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getCarouselImageUrl() {
        return mCarouselImageUrl;
    }

    public String getCarouselSilhouetteImageUrl() {
        return carouselSilhouetteImageUrl;
    }

    public void setCarouselSilhouetteImageUrl(String carouselSilhouetteImageUrl) {
        this.carouselSilhouetteImageUrl = carouselSilhouetteImageUrl;
    }

    public void setCarouselImageUrl(String carouselImageUrl) {
        mCarouselImageUrl = carouselImageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public static final class Builder {
        /**
         * Defaults when a with method is not called: id -1 and an empty image URL, while the other
         * four fields default to null.
         */
        private long mId = -1;
        private String mCarouselImageUrl = "";
        private String name = null, price = null, newPrice = null, carouselSilhouetteImageUrl = null;

        public Builder() {
        }

        public Builder withId(long id) {
            mId = id;
            return this;
        }

        public Builder withCarouseImageUrl(String carouselImageUrl) {
            mCarouselImageUrl = carouselImageUrl;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder withNewPrice(String newPrice) {
            this.newPrice = newPrice;
            return this;
        }

        public Builder withCarouselSilhouetteImageUrl(String carouselSilhouetteImageUrl) {
            this.carouselSilhouetteImageUrl = carouselSilhouetteImageUrl;
            return this;
        }

        /**
         * Each call makes a new product from the builder's current values, so one builder can
         * produce several products.
         */
        public CMSProductBO build() {
            CMSProductBO cmsProductBO = new CMSProductBO(mId, mCarouselImageUrl);
            cmsProductBO.setCarouselSilhouetteImageUrl(carouselSilhouetteImageUrl);
            cmsProductBO.setName(name);
            cmsProductBO.setPrice(price);
            cmsProductBO.setNewPrice(newPrice);
            return cmsProductBO;
        }
    }
}
