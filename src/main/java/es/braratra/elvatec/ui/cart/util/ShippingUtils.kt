/*
 * Helpers for cart shipping. They check whether the shipping method chosen in the checkout request
 * is still offered and enabled, work out a restriction level from filtered method groups, read
 * prices and kinds from groups, and narrow method lists by heavy-method codes and exclusion rules
 * read from AppConfiguration. checkShippingConditionsStates is the entry point that relies on
 * hasShippingBundle and getDeliveryDateRestrictionIfNeedded; the latter reads the selected method
 * id from CheckoutRequestUtils. The two heavy filters share isHeavyShippingMethod. No state is
 * held between calls, and configuration is read again on each call.
 */
@file:JvmName("ShippingUtils")

package es.braratra.elvatec.ui.cart.util

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.ShippingKind
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.dto.`object`.ShippingMethodDTO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodsFilteredBO
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.CartUtils
import es.braratra.elvatec.util.CheckoutRequestUtils
import es.braratra.elvatec.util.ResourceUtil
import java.util.Locale

/**
 * Restriction levels returned by getRestrictedShippingMethod: a hazardous-goods reason outranks a
 * general restriction and is never downgraded.
 */
const val NO_RESTRICTION = 0
const val GENERAL_RESTRICTION = 1
const val HAZARDOUS_GOODS_RESTRICTION = 2
/**
 * Matched exactly against the reason of each filtered method.
 */
const val HAZARDOUS_GOODS = "hazardous_goods"

/**
 * Checks whether the shipping method selected in the checkout request is still enabled among the current ones.
 * An enabled "SuperExpress" method while the selected kind is "delivery" counts as a change of the selected method.
 */
fun checkShippingConditionsStates(currentShippingMethods: List<ShippingMethodBO>, checkoutRequest: CheckoutRequestBO): ShippingConditionState {
    // With no current methods or an incomplete bundle, neither change flag is set, but a
    // delivery-date restriction is still worked out.
    if (currentShippingMethods.isEmpty() || !hasShippingBundle(checkoutRequest)) {
        return ShippingConditionState(
            false,
            false,
            getDeliveryDateRestrictionIfNeedded(currentShippingMethods)
        )
    }

    var isSelectedShipmentMethodFound = false
    var isSelectedShipmentMethodStillEnabled = false
    val shipmentMethodName = checkoutRequest.shippingBundle.name
    val shipmentMethodKind = checkoutRequest.shippingBundle.kind
    val shipmentMethodId = checkoutRequest.shippingBundle.shippingMethodId
    for (shippingMethod in currentShippingMethods) {
        val isSameShipmentMethod = shipmentMethodName == shippingMethod.name &&
            shipmentMethodKind == shippingMethod.kind &&
            shipmentMethodId.toInt() == shippingMethod.id
        // A delivery selection paired with an enabled SuperExpress method counts as a switch away
        // from the selected method.
        val hasChangedCurrentShipmentMethod = "SuperExpress" == shippingMethod.dbcode &&
            "delivery" == shipmentMethodKind
        // Only the first method in list order that matches either rule decides the outcome,
        // because both branches break.
        if (isSameShipmentMethod) {
            // Found is tied to the enabled flag, so a matching but disabled method ends up handled
            // as if it were missing.
            isSelectedShipmentMethodFound = shippingMethod.isShipMethodEnabled
            isSelectedShipmentMethodStillEnabled = shippingMethod.isShipMethodEnabled
            break
        } else if (hasChangedCurrentShipmentMethod && shippingMethod.isShipMethodEnabled) {
            isSelectedShipmentMethodFound = true
            isSelectedShipmentMethodStillEnabled = false
            break
        }
    }

    // Missing or disabled gives (true, true), the SuperExpress case gives (true, false), and only
    // a still-enabled match reaches the date check.
    if (!isSelectedShipmentMethodFound) {
        return ShippingConditionState(true, true)
    }
    if (!isSelectedShipmentMethodStillEnabled) {
        return ShippingConditionState(true, false)
    }
    return ShippingConditionState(false, false, getDeliveryDateRestrictionIfNeedded(currentShippingMethods))
}

