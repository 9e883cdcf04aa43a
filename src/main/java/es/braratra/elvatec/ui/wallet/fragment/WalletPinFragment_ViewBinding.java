/*
 * Connects the views of a WalletPinFragment layout to the fragment's fields and sends clicks on
 * three of them to its changeCode, forgetCode and confirmCode methods. The constructor looks up
 * each view by id under the given source view and fails if one is missing or has the wrong type.
 * It keeps the three clickable views in its own fields so that unbind can detach their listeners.
 * unbind clears everything and may run only once.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class WalletPinFragment_ViewBinding implements Unbinder
{
	/**
	 * Holds the fragment until unbind runs; null afterwards, which is how a second unbind is
	 * detected.
	 */
	private WalletPinFragment target;

	/**
	 * Holds the change_code_text view so unbind can remove its click listener; view2131297264 does
	 * the same for forget_code_text.
	 */
	private View view2131297225;
	private View view2131297264;
	/**
	 * Holds the confirm_change_code view, which gets a click handler but no field on the fragment.
	 */
	private View focusView;

	public WalletPinFragment_ViewBinding(final WalletPinFragment target, View source)
	{
		this.target = target;

		// findRequiredViewAsType fails when the id is absent or the view is not of the given
		// class; the quoted text names the field in that error.
		target.bt1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'bt1'", Button.class);
		target.bt2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'bt2'", Button.class);
		target.bt3 = Utils.findRequiredViewAsType(source, R.id.button3, "field 'bt3'", Button.class);
		target.bt4 = Utils.findRequiredViewAsType(source, R.id.button4, "field 'bt4'", Button.class);
		target.pinPadText = Utils.findRequiredViewAsType(source, R.id.pinPadText, "field 'pinPadText'", EditText.class);
		target.title1 = Utils.findRequiredViewAsType(source, R.id.title_info_text1, "field 'title1'", TextView.class);
		target.title2 = Utils.findRequiredViewAsType(source, R.id.title_info_text2, "field 'title2'", TextView.class);
		target.title3 = Utils.findRequiredViewAsType(source, R.id.title_info_text3, "field 'title3'", TextView.class);
		// This view is both a field and a click target, so it is looked up once as a plain View,
		// cast for the field, and the listener goes on the uncast view.
		view2131297225 = Utils.findRequiredView(source, R.id.change_code_text, "field 'changeCode' and method 'changeCode'");
		target.changeCode = Utils.castView(view2131297225, R.id.change_code_text, "field 'changeCode'", TextView.class);
		// The debouncing listener ignores repeat taps that arrive too quickly, so changeCode is
		// not run twice for a double tap.
		view2131297225.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.changeCode();
			}
		});
		view2131297264 = Utils.findRequiredView(source,
				R.id.forget_code_text, "field 'forgetCode' and method 'forgetCode'");
		target.forgetCode = Utils.castView(view2131297264, R.id.forget_code_text,
				"field 'forgetCode'", TextView.class);
		view2131297264.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.forgetCode();
			}
		});
		target.updatedPasswordView = Utils.findRequiredView(source,
				R.id.change_pass_updated_password_container, "field 'updatedPasswordView'");
		target.pinContainer = Utils.findRequiredViewAsType(source, R.id.pin_container,
				"field 'pinContainer'", RelativeLayout.class);
		target.restartCodeContainter = Utils.findRequiredViewAsType(source,
				R.id.restart_password_container, "field 'restartCodeContainter'", LinearLayout.class);
		target.container = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'container'", LinearLayout.class);
		target.pinFailWarning = Utils.findRequiredView(source, R.id.pin_fail_payment_warning, "field 'pinFailWarning'");
		// Bound only for its click; no fragment field receives this view.
		focusView = Utils.findRequiredView(source, R.id.confirm_change_code, "method 'confirmCode'");
		focusView.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.confirmCode();
			}
		});
	}

	@Override
	public void unbind()
	{
		// Works on a local copy because this.target is set to null before the fragment's fields
		// are cleared.
		WalletPinFragment target = this.target;
		// This guard makes unbind usable once: a second call finds target null and throws.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.bt1 = null;
		target.bt2 = null;
		target.bt3 = null;
		target.bt4 = null;
		target.pinPadText = null;
		target.title1 = null;
		target.title2 = null;
		target.title3 = null;
		target.changeCode = null;
		target.forgetCode = null;
		target.updatedPasswordView = null;
		target.pinContainer = null;
		target.restartCodeContainter = null;
		target.container = null;
		target.pinFailWarning = null;

		// Removing the listeners stops these views from calling into the fragment after unbinding.
		view2131297225.setOnClickListener(null);
		view2131297225 = null;
		view2131297264.setOnClickListener(null);
		view2131297264 = null;
		focusView.setOnClickListener(null);
		focusView = null;
	}
}
