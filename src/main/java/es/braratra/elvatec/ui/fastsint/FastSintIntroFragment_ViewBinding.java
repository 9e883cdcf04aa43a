/*
 * Wires FastSintIntroFragment to its inflated layout. The constructor stores two required labels
 * in the fragment's fields, then routes debounced clicks on the search-store button to
 * onSearchStoreClicked. The button is kept in a field so that unbind can detach its listener
 * later. unbind is valid once, after construction; it clears the fragment's fields and the
 * button's listener.
 */
package es.braratra.elvatec.ui.fastsint;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class FastSintIntroFragment_ViewBinding implements Unbinder {
  private FastSintIntroFragment target;

  private View view2131362340;

  public FastSintIntroFragment_ViewBinding(final FastSintIntroFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is absent from source, and the quoted string names the field
    // or method in that error.
    target.fastSintShopTitleLabel = Utils.findRequiredViewAsType(source, R.id.fast_sint_intro__label__shopping_online_thirty_minutes, "field 'fastSintShopTitleLabel'", TextView.class);
    target.fastSintShopDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.fast_sint__intro__label__description_shopping_online, "field 'fastSintShopDescriptionLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fast_sint_intro__btn__search_store_activate, "method 'onSearchStoreClicked'");
    view2131362340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchStoreClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FastSintIntroFragment target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fastSintShopTitleLabel = null;
    target.fastSintShopDescriptionLabel = null;

    view2131362340.setOnClickListener(null);
    view2131362340 = null;
  }
}
