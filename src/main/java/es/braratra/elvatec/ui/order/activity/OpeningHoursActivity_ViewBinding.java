package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class OpeningHoursActivity_ViewBinding implements Unbinder {
  private OpeningHoursActivity target;

  public OpeningHoursActivity_ViewBinding(OpeningHoursActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpeningHoursActivity_ViewBinding(OpeningHoursActivity target, View source) {
    this.target = target;

    // A required lookup: if no TextView with this id exists under source, binding fails with an
    // exception instead of leaving the field null.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OpeningHoursActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the already-cleared check.
    this.target = null;

    target.toolbarTitle = null;
  }
}
