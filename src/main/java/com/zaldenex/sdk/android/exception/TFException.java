package com.zaldenex.sdk.android.exception;

import com.zaldenex.sdk.android.R;
import com.zaldenex.sdk.android.models.connection.TF;

/**
 * Custom Exception wrapper
 */

public class TFException extends Exception {
	public String mMessage = "";

	TFErrorCode mCode;

	/**
	 * Enum for the error codes
	 */
	public enum TFErrorCode {
		/**
		 * Unknown error
		 */
		Unknown,
		/**
		 * No internet connection
		 */
		NotConnectedToInternet,
		/**
		 * International roaming is off
		 */
		InternationalRoamingOff,
		/**
		 * Cannot reach the server
		 */
		CannotReachServer,
		/**
		 * Connection lost
		 */
		ConnectionLost,
		/**
		 * Incorrect data was returned by the server
		 */
		IncorrectDataReturned,
		/**
		 * Incorrect data was used to make the server request
		 */
		IncorrectDataForRequest,
		/**
		 * Request was cancelled
		 */
		RequestCancelled,
		/**
		 * Secure connection error
		 */
		SecureConnectionError,
		/**
		 * Parsing error
		 */
		ParsingError,
		/**
		 * User invalid or not set
		 */
		TokenError,
		/**
		 * Custom message error
		 */
		CustomError
	}

	/**
	 * Constructs a new TFException object with specified error type
	 * @param code the TFErrorCode
	 */
	public TFException(TFErrorCode code) {
		// setMessage reads mCode, so the code has to be assigned before that call.
		mCode = code;

		// This needs a Context from TF.getContext(), so building any TFException before that
		// context exists makes the constructor itself fail.
		setMessage();
	}

	/**
	 * Constructs a new TFException object with specified error type and accompanying message
	 * @param code the TFErrorCode
	 * @param message Message to be used to describe the error
	 */
	public TFException(TFErrorCode code, String message) {
		this(code);
		// This replaces the localized default message that this(code) set, so a caller's text
		// always wins, including a null message.
		mMessage = message;
	}

	/**
	 * Returns the message set on the exception
	 * @return The message set on the exception
	 */
	public String getMessage() {
		return mMessage;
	}

	/**
	 * Sets mMessage from a localized resource chosen by mCode.
	 */
	private void setMessage() {
		// Two codes, IncorrectDataReturned and IncorrectDataForRequest, share one string resource.
		// CustomError and any later constant fall through to the empty default, so they depend on
		// the two-argument constructor for their text.
		switch (mCode) {
			case Unknown:
				mMessage = TF.getContext().getString(R.string.tf_exception_unknown);
				break;
			case NotConnectedToInternet:
				mMessage = TF.getContext().getString(R.string.tf_exception_no_internet);
				break;
			case InternationalRoamingOff:
				mMessage = TF.getContext().getString(R.string.tf_exception_roaming);
				break;
			case CannotReachServer:
				mMessage = TF.getContext().getString(R.string.tf_exception_no_connection);
				break;
			case ConnectionLost:
				mMessage = TF.getContext().getString(R.string.tf_exception_disconnected);
				break;
			case IncorrectDataReturned:
				mMessage = TF.getContext().getString(R.string.tf_exception_response_data);
				break;
			case IncorrectDataForRequest:
				mMessage = TF.getContext().getString(R.string.tf_exception_response_data);
				break;
			case RequestCancelled:
				mMessage = TF.getContext().getString(R.string.tf_exception_request_cancelled);
				break;
			case SecureConnectionError:
				mMessage = TF.getContext().getString(R.string.tf_exception_insecure_connection);
				break;
			case ParsingError:
				mMessage = TF.getContext().getString(R.string.tf_exception_parse_error);
				break;
			case TokenError:
				mMessage = TF.getContext().getString(R.string.tf_exception_token_error);
				break;
			default:
				mMessage = "";
		}
	}

}
