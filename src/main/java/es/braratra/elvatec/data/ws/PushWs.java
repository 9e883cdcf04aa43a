/*
 * Declares the push endpoints that mark notifications read, fetch a notification and register or
 * update a device. Every method takes a full URL through @Url, so the Retrofit base URL is
 * bypassed, and every request asks for and labels JSON.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.push.DeviceDTO;
import es.braratra.elvatec.data.dto.push.DeviceKeyDTO;
import es.braratra.elvatec.data.dto.push.NotificationDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Service that make the necessary calls to schedule push notifications status
 */
public interface PushWs {

    //region NOTIFICATION

    @PUT
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<Void> readNotifications(@Url String baseUrl, @Query("notificationKey") String key);

    /**
     * Reads one notification from the URL given; there are no path or query parameters, so the URL
     * has to identify the notification itself.
     */
    @GET
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<NotificationDTO> getNotification(@Url String baseUrl);

    //endregion

    //region REGISTER_DEVICES

    @POST
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<DeviceKeyDTO> addUpdateDevice(@Url String baseUrl, @Body DeviceDTO registerDeviceRequestDTO);

    //endregion
}
