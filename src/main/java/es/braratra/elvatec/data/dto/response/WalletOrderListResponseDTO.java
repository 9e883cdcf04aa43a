/*
 * Wraps the "orders" JSON array as a read-only list of order entries, null when absent.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.OrderDTO;

import java.util.List;

public class WalletOrderListResponseDTO {

    @SerializedName("orders")
    private List<OrderDTO> orders;

    public List<OrderDTO> getOrders() {
        return orders;
    }
}
