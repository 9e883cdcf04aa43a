/*
 * Records a colour choice for a product: the product id, the colour id and a position index, all
 * set once by the constructor.
 */
package es.braratra.elvatec.task.events;

public class ProductDetailColorSelectedEvent {

    private String mColorIdSelected;
    /**
     * Boxed Long, so it can be null, unlike position.
     */
    private Long   productId;
    private int    position;


    public ProductDetailColorSelectedEvent(Long productId, String colorIdSelected, int position) {
        this.productId = productId;
        mColorIdSelected = colorIdSelected;
        this.position = position;
    }


    public Long getProductId() {
        return productId;
    }


    public String getColorIdSelected() {
        return mColorIdSelected;
    }


    public int getPosition() {
        return position;
    }


}
