/*
 * Turns a backend error code into an IndomError subtype with a localized message. Each overload
 * tests the code against four key sets in a fixed order, so a code found in several sets takes the
 * first match, and an unmatched code becomes NoError. The cart-item overload hands off to private
 * helpers that also require a flag on the item, while the plain overload builds the error from the
 * code alone. Every message comes from getErrorMessage, which resolves a string resource by name.
 */
package es.braratra.elvatec.data.logic

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.util.ResourceUtil

class IndomErrorFactory {

    companion object{
        fun getIndomError(errorCode:String?):IndomError {
            return if(IndomError.NO_STOCK_ERROR_KEYS.contains(errorCode)) {
                IndomError.NoStockError(IndomError.NO_STOCK_ERROR,getErrorMessage(errorCode))
            }else if(IndomError.GIFT_PACKING_ERROR_KEYS.contains(errorCode)){
                IndomError.GiftPackingError(IndomError.GIFT_PACKING_ERROR, getErrorMessage(errorCode))
            }else if(IndomError.REGION_ERROR_KEYS.contains(errorCode)){
                IndomError.RegionError(IndomError.REGION_ERROR,getErrorMessage(errorCode))
            }else if(IndomError.SUBDIVISION_ERROR_KEYS.contains(errorCode)){
                // Subdivision codes are reported as a no-stock error, and the message is looked up
                // with the number NO_STOCK_ERROR as text rather than the incoming code.
                IndomError.NoStockError(IndomError.NO_STOCK_ERROR,getErrorMessage((IndomError.NO_STOCK_ERROR.toString())))
            }else {
                IndomError.NoError()
            }
        }

        /**
         * Checks the key sets in the same order as the one-argument overload, but a match still
         * yields NoError when the cart item is null or lacks the flag its helper checks.
         */
        fun getIndomError(cartItem:CartItemBO?, strErrorCode:String?):IndomError {
            return if(IndomError.NO_STOCK_ERROR_KEYS.contains(strErrorCode)) {
                getNoStockErrorIfNeeded(IndomError.NO_STOCK_ERROR, strErrorCode,cartItem)
            }else if(IndomError.GIFT_PACKING_ERROR_KEYS.contains(strErrorCode)){
                getPackingErrorErrorIfNeeded(IndomError.GIFT_PACKING_ERROR,strErrorCode,cartItem)
            }else if(IndomError.REGION_ERROR_KEYS.contains(strErrorCode)){
                getRegionErrorIfNeeded(IndomError.REGION_ERROR,strErrorCode,cartItem)
            }else if(IndomError.SUBDIVISION_ERROR_KEYS.contains(strErrorCode)){
                getNoStockErrorIfNeeded(IndomError.NO_STOCK_ERROR,IndomError.NO_STOCK_ERROR.toString(),cartItem)
            }else {
                IndomError.NoError()
            }
        }

        private fun getNoStockErrorIfNeeded(indomErrorCode:Int,
                                            strErrorCode:String?,cartItem:CartItemBO?):IndomError{
            return if(cartItem != null && cartItem.isOutOfStock){
                IndomError.NoStockError(indomErrorCode, getErrorMessage(strErrorCode))
            }else {
                IndomError.NoError()
            }
        }

        private fun getPackingErrorErrorIfNeeded(indomErrorCode:Int,
                                                 strErrorCode:String?,cartItem: CartItemBO?):IndomError{
            // The gift-packing error depends on the item having departed from a physical store,
            // not on its stock.
            return if(cartItem != null && cartItem.isDepartedFromPhysicalStore){
                IndomError.GiftPackingError(indomErrorCode, getErrorMessage(strErrorCode))
            }else {
                IndomError.NoError()
            }
        }

        private fun getRegionErrorIfNeeded(indomErrorCode:Int,
                                           strErrorCode:String?,cartItem: CartItemBO?):IndomError{
            return if(cartItem != null && cartItem.isOutOfStock){
                IndomError.RegionError(indomErrorCode, getErrorMessage(strErrorCode))
            }else {
                IndomError.NoError()
            }
        }

        private fun getSubdivisionOrderErrorIfNeeded(indomErrorCode:Int,
                                                     strErrorCode:String?):IndomError.OrderSubdivisionError{
           return IndomError.OrderSubdivisionError(indomErrorCode, getErrorMessage(strErrorCode))
        }


        private const val STRING_RESOURCE_PART_NAME:String = "indom_error_"

        /**
         * Builds the resource name by prefixing the code, so code c resolves to indom_error_c and
         * a null code to indom_error_null. A resource id of zero or less means no such string, and
         * an empty message is returned instead.
         */
        private fun getErrorMessage(strErrorCode: String?): String {

            val positionId:Int = ResourceUtil.getStringResourceByName(STRING_RESOURCE_PART_NAME + strErrorCode)
            return if(positionId > 0){
                ResourceUtil.getString(positionId)
            }else {
                ""
            }
        }
    }

}
