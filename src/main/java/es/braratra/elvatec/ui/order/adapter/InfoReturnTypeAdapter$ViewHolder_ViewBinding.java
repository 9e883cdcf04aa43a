/*
 * Connects an InfoReturnTypeAdapter.ViewHolder to its row. The constructor looks up the row's
 * views and stores them in the holder's fields. It also attaches debounced click listeners that
 * call the holder's onMainClick, onSecundaryActionClick and onViewHolderClick. unbind undoes this
 * once by nulling the holder's fields and removing the listeners; a second call throws.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import es.braratra.elvatec.R;

// Written in Java: the lateinit fields of the view holder can only be cleared from Java
public final class InfoReturnTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
	/**
	 * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
	 */
	private InfoReturnTypeAdapter.ViewHolder target;

	/**
	 * The clickable views that got listeners, kept so unbind can remove those listeners; each
	 * stays null when its view is absent from the row.
	 */
	private View view7f0b124a;
	private View view7f0b124b;
	private View view7f0b1256;

	public InfoReturnTypeAdapter$ViewHolder_ViewBinding(final InfoReturnTypeAdapter.ViewHolder target, View view) {
		this.target = target;

		// These four views are looked up as required, so a row without them fails here, while the
		// buttons, groups and divider below may be missing.
		target.image = Utils.findRequiredViewAsType(view, R.id.row_return_type__img__type, "field 'image'", ImageView.class);
		target.title = Utils.findRequiredViewAsType(view, R.id.row_return_type__label__title, "field 'title'", TextView.class);
		target.description = Utils.findRequiredViewAsType(view, R.id.row_return_type__label__description, "field 'description'", TextView.class);
		target.price = Utils.findRequiredViewAsType(view, R.id.row_return_type__label__price, "field 'price'", TextView.class);
		View mainView = view.findViewById(R.id.row_return_type__btn__main);
		target.mainAction = Utils.castView(mainView, R.id.row_return_type__btn__main, "field 'mainAction'", Button.class);
		// A listener is attached only when the button exists, and DebouncingOnClickListener drops
		// rapid repeat clicks.
		if (mainView != null) {
			view7f0b124a = mainView;
			mainView.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.onMainClick();
				}
			});
		}
		View secondaryView = view.findViewById(R.id.row_return_type_actions__btn__secondary);
		target.secondAction = Utils.castView(secondaryView, R.id.row_return_type_actions__btn__secondary, "field 'secondAction'", Button.class);
		if (secondaryView != null) {
			view7f0b1256 = secondaryView;
			secondaryView.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.onSecundaryActionClick();
				}
			});
		}
		target.group = Utils.findOptionalViewAsType(view, R.id.row_return__container__buttons, "field 'group'", Group.class);
		target.homeGroup = Utils.findOptionalViewAsType(view, R.id.row_return__container__home_button, "field 'homeGroup'", Group.class);
		target.divider = view.findViewById(R.id.row_return_type__divider_row);
		// The container is not stored in the holder, only its listener is kept, so a tap on the
		// row container goes to onViewHolderClick.
		View rootView = view.findViewById(R.id.row_return_type__container__root);
		if (rootView != null) {
			view7f0b124b = rootView;
			rootView.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.onViewHolderClick();
				}
			});
		}
	}

	@Override
	public void unbind() {
		InfoReturnTypeAdapter.ViewHolder target = this.target;
		// Clearing target first means a second unbind finds null and throws instead of touching
		// the holder again.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.image = null;
		target.title = null;
		target.description = null;
		target.price = null;
		target.mainAction = null;
		target.secondAction = null;
		target.group = null;
		target.homeGroup = null;
		target.divider = null;

		// Listeners are removed from the stored views so they no longer reference the holder after
		// unbinding.
		if (view7f0b124a != null) {
			view7f0b124a.setOnClickListener(null);
			view7f0b124a = null;
		}
		if (view7f0b1256 != null) {
			view7f0b1256.setOnClickListener(null);
			view7f0b1256 = null;
		}
		if (view7f0b124b != null) {
			view7f0b124b.setOnClickListener(null);
			view7f0b124b = null;
		}
	}
}
