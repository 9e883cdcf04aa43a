/*
 * Wires a FooterViewHolder to its footer layout. Ten holder fields are looked up, all optional,
 * and twelve views get click listeners that forward to the holder's handlers; the holder keeps no
 * field for five of those views. Any id missing from the layout is skipped without error, so a
 * footer layout may contain any subset of these views. Each view given a listener is remembered in
 * one of the view fields so that unbind can detach it again, and unbind may run only once.
 */
package es.braratra.elvatec.ui.category.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.mspots.MspotHtmlWebView;

public class CategoryRecyclerAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private CategoryRecyclerAdapter.FooterViewHolder target;

  /**
   * Each of these twelve fields holds a view that received a click listener, or stays null when
   * that id was not found. unbind reads them to remove the listeners.
   */
  private View view2131429141;

  private View view2131428221;

  private View view2131429140;

  private View view2131429137;

  private View view2131429135;

  private View view2131429142;

  private View view2131429145;

  private View view2131429143;

  private View view2131429144;

  private View view2131429117;

  private View view2131429116;

  private View view2131429121;

  /**
   * target must be final because the anonymous listeners capture it. They keep calling the holder
   * until unbind removes them.
   */
  public CategoryRecyclerAdapter$FooterViewHolder_ViewBinding(final CategoryRecyclerAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.appVersionView = Utils.findOptionalViewAsType(source, R.id.footer_app_version, "field 'appVersionView'", TextView.class);
    // findViewById returns null when the layout lacks the id; the holder field is then null and no
    // listener is attached.
    view = source.findViewById(R.id.footer_view__newsletter);
    target.newsLetterButton = view;
    if (view != null) {
      view2131429142 = view;
      // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled
      // clicking after the previous one, so a rapid double tap reaches the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNewsletterClick();
        }
      });
    }
    view = source.findViewById(R.id.category_list__label__videofit);
    target.mCategoryListVideoFit = view;
    if (view != null) {
      view2131428221 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onVideofitSectionClick();
        }
      });
    }
    target.spot = Utils.findOptionalViewAsType(source, R.id.spot, "field 'spot'", MspotHtmlWebView.class);
    view = source.findViewById(R.id.footer_view__augmented_reality_container);
    target.arContainer = view;
    if (view != null) {
      view2131429121 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAugmentedRealityClicked();
        }
      });
    }
    view = source.findViewById(R.id.footer_view__market_label);
    // castView returns null for a missing view and fails only when the view exists with a type
    // other than TextView.
    target.marketLabel = Utils.castView(view, R.id.footer_view__market_label, "field 'marketLabel'", TextView.class);
    if (view != null) {
      view2131429141 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The market and language handlers receive the clicked view because they navigate using
          // its context.
          target.clickOnMarket(p0);
        }
      });
    }
    view = source.findViewById(R.id.footer_view__language_label);
    target.languageLabel = Utils.castView(view, R.id.footer_view__language_label, "field 'languageLabel'", TextView.class);
    if (view != null) {
      view2131429140 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickOnLanguage(p0);
        }
      });
    }
    target.termDivider = Utils.findOptionalViewAsType(source, R.id.footer_view__label_terms_divider, "field 'termDivider'", TextView.class);
    view = source.findViewById(R.id.footer_view__purchase_conditions);
    target.purchaseView = Utils.castView(view, R.id.footer_view__purchase_conditions, "field 'purchaseView'", TextView.class);
    if (view != null) {
      view2131429144 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPurchaseConditionsClick();
        }
      });
    }
    view = source.findViewById(R.id.footer_view__terms_and_conditions);
    target.termAndConditionView = view;
    if (view != null) {
      view2131429145 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTermsAndConditionsClick(p0);
        }
      });
    }
    // From here on the views are only click targets: the holder has no field for them, so unbind
    // only detaches their listeners.
    view = source.findViewById(R.id.footer_view__help_label);
    if (view != null) {
      view2131429137 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickOnHelp(p0);
        }
      });
    }
    view = source.findViewById(R.id.footer_view__buy_guide_label);
    if (view != null) {
      view2131429135 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickOnBuyGuide(p0);
        }
      });
    }
    view = source.findViewById(R.id.footer_view__privacy_policy);
    if (view != null) {
      view2131429143 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPrivacyPolicyClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.footer_help);
    if (view != null) {
      view2131429117 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onHelpClick();
        }
      });
    }
    view = source.findViewById(R.id.footer_company);
    if (view != null) {
      view2131429116 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCompanyClick();
        }
      });
    }
  }

  /**
   * Clears the holder fields first and then detaches every listener that was attached, so the
   * views stop calling into the holder. A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    CategoryRecyclerAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appVersionView = null;
    target.newsLetterButton = null;
    target.mCategoryListVideoFit = null;
    target.spot = null;
    target.arContainer = null;
    target.marketLabel = null;
    target.languageLabel = null;
    target.termDivider = null;
    target.purchaseView = null;
    target.termAndConditionView = null;

    // Each null check matches the constructor: a view absent from the layout never received a
    // listener and was never remembered.
    if (view2131429142 != null) {
      view2131429142.setOnClickListener(null);
      view2131429142 = null;
    }
    if (view2131428221 != null) {
      view2131428221.setOnClickListener(null);
      view2131428221 = null;
    }
    if (view2131429121 != null) {
      view2131429121.setOnClickListener(null);
      view2131429121 = null;
    }
    if (view2131429141 != null) {
      view2131429141.setOnClickListener(null);
      view2131429141 = null;
    }
    if (view2131429140 != null) {
      view2131429140.setOnClickListener(null);
      view2131429140 = null;
    }
    if (view2131429144 != null) {
      view2131429144.setOnClickListener(null);
      view2131429144 = null;
    }
    if (view2131429145 != null) {
      view2131429145.setOnClickListener(null);
      view2131429145 = null;
    }
    if (view2131429137 != null) {
      view2131429137.setOnClickListener(null);
      view2131429137 = null;
    }
    if (view2131429135 != null) {
      view2131429135.setOnClickListener(null);
      view2131429135 = null;
    }
    if (view2131429143 != null) {
      view2131429143.setOnClickListener(null);
      view2131429143 = null;
    }
    if (view2131429117 != null) {
      view2131429117.setOnClickListener(null);
      view2131429117 = null;
    }
    if (view2131429116 != null) {
      view2131429116.setOnClickListener(null);
      view2131429116 = null;
    }
  }
}
