/*
 * Binds a SlideProductWidgetView to its layout with ButterKnife. The constructor looks up each
 * required view and stores it in the target's fields. It also wires the title and delete-button
 * clicks to the target's handler methods. unbind reverses all of this: it clears the fields and
 * removes both click listeners. It can run only once per binding. The target and the two clickable
 * views are kept as fields for that.
 */
package es.braratra.elvatec.ui.widget.home.widget.slideproduct.view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SlideProductWidgetView_ViewBinding implements Unbinder {
  private SlideProductWidgetView target;

  /**
   * Kept only so unbind can remove the title's click listener.
   */
  private View view7f0b15f0;

  /**
   * Kept only so unbind can remove the delete button's click listener.
   */
  private View view7f0b1489;

  public SlideProductWidgetView_ViewBinding(SlideProductWidgetView target) {
    // Binds against the target itself, which is how ButterKnife.bind(this) in onFinishInflate
    // finds the inflated children.
    this(target, target);
  }

  public SlideProductWidgetView_ViewBinding(final SlideProductWidgetView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in its message.
    target.container = Utils.findRequiredViewAsType(source, R.id.slide_products__container, "field 'container'", ViewGroup.class);
    target.categoryTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'categoryTitleTextView'", TextView.class);
    target.productListView = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_category, "field 'titleCategoryView' and method 'onTitleCategoryClick'");
    target.titleCategoryView = view;
    view7f0b15f0 = view;
    // The debouncing listener drops a click that comes right after another one, so the handler is
    // not started twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleCategoryClick();
      }
    });
    target.mTitleLastViewed = Utils.findRequiredView(source, R.id.slide_products__label__title_last_viewed, "field 'mTitleLastViewed'");
    // The delete button is used only for its click and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.slide_products__label__last_viewed_delete, "method 'onDeleteLastViewedClick'");
    view7f0b1489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteLastViewedClick();
      }
    });
  }

  @Override
  public void unbind() {
    SlideProductWidgetView target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.categoryTitleTextView = null;
    target.productListView = null;
    target.titleCategoryView = null;
    target.mTitleLastViewed = null;

    // Removing the listeners stops late clicks from reaching a target whose fields are now null.
    view7f0b15f0.setOnClickListener(null);
    view7f0b15f0 = null;
    view7f0b1489.setOnClickListener(null);
    view7f0b1489 = null;
  }
}
