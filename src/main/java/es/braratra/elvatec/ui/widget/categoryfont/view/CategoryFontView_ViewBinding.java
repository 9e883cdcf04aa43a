/*
 * Binds CategoryFontView's title, subtitle and badge views by id under a source view. The title is
 * required, while subtitle and markup use the optional lookup, so a layout without them leaves
 * those fields null. unbind() clears all three and works only once.
 */
package es.braratra.elvatec.ui.widget.categoryfont.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.ui.widget.R;

public class CategoryFontView_ViewBinding implements Unbinder {
  private CategoryFontView target;

  public CategoryFontView_ViewBinding(CategoryFontView target) {
    this(target, target);
  }

  public CategoryFontView_ViewBinding(CategoryFontView target, View source) {
    this.target = target;

    // The title id comes from the widget module's R class, and the other two ids come from the
    // app's R class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.widget__label__subtitle, "field 'subtitle'", TextView.class);
    target.markup = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.markup, "field 'markup'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryFontView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.markup = null;
  }
}
