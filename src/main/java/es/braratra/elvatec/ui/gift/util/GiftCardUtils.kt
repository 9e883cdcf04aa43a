/*
 * Builds gift card image URLs from the store's static URL held in the app component's session
 * data, loads header images into an ImageView with a fallback applied when loading fails, and
 * sorts category keys into physical, virtual, balance or activation gift card categories. The URL
 * builders feed loadHeaderImage, which pairs the header URL with the listener options from
 * getImageOptions. The category checks are independent string tests, and isGiftCardCategory
 * combines them. The object keeps no mutable state, so its methods can be called in any order.
 */
package es.braratra.elvatec.ui.gift.util

import android.graphics.Bitmap
import android.widget.ImageView

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.GiftCardCategoryKeySuffixEnum
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ScreenUtils

import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

object GiftCardUtils {

    const val GIFT_CART_TYPE_PHYSICAL = "Physical Card"
    const val GIFT_CART_TYPE_VIRTUAL = "Virtual Card"

    const val GIFT_CARD_HEADER_PHYSICAL_IMAGE = "tr.jpg"
    const val GIFT_CARD_HEADER_VIRTUAL_IMAGE = "trv.jpg"
    const val GIFT_CARD_HEADER_ACTIVATE_CART = "activar.jpg"
    const val GIFT_CARD_HEADER_BALANCE_AND_MOVEMENTS = "saldo.jpg"

    private const val GIFT_CARD_HEADER_IMAGE_URL_PATH = "/itxwebstandard/images/tr/"
    private const val GIFT_CARD_UNIQUE_HEADER_URL = "/IOS/images/giftcard/app-giftcard.jpg"

    private const val GIFT_CART_PHYSICAL_IMAGE = "physical-card.jpg"
    private const val GIFT_CART_VIRTUAL_IMAGE = "virtual-card.jpg"
    private const val GIFT_CARD_IMAGE_URL_PATH = "/itxwebstandard/images/tr/"

    @JvmStatic
    fun getGiftCardHeaderImageUrl(headerImageSuffix: String?): String {
        // A non-null suffix goes under the header path: "saldo.jpg" gives staticUrl +
        // "/itxwebstandard/images/tr/saldo.jpg", followed by whatever
        // DateUtils.appendUrlCurrentTimestamp returns. Null selects the single fixed app header
        // image instead.
        val url: String = if (headerImageSuffix != null) {
            DIManager.getAppComponent().sessionData.store.staticUrl +
                    GIFT_CARD_HEADER_IMAGE_URL_PATH + headerImageSuffix + DateUtils.appendUrlCurrentTimestamp()
        } else {
            (DIManager.getAppComponent().sessionData.store.staticUrl
                    + GIFT_CARD_UNIQUE_HEADER_URL + DateUtils.appendUrlCurrentTimestamp())
        }

        return url
    }

    @JvmStatic
    fun getGiftCardImageUrl(productType: String): String {
        // Only an exact, case-sensitive match with "Physical Card" picks the physical image.
        // "Virtual Card" and any other value fall back to the virtual image.
        val giftCardImage = if (productType == GIFT_CART_TYPE_PHYSICAL)
            GIFT_CART_PHYSICAL_IMAGE
        else
            GIFT_CART_VIRTUAL_IMAGE

        return (DIManager.getAppComponent().sessionData.store.staticUrl
                + GIFT_CARD_IMAGE_URL_PATH + giftCardImage + DateUtils.appendUrlCurrentTimestamp())
    }

    @JvmStatic
    fun loadHeaderImage(giftCardImage: ImageView, headerType: String?) {
        val imageOptions = getImageOptions(giftCardImage)
        giftCardImage.loadImage(getGiftCardHeaderImageUrl(headerType), imageOptions)
    }

    private fun getImageOptions(giftCardImage: ImageView): ImageManager.Options {
        // A successful load needs no extra work. On failure the view is resized to the screen
        // width, with its height at 0.9515 of that width, and the card drawable is set as its
        // background. For example, a width of 1080 px gives a height of 1027 px after toInt
        // truncates 1027.62.
        val imageBitmapLoaderListener: ImageManager.ImageBitmapLoaderListener = object : ImageManager.ImageBitmapLoaderListener {
            override fun onBitmapLoaded(bitmap: Bitmap?) {}
            override fun onErrorLoadingBitmap() {
                giftCardImage.layoutParams.width = ScreenUtils.width().toInt()
                giftCardImage.layoutParams.height = (ScreenUtils.width() * 0.9515).toInt()
                giftCardImage.background = ResourceUtil.getDrawable(R.drawable.card)
            }
        }

        return ImageManager.Options(listener = imageBitmapLoaderListener)
    }

    @JvmStatic
    fun isPhysicalGiftCardCategory(key: String?): Boolean {
        // A null key gives false. Otherwise a key matches if it ends with one enum constant's name
        // or contains the other constant's name anywhere. The other three checks follow the same
        // rule with their own pair of constants.
        return key != null && (key.endsWith(GiftCardCategoryKeySuffixEnum.PHYSICAL.name) || key
            .contains(GiftCardCategoryKeySuffixEnum.GIFTCARD_COMPRA.name))
    }

    @JvmStatic
    fun isVirtualGiftCardCategory(key: String?): Boolean {
        return key != null && (key.endsWith(GiftCardCategoryKeySuffixEnum.VIRTUAL.name) || key
            .contains(GiftCardCategoryKeySuffixEnum.GIFTCARD_VIRTUAL.name))
    }

    @JvmStatic
    fun isBalanceGiftCardCategory(key: String?): Boolean {
        return key != null && (key.endsWith(GiftCardCategoryKeySuffixEnum.BALANCE.name) || key
            .contains(GiftCardCategoryKeySuffixEnum.GIFTCARD_SALDO.name))
    }

    @JvmStatic
    fun isActivationGiftCardCategory(key: String?): Boolean {
        return key != null && (key.endsWith(GiftCardCategoryKeySuffixEnum.ACTIVATE.name) || key
            .contains(GiftCardCategoryKeySuffixEnum.GIFTCARD_ACTIVAR.name))
    }

    @JvmStatic
    fun isGiftCardCategory(key: String?): Boolean {
        // Returns true when any of the four category checks matches, so a null key is never a gift
        // card category.
        return isPhysicalGiftCardCategory(key) || isVirtualGiftCardCategory(key)
                || isBalanceGiftCardCategory(key) || isActivationGiftCardCategory(key)
    }
}
