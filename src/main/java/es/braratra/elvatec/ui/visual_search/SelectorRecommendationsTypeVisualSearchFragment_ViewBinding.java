/*
 * Connects the recommendations-type selector: clicks on the look container, the similars container
 * and the back image go to three separate handlers. The look container and the separator are also
 * stored in the fragment's fields. Every lookup is required, so a layout missing any of these
 * views throws while the binding is built. unbind nulls both fields and detaches all three
 * listeners before the parent unbinds.
 */
package es.braratra.elvatec.ui.visual_search;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class SelectorRecommendationsTypeVisualSearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SelectorRecommendationsTypeVisualSearchFragment target;

  private View view7f0b13a7;

  private View view7f0b13a9;

  private View view7f0b13a8;

  public SelectorRecommendationsTypeVisualSearchFragment_ViewBinding(
      final SelectorRecommendationsTypeVisualSearchFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The look container is both a field and a click target. It is looked up once, then castView
    // checks that it is a LinearLayout, throwing otherwise, and the same view receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.selector_recomendations_visual_search__container__selector_look, "field 'selectorLookContainer' and method 'recommendationsLookOnClick'");
    target.selectorLookContainer = Utils.castView(view, R.id.selector_recomendations_visual_search__container__selector_look, "field 'selectorLookContainer'", LinearLayout.class);
    view7f0b13a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recommendationsLookOnClick();
      }
    });
    // The separator is only stored for the fragment's use and gets no click handler.
    target.separatorView = Utils.findRequiredView(source, R.id.selector_recomendations_visual_search__separator, "field 'separatorView'");
    view = Utils.findRequiredView(source, R.id.selector_recomendations_visual_search__image__back, "method 'closeOnClick'");
    view7f0b13a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_recomendations_visual_search__container__selector_similars, "method 'recommendationsSimilarsOnClick'");
    view7f0b13a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recommendationsSimilarsOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is kept because the field is nulled next but the fragment's fields still need
    // clearing.
    SelectorRecommendationsTypeVisualSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectorLookContainer = null;
    target.separatorView = null;

    // The three listeners are removed one by one; their order does not matter, since each was set
    // on a different view.
    view7f0b13a7.setOnClickListener(null);
    view7f0b13a7 = null;
    view7f0b13a9.setOnClickListener(null);
    view7f0b13a9 = null;
    view7f0b13a8.setOnClickListener(null);
    view7f0b13a8 = null;

    super.unbind();
  }
}
