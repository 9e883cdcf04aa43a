/*
 * Carries the data for one checkout request: address and store location, shipping and payment
 * bundles, invoice and wallet values, and teen-pay order details, all set through plain accessors.
 * It can be passed between Android components as a Parcelable; the Parcel constructor reads values
 * back in the exact order writeToParcel writes them. Three helpers look through the payment
 * bundle's payment data list. One tells whether a gift card is in it, and the other two find the
 * kind or type of the first entry that is not a gift card.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.math.BigInteger;

public class CheckoutRequestBO implements Parcelable {

	private String oneClickPayment;
	private String walletCheckBox;
	private String walletCardName;
	private String invoice;
	private String vatin;
	private String addressId;
	private BigInteger stlocId;
	private ShippingBundleBO shippingBundle;
	private PaymentBundleBO paymentBundle;
	private String deviceChannel;
	private String password;
	private String jsReturn;
    private boolean mIsTeenPay;
    private long mTeenPayOrderId;
    private boolean savePaymentAndShippingData = false;
    private String googlePayToken;
    private boolean isJoinLife;

    /**
     * A new request starts with invoice set to "0" and an empty payment bundle, so the payment
     * helpers have a bundle to look into rather than null.
     */
    public CheckoutRequestBO() {
		invoice = "0";
		paymentBundle = new PaymentBundleBO();
	}

	/**
	 * Reads values in the same sequence writeToParcel writes them. A Parcel carries no field
	 * names, so adding, removing or reordering a field in one method but not the other shifts
	 * every later read onto the wrong value.
	 */
	protected CheckoutRequestBO(Parcel in) {
		oneClickPayment = in.readString();
		walletCheckBox = in.readString();
		walletCardName = in.readString();
		invoice = in.readString();
		vatin = in.readString();
		addressId = in.readString();
		// BigInteger is not Parcelable, so the id travels through Java serialization and is cast
		// back here.
		stlocId = (BigInteger)in.readSerializable();
		shippingBundle = in.readParcelable(ShippingBundleBO.class.getClassLoader());
		paymentBundle = in.readParcelable(PaymentBundleBO.class.getClassLoader());
		deviceChannel = in.readString();
		password = in.readString();
		jsReturn = in.readString();
        // The flag was written as a single byte, 1 or 0; any byte other than 1 reads as false.
        mIsTeenPay = in.readByte() == 1;
        mTeenPayOrderId = in.readLong();
	}

	public String getOneClickPayment() {
		return oneClickPayment;
	}

	public void setOneClickPayment(String oneClickPayment) {
		this.oneClickPayment = oneClickPayment;
	}

	public String getWalletCheckBox() {
		return walletCheckBox;
	}

	public void setWalletCheckBox(String walletCheckBox) {
		this.walletCheckBox = walletCheckBox;
	}

	public String getWalletCardName() {
		return walletCardName;
	}

	public void setWalletCardName(String walletCardName) {
		this.walletCardName = walletCardName;
	}

	public String getInvoice() {
		return invoice;
	}

	public void setInvoice(String invoice) {
		this.invoice = invoice;
	}

	public String getVatin() {
		return vatin;
	}

	public void setVatin(String vatin) {
		this.vatin = vatin;
	}

	public String getAddressId() {
		return addressId;
	}

	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}

	public BigInteger getStlocId() {
		return stlocId;
	}

	public void setStlocId(BigInteger stlocId) {
		this.stlocId = stlocId;
	}

	public PaymentBundleBO getPaymentBundle() {
		return paymentBundle;
	}

	public void setPaymentBundle(PaymentBundleBO paymentBundle) {
		this.paymentBundle = paymentBundle;
	}

	public String getDeviceChannel() {
		return deviceChannel;
	}

	public void setDeviceChannel(String deviceChannel) {
		this.deviceChannel = deviceChannel;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getJsReturn() {
		return jsReturn;
	}

	public void setJsReturn(String jsReturn) {
		this.jsReturn = jsReturn;
	}

	public ShippingBundleBO getShippingBundle() {
		return shippingBundle;
	}

	public void setShippingBundle(ShippingBundleBO shippingBundle) {
		this.shippingBundle = shippingBundle;
	}

	public boolean getIsTeenPay() {
	    return mIsTeenPay;
    }

	public void setIsTeenPay(boolean isTeenPay) {
	    mIsTeenPay = isTeenPay;
    }

    public long getTeenPayOrderId() {
	    return mTeenPayOrderId;
    }

    public void setTeenPayOrderId(long teenPayOrderId) {
	    mTeenPayOrderId = teenPayOrderId;
    }

    public boolean isSavePaymentAndShippingData() {
	    return savePaymentAndShippingData;
    }

    public void setSavePaymentAndShippingData(boolean savePaymentAndShippingData) {
	    this.savePaymentAndShippingData = savePaymentAndShippingData;
    }

    /**
     * True only when the bundle is non-null and CollectionExtensions.isNotEmpty reports its
     * payment data list as non-empty.
     */
    public boolean hasPaymentSelected(){
		return paymentBundle != null && CollectionExtensions.isNotEmpty(paymentBundle.getPaymentData());
	}

	public String getGooglePayToken() {
		return googlePayToken;
	}

	public void setGooglePayToken(String googlePayToken) {
		this.googlePayToken = googlePayToken;
	}

	public boolean isJoinLife() {
		return isJoinLife;
	}

	public void setJoinLife(boolean joinLife) {
		isJoinLife = joinLife;
	}

	/**
	 * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
	 */
	public static final Creator<CheckoutRequestBO> CREATOR = new Creator<CheckoutRequestBO>() {

		@Override
		public CheckoutRequestBO createFromParcel(Parcel in) {
			return new CheckoutRequestBO(in);
		}

		@Override
		public CheckoutRequestBO[] newArray(int size) {
			return new CheckoutRequestBO[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(oneClickPayment);
		dest.writeString(walletCheckBox);
		dest.writeString(walletCardName);
		dest.writeString(invoice);
		dest.writeString(vatin);
		dest.writeString(addressId);
		dest.writeSerializable(stlocId);
		dest.writeParcelable(shippingBundle, flags);
		dest.writeParcelable(paymentBundle, flags);
		dest.writeString(deviceChannel);
		dest.writeString(password);
		dest.writeString(jsReturn);
        dest.writeByte((byte) (mIsTeenPay ? 1 : 0));
        dest.writeLong(mTeenPayOrderId);
	}

	/**
	 * Scans the payment data for any gift card entry: a list holding a gift card and a card
	 * returns true, and a list with only a card returns false. Unlike getPaymentType it does not
	 * call hasPaymentSelected first, so it needs a payment bundle to be set.
	 */
	public boolean isCombinedPayment() {
		for (PaymentDataBO paymentData : getPaymentBundle().getPaymentData()) {
			if (paymentData instanceof PaymentGiftCardBO) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the method kind of the first entry that is not a gift card, so a gift card followed
	 * by a card gives the card's kind. With only gift cards or no entries it returns an empty
	 * string.
	 */
	public String getPaymentKind() {
		for (PaymentDataBO paymentData : getPaymentBundle().getPaymentData()) {
			if (!(paymentData instanceof PaymentGiftCardBO) ) {
				return paymentData.getPaymentMethodKind();
			}
		}
		return "";
	}
	/**
	 * Same search as getPaymentKind but for the method type, guarded by hasPaymentSelected so that
	 * a null bundle or an empty list yields an empty string.
	 */
	public String getPaymentType() {
		if(hasPaymentSelected()){
			for (PaymentDataBO paymentData : paymentBundle.getPaymentData()) {
				if (!(paymentData instanceof PaymentGiftCardBO) ) {
					return paymentData.getPaymentMethodType();
				}
			}
		}
		return "";
	}
}
