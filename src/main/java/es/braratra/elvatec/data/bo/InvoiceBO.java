/*
 * Holds one invoice's identifiers, date, number, PDF name, total, optional RMA id and status, and
 * can copy itself with clone or travel between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor have to agree exactly on field order: invoiceId, ordersId, rmaId,
 * then date, invoiceNumber, invoiceNamePDF and status, and totalInvoice last. Each boxed number
 * goes out as a presence byte followed by its value, so a null comes back as null instead of zero.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import javax.annotation.Nullable;

public class InvoiceBO implements Cloneable, Parcelable {

	private Integer invoiceId;
	private Long ordersId;
	private String date;
	private String invoiceNumber;
	private String invoiceNamePDF;
	private Integer totalInvoice;

	/**
	 * May be null when no RMA is linked, and it is parceled with the same presence byte as the
	 * other boxed numbers.
	 */
	@Nullable
	private Long rmaId;
	private String status;

	public InvoiceBO() {
	}

	public Integer getInvoiceId() {
		return invoiceId;
	}

	public void setInvoiceId(Integer invoiceId) {
		this.invoiceId = invoiceId;
	}

	public Long getOrdersId() {
		return ordersId;
	}

	public void setOrdersId(Long ordersId) {
		this.ordersId = ordersId;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public String getInvoiceNamePDF() {
		return invoiceNamePDF;
	}

	public void setInvoiceNamePDF(String invoiceNamePDF) {
		this.invoiceNamePDF = invoiceNamePDF;
	}

	public Integer getTotalInvoice() {
		return totalInvoice;
	}

	public void setTotalInvoice(Integer totalInvoice) {
		this.totalInvoice = totalInvoice;
	}

	@Nullable
	public Long getRmaId() {
		return rmaId;
	}

	public void setRmaId(@Nullable Long rmaId) {
		this.rmaId = rmaId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public InvoiceBO clone(){
		InvoiceBO cloned = null;
		try{
			cloned = (InvoiceBO)super.clone();
		}catch(Exception e){
			Log.e(e.toString(),e.getMessage());
		}
		return cloned;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null value writes the single byte 0 and nothing else; otherwise the byte 1 is followed
		// by the value, so invoiceId 42 becomes 1 then int 42.
		if (this.invoiceId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.invoiceId);
		}
		if (this.ordersId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.ordersId);
		}
		if (this.rmaId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.rmaId);
		}
		// writeString encodes null by itself, so the four strings need no presence byte.
		dest.writeString(this.date);
		dest.writeString(this.invoiceNumber);
		dest.writeString(this.invoiceNamePDF);
		dest.writeString(this.status);
		// totalInvoice is written after the strings, and the constructor must read it in that same
		// last position.
		if (this.totalInvoice == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.totalInvoice);
		}
	}

	protected InvoiceBO(Parcel in) {
		// Reads mirror writeToParcel step for step; any reorder or skipped flag byte shifts every
		// later read onto the wrong data.
		if (in.readByte() == 0) {
			this.invoiceId = null;
		} else {
			this.invoiceId = in.readInt();
		}
		if (in.readByte() == 0) {
			this.ordersId = null;
		} else {
			this.ordersId = in.readLong();
		}
		if (in.readByte() == 0) {
			this.rmaId = null;
		} else {
			this.rmaId = in.readLong();
		}
		this.date = in.readString();
		this.invoiceNumber = in.readString();
		this.invoiceNamePDF = in.readString();
		this.status = in.readString();
		if (in.readByte() == 0) {
			this.totalInvoice = null;
		} else {
			this.totalInvoice = in.readInt();
		}
	}

	/**
	 * Android calls this to rebuild InvoiceBO objects and typed arrays from a Parcel.
	 */
	public static final Creator<InvoiceBO> CREATOR = new Creator<InvoiceBO>() {
		@Override
		public InvoiceBO createFromParcel(Parcel source) {
			return new InvoiceBO(source);
		}

		@Override
		public InvoiceBO[] newArray(int size) {
			return new InvoiceBO[size];
		}
	};
}
