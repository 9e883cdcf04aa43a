/*
 * Callback that receives the name of a selected colour.
 */
package es.braratra.elvatec.ui.product.contract;

public interface ColorSelectedContract {

    void onSimpleColorSelected (String colorSelected);

}
