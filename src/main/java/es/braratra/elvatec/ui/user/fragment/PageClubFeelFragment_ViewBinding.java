/*
 * Assigns the page-number image, title label and description label of a PageClubFeelFragment from
 * its inflated view, after the base fragment binding has run. unbind nulls all three before the
 * base unbinds, so the fragment keeps no references to these views afterwards.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class PageClubFeelFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PageClubFeelFragment target;

  public PageClubFeelFragment_ViewBinding(PageClubFeelFragment target, View source) {
    super(target, source);

    this.target = target;

    // All three are required; a layout that lacks any of these ids, or uses another widget type,
    // throws here with the quoted field name.
    target.imageTitleImageView = Utils.findRequiredViewAsType(source, R.id.club_feel__image__numer_page, "field 'imageTitleImageView'", ImageView.class);
    target.titleLabelTextView = Utils.findRequiredViewAsType(source, R.id.club_feel__label__title_pager, "field 'titleLabelTextView'", TextView.class);
    target.descriptionLabelTextView = Utils.findRequiredViewAsType(source, R.id.club_feel__label__desc_pager, "field 'descriptionLabelTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PageClubFeelFragment target = this.target;
    // target is cleared before the fields, so any later unbind call fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTitleImageView = null;
    target.titleLabelTextView = null;
    target.descriptionLabelTextView = null;

    super.unbind();
  }
}
