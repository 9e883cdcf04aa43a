/*
 * Carries a store's opening hours as one free-form string per weekday and passes them between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor both run from
 * Monday to Sunday, and that shared order is what keeps each day's value on the right day. The
 * public separator constants are plain text pieces for callers that build display strings from
 * these values.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class OpeningHoursSolrBO implements Parcelable {

	/**
	 * Colon followed by a space.
	 */
	public static final String TIME_SEPARATOR = ": ";

	public static final String HOUR_SEPARATOR = "-";

	/**
	 * A line feed, written as the Java escape for a newline.
	 */
	public static final String NEW_LINE = "\n";

	private String mondayTime;
	private String tuesdayTime;
	private String wednesdayTime;
	private String thursdayTime;
	private String fridayTime;
	private String saturdayTime;
	private String sundayTime;

	public String getMondayTime() {
		return mondayTime;
	}
	public String getTuesdayTime() {
		return tuesdayTime;
	}
	public String getWednesdayTime() {
		return wednesdayTime;
	}
	public String getThursdayTime() {
		return thursdayTime;
	}
	public String getFridayTime() {
		return fridayTime;
	}
	public String getSaturdayTime() {
		return saturdayTime;
	}
	public String getSundayTime() {
		return sundayTime;
	}
	public void setMondayTime(String mondayTime) {
		this.mondayTime = mondayTime;
	}
	public void setTuesdayTime(String tuesdayTime) {
		this.tuesdayTime = tuesdayTime;
	}
	public void setWednesdayTime(String wednesdayTime) {
		this.wednesdayTime = wednesdayTime;
	}
	public void setThursdayTime(String thursdayTime) {
		this.thursdayTime = thursdayTime;
	}
	public void setFridayTime(String fridayTime) {
		this.fridayTime = fridayTime;
	}
	public void setSaturdayTime(String saturdayTime) {
		this.saturdayTime = saturdayTime;
	}
	public void setSundayTime(String sundayTime) {
		this.sundayTime = sundayTime;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeString handles null per day, so a closed or unknown day can stay null through the
		// round trip.
		dest.writeString(this.mondayTime);
		dest.writeString(this.tuesdayTime);
		dest.writeString(this.wednesdayTime);
		dest.writeString(this.thursdayTime);
		dest.writeString(this.fridayTime);
		dest.writeString(this.saturdayTime);
		dest.writeString(this.sundayTime);
	}

	public OpeningHoursSolrBO() {
	}

	protected OpeningHoursSolrBO(Parcel in) {
		// Must read the days in exactly the order writeToParcel wrote them, or each day's value
		// shifts onto another day.
		this.mondayTime = in.readString();
		this.tuesdayTime = in.readString();
		this.wednesdayTime = in.readString();
		this.thursdayTime = in.readString();
		this.fridayTime = in.readString();
		this.saturdayTime = in.readString();
		this.sundayTime = in.readString();
	}

	/**
	 * Android uses this to rebuild OpeningHoursSolrBO objects and typed arrays from a Parcel.
	 */
	public static final Creator<OpeningHoursSolrBO> CREATOR = new Creator<OpeningHoursSolrBO>() {
		@Override
		public OpeningHoursSolrBO createFromParcel(Parcel source) {
			return new OpeningHoursSolrBO(source);
		}

		@Override
		public OpeningHoursSolrBO[] newArray(int size) {
			return new OpeningHoursSolrBO[size];
		}
	};
}
