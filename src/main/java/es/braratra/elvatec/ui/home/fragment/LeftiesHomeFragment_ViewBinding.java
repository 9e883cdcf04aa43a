/*
 * Binds a LeftiesHomeFragment's pager, gender tabs, bottom bar and ticketless banner on top of the
 * bindings of BaseFragment_ViewBinding. The constructor runs the base binding first, and unbind
 * releases it last. Every lookup here is required, so a layout missing any of these ids fails
 * while binding.
 */
package es.braratra.elvatec.ui.home.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.CustomTabLayout;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour;

public final class LeftiesHomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LeftiesHomeFragment target;

  /**
   * Both this view and the close image route to onClickCloseTicketlessBanner, so either one
   * triggers the same handler.
   */
  private View ticketlessButtonView;

  private View ticketlessCloseView;

  public LeftiesHomeFragment_ViewBinding(final LeftiesHomeFragment target, View source) {
    // The base binding runs first, so its fields are already bound when the lookups below run.
    super(target, source);

    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.home_fragment__viewpager__pages, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.home_fragment__tabs__gender, "field 'tabLayout'", CustomTabLayout.class);
    target.bottomBarView = Utils.findRequiredViewAsType(source, R.id.home_fragment__view__bottom_bar, "field 'bottomBarView'", BottomBarViewNoBehaviour.class);
    target.ticketlessBanner = Utils.findRequiredView(source, R.id.home_fragment__container__ticketless_banner, "field 'ticketlessBanner'");
    // The quoted text names the handler method, and ButterKnife includes it in the error if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.home_fragment__btn__ticketless, "method 'onClickCloseTicketlessBanner'");
    ticketlessButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloseTicketlessBanner();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment__img__ticketless_close, "method 'onClickCloseTicketlessBanner'");
    ticketlessCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloseTicketlessBanner();
      }
    });
  }

  @Override
  public void unbind() {
    LeftiesHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.bottomBarView = null;
    target.ticketlessBanner = null;

    // No null checks are needed here: the required lookups always set both views, and only an
    // earlier unbind clears them, which the check above already rejects.
    ticketlessButtonView.setOnClickListener(null);
    ticketlessButtonView = null;
    ticketlessCloseView.setOnClickListener(null);
    ticketlessCloseView = null;

    // The base bindings are released last, after this class's own state is cleared, which reverses
    // the order used in the constructor.
    super.unbind();
  }
}
