/*
 * Binds the gender menu fragment's two gender labels, their underline views, the trends view and
 * the scroll container, and wires each label's tap to its own handler on the fragment. Lookups
 * happen in the constructor after the base binding runs, and any required view that is missing or
 * of another type throws at once. Both clickable labels are also kept in private fields so unbind
 * can clear their listeners after nulling the fragment's fields and before the base class unbinds.
 */
package es.braratra.elvatec.ui.menu.fragment.horizontal;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.menu.view.TrendsView;

public final class GenderHorizontalMenuFragment_ViewBinding extends BaseFragment_ViewBinding {
  private GenderHorizontalMenuFragment target;

  private View womanLabelView;

  private View manLabelView;

  public GenderHorizontalMenuFragment_ViewBinding(final GenderHorizontalMenuFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the listener: castView checks that the found view is a
    // TextView, so the same view object is both stored and clicked.
    view = Utils.findRequiredView(source, R.id.gender_horizontal_menu__label__woman, "field 'womanLabel' and method 'onWomanClick'");
    target.womanLabel = Utils.castView(view, R.id.gender_horizontal_menu__label__woman, "field 'womanLabel'", TextView.class);
    womanLabelView = view;
    // Taps call onWomanClick; the listener captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWomanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_horizontal_menu__label__man, "field 'manLabel' and method 'onManClick'");
    target.manLabel = Utils.castView(view, R.id.gender_horizontal_menu__label__man, "field 'manLabel'", TextView.class);
    manLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onManClick();
      }
    });
    target.underlineWoman = Utils.findRequiredView(source, R.id.gender_horizontal_menu__view__woman_underline, "field 'underlineWoman'");
    target.underlineMan = Utils.findRequiredView(source, R.id.gender_horizontal_menu__view__man_underline, "field 'underlineMan'");
    target.trendsView = Utils.findRequiredViewAsType(source, R.id.fragment_gender_horizontal_menu__view__trends, "field 'trendsView'", TrendsView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_gender_horizontal_menu__container_scroll__menu, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    GenderHorizontalMenuFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.womanLabel = null;
    target.manLabel = null;
    target.underlineWoman = null;
    target.underlineMan = null;
    target.trendsView = null;
    target.nestedScrollView = null;

    womanLabelView.setOnClickListener(null);
    womanLabelView = null;
    manLabelView.setOnClickListener(null);
    manLabelView = null;

    super.unbind();
  }
}
