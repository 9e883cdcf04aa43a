package es.braratra.elvatec.ui.sizeguide.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * ButterKnife binding that assigns the fragment's recycler and loading views from the inflated
 * layout and clears them again on unbind.
 */
public class MassimoSizeGuideFragment_ViewBinding implements Unbinder {
  private MassimoSizeGuideFragment target;

  public MassimoSizeGuideFragment_ViewBinding(MassimoSizeGuideFragment target, View source) {
    this.target = target;

    // Required lookups fail with this field description if the id is missing from the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.guide_size_recycler, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    MassimoSizeGuideFragment target = this.target;
    // A second unbind throws, because target is nulled after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loading = null;
  }
}
