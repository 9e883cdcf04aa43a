/*
 * Describes one change to a product list: the operation (add, remove or reset), the end it applies
 * to (top or bottom), and the bundle and display-item lists involved. Only the operation field is
 * final, but no setters exist, so all values stay as given at construction. The getters return the
 * same list objects that were passed in.
 */
package es.braratra.elvatec.ui.product.controller;

import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.ui.product.adapter.ProductListDataItemVO;

import java.util.List;

public class ProductListChange {

    final private Operation mOperation;
    private Position mPosition;
    private List<ProductBundleBO> mProductBundleBOList;
    private List<ProductListDataItemVO> productsVO;

    public enum Operation
    {
        ADD,
        REMOVE,
        RESET
    }


    public enum Position
    {
        TOP,
        BOTTOM
    }

    /**
     * No argument is checked, so any of the four may be null and is returned unchanged by its
     * getter.
     */
    public ProductListChange(Operation operation, Position position, List<ProductBundleBO> productBundleBOList, List<ProductListDataItemVO> list )
    {
        mOperation = operation;
        mPosition= position;
        mProductBundleBOList=productBundleBOList;
        productsVO = list;
    }

    public Operation getOperation() {
        return mOperation;
    }

    public Position getPosition() {
        return mPosition;
    }

    public List<ProductBundleBO> getProductBundleBOList()
    {
        return mProductBundleBOList;
    }

    public List<ProductListDataItemVO> getProductsVO() {
        return productsVO;
    }
}
