/*
 * Builds a consent widget that inflates one of two layouts: a divided layout with accept-all, data
 * collection, data transfer and newsletter switches, or a simple layout with a single policy
 * switch. The layout follows policyType, which comes from the XML attributes or from setupType.
 * onFinishInflate binds the child views with ButterKnife and then sets visibility, texts and
 * listeners for the current type; setupType clears the children, re-inflates and calls it again.
 * In divided mode the accept-all switch and the individual switches keep each other in step, and
 * checkListenerHandler briefly mutes the accept-all cascade. Callers read the outcome through
 * policyAccepted and getNewsLetter.
 */
package es.braratra.elvatec.ui.widget.policy.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterUC;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.info.activity.InfoSpotActivity;
import es.braratra.elvatec.ui.widget.policy.constant.PolicyType;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

public class PolicyViewWithCheck extends LinearLayout {

	// divided layout elements
	@BindView(R.id.collection_info_text)
	TextView collectInfoText;
	@BindView(R.id.collection_info_check)
	Switch collectInfoChek;
	@BindView(R.id.policy_accept_all_check)
	Switch acceptAllCheck;
	@BindView(R.id.policy_accept_all_text)
	TextView acceptAllText;
	@BindView(R.id.transfer_info_text)
	TextView transferInfoText;
	@BindView(R.id.transfer_info_check)
	Switch transferInfoCheck;
	// newsletter view element

	@BindView(R.id.newsletter_description)
	TextView newsletterText;
	@BindView(R.id.newsletter_check)
	CompoundButton newsletterCheck;

	// simple layout
	@BindView(R.id.policy_simple_text)
	RgpdPolicyComponentView simplePolicyText;
	@BindView(R.id.policy_simple_check)
	CompoundButton simplePolicyCheck;
	/**
	 * Used when no attributes are given, as with the single-argument constructor, so that path
	 * always inflates the simple layout.
	 */
	private PolicyType policyType = PolicyType.NEWSLETTER;
	private Activity activity;
	private String policyCustomText;
	/**
	 * disableCheckListnener mutes the accept-all cascade while the reset posted by
	 * checkListenerHandler is pending; newsletterAndPolicy comes from attribute index 0 and is
	 * only read for the SIMPLE type.
	 */
	private Boolean disableCheckListnener = false, newsletterAndPolicy = false;
	private PolicyClickListener policyClickListener = null;

	public PolicyViewWithCheck(Context context) {
		super(context);
		initialize(null);
	}

	public PolicyViewWithCheck(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(attrs);
	}

	public PolicyViewWithCheck(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initialize(attrs);
	}

	/**
	 * Runs before any child view exists, so it only reads attributes and picks the layout; binding
	 * happens later in onFinishInflate.
	 */
	private void initialize(AttributeSet attrs) {

		if (attrs != null) {
			// Index 1 gives the type code and index 0 the newsletterAndPolicy flag; for example, a
			// type code of 2 maps to DIVIDED_WITHOUT_NEWSLETTER and selects the divided layout.
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PolicyView);
			setPolicyType(a.getInteger(1, 0));
			newsletterAndPolicy = a.getBoolean(0, false);
		}

