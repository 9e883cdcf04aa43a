/*
 * Registers or updates this device with the push service and stores the device key the service
 * returns. createCall builds the endpoint from PushUrlBuilder with app and device segments and
 * sends the DeviceDTO. onSuccess writes the key into the shared SessionData before notifying the
 * callback. That order means GetNotificationUC and ReadNotificationsUC, which read the key from
 * SessionData, see it as soon as the callback runs.
 */
package es.braratra.elvatec.task.usecases.push;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.push.DeviceDTO;
import es.braratra.elvatec.data.dto.push.DeviceKeyDTO;
import es.braratra.elvatec.data.ws.PushWs;
import es.braratra.elvatec.data.ws.push.PushUrlBuilder;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class AddUpdateDeviceUC extends UseCaseWS<AddUpdateDeviceUC.RequestValues, AddUpdateDeviceUC.ResponseValue, DeviceKeyDTO> {

	@Inject SessionData sessionData;
	@Inject PushWs pushWs;

	@Inject
	public AddUpdateDeviceUC() {
	}

	@Override
	public Call createCall(RequestValues requestValues) {
		// addDevice gets no key here, unlike in the notification calls, because the key is what
		// this request returns.
		String pushUrl = new PushUrlBuilder()
				.addApp()
				.addDevice()
				.build();
		return pushWs.addUpdateDevice(pushUrl, requestValues.deviceDTO);
	}

	@Override
	public void onSuccess(Response<DeviceKeyDTO> response, UseCase.UseCaseCallback<ResponseValue> callback) {
		DeviceKeyDTO deviceKey = response.body();
		// An empty body yields a null key. That null is still written to SessionData, so a success
		// without a body replaces any key stored earlier.
		String deviceKeyStr = deviceKey != null ? deviceKey.getDeviceKey() : null;
		sessionData.setPushDeviceKey(deviceKeyStr);
		callback.onSuccess(new ResponseValue(deviceKeyStr));
	}

	public static final class RequestValues extends UseCase.RequestValues {

		DeviceDTO deviceDTO;

		public RequestValues(DeviceDTO deviceDTO) {
			this.deviceDTO = deviceDTO;
		}

		/**
		 * For callers with no prepared DTO: the device description comes from DeviceDTO.build().
		 */
		public RequestValues() {
			this.deviceDTO = DeviceDTO.build();
		}
	}

	public static final class ResponseValue implements UseCase.ResponseValue {

		private String deviceKey;

		public ResponseValue(String deviceKey) {
			this.deviceKey = deviceKey;
		}

		public String getDeviceKey() {
			return deviceKey;
		}
	}
}
