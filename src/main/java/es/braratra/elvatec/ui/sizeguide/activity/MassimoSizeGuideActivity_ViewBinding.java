/*
 * Looks up the toolbar title view, assigns it to the activity's title field and clears that field
 * on unbind. The one-argument constructor searches the activity window's decor view.
 */
package es.braratra.elvatec.ui.sizeguide.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class MassimoSizeGuideActivity_ViewBinding implements Unbinder {
  private MassimoSizeGuideActivity target;

  public MassimoSizeGuideActivity_ViewBinding(MassimoSizeGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MassimoSizeGuideActivity_ViewBinding(MassimoSizeGuideActivity target, View source) {
    this.target = target;

    // Throws if toolbar_title is absent from source or not a TextView; the string names the field
    // in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MassimoSizeGuideActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
