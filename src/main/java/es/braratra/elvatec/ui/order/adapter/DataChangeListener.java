/*
 * Single callback that is invoked when the data shown has changed.
 */
package es.braratra.elvatec.ui.order.adapter;

public interface DataChangeListener {
	void onDataChange();
}