/**
 * Flattens groups in their given order and skips any group whose method list is null.
 */
fun joinShippingMethods(groups: List<ShippingMethodGroupBO>): List<ShippingMethodBO> {
    val shippingMethods = mutableListOf<ShippingMethodBO>()
    for (group in groups) {
        group.shippingMethods?.let {
            shippingMethods.addAll(it)
        }
    }
    return shippingMethods
}

/**
 * For example, group A with a filtered reason of "x" sets GENERAL, and a later group B with
 * "hazardous_goods" raises it to HAZARDOUS. Later groups then keep HAZARDOUS. Groups with null or
 * empty filtered lists leave the level unchanged.
 */
fun getRestrictedShippingMethod(groupedShippingMethods: List<ShippingMethodGroupBO>): Int {
    var currentRestriction = NO_RESTRICTION

    if (groupedShippingMethods.isNotEmpty()) {
        for (shippingMethodGroup in groupedShippingMethods) {
            val shippingMethodsFiltered = shippingMethodGroup.shippingMethodsFiltered
            shippingMethodsFiltered?.let {
                for (i in shippingMethodsFiltered.indices) {
                    // Once hazardous is reached there is nothing higher, so the rest of the
                    // entries are skipped.
                    if (currentRestriction == HAZARDOUS_GOODS_RESTRICTION) {
                        break
                    }

                    if (HAZARDOUS_GOODS == shippingMethodsFiltered[i].reason) {
                        currentRestriction = HAZARDOUS_GOODS_RESTRICTION
                    }
                }
                if (isGeneralRestriction(shippingMethodsFiltered, currentRestriction)) {
                    currentRestriction = GENERAL_RESTRICTION
                }
            }
        }
    }

    return currentRestriction
}

/**
 * Both prices must be set and the discounted one strictly lower: 300 against 500 is true, but 500
 * against 500 is false.
 */
fun ShippingMethodBO?.hasDiscount(): Boolean {
    return this != null
        && this.priceWithDiscounts != null
        && this.price != null
        && this.priceWithDiscounts!! < this.price!!
}

/**
 * A negative discounted price reads as no discount, so -1 against 500 is false.
 */
fun ShippingBundleBO?.hasDiscount(): Boolean {
    return this != null
        && this.priceWithDiscounts >= 0
        && this.priceWithDiscounts < this.price
}

/**
 * Linear scan that widens each id to Long and returns the first match. It returns null when the
 * list is empty or nothing matches.
 */
fun searchShipping(bunchOfShippingMethods: List<ShippingMethodBO>, searchedId: Long): ShippingMethodBO? {
    if (bunchOfShippingMethods.isNotEmpty()) {
        for (shippingMethodBO in bunchOfShippingMethods) {
            if (shippingMethodBO.id.toLong() == searchedId) {
                return shippingMethodBO
            }
        }
    }
    return null
}

/**
 * The match is case-sensitive, and any other kind, such as "Delivery", falls back to the delivery
 * icon.
 */
fun getShippingIconResource(shippingKind: String): Int {
    return when (shippingKind) {
        "delivery" -> R.drawable.info_shipping
        "pickup" -> R.drawable.info_shipping_shop
        "droppoint" -> R.drawable.info_shipping_droppoin
        else -> R.drawable.info_shipping
    }
}

/**
 * Keeps the BO entries whose id matches no DTO id, in their original order.
 */
fun removeFilteredShippingMethods(filteredShippingMethods: List<ShippingMethodDTO>,
        shippingMethodBOList: List<ShippingMethodBO>): List<ShippingMethodBO> {
    val finalShippingMethods = mutableListOf<ShippingMethodBO>()
    for (shippingMethodBO in shippingMethodBOList) {
        var shippingFounded = false
        for (shippingMethodFiltered in filteredShippingMethods) {
            if (shippingMethodFiltered.id == shippingMethodBO.id) {
                shippingFounded = true
                break
            }
        }

        if (!shippingFounded) {
            finalShippingMethods.add(shippingMethodBO)
        }
    }

    return finalShippingMethods
}

fun hasShippingData(shipping: ShippingBundleBO?): Boolean {
    return shipping != null && shipping.shippingData != null
}

