/*
 * Store name and location for a receipt, any part possibly null.
 */
package es.braratra.elvatec.data.bo

data class ReceiptStoreInfoBO(var name: String?, var address: String?, var city: String?, var zipCode: String?)
