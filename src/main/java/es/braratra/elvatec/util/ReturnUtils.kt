/*
 * Builds the request bodies for a product return and formats order addresses for display.
 * fillReturnDTO and fillRefundDataNeeded read the shared return manager and session data from the
 * dependency container, so their output depends on whatever state earlier steps stored there
 * before the call. checkModule97AccountBank checks an account number locally. needToFillDRD tells
 * whether home-return date fields are still missing. getReturnAddressFromOrder picks one of three
 * text layouts according to the order's shipping kind.
 */
@file:JvmName("ReturnUtils")

package es.braratra.elvatec.util

import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.bo.ShippingDataBO
import es.braratra.elvatec.data.bo.ShippingDeliveryBO
import es.braratra.elvatec.data.bo.ShippingPickUpBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.dto.PaymentMethodDTO
import es.braratra.elvatec.data.dto.request.BankAccountDTO
import es.braratra.elvatec.data.dto.request.ContactDetailDTO
import es.braratra.elvatec.data.dto.request.RefundDTO
import es.braratra.elvatec.data.dto.request.ReturnLineDTO
import es.braratra.elvatec.data.dto.request.ReturnRequestDTO
import es.braratra.elvatec.data.mapper.AddressMapper
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.inditexextensions.view.toSentenceCase
import java.util.LinkedList

/**
 * Copies the return manager's current selections into a new request; the address and store-return
 * flag set first may be overwritten by the country and return-type checks that follow.
 */
fun fillReturnDTO(): ReturnRequestDTO {
    val returnManager = DIManager.getAppComponent().returnManager
    // Fill returnDTO.
    return ReturnRequestDTO().apply {
        setReturnReason("")
                .setAddress(AddressMapper.boToReturnDTO(returnManager.selectedAddress))
                .setNumBoxes(returnManager.numBoxes)

        // SFI orders send only the store-return flag as 1 or 0, while all other orders send the
        // return type instead.
        if (returnManager.isSfiOrder) {
            isStoreReturn = if (returnManager.isStoreReturn) 1 else 0
        } else {
            returnType = returnManager.returnType
        }

        // USA and drop-off returns send the session address
        if (!CountryUtils.isUSA() && "DROPOFFRETURN" != returnManager.returnType) {
            // This branch is reached only outside the USA for returns that are not drop-off, and
            // it can set isStoreReturn to 1 even after the SFI branch set it to 0.
            if (CountryUtils.isJapan() &&
                    returnManager.isCodPodPayment && "" == returnManager.returnType) {
                // Japanese COD parcel returns are flagged as store returns
                isStoreReturn = 1
            }
        } else {
            val address = DIManager.getAppComponent().sessionData.address
            this.address = AddressMapper.boToReturnDTO(address)
        }

        //dropoff DRD fields
        timeRange = returnManager.timeRange
        // Both values are copied for every return type and stay null unless the DRD step stored
        // them.
        dateTime = returnManager.dateTime

        // Set the Lines to return, as a List
        returnLines = LinkedList<ReturnLineDTO>().apply {
            // The lines follow the map's iteration order, and the map keys are not sent.
            for ((_, returnLineDto) in returnManager.returnProducts) {
                add(returnLineDto)
            }
        }
        returnManager.cashReturnFormDTO?.let {
            cashReturnForm = returnManager.cashReturnFormDTO

            // The name and address fields are overwritten only for this payment method; for any
            // other value the form is sent as stored.
            if (it.associatedPaymentMethod == 2) {
                // Uses the selected return address, or the session address when none is selected;
                // if both are null, every field set below becomes null.
                val addressBO = getAddressReturn()
                // This edits the form held by the return manager, so the changes stay in that
                // shared state after the request is built.
                returnManager.cashReturnFormDTO.apply {
                    // middleName reuses the first name
                    middleName = addressBO?.firstName
                    firstName = addressBO?.firstName
                    lastName = addressBO?.lastName
                    returnMethodFormDTO?.apply {
                        // Clear bank fields
                        bankName = null
                        accountNumber = null

                        // Fill address data
                        address = addressBO?.completeAddress
                        city = addressBO?.city
                        country = addressBO?.countryName
                        state = addressBO?.stateName
                        phone = addressBO?.phones?.first()?.subscriberNumber
                        phonePrefix = addressBO?.phones?.first()?.countryCode
                        zipCode = addressBO?.zipCode
                    }
                }
            }
        }
    }
}

/**
 * Pairs the session email with the bank details the user entered in the return manager, passed to
 * the constructor in its positional order.
 */
fun fillRefundDataNeeded(): RefundDTO {
    val returnManager = DIManager.getAppComponent().returnManager
    val sessionData = DIManager.getAppComponent().sessionData

    val contactDetailDTO = ContactDetailDTO(sessionData.userEmail)

    val bankAccountDTO = BankAccountDTO(returnManager.name, returnManager.lastname,
            returnManager.bankName, returnManager.accountType,
            returnManager.accountNumber, returnManager.ipnPassport,
            returnManager.documentType)

    return RefundDTO(contactDetailDTO, bankAccountDTO)
}

/**
 * Expects at least 16 digits followed by the control digits; a shorter string or any non-digit
 * character throws. The loop computes the first 16 digits with two zeros appended, modulo 97, and
 * the control part must equal 98 minus that remainder.
 */
