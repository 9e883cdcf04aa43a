/*
 * Finds the toolbar title view for ContactQuestionActivity, stores it in the activity's title
 * field, and sets that field back to null on unbind.
 */
package es.braratra.elvatec.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class ContactQuestionActivity_ViewBinding implements Unbinder {
  private ContactQuestionActivity target;

  public ContactQuestionActivity_ViewBinding(ContactQuestionActivity target) {
    // Searches from the window's decor view, so the title can sit anywhere in the window's
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public ContactQuestionActivity_ViewBinding(ContactQuestionActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactQuestionActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
