package es.braratra.elvatec.ui.book.adapter;

import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.ui.order.adapter.PhysicalStoreAdapter;

import java.util.List;

/**
 * Stores where a product can be booked. The rows, the GPS / no-results footer and the user
 * location handling are those of the store list ({@link PhysicalStoreAdapter}); booking sets no
 * favourite listener, so the favourite icon is only informative here.
 */
public class PhysicalStoreBookAdapter extends PhysicalStoreAdapter {

    public PhysicalStoreBookAdapter(List<PhysicalStoreBO> data) {
        super(data);
    }
}
