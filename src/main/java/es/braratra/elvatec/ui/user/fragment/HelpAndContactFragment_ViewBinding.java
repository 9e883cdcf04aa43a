/*
 * Binds the help list's recycler on top of the base fragment's bindings. The superclass binds
 * first, and unbind clears the recycler before delegating, throwing if called a second time.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public class HelpAndContactFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HelpAndContactFragment target;

  public HelpAndContactFragment_ViewBinding(HelpAndContactFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.help_and_contact_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpAndContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
