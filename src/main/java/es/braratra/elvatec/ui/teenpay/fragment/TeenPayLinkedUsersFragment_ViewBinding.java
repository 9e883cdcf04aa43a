/*
 * Binds TeenPayLinkedUsersFragment's list, invite button and optional labels, plus an optional
 * "how found" section, on top of BaseFragment_ViewBinding. The super constructor runs first, so
 * base bindings exist before this class adds its own. Some views are required and throw when
 * absent. Others are optional or found with plain findViewById, and those may be null when the
 * layout lacks them. unbind clears this class's fields and listeners, then calls super.unbind.
 */
package es.braratra.elvatec.ui.teenpay.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class TeenPayLinkedUsersFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TeenPayLinkedUsersFragment target;

  /**
   * The invite button's view, kept so its listener can be removed in unbind.
   */
  private View inviteUserView;

  /**
   * Stays null when the layout has no how-found title, and unbind checks for that before touching
   * it.
   */
  private View howFoundTitleView;

  public TeenPayLinkedUsersFragment_ViewBinding(final TeenPayLinkedUsersFragment target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    // An optional lookup returns null instead of throwing, so the fragment has to null-check
    // scrollView before using it.
    target.scrollView = Utils.findOptionalViewAsType(source, R.id.teenpay_linked_users__scrollview__screen_scroll, "field 'scrollView'", NestedScrollView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.teenpay_linked_users__recycler__list, "field 'mRecycler'", RecyclerView.class);
    // A single view serves as both field and click target, and the description names both so an
    // error message points at each use.
    view = Utils.findRequiredView(source, R.id.teenpay_linked_users__button__invite_user, "field 'mInviteButton' and method 'onInviteUserClick'");
    // castView checks the found view's type against TextView and throws on a mismatch.
    target.mInviteButton = Utils.castView(view, R.id.teenpay_linked_users__button__invite_user, "field 'mInviteButton'", TextView.class);
    inviteUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteUserClick();
      }
    });
    target.titleLabel = Utils.findOptionalViewAsType(source, R.id.teenpay_linked_users__label__title, "field 'titleLabel'", TextView.class);
    target.unlinkUserLabel = Utils.findOptionalViewAsType(source, R.id.teenpay_linked_users__label__unlink_user, "field 'unlinkUserLabel'", TextView.class);
    // Plain findViewById does no presence or type check; container and title are null whenever the
    // layout omits these ids.
    target.container = source.findViewById(R.id.how_found__container__content);
    target.title = source.findViewById(R.id.how_found__label__title);
    // The how-found click handler is attached only when the title view exists, which keeps an
    // optional section from crashing the binding.
    if (target.title != null) {
      howFoundTitleView = target.title;
      target.title.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onHowFoundClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    TeenPayLinkedUsersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.mRecycler = null;
    target.mInviteButton = null;
    target.titleLabel = null;
    target.unlinkUserLabel = null;
    target.container = null;
    target.title = null;

    inviteUserView.setOnClickListener(null);
    inviteUserView = null;
    // This guard mirrors the conditional attach above: without a title there is no listener to
    // remove.
    if (howFoundTitleView != null) {
      howFoundTitleView.setOnClickListener(null);
      howFoundTitleView = null;
    }

    // The base bindings are cleared last, the reverse of the order the constructor set them up.
    super.unbind();
  }
}
