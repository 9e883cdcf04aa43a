/*
 * Fetches one store's chat workgroups as a list, with the store id filling the relative path.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.dataobject.chat.dto.WorkgroupDTO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IntegrationChatWs {

    @GET("store/{store}/workgroup")
    Call<List<WorkgroupDTO>> getChatWorkgroup(@Path("store") Long store);
}
