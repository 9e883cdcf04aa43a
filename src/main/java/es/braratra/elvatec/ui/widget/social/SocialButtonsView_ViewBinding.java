/*
 * Hooks five social image views of SocialButtonsView to its goTo methods. Each view is found by
 * id, kept in its own field, and given a debouncing listener that calls the matching method. No
 * field of the target is written, so the kept views exist only so that unbind can remove those
 * listeners.
 */
package es.braratra.elvatec.ui.widget.social;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the click handlers of SocialButtonsView; unbind clears them again, and a second unbind
 * throws.
 */
public final class SocialButtonsView_ViewBinding implements Unbinder {
  private SocialButtonsView target;

  private View facebookView;

  private View twitterView;

  private View instagramView;

  private View pinterestView;

  private View blogView;

  public SocialButtonsView_ViewBinding(SocialButtonsView target) {
    this(target, target);
  }

  /**
   * All five ids are required. The first missing one throws, and the views after it get no
   * listener.
   */
  public SocialButtonsView_ViewBinding(final SocialButtonsView target, View source) {
    this.target = target;

    // view is reused for each lookup; the anonymous listeners capture target, not view, so reusing
    // it does not affect them.
    View view;
    view = Utils.findRequiredView(source, R.id.social__image__facebook, "method 'goToFacebook'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.social__image__twitter, "method 'goToTwitter'");
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.social__image__instagram, "method 'goToInstagram'");
    instagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToInstagram();
      }
    });
    view = Utils.findRequiredView(source, R.id.social__image__pinterest, "method 'goToPinterest'");
    pinterestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPinterest();
      }
    });
    view = Utils.findRequiredView(source, R.id.social__image__blog, "method 'goToBlog'");
    blogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToBlog();
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy of target is kept, since no field of the view has to be cleared.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its field is nulled, because that field is the only
    // reference to the view here.
    facebookView.setOnClickListener(null);
    facebookView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    instagramView.setOnClickListener(null);
    instagramView = null;
    pinterestView.setOnClickListener(null);
    pinterestView = null;
    blogView.setOnClickListener(null);
    blogView = null;
  }
}