/**
 * True only when the group had filtered entries and hazardous has not already been set.
 */
private fun isGeneralRestriction(bunchOfShippingMethodsFiltered: List<ShippingMethodsFilteredBO>, currentRestriction: Int): Boolean {
    return bunchOfShippingMethodsFiltered.isNotEmpty()
        && currentRestriction != HAZARDOUS_GOODS_RESTRICTION
}

/**
 * Returns the default restriction unless there are methods, a selected id other than -1, and
 * CheckoutRequestUtils reports a changed delivery date for the method looked up by that id. In
 * that case the restriction carries that method.
 */
private fun getDeliveryDateRestrictionIfNeedded(
    bunchOfShipmentMethods: List<ShippingMethodBO>?
): DeliveryDateRestriction {
    var deliveryDateRestriction = DeliveryDateRestriction()
    val currentShipmentMethodId = CheckoutRequestUtils.getSelectedShipmentMethodId()
    if (bunchOfShipmentMethods != null && bunchOfShipmentMethods.isNotEmpty() && currentShipmentMethodId != -1L) {
        val newShipmentMethod = ShippingMethodUtils.searchShipmentMethod(
            bunchOfShipmentMethods,
            currentShipmentMethodId
        )
        if (CheckoutRequestUtils.deliveryDateHasChangedWithCurrentDeliveryDate(newShipmentMethod)) {
            deliveryDateRestriction = DeliveryDateRestriction(true, newShipmentMethod)
        }
    }
    return deliveryDateRestriction
}

/**
 * Name and kind must be non-null because the matching loop compares them against each current
 * method.
 */
private fun hasShippingBundle(checkoutRequestBO: CheckoutRequestBO?): Boolean {
    return checkoutRequestBO != null
        && checkoutRequestBO.shippingBundle != null
        && checkoutRequestBO.shippingBundle.name != null
        && checkoutRequestBO.shippingBundle.kind != null
}

/**
 * Gives 0 when the group's max price is not positive, even if a droppoint method has a price of
 * 500. It also gives 0 when no droppoint method exists or its price is null.
 */
fun ShippingMethodGroupBO?.getDroppointPrice(): Int {
    val shippingMethodInfo = this?.shippingMethods?.firstOrNull {
        (this.maxPrice() > 0 && it.isDroppoint())
    }

    return shippingMethodInfo?.price ?: 0
}

fun ShippingMethodGroupBO?.getPickupPrice(): Int {
    val shippingMethodInfo = this?.shippingMethods?.firstOrNull {
        (this.maxPrice() > 0 && it.isPickup())
    }

    return shippingMethodInfo?.price ?: 0
}

/**
 * 0 when the group, its prices or maxPrices is null.
 */
fun ShippingMethodGroupBO?.maxPrice(): Int {
    return this?.prices?.maxPrices ?: 0
}

/**
 * Both mapped types, "dropbox" and "droppoint", count as droppoint.
 */
fun ShippingMethodBO?.isDroppoint(): Boolean =
    ShippingKind.getTypeByMethodKindName(this?.kind) == "dropbox" ||
        ShippingKind.getTypeByMethodKindName(this?.kind) == "droppoint"

fun ShippingMethodBO?.isPickup(): Boolean =
    ShippingKind.getTypeByMethodKindName(this?.kind) == "pickup"

/**
 * The first method that maps to dropbox or droppoint decides the result; "none" stays when there
 * is no such method or the list is null or empty.
 */
fun getDroppointType(item: ShippingMethodGroupBO?): String {
    var droppointType = "none"

    item?.shippingMethods?.takeIf { it.isNotEmpty() }?.let { shippings ->
        for (shipping in shippings) {
            val shippingKinf = shipping.kind
            if (ShippingKind.getTypeByMethodKindName(shippingKinf) == "dropbox") {
                droppointType = "dropbox"
                break
            } else if (ShippingKind.getTypeByMethodKindName(shippingKinf) == "droppoint") {
                droppointType = "droppoint"
                break
            }
        }
    }
    return droppointType
}

/**
 * The configured value is pipe-separated: with "pickup|droppoint", "pickup" is true and "delivery"
 * is false. A null or empty type, or an empty setting, makes every kind annullable.
 */
