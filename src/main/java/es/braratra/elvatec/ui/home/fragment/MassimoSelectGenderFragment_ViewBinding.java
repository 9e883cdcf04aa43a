/*
 * Binds MassimoSelectGenderFragment to its select-gender layout with ButterKnife. Three image
 * views, for woman, man and kids, serve both as fragment fields and as click targets that call the
 * matching handler, and each has a text label beside it. The binding also covers a loading view
 * and the main container. Every lookup is required, so any missing id or wrong view type throws in
 * the constructor. unbind is allowed only once; it clears the fields and detaches the three
 * listeners.
 */
package es.braratra.elvatec.ui.home.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class MassimoSelectGenderFragment_ViewBinding implements Unbinder {
  private MassimoSelectGenderFragment target;

  /**
   * These hold the same views as the image fields, kept here so unbind can remove their listeners
   * after the fragment's fields are nulled.
   */
  private View womanImageClickView;

  private View manImageClickView;

  private View kidsImageClickView;

  public MassimoSelectGenderFragment_ViewBinding(final MassimoSelectGenderFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView checks the view once and reuses it for both the field
    // and the listener; the quoted text names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.select_gender__image__woman, "field 'mWomanImageView' and method 'onWomanClick'");
    target.mWomanImageView = Utils.castView(view, R.id.select_gender__image__woman, "field 'mWomanImageView'", ImageView.class);
    womanImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWomanClick();
      }
    });
    target.mWomanTextView = Utils.findRequiredViewAsType(source, R.id.select_gender__label__woman, "field 'mWomanTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_gender__image__man, "field 'mManImageView' and method 'onManClick'");
    target.mManImageView = Utils.castView(view, R.id.select_gender__image__man, "field 'mManImageView'", ImageView.class);
    manImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onManClick();
      }
    });
    target.mManTextView = Utils.findRequiredViewAsType(source, R.id.select_gender__label__man, "field 'mManTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_gender__image__kids, "field 'kidsImageView'");
    target.kidsImageView = Utils.castView(view, R.id.select_gender__image__kids, "field 'kidsImageView'", ImageView.class);
    kidsImageClickView = view;
    // Like the other two images, this one calls its handler through a DebouncingOnClickListener,
    // so rapid repeated taps are collapsed into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onKidClick();
      }
    });
    target.kidsTextView = Utils.findRequiredViewAsType(source, R.id.select_gender__label__kids, "field 'kidsTextView'", TextView.class);
    // This ID comes from the com.quaravo.lefties R class, not from the project R used for the
    // other views.
    target.mLoading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'mLoading'");
    target.mMainContainer = Utils.findRequiredViewAsType(source, R.id.select_gender__container__main, "field 'mMainContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw instead of touching views that were
    // already released.
    MassimoSelectGenderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWomanImageView = null;
    target.mWomanTextView = null;
    target.mManImageView = null;
    target.mManTextView = null;
    target.kidsImageView = null;
    target.kidsTextView = null;
    target.mLoading = null;
    target.mMainContainer = null;

    // These views were always set by required lookups in the constructor, so they are used here
    // without null checks.
    womanImageClickView.setOnClickListener(null);
    womanImageClickView = null;
    manImageClickView.setOnClickListener(null);
    manImageClickView = null;
    kidsImageClickView.setOnClickListener(null);
    kidsImageClickView = null;
  }
}
