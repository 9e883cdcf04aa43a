/*
 * Holds an image's url, its timestamp, and its type, style and aux string lists, each settable
 * from a plain list or from a Realm list unboxed through RealmUtils. Two methods test the style
 * list against a configured default style. Parcelling writes timestamp, url, type, aux and style,
 * in that order. checkProductReferenceToDisableStyle is not parcelled, so the field initializer
 * sets it back to true on every unparcelled copy.
 */
package es.braratra.elvatec.data.bo.product;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import es.braratra.elvatec.data.RealmString;
import es.braratra.elvatec.data.util.RealmUtils;

import io.realm.RealmList;

import java.util.List;

import javax.annotation.Nullable;

public class ImageBO implements Parcelable {

	/**
	 * getType returns the code given to each constant. The codes skip 7, so ordinal() does not
	 * line up with them.
	 */
	public enum ImageType{
		MAIN(1),
		AUX(2),
		COLOR(3),
		LOOKBOOK(4),
		LOOK_DETAIL(5),
		ALT(6),
		PANORAMIC(8);

		private int type;

		ImageType(int type) {
			this.type = type;
		}

		public int getType() {
			return type;
		}
	}

	private String timestamp;
	private String url;
	private List<String> type;
	private List<String> style;
	private List<String> aux;
	private Boolean checkProductReferenceToDisableStyle = true;

	public ImageBO() {
	}

	protected ImageBO(Parcel in) {
		timestamp = in.readString();
		url = in.readString();
		type = in.createStringArrayList();
		aux = in.createStringArrayList();
		style = in.createStringArrayList();
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	
	public String getOriginalUrl() {
		return url;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}

	public List<String> getType() {
		return type;
	}

	public void setType(List<String> type) {
        this.type = type;
	}

	public void setType(RealmList<RealmString> list) {
		this.type = RealmUtils.unboxStringList(list);
	}

	public List<String> getStyle() {
		return style;
	}

	public void setStyle(RealmList<RealmString> list) {
		this.style = RealmUtils.unboxStringList(list);
	}

	public void setStyle(List<String> style) {
		this.style = style;
	}

	/**
	 * Returns the argument itself when it equals one of the styles, and otherwise an empty string.
	 * A null or empty argument, or a null or empty style list, also gives "". For example, styles
	 * ["a", "b"] with "b" give "b", and with "c" give "".
	 */
	public String getXconfParamImageStyleIfAnyOfMyStylesMatchWithIt(@Nullable String xconfDefaultStyle) {
		if (!TextUtils.isEmpty(xconfDefaultStyle) && getStyle() != null && getStyle().size() > 0) {
			for (String style : getStyle()) {
				if (style.equals(xconfDefaultStyle)) {
					return style;
				}
			}
		}
		return "";
	}

	/**
	 * Makes the same match as the method above but returns a boolean and is gated by the flag:
	 * with the flag false the result is false whatever the styles are.
	 */
	public boolean doesAnyStyleMatchWithXconfDefaultStyle(boolean hasXconfDefaultStyleEnabled, @Nullable String xconfDefaultStyle) {
		if (hasXconfDefaultStyleEnabled && !TextUtils.isEmpty(xconfDefaultStyle) && getStyle() != null) {
			for (String imageStyle : getStyle()) {
				if (imageStyle.equals(xconfDefaultStyle)) {
					return true;
				}
			}
		}
		return false;
	}

	public void setAux(List<String> aux) {
		this.aux = aux;
	}

	public void setAux(RealmList<RealmString> list) {
		this.aux = RealmUtils.unboxStringList(list);
	}

	public Boolean getCheckProductReferenceToDisableStyle() {
		return checkProductReferenceToDisableStyle;
	}

	public void setCheckProductReferenceToDisableStyle(Boolean checkProductReferenceToDisableStyle) {
		this.checkProductReferenceToDisableStyle = checkProductReferenceToDisableStyle;
	}

	public List<String> getAux() {
		return aux;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(timestamp);
		dest.writeString(url);
		dest.writeStringList(type);
		// aux is written before style, unlike the field declarations, and the Parcel constructor
		// reads them back in this same order.
		dest.writeStringList(aux);
		dest.writeStringList(style);
	}

	public static final Creator<ImageBO> CREATOR = new Creator<ImageBO>() {
		@Override
		public ImageBO createFromParcel(Parcel in) {
			return new ImageBO(in);
		}

		@Override
		public ImageBO[] newArray(int size) {
			return new ImageBO[size];
		}
	};
}
