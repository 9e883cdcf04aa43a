/*
 * Connects a SelectLanguageFragment's view fields and click handlers to a view tree with
 * ButterKnife, and removes them again in unbind. Required views make construction fail when their
 * id is missing. Optional views, and the views behind the four click handlers, are simply left
 * null or unwired when absent, which is why the fragment checks them for null. unbind must be
 * called at most once per binding.
 */
package es.braratra.elvatec.ui.navigation.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SelectLanguageFragment_ViewBinding implements Unbinder {
  private SelectLanguageFragment target;

  private View changeCountryView;

  private View changeLanguageView;

  private View selectionExitView;

  private View okView;

  public SelectLanguageFragment_ViewBinding(final SelectLanguageFragment target, View source) {
    this.target = target;

    // The recycler, content, and progress bar are required; a layout without any of these ids
    // makes Utils.findRequiredView throw an exception instead of leaving the field null.
    target.languageRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_language_recycler, "field 'languageRecyclerView'", RecyclerView.class);
    target.content = Utils.findRequiredView(source, R.id.select_language_content, "field 'content'");
    target.country = Utils.findOptionalViewAsType(source, R.id.select_language_country, "field 'country'", TextView.class);
    target.languageSelectedView = Utils.findOptionalViewAsType(source, R.id.select_language_language_selected, "field 'languageSelectedView'", TextView.class);
    // The exit button and OK button are looked up with plain findViewById, so absent views stay
    // null and receive no listener.
    target.selectionExit = source.findViewById(R.id.select_language_exit);
    if (target.selectionExit != null) {
      selectionExitView = target.selectionExit;
      // The debouncing listener drops extra clicks that arrive in quick succession, so a double
      // tap runs the handler only once.
      selectionExitView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectionExit();
        }
      });
    }
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.select_language_loader, "field 'progressBar'", ProgressBar.class);
    target.ok = source.findViewById(R.id.select_language_ok);
    if (target.ok != null) {
      okView = target.ok;
      okView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ok();
        }
      });
    }
    // The change-country and change-language buttons have no fragment field; only this binding
    // keeps them, so unbind can detach their listeners.
    View changeCountry = source.findViewById(R.id.select_language_change_country);
    if (changeCountry != null) {
      changeCountryView = changeCountry;
      changeCountryView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.changeCountry();
        }
      });
    }
    View changeLanguage = source.findViewById(R.id.select_language_change_language);
    if (changeLanguage != null) {
      changeLanguageView = changeLanguage;
      changeLanguageView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.changeLanguage();
        }
      });
    }
  }

  @Override
  public void unbind() {
    SelectLanguageFragment target = this.target;
    // A second unbind call throws because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the fragment no longer holds the old view tree.
    target.languageRecyclerView = null;
    target.content = null;
    target.country = null;
    target.languageSelectedView = null;
    target.selectionExit = null;
    target.progressBar = null;
    target.ok = null;

    // Detaches each listener that was attached in the constructor; views that were absent were
    // never wired and are skipped.
    if (selectionExitView != null) {
      selectionExitView.setOnClickListener(null);
      selectionExitView = null;
    }
    if (okView != null) {
      okView.setOnClickListener(null);
      okView = null;
    }
    if (changeCountryView != null) {
      changeCountryView.setOnClickListener(null);
      changeCountryView = null;
    }
    if (changeLanguageView != null) {
      changeLanguageView.setOnClickListener(null);
      changeLanguageView = null;
    }
  }
}
