/*
 * Binds a SelectStoreFragment's view fields and its one click handler to a view tree with
 * ButterKnife, and removes them in unbind. Only the other-stores recycler, progress bar, and
 * container are required; every other view may be missing from the layout and then stays null. A
 * click on the "other" row calls toggleOther, and only when that row exists. unbind can be called
 * once per binding.
 */
package es.braratra.elvatec.ui.navigation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.SearchStoreComponent;

public final class SelectStoreFragment_ViewBinding implements Unbinder {
  private SelectStoreFragment target;

  private View selectStoreOtherView;

  public SelectStoreFragment_ViewBinding(final SelectStoreFragment target, View source) {
    this.target = target;

    target.prominentRecycler = Utils.findOptionalViewAsType(source, R.id.select_store_prominent_recycler, "field 'prominentRecycler'", RecyclerView.class);
    target.otherRecycler = Utils.findRequiredViewAsType(source, R.id.select_store_other_recycler, "field 'otherRecycler'", RecyclerView.class);
    target.otherArrow = Utils.findOptionalViewAsType(source, R.id.select_store_other_arrow, "field 'otherArrow'", ImageView.class);
    // The progress bar's id comes from a different R class than the rest of the ids, and the view
    // is still required: a layout without it makes this lookup throw.
    target.progressBar = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'progressBar'");
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.select_store_container, "field 'containerLayout'", LinearLayout.class);
    // The spacer and the top-recycler container are fetched with plain findViewById, so they stay
    // null when the layout lacks them.
    target.selectStoreSpace = source.findViewById(R.id.select_store_space);
    target.selectStoreSearchComponent = Utils.findOptionalViewAsType(source, R.id.select_store__component__store_search, "field 'selectStoreSearchComponent'", SearchStoreComponent.class);
    target.selectStoreContainerTopRecycler = source.findViewById(R.id.select_store__container__top_recycler);
    target.selectStoreRootScroll = Utils.findOptionalViewAsType(source, R.id.select_store__scroll__root, "field 'selectStoreRootScroll'", NestedScrollView.class);
    View selectStoreOther = source.findViewById(R.id.select_store_other);
    // The field is assigned even when the view is null, so the fragment can check for its
    // presence; the listener is only attached when it exists.
    target.selectStoreOther = selectStoreOther;
    if (selectStoreOther != null) {
      selectStoreOtherView = selectStoreOther;
      selectStoreOtherView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.toggleOther();
        }
      });
    }
  }

  @Override
  public void unbind() {
    SelectStoreFragment target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prominentRecycler = null;
    target.otherRecycler = null;
    target.otherArrow = null;
    target.progressBar = null;
    target.containerLayout = null;
    target.selectStoreSpace = null;
    target.selectStoreSearchComponent = null;
    target.selectStoreContainerTopRecycler = null;
    target.selectStoreRootScroll = null;
    target.selectStoreOther = null;

    // Removes the click listener only if one was attached in the constructor.
    if (selectStoreOtherView != null) {
      selectStoreOtherView.setOnClickListener(null);
      selectStoreOtherView = null;
    }
  }
}
