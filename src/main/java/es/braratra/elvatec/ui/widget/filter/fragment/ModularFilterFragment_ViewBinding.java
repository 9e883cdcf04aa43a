/*
 * Looks up ModularFilterFragment's views in a source layout, stores them in its fields and wires
 * its click handlers, then clears all of this in unbind. Required views throw at binding time if
 * missing. The OK button, toolbar OK, root container, toolbar label, loading view and
 * selected-filters list may be absent. Clicks go through DebouncingOnClickListener, which
 * suppresses rapid repeat clicks. Views that received a listener are also kept in private fields
 * so that unbind can detach those listeners.
 */
package es.braratra.elvatec.ui.widget.filter.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ModularFilterFragment_ViewBinding implements Unbinder {
  private ModularFilterFragment target;

  /**
   * Kept only so unbind can remove the OK button's listener. It stays null when the layout has no
   * filter_ok view.
   */
  private View view2131296835;

  private View view2131296834;

  private View view2131297166;

  private View view2131297167;

  public ModularFilterFragment_ViewBinding(final ModularFilterFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.filter_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.filter_clean, "field 'cleanButtonView' and method 'onCleanButtonClick'");
    target.cleanButtonView = view;
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCleanButtonClick();
      }
    });
    // filter_ok is found with a plain findViewById rather than a required lookup, so a layout
    // without it is accepted. The null check below then skips the listener.
    view = source.findViewById(R.id.filter_ok);
    target.okButton = Utils.castView(view, R.id.filter_ok, "field 'okButton'", TextView.class);
    if (view != null) {
      view2131296835 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onOkButtonClick();
        }
      });
    }
    target.rootContainer = Utils.findOptionalViewAsType(source, R.id.slide_filter__root_container, "field 'rootContainer'", ViewGroup.class);
    target.mFilterToolbarLabel = Utils.findOptionalViewAsType(source, R.id.filter_toolbar__label__title, "field 'mFilterToolbarLabel'", TextView.class);
    // The close button is required: binding fails on a layout that lacks filter_toolbar_close.
    view = Utils.findRequiredView(source, R.id.filter_toolbar_close, "method 'onCloseButtonClick'");
    target.closeButton = view;
    view2131297166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    // The loading view uses an id from another R class and a plain lookup, so mLoading is null
    // when the layout has no such view.
    target.mLoading = source.findViewById(com.quaravo.lefties.R.id.loading);
    target.selectedFiltersList = Utils.findOptionalViewAsType(source, R.id.filter__list__selected_filters_list, "field 'selectedFiltersList'", RecyclerView.class);
    view = source.findViewById(R.id.filter_toolbar_ok);
    if (view != null) {
      view2131297167 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onOkToolbarClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ModularFilterFragment target = this.target;
    // Bindings can be cleared only once. A second unbind throws, because target was set to null by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.cleanButtonView = null;
    target.okButton = null;
    target.rootContainer = null;
    target.mFilterToolbarLabel = null;
    target.closeButton = null;
    target.mLoading = null;
    target.selectedFiltersList = null;

    // Views from required lookups are always non-null here. Optional ones are checked first, since
    // they may never have been bound.
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    if (view2131296835 != null) {
      view2131296835.setOnClickListener(null);
      view2131296835 = null;
    }
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
    if (view2131297167 != null) {
      view2131297167.setOnClickListener(null);
      view2131297167 = null;
    }
  }
}