		// DIVIDED and DIVIDED_WITHOUT_NEWSLETTER pick the divided layout here, as setupType does.
		if (PolicyType.DIVIDED.equals(policyType) || PolicyType.DIVIDED_WITHOUT_NEWSLETTER.equals(policyType)) {
			inflate(getContext(), R.layout.widget_divided_policy, this);
		} else {
			inflate(getContext(), R.layout.widget_simple_policy, this);
		}
	}

	public void setPolicyClickListener(PolicyClickListener policyClickListener) {
		this.policyClickListener = policyClickListener;
	}

	/**
	 * Only the simple layout binds simplePolicyCheck, so in divided layouts this does nothing.
	 * Because setupType recreates the child views, the listener has to be set again after a type
	 * change.
	 */
	public void setPolicyCheckClick(final PolicyCheckClick policyCheckClick) {
		if (simplePolicyCheck != null) {
			simplePolicyCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (policyCheckClick != null) {
						policyCheckClick.policyCheckClick(isChecked);
					}
				}
			});
		}
	}

	/**
	 * The framework calls this after the view is inflated from XML, and setupType calls it
	 * directly after re-inflating. Skipping edit mode keeps DIManager and AppConfiguration out of
	 * the layout preview.
	 */
	@Override protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.bind(this);

		if (!isInEditMode()) {
			// Runs first so the branches below see the configured newsletter visibility, which
			// both the newsletter listener setup and the NEWSLETTER text choice test.
			setupNewsletterCheckByStore();
			if (PolicyType.DIVIDED.equals(policyType)) {
				setupCheckedChangeListener();
			} else if (PolicyType.DIVIDED_WITHOUT_NEWSLETTER.equals(policyType)) {
				newsletterCheck.setVisibility(GONE);
				newsletterText.setVisibility(GONE);
				setupCheckedChangeListener();
			} else if (PolicyType.SIMPLE.equals(policyType)) {
				newsletterCheck.setVisibility(GONE);
				newsletterText.setVisibility(GONE);
				// The simple switch and text are made visible only when the newsletterAndPolicy
				// attribute was set; otherwise they keep the visibility the layout gives them.
				if (newsletterAndPolicy && simplePolicyText != null) {
					simplePolicyText.setVisibility(VISIBLE);
					simplePolicyCheck.setVisibility(VISIBLE);

					if (AppConfiguration.isRgpdTextEnabled()) {
						simplePolicyText.setmRgpdTextWithKeys(getContext().getString(R.string.newsletter__i_read_and_understand_the_information_and_want_to_receive_personal_comunications));
						simplePolicyText.setmRgpdPrivacyPolicyLinkText(getContext().getString(R.string.privacy_policy_rgpd));
					} else {
						// policyCustomText is set by setSimplePolicyText, so text set before
						// setupType survives the rebuild; without it the default text is shown
						// underlined.
						if (!TextUtils.isEmpty(this.policyCustomText)) {
							simplePolicyText.setText(policyCustomText);
						} else {
							simplePolicyText.setText(ResourceUtil.getString(R.string.i_accept_the_privacy_policy));
							simplePolicyText.setPaintFlags(simplePolicyText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
						}
					}
				}
			} else {
				// NEWSLETTER type: the subscription text is chosen only while the newsletter
				// controls are visible, and a missing store falls back to the
				// disabled-subscription text.
				simplePolicyText.setVisibility(GONE);
				simplePolicyCheck.setVisibility(GONE);
				if (newsletterText.getVisibility() == VISIBLE) {
					StoreBO storeBO = DIManager.getAppComponent().getSessionData().getStore();
					if (storeBO != null && storeBO.getNewsLetterAutoSuscription()) {
						newsletterText.setText(R.string.newsletter_auto_suscription);
					} else {
						newsletterText.setText(R.string.newsletter_auto_suscription_disable);
					}
				}
			}
		}
	}

	private void setupNewsletterCheckByStore() {
		ViewUtils.setVisible(!AppConfiguration.isNewsletterDisabled(), newsletterCheck, newsletterText);
	}

	/**
	 * Wires the two-way sync of the divided layout. Example: with every switch on, unchecking
	 * collectInfoChek calls checkListenerHandler and then clears acceptAllCheck. The accept-all
	 * listener sees the flag set, so transfer and newsletter stay checked instead of all being
	 * cleared.
	 */
	private void setupCheckedChangeListener() {
		acceptAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				// When not muted, accept-all pushes its state to each child switch whose state
				// differs. It reaches the newsletter switch only while that switch is shown.
				if (!disableCheckListnener) {
					if (isChecked) {
						if (!collectInfoChek.isChecked()) {
							collectInfoChek.setChecked(isChecked);
						}
						if (!newsletterCheck.isChecked() && newsletterCheck.isShown()) {
							newsletterCheck.setChecked(isChecked);
						}
						if (!transferInfoCheck.isChecked()) {
							transferInfoCheck.setChecked(isChecked);
						}

					} else {

						if (collectInfoChek.isChecked()) {
							collectInfoChek.setChecked(isChecked);
						}
						if (newsletterCheck.isChecked() && newsletterCheck.isShown()) {
							newsletterCheck.setChecked(isChecked);
						}
						if (transferInfoCheck.isChecked()) {
							transferInfoCheck.setChecked(isChecked);
						}
					}
				}
			}
		});

		collectInfoChek.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				// Accept-all is re-checked only when collection and transfer are both on and the
				// newsletter switch is hidden or checked. policyAccepted is non-null here because
				// both divided switches are bound.
				if (!isChecked && acceptAllCheck.isChecked()) {

					checkListenerHandler();//this method disable the checkedChanged listener temporarily

					acceptAllCheck.setChecked(false);

				} else if (isChecked && !acceptAllCheck.isChecked() && policyAccepted() && (!newsletterCheck.isShown() || (newsletterCheck.isShown()
						&& newsletterCheck.isChecked()))) {

					checkListenerHandler();

					acceptAllCheck.setChecked(true);
				}
			}
		});

		transferInfoCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				if (!isChecked && acceptAllCheck.isChecked()) {

					checkListenerHandler();//this method disable the checkedChanged listener temporarily

					acceptAllCheck.setChecked(false);

				} else if (isChecked && !acceptAllCheck.isChecked() && policyAccepted() && (!newsletterCheck.isShown() || (newsletterCheck.isShown()
						&& newsletterCheck.isChecked()))) {

					checkListenerHandler();

					acceptAllCheck.setChecked(true);
				}
			}
		});

		// Only the switch's own visibility is checked, since the view may not be attached yet. If
		// it is hidden here, the newsletter switch gets no listener, and toggling it later does
		// not update accept-all.
		if (newsletterCheck.getVisibility() == VISIBLE) {
			newsletterCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (!isChecked && acceptAllCheck.isChecked()) {

						checkListenerHandler();

						acceptAllCheck.setChecked(false);

					} else if (isChecked && !acceptAllCheck.isChecked() && policyAccepted() && (!newsletterCheck.isShown() || (newsletterCheck.isShown()
							&& newsletterCheck.isChecked()))) {

						checkListenerHandler();

						acceptAllCheck.setChecked(true);
					}
				}
			});
		}
	}

	/**
	 * The listener is notified first. The privacy policy screen then opens only when setActivity
	 * was called and the RGPD text mode is off.
	 */
	@Optional
	@OnClick(R.id.policy_simple_text)
	public void onPolicySimpleClick() {

		if (policyClickListener != null) {
			policyClickListener.policyClick();
		}
		if (activity != null && !AppConfiguration.isRgpdTextEnabled()) {
			DIManager.getAppComponent().getNavigationManager().goToShowOnlyPrivacyPolicy(activity);
		}
	}

	@Optional
	@OnClick(R.id.policy_accept_all_text)
	public void onAcceptAllClick() {
		// Setting the switch fires its listener, so this click runs the same cascade as tapping
		// the switch.
		acceptAllCheck.setChecked(!acceptAllCheck.isChecked());
	}

	@Optional
	@OnClick(R.id.collection_info_text)
	public void onCollectionClick() {
		// Under the brand check, navigation happens only when the context is a QuaravoActivity and
		// otherwise nothing happens; other brands open an info spot titled with the policy string.
		if (BrandsUtils.isZaraHome()) {
			//open privacy policy PI from ZH
			if (getContext() != null && getContext() instanceof QuaravoActivity) {
				QuaravoActivity activity = (QuaravoActivity) getContext();
				DIManager.getAppComponent().getNavigationManager().goToKcpPersonalInformationPrivacyPolicy(activity);
			}
		} else {
			InfoSpotActivity.startActivity(getContext(), getContext().getString(R.string.policy), "APP2_ESpot_KR_Terms_Policy", 1, true);
		}

	}

	@OnClick(R.id.newsletter_description)
	@Optional
	public void onNewsletterClick() {
		InfoSpotActivity.startActivity(getContext(), getContext().getString(R.string.newsletter), "APP2_ESpot_KR_Terms_Email", 1, true);
	}

	@OnClick(R.id.transfer_info_text)
	@Optional
	public void onTransferInfoClick() {
		if (BrandsUtils.isZaraHome()) {
			//open overseas privacy policy from ZH
			if (getContext() != null && getContext() instanceof QuaravoActivity) {
				QuaravoActivity activity = (QuaravoActivity) getContext();
				DIManager.getAppComponent().getNavigationManager().goToOverseasPrivacyPolicy(activity);
			}
		} else {
			InfoSpotActivity.startActivity(getContext(), getContext().getString(R.string.policy), "APP2_ESpot_KR_Terms_Conditions", 1, true);
		}
	}

	/**
	 * Divided layouts require both the collection and transfer switches, and SIMPLE uses its
	 * single switch. Any other case, such as NEWSLETTER, returns null rather than false.
	 */
	public Boolean policyAccepted() {
		if (collectInfoChek != null && transferInfoCheck != null) {
			return collectInfoChek.isChecked() && transferInfoCheck.isChecked();
		} else if (PolicyType.SIMPLE.equals(policyType)) {
			return simplePolicyCheck.isChecked();
		} else {
			return null;
		}
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * removeAllViews drops the old children and their listeners before inflating; calling
	 * onFinishInflate then rebinds the fields and reapplies the setup for the new type.
	 */
	public void setupType(PolicyType policyType) {
		this.policyType = policyType;
		removeAllViews();
		if (PolicyType.DIVIDED.equals(policyType) || PolicyType.DIVIDED_WITHOUT_NEWSLETTER.equals(policyType)) {
			inflate(getContext(), R.layout.widget_divided_policy, this);
		} else {
			inflate(getContext(), R.layout.widget_simple_policy, this);
		}
		onFinishInflate();
	}

	public PolicyType getPolicyType() {
		return policyType;
	}

	/**
	 * Any code outside 0 to 3 falls back to NEWSLETTER, the same as the default when no attributes
	 * are given.
	 */
	private void setPolicyType(int id) {
		switch (id) {
			case 0:
				policyType = PolicyType.NEWSLETTER;
				break;
			case 1:
				policyType = PolicyType.DIVIDED;
				break;
			case 2:
				policyType = PolicyType.DIVIDED_WITHOUT_NEWSLETTER;
				break;
			case 3:
				policyType = PolicyType.SIMPLE;
				break;
			default:
				policyType = PolicyType.NEWSLETTER;
		}
	}

	/**
	 * Under store auto-subscription the switch works as an opt-out: unchecked returns the general
	 * newsletter value and checked returns null. Without auto-subscription it is an opt-in. The
	 * session store is read directly, so it must be set before this is called.
	 */
	public String getNewsLetter() {
		if (DIManager.getAppComponent().getSessionData().getStore().getNewsLetterAutoSuscription()) {
			if (!newsletterCheck.isChecked()) {
				return CallWsSubscribeNewsletterUC.getNewsletterGeneralValue();
			} else {
				return null;
			}
		} else {
			if (newsletterCheck.isChecked()) {
				return CallWsSubscribeNewsletterUC.getNewsletterGeneralValue();
			} else {
				return null;
			}
		}
	}

	/**
	 * Accept-all is cleared first, so if it was on, its listener also clears the children,
	 * including a shown newsletter switch. The explicit calls cover the case where accept-all was
	 * already off, and then the newsletter switch keeps its state.
	 */
	public void resetSwitchState() {
		if (!PolicyType.NEWSLETTER.equals(policyType)) {
			if (PolicyType.SIMPLE.equals(policyType)) {
				simplePolicyCheck.setChecked(false);
			} else {
				acceptAllCheck.setChecked(false);
				collectInfoChek.setChecked(false);
				transferInfoCheck.setChecked(false);
			}
		}
	}

	/**
	 * This method disable temporarily the check changed listener
	 * for it can be manually set the checked state of the switches without fired the listener
	 */
	public void checkListenerHandler() {

		// The flag clears on the next message of the thread that created the Handler, which needs
		// a Looper, so calls must come from the UI thread. Only changes made in the current event
		// skip the accept-all cascade.
		disableCheckListnener = true;

		Handler handler = new Handler();
		handler.post(new Runnable() {
			@Override public void run() {
				disableCheckListnener = false;
			}
		});

		//set to false once the current event is handled
		//this allows to change the accept all check switch while set state of the currently
		//checked item is performed
	}

	/**
	 * The text is stored only when the simple text view is bound, so that onFinishInflate can
	 * restore it after setupType when the RGPD text mode is off.
	 */
	public void setSimplePolicyText(String text) {
		if (simplePolicyText != null) {
			simplePolicyText.setText(text);
			this.policyCustomText = text;
		}
	}

	/**
	 * Notified on taps of the simple policy text, before any navigation.
	 */
	public interface PolicyClickListener {
		public void policyClick();
	}

	public interface PolicyCheckClick {
		public void policyCheckClick(boolean isChecked);
	}
}
