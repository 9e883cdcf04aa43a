/*
 * Marks notifications as read with the push service for the device whose key SessionData holds.
 * The URL stops at the notification collection with no key segment. The notification key is passed
 * as a separate argument of readNotifications. Success yields an empty ResponseValue, because the
 * body is typed Void.
 */
package es.braratra.elvatec.task.usecases.push;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.PushWs;
import es.braratra.elvatec.data.ws.push.PushUrlBuilder;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ReadNotificationsUC extends UseCaseWS<ReadNotificationsUC.RequestValues, ReadNotificationsUC.ResponseValue, Void> {

	@Inject SessionData sessionData;
	@Inject PushWs pushWs;

	@Inject
	public ReadNotificationsUC() {
	}

	@Override
	public Call createCall(RequestValues requestValues) {
		// Here addNotification gets no key, unlike in GetNotificationUC; the key goes as the
		// second argument of readNotifications instead of into the builder.
		String pushUrl = new PushUrlBuilder()
				.addApp()
				.addDevice(sessionData.getPushDeviceKey())
				.addNotification()
				.build();

		return pushWs.readNotifications(pushUrl, requestValues.notificationKey);
	}

	@Override
	public void onSuccess(Response<Void> response, UseCase.UseCaseCallback<ResponseValue> callback) {
		// Nothing is stored or mapped; the callback only learns that the call succeeded.
		callback.onSuccess(new ResponseValue());
	}

	public static final class RequestValues extends UseCase.RequestValues {

		String notificationKey;

		public RequestValues(String notificationKey) {
			this.notificationKey = notificationKey;
		}

		public String getNotificationKey() {
			return notificationKey;
		}
	}

	public static final class ResponseValue implements UseCase.ResponseValue {
	}
}
