/*
 * Wires a ColorCircleFilterViewHolder to its layout. The constructor finds the title label, the
 * recycler and the expand button inside the given root view, stores them in the holder's fields,
 * and sends clicks on the button to btnExpandClick. unbind undoes this by nulling those fields and
 * removing the click listener. It can run only once, because a second call finds target already
 * null and throws.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import es.braratra.elvatec.R;

public final class ColorCirclePreviewFilterView$ColorCircleFilterViewHolder_ViewBinding implements Unbinder {
  private ColorCirclePreviewFilterView.ColorCircleFilterViewHolder target;
  /**
   * Keeps the expand button so that unbind can still remove its click listener after the holder's
   * own fields are nulled.
   */
  private View view7f0b0df8;

  public ColorCirclePreviewFilterView$ColorCircleFilterViewHolder_ViewBinding(final ColorCirclePreviewFilterView.ColorCircleFilterViewHolder target, View view) {
    this.target = target;
    target.titleView = Utils.findRequiredViewAsType(view, R.id.product_filter__label__title, "field 'titleView'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(view, R.id.product_filter__recycler__filters, "field 'recycler'", RecyclerView.class);
    // The view is looked up once as a plain View because the same instance both fills expandBtn
    // and receives the click listener.
    View view7f0b0df8 = Utils.findRequiredView(view, R.id.product_filter__btn__expand, "field 'expandBtn' and method 'btnExpandClick'");
    target.expandBtn = Utils.castView(view7f0b0df8, R.id.product_filter__btn__expand, "field 'expandBtn'", ImageButton.class);
    this.view7f0b0df8 = view7f0b0df8;
    // The debouncing listener drops clicks that come too close together, so a quick double tap
    // does not toggle expansion twice.
    view7f0b0df8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnExpandClick();
      }
    });
  }

  @Override
  public void unbind() {
    ColorCirclePreviewFilterView.ColorCircleFilterViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.titleView = null;
    target.recycler = null;
    target.expandBtn = null;

    view7f0b0df8.setOnClickListener(null);
    view7f0b0df8 = null;
  }
}
