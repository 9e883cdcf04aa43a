package es.braratra.elvatec.data.bo;

/**
 * Extension of CategoryBO used to represent an informative block divider as a category, so that
 * lists can mix categories and informative blocks.
 */
public class CategoryInformativeBlockDividerBO extends CategoryBO {

}
