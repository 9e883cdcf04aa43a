/*
 * Describes a failed use case as an AsyncError.CustomError. It carries a numeric code taken from
 * the constants below, an optional key, a description, and extra fields such as url, action and a
 * list of parameters. The constructors chain down to the three-argument one, which hands the
 * description to the parent and also stores the fields here. searchParam reads the parameter list
 * as key/value pairs to pull out a single value.
 */
package es.braratra.elvatec.data.bo;

import es.braratra.android.project.model.error.AsyncError;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.List;

public class UseCaseErrorBO extends AsyncError.CustomError {

	private String url;

	private String action;

	private String key;

	/**
	 * Boxed Integer codes, so they can be passed straight to the constructors and compared with
	 * getCode(), which may return null.
	 */
	public static final Integer UnknownError = 0;
	public static final Integer OutOfStock = 1;
	public static final Integer InvalidPaymentData = 2;
	public static final Integer InvalidField = 3;
	public static final Integer InvalidSession = 4;
	public static final Integer InvalidCredentials = 5;
	public static final Integer StoreDoesNotExist = 6;
	public static final Integer ProductNotFound = 7;
	public static final Integer InvalidPunchoutData = 8;
	public static final Integer GiftCardNotFound = 9;
	public static final Integer InvalidShippingData = 10;
	public static final Integer InvalidTokens = 11;
	public static final Integer WalletNotAvailable = 13;
	public static final Integer MustUpdatePassword = 14;
    public static final Integer MustValidateCard = 15;
    public static final Integer WalletCardExpired = 16;
    public static final Integer WalletCardNotFound = 17;
	public static final Integer OrderPaymentExpired = 18;
	public static final Integer InvalidAccessCode = 19;
	public static final Integer PhysicalStoreDoesNotExist = 20;
	public static final Integer NumberFormatException = 21;
	public static final Integer CartMaximumItemsExceeded = 22;
	public static final Integer WishlistMaximumItemsExceeded = 23;
	public static final Integer MainAddressWithNoPhone = 24;
	public static final Integer WeChatMissingPhoneError = 25;
	public static final Integer EmptySodDetail = 26;
	public static final Integer SodMappingFailed = 27;
	public static final Integer InsufficientParametersRmaRequest = 28;
	public static final Integer NoRmaFoundForGivenReturnId = 29;
	public static final Integer RmaListItemNotInCache = 30;
	public static final Integer NoProductDetailsRetrieved = 31;
	public static final Integer NoCartItemRetrievedForId = 32;
	public static final Integer UnavailableShippingZIPRestricted = 33;
	public static final Integer ImageTooBig = 34;
	public static final Integer VisualSearchNoResults = 35;

	/**
	 * Flat list that searchParam reads as alternating keys and values.
	 */
	private List<String> mParams;

	private Integer code;

	private String description;

	/**
	 * Leaves code, key and description null.
	 */
	public UseCaseErrorBO() {
		this(null, null);
	}

	public UseCaseErrorBO(Integer code, String desc) {
		this(code, null, desc);
	}

	public UseCaseErrorBO(Integer code, String key, String desc) {
		// The parent receives "" when desc is null, while the description field keeps the null.
		super(desc != null ? desc : "");
		this.code = code;
		this.key = key;
		this.description = desc;
	}

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getAction() {
		return action;
	}

	public List<String> getParams() {
		return mParams;
	}

	public void setParams(List<String> params) {
		this.mParams = params;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * mParams is treated as alternating key, value pairs, for example ["field","email","max","3"]
	 * gives "3" for "max". Returns "" when the list is empty, has an odd size, lacks the key, or
	 * the key is last. Only key positions (even indexes) are matched, and the first occurrence
	 * of the key there is used.
	 */
	public String searchParam(String param) {
		String result = "";
		if (CollectionExtensions.isNotEmpty(mParams)) {
			int totalParams = mParams.size();
			if ((totalParams % 2) == 0) {
				int index = -1;
				for (int i = 0; i < totalParams; i += 2) {
					String candidate = mParams.get(i);
					// Null-safe match, so a null param finds a null key.
					if (param == null ? candidate == null : param.equals(candidate)) {
						index = i;
						break;
					}
				}

				// ++index moves from the key slot to its value slot. With an even list size and an
				// even key index, the value index is always in range.
				if (index > -1 && (++index < totalParams)) {
					try {
						result = mParams.get(index);
					} catch (IndexOutOfBoundsException e) {
						// No value follows the key. Return empty string.
					}
				}
			}
		}

		return result;
	}
}