fun checkModule97AccountBank(number: String): Boolean {
    val accountNumber = number.substring(0, 16)
    val accountNumberControlNumber = number.substring(16)
    var accountNumberControl = 0
    // This is the weight of the last digit, since 100 mod 97 is 3; each step to the left
    // multiplies it by 10 mod 97, giving 30, then 9, and so on. For example, 0000000000000001
    // gives 1 × 3 = 3, so the control must be 95.
    var toMultiply = 100
    for (i in accountNumber.length - 1 downTo 0) {
        accountNumberControl += accountNumber[i].toString().toInt() * toMultiply
        // Reducing after every step keeps the running sum small enough for Int.
        accountNumberControl %= 97
        toMultiply *= 10
        toMultiply %= 97
    }
    return (accountNumberControlNumber.toInt() == 98 - accountNumberControl)
}

private fun hasDRD(): Boolean =
        StoreUtils.isDRDenabled() &&
                "HOMERETURN" == DIManager.getAppComponent().returnManager.returnType

/**
 * True when a DRD home return applies but the user has not yet chosen both a time range and a
 * date.
 */
fun needToFillDRD(): Boolean {
    return DIManager.getAppComponent().returnManager.run {
        hasDRD() && (timeRange == null || dateTime == null)
    }
}

private fun getAddressReturn(): AddressBO? {
    return DIManager.getAppComponent().returnManager.selectedAddress
            ?: DIManager.getAppComponent().sessionData.address
}

/**
 * Returns an empty string when the shipping data type does not match the kind, when there are no
 * address lines, or for any other kind.
 */
fun getReturnAddressFromOrder(data: WalletOrderBO): String {
    val shippingKind: String? = data.shippingKind
    val shippingBundleBo: ShippingBundleBO = data.shipping
    val shippingDataBO: ShippingDataBO? = shippingBundleBo.shippingData
    var address = ""

    if ("pickup" == shippingKind && shippingDataBO is ShippingPickUpBO) {
        shippingDataBO.run {
            val shippingPUData: ShippingPickUpBO = shippingDataBO
            val physicalStoreBO: PhysicalStoreBO? = shippingPUData.physicalStoreInfo
            physicalStoreBO?.run {
                // The pickup layout reads the store's first address line, so it is built only when
                // at least one line exists.
                if (addressLines != null && physicalStoreBO.addressLines?.takeIf { it.isNotEmpty() } != null) {
                    address = buildShippingPickUpAddress(shippingPUData)
                }
            }
        }
    } else {
        if (shippingDataBO is ShippingDeliveryBO) {
            shippingDataBO.run {
                val shippingDeliveryBO: ShippingDeliveryBO = shippingDataBO
                val addressBO: AddressBO? = shippingDeliveryBO.addressBO
                addressBO?.run {
                    if (addressLines != null && addressLines?.takeIf { it.isNotEmpty() } != null) {
                        // Delivery data with any kind other than delivery or droppoint, pickup
                        // included, leaves the address empty.
                        if ("delivery" == shippingKind) address = buildShippingDeliveryAddress(
                                shippingDeliveryBO)
                        else if ("droppoint" == shippingKind) address = buildShippingDroppointAddress(
                                shippingDeliveryBO)
                    }
                }
            }
        }
    }
    return address
}

private fun buildShippingDeliveryAddress(shippingDeliveryBO: ShippingDeliveryBO): String {
    val addressBO: AddressBO = shippingDeliveryBO.addressBO
    // Names go on the first line, and the first address line with the title-cased state goes on
    // the second.
    val addressToDisplay =
            String.format("%s %s \n%s %s",
                    addressBO.firstName,
                    addressBO.lastName,
                    addressBO.addressLines[0],
                    StringUtils.toTitleCase(addressBO.stateName)
            )
    return addressToDisplay
}

private fun buildShippingDroppointAddress(shippingDeliveryBO: ShippingDeliveryBO): String {

    val addressBO: AddressBO = shippingDeliveryBO.addressBO
    return String.format("%s \n%s %s",
            StringUtils.toTitleCase(addressBO.dropPointName),
            addressBO.addressLines[0],
            StringUtils.toTitleCase(addressBO.stateName))
}

/**
 * Builds the store name, then the first address line and the city, each in sentence case.
 */
private fun buildShippingPickUpAddress(shippingPickUpBO: ShippingPickUpBO): String {
    val physicalStoreBO: PhysicalStoreBO = shippingPickUpBO.physicalStoreInfo
    var line = ""
    var address = ""

    if (physicalStoreBO.addressLines?.isNotEmpty() == true) {
        line = physicalStoreBO.addressLines!![0].toSentenceCase()
    }
    val name = physicalStoreBO.name.toSentenceCase()
    val city = physicalStoreBO.city.toSentenceCase()

    // When all three parts are empty, the result is an empty string rather than a bare line break.
    if ("" != name || "" != line || "" != city) {
        // Avoids showing the same text twice: a name and a line that are both Gran Via, with city
        // Madrid, give Gran Via and then Madrid on the next line.
        if (name == line) address = String.format("%s \n%s", name, city)
        else address = String.format("%s \n%s %s", name, line, city)

    }
    return address
}

/**
 * Matches either kind, ignoring case; a null or empty list gives false.
 */
fun isVirtualAccountOrCimbOnlineBankingPayment(paymentMethods: List<PaymentMethodDTO>?) =
    paymentMethods?.any {
        "VirtualAccount".equals(it.kind, true) ||
                "2C2PAPM".equals(it.kind, true)
    } ?: false
