/*
 * Binds the fragment's views and click handlers from an inflated layout and undoes that binding in
 * unbind. The constructor looks up each view in source, treating the three inputs as required and
 * the loading view and both buttons as optional. The two button views are kept in fields so that
 * unbind can detach their listeners, and unbind may run only once per binding.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.widget.input.TextInputView;

public class SelectItxLocationFragment_ViewBinding implements Unbinder {
  private SelectItxLocationFragment target;

  /**
   * Holds the clean button view, set only when the layout contains it, so that its listener can be
   * removed on unbind.
   */
  private View view7f0b0945;

  /**
   * Holds the search button view, set only when the layout contains it, for the same reason.
   */
  private View view7f0b0949;

  public SelectItxLocationFragment_ViewBinding(final SelectItxLocationFragment target,
      View source) {
    this.target = target;

    View view;
    // Plain findViewById lets a view be missing and leaves its field null, whereas
    // findRequiredViewAsType throws when a required input is absent.
    target.loadingView = source.findViewById(R.id.loading);
    target.stateInput = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.itx_location_state, "field 'stateInput'", TextInputView.class);
    target.municipalityInput = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.itx_location_municipality, "field 'municipalityInput'", TextInputView.class);
    target.colonyInput = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.itx_location_colony, "field 'colonyInput'", TextInputView.class);
    view = source.findViewById(es.braratra.elvatec.R.id.itx_location_clean_button);
    target.cleanButton = view;
    if (view != null) {
      view7f0b0945 = view;
      // The debouncing listener forwards the click to onCleanButton while ignoring rapid repeated
      // taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCleanButton();
        }
      });
    }
    view = source.findViewById(es.braratra.elvatec.R.id.itx_location_search_button);
    target.searchBtn = view;
    if (view != null) {
      view7f0b0949 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickSearchButton();
        }
      });
    }
  }

  @Override
  public void unbind() {
    SelectItxLocationFragment target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.stateInput = null;
    target.municipalityInput = null;
    target.colonyInput = null;
    target.cleanButton = null;
    target.searchBtn = null;

    // Removing the listeners drops the buttons' references back to the fragment.
    if (view7f0b0945 != null) {
      view7f0b0945.setOnClickListener(null);
      view7f0b0945 = null;
    }
    if (view7f0b0949 != null) {
      view7f0b0949.setOnClickListener(null);
      view7f0b0949 = null;
    }
  }
}
