/*
 * Binds the color image of a color-circle filter row into its view holder and nulls it on unbind;
 * calling unbind twice throws IllegalStateException.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ColorCircleAdapter$DefaultDropDownFilterChildViewHolder_ViewBinding implements Unbinder {
  private ColorCircleAdapter.DefaultDropDownFilterChildViewHolder target;

  public ColorCircleAdapter$DefaultDropDownFilterChildViewHolder_ViewBinding(
      ColorCircleAdapter.DefaultDropDownFilterChildViewHolder target, View source) {
    this.target = target;

    // Required lookup, so every row layout the adapter inflates must contain this id.
    target.color = Utils.findRequiredViewAsType(source, R.id.product_filter_color, "field 'color'", ImageView.class);
  }

  @Override
  public void unbind() {
    ColorCircleAdapter.DefaultDropDownFilterChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.color = null;
  }
}
