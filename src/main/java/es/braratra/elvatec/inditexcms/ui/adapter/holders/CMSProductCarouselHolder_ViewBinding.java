/*
 * Wires CMSProductCarouselHolder's view fields to its row layout and routes description taps to
 * onDescriptionClick. The container, title and recycler are required, so a layout missing any of
 * them fails here. The description and the indicator container may be absent, and their fields
 * then stay null. The bundle, last-seen and product-list bindings extend this class and call its
 * unbind last.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.inditexcms.R;

public class CMSProductCarouselHolder_ViewBinding implements Unbinder {
  private CMSProductCarouselHolder target;

  private View descriptionView;

  @UiThread
  public CMSProductCarouselHolder_ViewBinding(final CMSProductCarouselHolder target, View source) {
    this.target = target;

    target.mMainContainer = Utils.findRequiredViewAsType(source, R.id.cms_row__container__parent, "field 'mMainContainer'", ViewGroup.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.cms_row__label__title, "field 'mTitleView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cms_row__container__recycler, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = source.findViewById(R.id.cms_row__label__description);
    // When the layout has no description view, the field stays null and no click listener is set.
    target.mDescriptionView = Utils.castView(view, R.id.cms_row__label__description, "field 'mDescriptionView'", TextView.class);
    if (view != null) {
      descriptionView = view;
      // The debouncing listener ignores repeat clicks that arrive in quick succession, so rapid
      // taps do not send several link events.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onDescriptionClick();
        }
      });
    }
    // Optional lookup: a layout without the indicator container leaves this field null.
    target.indicatorContainer = Utils.findOptionalViewAsType(source, R.id.cms_row__container__indicator, "field 'indicatorContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CMSProductCarouselHolder target = this.target;
    // A second unbind throws. Clearing target first makes any later call reach this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainContainer = null;
    target.mTitleView = null;
    target.mRecyclerView = null;
    target.mDescriptionView = null;
    target.indicatorContainer = null;

    // Removing the click listener drops its reference to the holder along with the view reference.
    if (descriptionView != null) {
      descriptionView.setOnClickListener(null);
      descriptionView = null;
    }
  }
}
