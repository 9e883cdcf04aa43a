/*
 * Binds WelcomeFeelFragment's club feel view and routes clicks on one label to
 * onAcceptButtonClick, in addition to the bindings its base class makes.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.crm.ClubFeelView;

public final class WelcomeFeelFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WelcomeFeelFragment target;

  private View view7f0b173f;

  public WelcomeFeelFragment_ViewBinding(final WelcomeFeelFragment target, View source) {
    // The base binding runs first, so the inherited fields are set before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    target.clubFeelView = Utils.findRequiredViewAsType(source, R.id.wellcome__fell__view__club_feel, "field 'clubFeelView'", ClubFeelView.class);
    view = Utils.findRequiredView(source, R.id.wellcome_feel__label__see_tickets, "method 'onAcceptButtonClick'");
    view7f0b173f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAcceptButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeFeelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clubFeelView = null;

    view7f0b173f.setOnClickListener(null);
    view7f0b173f = null;

    // The base bindings are released last, the reverse of the constructor's order. The null check
    // above makes a repeated unbind throw before it gets here.
    super.unbind();
  }
}
