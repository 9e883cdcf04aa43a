package es.braratra.elvatec.data.bo

import android.os.Parcel
import android.os.Parcelable

data class PaymentPseBO(
    var bankId: String?,
    var personType: String?,
    var name: String?,
    var documentISOCode: String?,
    var documentNumber: String?,
    var prefixPhoneNumber: String?,
    var phoneNumber: String?
): PaymentDataBO() {

    constructor(): this(null, null, null, null, null, null, null)

    /**
     * The base fields are read into a separate instance and copied onto this object, then the
     * seven own fields are restored.
     */
    constructor(source: Parcel) : this() {
        // the base fields are read into a separate PaymentDataBO instance and copied from it
        PaymentDataBO(source).let {
            paymentMethodType = it.paymentMethodType
            paymentMethodKind = it.paymentMethodKind
            title = it.title
            description = it.description
            image = it.image
            eShopperCode = it.eShopperCode
            usedForWallet = it.usedForWallet
            authorizationToken = it.authorizationToken
            isGovernmentIdMandatory = it.isGovernmentIdMandatory
            googlePayToken = it.googlePayToken
            paymentCode = it.paymentCode
        }

        // Fields are read in exactly the order writeToParcel writes them; reordering either side
        // shifts every value.
        bankId = source.readString()
        personType = source.readString()
        name = source.readString()
        documentISOCode = source.readString()
        documentNumber = source.readString()
        prefixPhoneNumber = source.readString()
        phoneNumber = source.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Base fields go first, matching the constructor, which reads them before the seven own
        // strings.
        super.writeToParcel(dest, flags)
        with(dest) {
            writeString(bankId)
            writeString(personType)
            writeString(name)
            writeString(documentISOCode)
            writeString(documentNumber)
            writeString(prefixPhoneNumber)
            writeString(phoneNumber)
        }
    }

    companion object {
        /**
         * A static field on the class, so the framework can find the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentPseBO> =
            object : Parcelable.Creator<PaymentPseBO> {
                override fun createFromParcel(source: Parcel): PaymentPseBO = PaymentPseBO(source)
                override fun newArray(size: Int): Array<PaymentPseBO?> = arrayOfNulls(size)
            }
    }
}
