/*
 * Connects SlideImageWidgetView's two bound fields to views found by id under a source view, and
 * fails if either view is missing or of another type. unbind nulls both fields and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package es.braratra.elvatec.ui.widget.home.widget.slideimage.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.viewpager_autoscroll.AutoScrollViewPager;

public class SlideImageWidgetView_ViewBinding implements Unbinder {
  private SlideImageWidgetView target;

  public SlideImageWidgetView_ViewBinding(SlideImageWidgetView target) {
    // With a single argument, the target view is also the root searched for the child views.
    this(target, target);
  }

  public SlideImageWidgetView_ViewBinding(SlideImageWidgetView target, View source) {
    this.target = target;

    target.sliderImagesView = Utils.findRequiredViewAsType(source, R.id.slider_images, "field 'sliderImagesView'", AutoScrollViewPager.class);
    target.indicatorContainer = Utils.findRequiredViewAsType(source, R.id.slider_indicator, "field 'indicatorContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SlideImageWidgetView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sliderImagesView = null;
    target.indicatorContainer = null;
  }
}
