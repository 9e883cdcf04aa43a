/*
 * Declares an empty package-private class with no fields or methods.
 */
package es.braratra.elvatec.ui.widget.olapic.data.bo;

class OlapicCustomerBO {
}
