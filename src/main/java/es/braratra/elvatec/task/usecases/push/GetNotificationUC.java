/*
 * Fetches one push notification by key for the device whose key SessionData holds, which
 * AddUpdateDeviceUC stores. createCall reads that key when the call is built, so it uses whatever
 * value is stored at that moment. On success, any extra content is mapped with
 * NotificationDataMapper and saved to SessionData as the in-app notification, then the raw DTO
 * goes to the callback. Both error hooks ignore what the server returned and report the default
 * error instead.
 */
package es.braratra.elvatec.task.usecases.push;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.dto.push.NotificationDTO;
import es.braratra.elvatec.data.dto.push.NotificationExtraContentDTO;
import es.braratra.elvatec.data.mapper.NotificationDataMapper;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.data.ws.PushWs;
import es.braratra.elvatec.data.ws.push.PushUrlBuilder;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetNotificationUC extends UseCaseWS<GetNotificationUC.RequestValues, GetNotificationUC.ResponseValue, NotificationDTO> {

	@Inject SessionData sessionData;
	@Inject PushWs pushWs;

	@Inject
	public GetNotificationUC() {
	}

	@Override
	public Call createCall(RequestValues requestValues) {
		// The device segment takes the key from SessionData as the call is built; if none has been
		// stored, whatever getPushDeviceKey returns is passed straight to addDevice.
		String pushUrl = new PushUrlBuilder()
				.addApp()
				.addDevice(sessionData.getPushDeviceKey())
				.addNotification(requestValues.getNotificationKey())
				.build();
		return pushWs.getNotification(pushUrl);
	}

	@Override
	public void onSuccess(Response<NotificationDTO> response, UseCase.UseCaseCallback<ResponseValue> callback) {
		// Saving runs before the callback, so a listener that reads the in-app notification from
		// SessionData inside onSuccess already sees the new value. A null body skips saving but
		// still reaches the callback as a ResponseValue holding null.
		saveInAppNotification(response.body());
		callback.onSuccess(new ResponseValue(response.body()));
	}

	@Override
	protected void onError(RequestValues requestValues, UseCase.UseCaseCallback<ResponseValue> callback, Response response) {
		// The failed response is discarded. Every failure here becomes the same error from
		// UseCaseErrorDTO.buildDefaultError(), so callers cannot tell causes apart.
		callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()));
	}

	@Override
	protected void onUseCaseError(RequestValues requestValues, UseCase.UseCaseCallback<ResponseValue> callback, Response response) {
		// Same default error as onError; the response that carried the use-case error is not
		// inspected.
		callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()));
	}

	private void saveInAppNotification(NotificationDTO notificationDTO) {
		// Both null checks guard the write. A missing body, or a notification without extra
		// content, leaves the stored in-app notification as it was instead of overwriting it.
		if (notificationDTO != null && notificationDTO.getExtraContent() != null) {
			NotificationExtraContentDTO extraContentDTO = notificationDTO.getExtraContent();
			sessionData.setInAppNotification(NotificationDataMapper.dtoToBo(extraContentDTO));
		}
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

		NotificationDTO notification;

		public ResponseValue(NotificationDTO notification) {
			this.notification = notification;
		}

		public NotificationDTO getNotification() {
			return notification;
		}
	}
}
