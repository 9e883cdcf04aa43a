/*
 * Holds tracking data for an order or suborder: estimated date, tracking URLs and number, delivery
 * details, a list of status steps and an OrderStatus. Every setter returns this so calls can be
 * chained. isDelivered compares the status with ENTREGADO. writeToParcel writes the strings, the
 * delivery info, the status list and the status in a fixed order, and the Parcel constructor reads
 * them back in that same order.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.data.enumeration.OrderStatus;
import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryInfoBO;
import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryRequestedInfoBO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class OrderTrackingBO implements Parcelable {

	private String fechaEstimada;
	private String urlTracking;
	private String trackingNumber;
	private String urlTrackingCIS;
	private DeliveryInfoBO mDeliveryInfo;
	private DeliveryRequestedInfoBO requestDeliveryInfoBO;
	private List<StatusTrackingBO> statusTracking;
	private OrderStatus statusSuborderTracking;

	public String getFechaEstimada() {
		return fechaEstimada;
	}

	/**
	 * Returns this so calls chain, as in new
	 * OrderTrackingBO().setTrackingNumber(n).setUrlTracking(u).
	 */
	public OrderTrackingBO setFechaEstimada(String fechaEstimada) {
		this.fechaEstimada = fechaEstimada;
		return this;
	}

	public String getUrlTracking() {
		return urlTracking;
	}

	public OrderTrackingBO setUrlTracking(String urlTracking) {
		this.urlTracking = urlTracking;
		return this;
	}

	public String getTrackingNumber() {
		return trackingNumber;
	}

	public OrderTrackingBO setTrackingNumber(String trackingNumber) {
		this.trackingNumber = trackingNumber;
		return this;
	}

	public String getUrlTrackingCIS() {
		return urlTrackingCIS;
	}

	public OrderTrackingBO setUrlTrackingCIS(String urlTrackingCIS) {
		this.urlTrackingCIS = urlTrackingCIS;
		return this;
	}

	public List<StatusTrackingBO> getStatusTracking() {
		return statusTracking;
	}

	public OrderTrackingBO setStatusTracking(List<StatusTrackingBO> statusTracking) {
		this.statusTracking = statusTracking;
		return this;
	}

	public DeliveryInfoBO getDeliveryInfo() {
		return mDeliveryInfo;
	}

	public OrderTrackingBO setDeliveryInfo(DeliveryInfoBO deliveryInfo) {
		this.mDeliveryInfo = deliveryInfo;
		return this;
	}

	public DeliveryRequestedInfoBO getRequestDeliveryInfoBO() {
		return requestDeliveryInfoBO;
	}

	@Nonnull
	public OrderTrackingBO setRequestDeliveryInfoBO(DeliveryRequestedInfoBO requestDeliveryInfoBO) {
		this.requestDeliveryInfoBO = requestDeliveryInfoBO;
		return this;
	}

	/**
	 * Parcelable
	 */

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.fechaEstimada);
		dest.writeString(this.urlTracking);
		dest.writeString(this.trackingNumber);
		dest.writeString(this.urlTrackingCIS);
		// writeParcelable stores the class name before the contents, and it accepts null.
		dest.writeParcelable(this.mDeliveryInfo, flags);
		// writeList writes each element with writeValue; a null list is read back as an empty list
		// because the constructor always allocates one.
		dest.writeList(this.statusTracking);
		// The enum constant goes through Java serialization, and a null status is allowed.
		dest.writeSerializable(this.statusSuborderTracking);
	}

	public OrderStatus getStatusSuborderTracking() {
		return statusSuborderTracking;
	}

	public boolean isDelivered() {
		// == is enough for enum constants, and a null status gives false.
		return OrderStatus.ENTREGADO == this.statusSuborderTracking;
	}

	public OrderTrackingBO setStatusSuborderTracking(OrderStatus statusSuborderTracking) {
		this.statusSuborderTracking = statusSuborderTracking;
		return this;
	}

	public OrderTrackingBO() {
	}

	protected OrderTrackingBO(Parcel in) {
		// Reads must follow the write order exactly, or every later field gets the wrong bytes.
		this.fechaEstimada = in.readString();
		this.urlTracking = in.readString();
		this.trackingNumber = in.readString();
		this.urlTrackingCIS = in.readString();
		this.mDeliveryInfo = in.readParcelable(DeliveryInfoBO.class.getClassLoader());
		// readList fills an existing list rather than creating one, so the list has to exist
		// first.
		this.statusTracking = new ArrayList<>();
		in.readList(this.statusTracking, StatusTrackingBO.class.getClassLoader());
		this.statusSuborderTracking = (OrderStatus) in.readSerializable();
	}

	/**
	 * Android uses this to rebuild OrderTrackingBO objects and typed arrays from a Parcel.
	 */
	public static final Parcelable.Creator<OrderTrackingBO> CREATOR = new Parcelable.Creator<OrderTrackingBO>() {
        public OrderTrackingBO createFromParcel(Parcel source) {
            return new OrderTrackingBO(source);
        }

        public OrderTrackingBO[] newArray(int size) {
            return new OrderTrackingBO[size];
        }
    };
}
