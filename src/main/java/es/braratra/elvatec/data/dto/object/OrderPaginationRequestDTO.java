package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's orders and the total number of orders. The list is empty, never null,
 * when the JSON has none.
 */
public class OrderPaginationRequestDTO {

    @SerializedName("orders")
    private List<OrderDTO> mOrders = new ArrayList<>();

    @SerializedName("totalResults")
    private Integer mTotalResults;

    public List<OrderDTO> getMOrders() {
        return mOrders;
    }

    public Integer getMTotalResults() {
        return mTotalResults;
    }
}
