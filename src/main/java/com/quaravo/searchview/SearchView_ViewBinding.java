/*
 * Assigns SearchView's child views, found in a source view, to its package-visible fields, and
 * sends cancel-icon clicks to onCancelIconClick through a debouncing listener. unbind undoes this
 * once: it nulls the fields and detaches the click listener, and a second call throws
 * IllegalStateException.
 */
package com.quaravo.searchview;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchView_ViewBinding implements Unbinder {
  private SearchView target;

  private View view759;

  public SearchView_ViewBinding(SearchView target) {
    // Uses the SearchView itself as the source, so the lookups search its inflated children.
    this(target, target);
  }

  public SearchView_ViewBinding(final SearchView target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent or the view has the wrong type, naming the
    // field in the message.
    target.inputSearchView = Utils.findRequiredViewAsType(source, R.id.search_engine_input_search, "field 'inputSearchView'", EditText.class);
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.search_engine_cancel_button, "field 'cancelView'", TextView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_engine_search_button, "field 'searchButton'", ImageView.class);
    target.separator = Utils.findRequiredView(source, R.id.search_engine_separator, "field 'separator'");
    view = Utils.findRequiredView(source, R.id.search_engine_search_cancel, "field 'cancelImage' and method 'onCancelIconClick'");
    target.cancelImage = Utils.castView(view, R.id.search_engine_search_cancel, "field 'cancelImage'", ImageView.class);
    // Kept so that unbind can detach the click listener.
    view759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelIconClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputSearchView = null;
    target.cancelView = null;
    target.searchButton = null;
    target.separator = null;
    target.cancelImage = null;

    view759.setOnClickListener(null);
    view759 = null;
  }
}