fun isShippingKindAnnullable(shippingType: String?): Boolean {
    val shippingKindsArray = (AppConfiguration.getShippingKindAnnulableValue()
        ?.takeIf { it.isNotEmpty() }
        ?.split("|")) ?: emptyList()

    return shippingType.isNullOrEmpty() || shippingKindsArray.isEmpty() || shippingKindsArray.any { it == shippingType }
}

/**
 * If any heavy method is present, only the heavy ones are kept; otherwise the list is returned as
 * is.
 */
fun filterEveryNonHeavyShippingMethodsIfAHeavyIsPresent(
    shippingMethodsFinalList: List<ShippingMethodBO>
): List<ShippingMethodBO> {
    val heavyShippingMethodsList = AppConfiguration.getHeavyShippingMethodsValue()
    return if (shippingMethodsFinalList.any {
        isHeavyShippingMethod(it, heavyShippingMethodsList)
    }) {
        shippingMethodsFinalList.filter {
            isHeavyShippingMethod(it, heavyShippingMethodsList)
        }
    } else {
        shippingMethodsFinalList
    }
}

/**
 * The reverse of the filter above: when a heavy method is present, every heavy method is dropped.
 */
fun filterEveryHeavyShippingMethodIfHeavyShippingMethodAreDisabled(
    shippingMethodsFinalList: List<ShippingMethodBO>
): List<ShippingMethodBO> {
    val heavyShippingMethodsList = AppConfiguration.getHeavyShippingMethodsValue()
    return if (shippingMethodsFinalList.any {
        isHeavyShippingMethod(it, heavyShippingMethodsList)
    }) {
        shippingMethodsFinalList.filter {
            !isHeavyShippingMethod(it, heavyShippingMethodsList)
        }
    } else {
        shippingMethodsFinalList
    }
}

/**
 * The dbcode is compared case-insensitively, and a null dbcode never matches.
 */
private fun isHeavyShippingMethod(
    shippingMethod: ShippingMethodBO,
    heavyShippingMethodList: List<String>
): Boolean = heavyShippingMethodList.map { it.lowercase(Locale.getDefault()) }
    .contains(shippingMethod.dbcode?.lowercase(Locale.getDefault()))

/**
 * Needs the must_unify_suborders resource flag first. After that it is true whenever suborders
 * display is off. With suborders on, "Pickup" plus employee-only gives false, "delivery" gives
 * false, and "droppoint" gives true.
 */
fun shouldUnifySuborders(
    shippingKind: String?,
    shippingOnlyEmployee: Boolean
): Boolean {
    val kind = shippingKind.orEmpty().lowercase(Locale.getDefault())
    return ResourceUtil.getBoolean(R.bool.must_unify_suborders)
        && (!AppConfiguration.isShowSubordersEnabled() || (!(kind == "pickup" && shippingOnlyEmployee) && kind != "delivery"))
}

fun shouldShowShippingMethodsFiltered(
    shippingMethodBOList: List<ShippingMethodBO>
): Boolean {
    return shippingMethodBOList.any {
        isShippingMethodInExclusionRules(it)
    }
}

/**
 * True when the filtered counterpart of the method has any order item whose exclusion rules
 * include any configured rule id. The counterpart is looked up again for each configured rule.
 */
fun isShippingMethodInExclusionRules(
    shippingMethod: ShippingMethodBO,
): Boolean {
    return AppConfiguration.getShippingExclusionRulesValue().any { exclusionRule ->
        val shippingMethodFiltered = CartUtils.getShippingMethodFilteredCorrespondingToShippingMethod(shippingMethod)
        shippingMethodFiltered?.orderItems?.any { orderItem ->
            orderItem.exclusionRules?.any { exclusionRuleBO ->
                exclusionRuleBO.idExclusionRule == exclusionRule
            } == true
        }  == true
    }
}

/**
 * An empty cart gives false.
 */
fun shouldShowHeavyShippingMethodsFiltered(
    cartItems: List<CartItemBO>
): Boolean {
    return cartItems.any {
        it.isHeavyProduct
    }
}
