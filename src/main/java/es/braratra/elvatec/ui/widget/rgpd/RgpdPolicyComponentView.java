/*
 * Shows a legal-consent text in a TextView and turns named parts of it into tappable links that
 * open legal documents, either as downloaded PDFs or through app navigation. Texts and styling
 * come from XML attributes in init or from the setters. drawTextAccordingToConfiguration picks the
 * text to show: CMS HTML text first, then the placeholder template when the store qualifies, then
 * a plain fallback, otherwise the view is hidden. Links are built by one of two generator methods,
 * and each generator also records an accessibility click action. A span click resolves a document
 * path from the session store, the default Locale and brand checks, then hands it to the PDF
 * manager or the navigation manager.
 */
package es.braratra.elvatec.ui.widget.rgpd;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPolicyPrivacy;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.info.activity.InfoSpotActivity;
import es.braratra.elvatec.ui.order.viewmodel.RgpdPolicyViewModel;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.HtmlUtils;
import es.braratra.elvatec.util.LegalUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.MspotPdfDownloader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * TextView que muestra la politica de privacidad de la RGPD
 *
 */

public class RgpdPolicyComponentView extends AppCompatTextView {

	private static final String TAG = RgpdPolicyComponentView.class.getSimpleName();

	/**
	 * Template with bracketed placeholders that getTreattedText fills in; it is shown only when
	 * isRgpdNewPrivacyTextEnabled is true and no CMS text is set.
	 */
	private String mRgpdTextWithKeys;
	/**
	 * Each link text, here and in the fields below, does two jobs: it fills its placeholder in the
	 * template, and it is then searched for in the final text to place a click span. A link text
	 * must therefore appear verbatim in the shown text to become a link.
	 */
	private String mRgpdPrivacyPolicyLinkText;
	private String youPayConditionsText;
	private String crmConditionsText;
	private String mTermsAndConditionsText;
	private String mNonRgpdText;
	/**
	 * HTML text with policy links; when it is non-empty it takes priority over every other text in
	 * drawTextAccordingToConfiguration.
	 */
	private String cmsRgpdText;
	/**
	 * Prefix and suffix of the path built in goToCrmConditions around the store id and the
	 * language id.
	 */
	public final static String FEEL_CONDITIONS_PATH_NAME = "/itxwebstandard/pdf/feel_conditions/";
	public final static String FEEL_CONDITIONS_PDF_NAME = "/feel_conditions";
	/**
	 * Country codes compared with the store's country code; each constructor starts it as an empty
	 * list so the contains check has a list even when no country attribute is given.
	 */
	private List<String> countriesCodesWithRgpd;
	private String mGiftCardTermsAndConditionsText;
	/**
	 * Color resource id for link spans; 0, which is its value when the view is built without XML
	 * attributes, makes addClickableSpan fall back to gray_dark.
	 */
	private int mSpanColor;
	/**
	 * Defaults differ by path: these flags are false when the view is built without attributes,
	 * and getTextsFromXmlValues sets their own defaults when attributes exist but a flag is
	 * omitted.
	 */
	private boolean underlined;
	private boolean shouldHaveHighlightColor;
	/**
	 * Sends a terms span click to the giftlist terms screen instead of the purchase terms, and
	 * skips the purchase-terms tracking call.
	 */
	private boolean isGiftlistConditions;
	private boolean bold;
	/**
	 * Makes the template eligible even when the configuration flag and country list would not,
	 * though a null session store still blocks it.
	 */
	private boolean alwaysShowRGPDText;

	/**
	 * Action run on an accessibility click; each generator overwrites it for every matched link,
	 * so only the last match in check order is kept.
	 */
	private RgpdAccessibilityActions rpgdAccessibilityAction;

	public interface onRgpdClickListener{
		void onPrivacyPolicyClick();
	}

	private onRgpdClickListener listener;

	/**
	 * Obtained after the first draw in init, and only when a usable FragmentActivity is found;
	 * span clicks use it for tracking.
	 */
	private RgpdPolicyViewModel rgpdPolicyViewModel;

	/**
	 * Both are passed unchanged to the privacy-policy tracking call when the privacy span is
	 * tapped; they stay null unless set.
	 */
	private ProcedenceAnalyticsPolicyPrivacy procedence = null;
	private String productReference = null;

	public RgpdPolicyComponentView(Context context) {
		super(context);
		// Set before init because init reaches this list through drawTextAccordingToConfiguration,
		// and the XML parse replaces it only when the country attribute exists.
		countriesCodesWithRgpd = new ArrayList<>();
		init(null);
	}

	public RgpdPolicyComponentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		countriesCodesWithRgpd = new ArrayList<>();
		init(attrs);
	}

	public RgpdPolicyComponentView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		countriesCodesWithRgpd = new ArrayList<>();
		init(attrs);
	}

	/**
	 * Setters only store values; nothing is redrawn until drawTextAccordingToConfiguration runs,
	 * as setCmsRgpdTextAndDraw does.
	 */
	public void setNonRgpdText(String nonRgpdText) {
		this.mNonRgpdText = nonRgpdText;
	}

	public void setCmsRgpdText(String cmsRgpdText) {
		this.cmsRgpdText = cmsRgpdText;
	}

	public void setTermsAndConditionsText(String termsAndConditionsText) {
		this.mTermsAndConditionsText = termsAndConditionsText;
	}

	public void setGiftCardTermsAndConditionsText(String termsAndConditionsText) {
		this.mGiftCardTermsAndConditionsText = termsAndConditionsText;
	}

	public void setmRgpdTextWithKeys(String rgpdLabelText) {
		this.mRgpdTextWithKeys = rgpdLabelText;
	}

	public void setmRgpdPrivacyPolicyLinkText(String rgpdPrivacyPolicyLabelText) {
		this.mRgpdPrivacyPolicyLinkText = rgpdPrivacyPolicyLabelText;
	}

	public void setmRgpdYouPayLinkText(String youPayPolicyLabelText) {
		this.youPayConditionsText = youPayPolicyLabelText;
	}

	public void setListener(onRgpdClickListener listener) {
		this.listener = listener;
	}

	public void setProcedence(ProcedenceAnalyticsPolicyPrivacy procedence) {
		this.procedence = procedence;
	}

	public void

	setProductReference(String productReference) {
		this.productReference = productReference;
	}

	private void init(AttributeSet attrs) {
		// In the layout editor a fixed sample text is shown, and no attributes, session or view
		// model are touched.
		if (isInEditMode()) {
			setText("This is the RGPD view. It contains some clickable links to Privacy Policy or Terms and Conditions, for instance. These links may be underlinded or bold or both.");
		}
		else {
			TypedArray rgpdArray = null;
			if (attrs != null) {
				// Attributes are read before drawing so the first draw already uses the XML texts;
				// the array is recycled after drawing, and only if one was obtained.
				rgpdArray = getContext().obtainStyledAttributes(attrs, R.styleable.RgpdPolicyComponentView);
				getTextsFromXmlValues(rgpdArray);
				// Index 0 of the styleable array holds the alignment; when it is absent the view
				// inherits alignment from its parent.
				setTextAlignment(rgpdArray.getInt(0, View.TEXT_ALIGNMENT_INHERIT));
			}
			drawTextAccordingToConfiguration();
			if (rgpdArray != null) {
				rgpdArray.recycle();
			}
			initViewModel();
		}
	}

	private void initViewModel() {
		// Scoped to the activity, so every view of this type in the same activity gets the same
		// RgpdPolicyViewModel instance.
		FragmentActivity activity = ViewUtils.getFragmentActivity(this);
		if (ViewUtils.canUse(activity)) {
			rgpdPolicyViewModel = ViewModelProviders.of(activity).get(RgpdPolicyViewModel.class);
		}
	}

	public void setCmsRgpdTextAndDraw(String text){
		setCmsRgpdText(text);
		drawTextAccordingToConfiguration();
	}

	/**
	 * Chooses the text by priority. Example: cmsRgpdText is empty, the store's country is listed,
	 * and the template "Read our [PRIVACYPOLICY]" has link text "privacy policy"; the result is
	 * "Read our privacy policy", with a span when rgpd_needs_to_be_clicked_on_text is true.
	 */
	public void drawTextAccordingToConfiguration() {

		if (!TextUtils.isEmpty(cmsRgpdText)) {
			setVisibility(VISIBLE);
			// When this boolean resource is false the text is set as is, with no spans, and the
			// stored accessibility action keeps whatever value it had.
			if (ResourceUtil.getBoolean(R.bool.rgpd_needs_to_be_clicked_on_text)) {
				setText(generateLabelSpanWithActionsForHtmlText(cmsRgpdText));
			} else {
				setText(cmsRgpdText);
			}
		} else if (isRgpdNewPrivacyTextEnabled()) {
			setVisibility(VISIBLE);
			// When the template resolves to an empty string the view is made visible but its text
			// is left as it was.
			String text = getTreattedText();
			if (!TextUtils.isEmpty(text)) {
				if (ResourceUtil.getBoolean(R.bool.rgpd_needs_to_be_clicked_on_text)) {
					setText(generateLabelSpanWithActions(text));
				} else {
					setText(text);
				}
			}
		} else {

			// Fallback when the template is not enabled; with no fallback text either, the view is
			// removed from layout with GONE.
			if (!TextUtils.isEmpty(mNonRgpdText)) {
				setVisibility(VISIBLE);
				setText(mNonRgpdText);
			} else {
				setVisibility(GONE);
			}
		}


	}

	/**
	 * Places spans over the template output; each span targets the link text that getTreattedText
	 * substituted into the string.
	 */
	private CharSequence generateLabelSpanWithActions(String finalText) {
		SpannableStringBuilder tc = new SpannableStringBuilder();

		ClickableSpan privacyPolicySpan = new ClickableSpan() {
			// The underline follows the underlined flag instead of ClickableSpan's default; the
			// other default drawing is kept.
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(underlined);
			}
			@Override
			public void onClick(View widget) {
				// Opens the document, records the click with procedence and productReference, and
				// then notifies the optional listener.
				goToPrivacyPolicy();
				rgpdPolicyViewModel.trackPrivacyPolicyClick(procedence, productReference);
				if(listener!=null){
					listener.onPrivacyPolicyClick();
				}
			}
		};

		ClickableSpan termsConditionsSpan = new ClickableSpan() {
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(underlined);
			}
			@Override
			public void onClick(View widget) {
				if (!isGiftlistConditions){
					rgpdPolicyViewModel.trackPurchasesConditionsClick();
					goToTermsConditions();
				}else{
					goToGistlistTermsConditions();
				}
			}
		};

		ClickableSpan giftCardSpan = new ClickableSpan() {
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(underlined);
			}
			@Override
			public void onClick(View widget) {
				goToGiftCardConditions();
			}
		};

		ClickableSpan youPaySpan = new ClickableSpan() {
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(underlined);
			}
			@Override
			public void onClick(View widget) {
				goToYouPayPolicy();
			}
		};

		// This span keeps ClickableSpan's default drawing, so the underlined flag does not apply
		// to it.
		ClickableSpan crmSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				goToCrmConditions();
			}
		};

		// The whole text is appended first so the spans below can be placed over ranges of it.
		tc.append(finalText);

		// A span is added only when its link text is set and appears literally in the text; an
		// empty or absent link text leaves that part as plain text.
		if (!TextUtils.isEmpty(mRgpdPrivacyPolicyLinkText) && finalText.contains(mRgpdPrivacyPolicyLinkText)) {
			addClickableSpan(tc, privacyPolicySpan, mRgpdPrivacyPolicyLinkText);
			rpgdAccessibilityAction = new RgpdAccessibilityActions(this::goToPrivacyPolicy);
		}
		if (!TextUtils.isEmpty(mTermsAndConditionsText) && finalText.contains(mTermsAndConditionsText)) {
			addClickableSpan(tc, termsConditionsSpan, mTermsAndConditionsText);
			rpgdAccessibilityAction = new RgpdAccessibilityActions(this::goToTermsConditions);
		}
		if (!TextUtils.isEmpty(mGiftCardTermsAndConditionsText) && finalText.contains(mGiftCardTermsAndConditionsText)) {
			addClickableSpan(tc, giftCardSpan, mGiftCardTermsAndConditionsText);
			rpgdAccessibilityAction = new RgpdAccessibilityActions(this::goToGiftCardConditions);
		}
		if (!TextUtils.isEmpty(youPayConditionsText) && finalText.contains(youPayConditionsText)) {
			addClickableSpan(tc, youPaySpan, youPayConditionsText);
			rpgdAccessibilityAction = new RgpdAccessibilityActions(this::goToYouPayPolicy);
		}
		if (!TextUtils.isEmpty(crmConditionsText) && finalText.contains(crmConditionsText)) {
			addClickableSpan(tc, crmSpan, crmConditionsText);
			rpgdAccessibilityAction = new RgpdAccessibilityActions(this::goToCrmConditions);
		}

		// LinkMovementMethod is what sends taps to the ClickableSpan objects; without it the spans
		// would be drawn but would not respond.
		setMovementMethod(LinkMovementMethod.getInstance());
		enableHighlightColor();

		return tc;
	}

	/**
	 * Same span setup as the plain version, but the shown text is the HTML-stripped CMS text and
	 * the link texts are taken from the original HTML, keyed by policy type.
	 */
	private CharSequence generateLabelSpanWithActionsForHtmlText(String finalText) {
		SpannableStringBuilder tc = new SpannableStringBuilder();

		ClickableSpan privacyPolicySpan = new ClickableSpan() {
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(underlined);
			}
			@Override
			public void onClick(View widget) {
				// Unlike the plain version, this opens the CMS privacy document.
				goToCmsPrivacyPolicy();
				rgpdPolicyViewModel.trackPrivacyPolicyClick(procedence, productReference);
				if(listener!=null){
					listener.onPrivacyPolicyClick();
				}
			}
		};

		ClickableSpan termsConditionsSpan = new ClickableSpan() {
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(underlined);
			}
			@Override
			public void onClick(View widget) {
				rgpdPolicyViewModel.trackPurchasesConditionsClick();
				goToCmsTermConditions();
			}
		};

		ClickableSpan giftCardSpan = new ClickableSpan() {
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(underlined);
			}
			@Override
			public void onClick(View widget) {
				goToCmsGiftCardTermConditions();
			}
		};

		ClickableSpan walletSpan = new ClickableSpan() {
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(underlined);
			}
			@Override
			public void onClick(View widget) {
				goToCmsWalletPrivacyPolicy();
			}
		};

		ClickableSpan cookiesSpan = new ClickableSpan() {
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(underlined);
			}
			@Override
			public void onClick(View widget) {
				goToCmsCookiesPolicy();
			}
		};

		ClickableSpan otherSpan = new ClickableSpan() {
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(underlined);
			}
			@Override
			public void onClick(View widget) {
				goToCmsOther();
			}
		};

		// The stripped text is what the user sees, so the link strings from getCmsPolicyText must
		// match it for a span to be placed.
		tc.append(HtmlUtils.removeHtml(finalText));

		// Keys are the CMS policy types: 1 privacy, 2 terms, 3 gift card, 4 wallet, 5 cookies, 99 other
		Map<Integer, String> cmsList = HtmlUtils.getCmsPolicyText(finalText);

		// A key missing from the map leaves that document without a link; when several keys are
		// present the accessibility action ends up on the last one checked, type 99 if present.
		if (cmsList.containsKey(1)) {
			addClickableSpan(tc, privacyPolicySpan, cmsList.get(1));
			rpgdAccessibilityAction = new RgpdAccessibilityActions(this::goToCmsPrivacyPolicy);
		}
		if (cmsList.containsKey(2)) {
			addClickableSpan(tc, termsConditionsSpan, cmsList.get(2));
			rpgdAccessibilityAction = new RgpdAccessibilityActions(this::goToCmsTermConditions);
		}
		if (cmsList.containsKey(3)) {
			addClickableSpan(tc, giftCardSpan, cmsList.get(3));
			rpgdAccessibilityAction = new RgpdAccessibilityActions(this::goToCmsGiftCardTermConditions);
		}
		if (cmsList.containsKey(4)) {
			addClickableSpan(tc, walletSpan, cmsList.get(4));
			rpgdAccessibilityAction = new RgpdAccessibilityActions(this::goToCmsWalletPrivacyPolicy);
		}
		if (cmsList.containsKey(5)) {
			addClickableSpan(tc, cookiesSpan, cmsList.get(5));
			rpgdAccessibilityAction = new RgpdAccessibilityActions(this::goToCmsCookiesPolicy);
		}

		if (cmsList.containsKey(99)) {
			addClickableSpan(tc, otherSpan, cmsList.get(99));
			rpgdAccessibilityAction = new RgpdAccessibilityActions(this::goToCmsOther);
		}


		setMovementMethod(LinkMovementMethod.getInstance());
		enableHighlightColor();

		return tc;
	}

	/**
	 * Download Youpay PDF if link is tagged
	 */
	public void goToYouPayPolicy() {
		// Runs only from an Activity, since the PDF manager is given the activity. Example:
		// default Locale es_ES gives a path ending in /ES/you-pay/conditions-youpay-es_ES.pdf.
		Context context = getContext();
		if (context instanceof Activity) {
			String urlPath = "/itxwebstandard/pdfs/" + Locale.getDefault().getCountry() + "/you-pay/conditions-youpay-"
					+ Locale.getDefault().toString() + ".pdf";
			if (!TextUtils.isEmpty(urlPath)) {
				DIManager.getAppComponent().getPdfManager().downloadPdf(urlPath,
						MspotPdfDownloader.PDF_FOLDER_PATH,
						"youpay_conditions.pdf",
						QuaravoApplication.get().getString(R.string.order_summary_privacy),
						(Activity) context, 1);
			}
		}
	}

	public void goToCrmConditions() {
		// Needs a selected store and language. Example: store id 10 and language id 2 give
		// /itxwebstandard/pdf/feel_conditions/10/feel_conditions2.pdf.
		StoreBO storeSelected = StoreUtils.getStore();
		Context context = getContext();
		if (storeSelected != null && storeSelected.getSelectedLanguage() != null) {
			String urlCrmConditions = FEEL_CONDITIONS_PATH_NAME + storeSelected.getId() + FEEL_CONDITIONS_PDF_NAME + storeSelected.getSelectedLanguage().getId() + ".pdf";
			if (!TextUtils.isEmpty(urlCrmConditions) && context instanceof Activity) {
				DIManager.getAppComponent().getPdfManager().downloadPdf(urlCrmConditions,
						MspotPdfDownloader.PDF_FOLDER_PATH,
						"terms_and_conditions.pdf",
						QuaravoApplication.get().getString(R.string.order_summary_conditions),
						(Activity) context, 1);
			}
		}
	}

	public void goToPrivacyPolicy() {
		Context context = getContext();
		SessionData sessionData = DIManager.getAppComponent().getSessionData();
		String url = null;
		// Worldwide stores get the language-code path; other stores get a brand-specific one.
		// getPrivacyPolicyUrl may navigate to a screen instead and return null, in which case
		// nothing is downloaded.
		if (StoreUtils.hasStoreRedirectToWorldWide()) {
			url = getPrivacyPolicyWWUrl(null);
		} else {
			url = getPrivacyPolicyUrl(null, sessionData);
		}
		if (!TextUtils.isEmpty(url) && context instanceof Activity) {
			DIManager.getAppComponent().getPdfManager().downloadPdf(url,
					MspotPdfDownloader.PDF_FOLDER_PATH,
					"privacy_policy.pdf",
					QuaravoApplication.get().getString(R.string.order_summary_privacy),
					(Activity) context, 0);
		}
	}

	private String getPullUrl(String url) {
		String pullUrl = "";
		return pullUrl;
	}

	/**
	 * Returns the worldwide privacy policy path for the selected language, or the given url if there is none
	 */
	private String getPrivacyPolicyWWUrl(String url) {
		// Callers pass null, so a missing store, language or language code gives null. Example:
		// language code "en" gives /itxwebstandard/PP/WW/en.pdf.
		StoreBO store = Session.store();
		String privacyWw = url;
		if (store != null && store.getSelectedLanguage() != null && store.getSelectedLanguage().getCode() != null) {
			privacyWw = "/itxwebstandard/PP/WW/" + store.getSelectedLanguage().getCode() + ".pdf";
		}
		return privacyWw;
	}

	private String getPrivacyPolicyUrl(
			String url,
			SessionData sessionData
	) {
		// This unwrapped context is used only for the navigation calls below.
		Context context = getComponentContext();
		// Each branch either builds a path from store and locale data or navigates straight to a
		// privacy screen, leaving url unchanged. This first branch joins the default Locale's
		// country with the language code.
		if (BrandsUtils.isOysho()) {
			StoreBO store = sessionData.getStore();
			if (store != null && store.getSelectedLanguage() != null) {
				url = "/legal/PrivacyPolicy/PrivPolicy_OY_" + Locale.getDefault().getCountry()
						+ "_" + sessionData.getStore().getSelectedLanguage().getCode() + ".pdf";
			}
		} else if (BrandsUtils.isMassimo()
				|| BrandsUtils.isUterque()) {
			// Path from store id and language id; for example, store 10 with language 2 ends in
			// /privacy_policy/10/privacy_policy2.pdf.
			StoreBO store = sessionData.getStore();
			if (store != null && store.getSelectedLanguage() != null) {
				url = "/itxwebstandard/pdf/privacy_policy/" + store.getId() + "/privacy_policy" + store.getSelectedLanguage().getId() + ".pdf";
			}

		} else if (BrandsUtils.isPull()) {
			// Builds the same store and language path only when the store has PDF legal documents
			// enabled; otherwise it opens the privacy screen when the context is an Activity.
			if (sessionData.getStore() != null && sessionData.getStore().getSelectedLanguage() != null
					&& sessionData.getStore().isPdfLegalDocumentsEnabled()) {
				StoreBO storeSession = sessionData.getStore();
				url = "/itxwebstandard/pdf/privacy_policy/" + storeSession.getId() + "/privacy_policy" + storeSession.getSelectedLanguage().getId() + ".pdf";
			}

			else if (context instanceof Activity) {
				DIManager.getAppComponent().getNavigationManager().goToShowOnlyPrivacyPolicy((Activity) context);
			}

		} else if (BrandsUtils.isZaraHome() || BrandsUtils.isStradivarius()) {
			if (context instanceof Activity) {
				DIManager.getAppComponent().getNavigationManager().goToShowOnlyPrivacyPolicy((Activity)context);
			}
		}

		else if (BrandsUtils.isLefties()) {
			if (context instanceof Activity) {
				DIManager.getAppComponent().getNavigationManager().onViewPrivacyPolicyClick((Activity)context);
			}
		}

		else {
			// Default for brands not matched above, built from the default Locale; for example,
			// es_ES gives /itxwebstandard/pdfs/ES/privacy-policy/privacy-policy-es_ES.pdf.
			url = "/itxwebstandard/pdfs/" + Locale.getDefault().getCountry() + "/privacy-policy/privacy-policy-" + Locale.getDefault().toString() + ".pdf";
		}

		return url;
	}

	private void goToTermsConditions() {
		Context context = getContext();
		NavigationManager navigationManager = DIManager.getAppComponent().getNavigationManager();
		// Terms open through navigation, not the PDF manager; worldwide stores get their own
		// screen.
		if (StoreUtils.hasStoreRedirectToWorldWide()) {
			navigationManager.goToTermsAndConditionsWW(context, null);
		} else {
			navigationManager.goToTermsAndConditions(context, null);
		}
	}

	private void goToGistlistTermsConditions() {
		Context context = getContext();
		NavigationManager navigationManager = DIManager.getAppComponent().getNavigationManager();
		navigationManager.goToGiftlistTermsAndConditions(context, null);
	}

	private void goToGiftCardConditions() {
		Context context = getContext();
		SessionData sessionData = DIManager.getAppComponent().getSessionData();
		String url = null;
		// Some brands build a PDF path; others open InfoSpotActivity with a fixed spot key and
		// leave url null, so the download below is skipped.
		if (BrandsUtils.isOysho()) {
			StoreBO store = sessionData.getStore();
			if (store != null && store.getSelectedLanguage() != null) {
				url = "/legal/TRV/TermsAndConditions_"
						+ Locale.getDefault().getCountry() + "_" + sessionData.getStore().getSelectedLanguage().getCode() + ".pdf";
			}
		} else if ((BrandsUtils.isStradivarius() || BrandsUtils.isPull())
				&& context instanceof Activity) {
			InfoSpotActivity.startActivity(getContext(), getContext().getString(R.string.giftcard_terms_and_conditions_of_use), "ST3_ESpot_GiftCard_TermsAndConditions", 1, true);
		} else if (BrandsUtils.isUterque()) {
			InfoSpotActivity.startActivity(getContext(), getContext().getString(R.string.giftcard_terms_and_conditions_of_use), "UT3_ESpot_GiftCard_TermsAndConditions", 1, true);
		} else if (BrandsUtils.isZaraHome()) {
			StoreBO store = sessionData.getStore();
			if (store != null && store.getSelectedLanguage() != null) {
				url = "/itxwebstandard/TR/" + Locale.getDefault().getCountry() + "_" + store.getSelectedLanguage().getCode() + ".pdf";
			}
		}

		// The download runs only for a non-empty path and an Activity context, so a brand matching
		// no branch opens nothing.
		if (!TextUtils.isEmpty(url) && context instanceof Activity) {
			DIManager.getAppComponent().getPdfManager().downloadPdf(url,
					MspotPdfDownloader.PDF_FOLDER_PATH,
					"terms_and_conditions.pdf",
					QuaravoApplication.get().getString(R.string.order_summary_conditions),
					(Activity) context, 2);
		}
	}

	public void goToCmsPrivacyPolicy() {
		Context context = getContext();
		SessionData sessionData = DIManager.getAppComponent().getSessionData();
		String url = null;
		// Worldwide stores take the language-code path; other stores ask LegalUtils for the
		// store's CMS URL, and a null store leaves url null so nothing opens.
		if (StoreUtils.hasStoreRedirectToWorldWide()) {
			url = getPrivacyPolicyWWUrl(null);
		} else if (sessionData.getStore() != null){
			url = LegalUtils.getCmsURLPrivacyPolitics(sessionData.getStore());
		}

		if (!TextUtils.isEmpty(url) && context instanceof Activity) {
			DIManager.getAppComponent().getPdfManager().downloadPdfFullUrl(url,
					MspotPdfDownloader.PDF_FOLDER_PATH,
					"privacy_policy.pdf",
					QuaravoApplication.get().getString(R.string.order_summary_privacy),
					(Activity) context,null, true ,0);
		}
	}

	private void goToCmsTermConditions() {
		Context context = getContext();
		SessionData sessionData = DIManager.getAppComponent().getSessionData();
		NavigationManager navigationManager = DIManager.getAppComponent().getNavigationManager();
		// Worldwide stores navigate to their terms screen; other stores download the CMS terms
		// URL, and only when there is a session store and an Activity context.
		if (StoreUtils.hasStoreRedirectToWorldWide()) {
			navigationManager.goToTermsAndConditionsWW(context, null);
		} else {
			String url = null;
			//CMS URLS
			if (sessionData.getStore() != null && context instanceof Activity) {
				url = LegalUtils.getCmsURLTermsAndConditions(sessionData.getStore());
				if (!TextUtils.isEmpty(url)) {
					DIManager.getAppComponent().getPdfManager().downloadPdfFullUrl(url,
							MspotPdfDownloader.PDF_FOLDER_PATH,
							"terms_and_conditions.pdf",
							QuaravoApplication.get().getString(R.string.order_summary_conditions),
							(Activity) context, null, true, 1);
				}
			}
		}
	}

	private void goToCmsGiftCardTermConditions() {
		Context context = getContext();
		SessionData sessionData = DIManager.getAppComponent().getSessionData();
		String url = null;

		// CMS URLS
		if (sessionData.getStore() != null) {
			// Nothing happens without a session store, without an Activity context, or when
			// LegalUtils returns an empty URL.
			url = LegalUtils.getCmsURLTermsAndConditionsGiftCard(sessionData.getStore());
			if (!TextUtils.isEmpty(url) && context instanceof Activity) {
				DIManager.getAppComponent().getPdfManager().downloadPdfFullUrl(url,
						MspotPdfDownloader.PDF_FOLDER_PATH,
						"terms_and_conditions.pdf",
						QuaravoApplication.get().getString(R.string.order_summary_conditions),
						(Activity) context, null, true, 2);
			}
		}

	}

	private void goToCmsWalletPrivacyPolicy() {
		Context context = getContext();
		SessionData sessionData = DIManager.getAppComponent().getSessionData();
		String url;

		// CMS URLS
		if (sessionData.getStore() != null) {
			// Same guards as the gift card handler, using the wallet privacy URL from LegalUtils.
			url = LegalUtils.getCmsURLPrivacyPoliticsWallet(sessionData.getStore());
			if (!TextUtils.isEmpty(url) && context instanceof Activity) {
				DIManager.getAppComponent().getPdfManager().downloadPdfFullUrl(url,
						MspotPdfDownloader.PDF_FOLDER_PATH,
						"terms_and_conditions.pdf",
						QuaravoApplication.get().getString(R.string.order_summary_conditions),
						(Activity) context, null, true, 0);
			}
		}
	}

	private void goToCmsCookiesPolicy() {
		Context context = getContext();
		SessionData sessionData = DIManager.getAppComponent().getSessionData();
		String url;

		// CMS URLS
		if (sessionData.getStore() != null) {
			// Same guards, using the cookies policy URL from LegalUtils.
			url = LegalUtils.getCmsURLCookiesPolicy(sessionData.getStore());
			if (!TextUtils.isEmpty(url) && context instanceof Activity) {
				DIManager.getAppComponent().getPdfManager().downloadPdfFullUrl(url,
						MspotPdfDownloader.PDF_FOLDER_PATH,
						"terms_and_conditions.pdf",
						QuaravoApplication.get().getString(R.string.order_summary_conditions),
						(Activity) context, null, true, 99);
			}
		}
	}

	/**
	 * Returns the view's context when it is an Activity; otherwise it unwraps one
	 * ContextThemeWrapper layer, so a view inflated through a themed wrapper around an Activity
	 * still reaches the Activity.
	 */
	private Context getComponentContext() {
		Context context = getContext();
		if (!(context instanceof Activity)
				&& getContext() instanceof ContextThemeWrapper) {
			context = ((ContextThemeWrapper)getContext()).getBaseContext();
		}
		return context;
	}

	private void goToCmsOther() {
		Context context = getContext();
		SessionData sessionData = DIManager.getAppComponent().getSessionData();
		String url = null;

		if (sessionData.getStore() != null) {
			// Same guards, using the URL LegalUtils returns for policy type 99.
			url = LegalUtils.getCmsNinetyNinePolicyType(sessionData.getStore());
			if (!TextUtils.isEmpty(url) && context instanceof Activity) {
				DIManager.getAppComponent().getPdfManager().downloadPdfFullUrl(url,
						MspotPdfDownloader.PDF_FOLDER_PATH,
						"terms_and_conditions.pdf",
						QuaravoApplication.get().getString(R.string.order_summary_conditions),
						(Activity) context, null, true, 99);
			}
		}
	}

	private void addClickableSpan(SpannableStringBuilder tc, ClickableSpan privacy, String link) {
		// A span color of 0 means no color was configured, so gray_dark is used; otherwise
		// mSpanColor is resolved as a color resource id.
		ViewExtensions.addClickableSpan(tc, privacy, link, ResourceUtil.getColor(mSpanColor == 0 ? R.color.gray_dark : mSpanColor));
		// Bold is applied to the same link range only when the bold attribute is set.
		if (bold) {
			ViewExtensions.setBoldStyle(tc, privacy, link);
		}
	}

	private void getTextsFromXmlValues(TypedArray rgpdArray) {
		// Values are read by fixed index into the styleable array, so these indices must match the
		// attribute order of the generated RgpdPolicyViewModel-independent styleable
		// R.styleable.RgpdPolicyComponentView.
		mRgpdTextWithKeys = rgpdArray.getString(9);
		mRgpdPrivacyPolicyLinkText = rgpdArray.getString(10);
		youPayConditionsText = rgpdArray.getString(12);
		crmConditionsText = rgpdArray.getString(7);
		mTermsAndConditionsText = rgpdArray.getString(11);
		mNonRgpdText = rgpdArray.getString(6);
		cmsRgpdText = rgpdArray.getString(3);
		mGiftCardTermsAndConditionsText = rgpdArray.getString(8);
		// These defaults apply only when attributes are present: span color dirty_purple,
		// underline and highlight on, and giftlist, bold and always-show off.
		mSpanColor = rgpdArray.getResourceId(14, R.color.dirty_purple);
		underlined = rgpdArray.getBoolean(15, true);
		shouldHaveHighlightColor = rgpdArray.getBoolean(13, true);
		isGiftlistConditions = rgpdArray.getBoolean(5, false);
		bold = rgpdArray.getBoolean(2, false);
		alwaysShowRGPDText = rgpdArray.getBoolean(1, false);
		final String rgpdCountryCodesString = rgpdArray.getString(4);

		// Codes are split on commas without trimming, so "ES,FR" gives "ES" and "FR", while "ES,
		// FR" gives " FR" with a leading space, which matches only a country code written that
		// way.
		if (rgpdCountryCodesString != null) {
			countriesCodesWithRgpd = Arrays.asList(rgpdCountryCodesString.split(","));
		}
	}

	private String getTreattedText() {
		// A null template gives an empty string, which drawTextAccordingToConfiguration treats as
		// nothing to show.
		String treatedText = "";
		if (mRgpdTextWithKeys != null) {
			treatedText = mRgpdTextWithKeys;
			// The brand placeholder is filled with a fixed brand name in upper case, not from
			// configuration; the web placeholder uses BrandConstants.DL_MAIN_BRAND in upper case.
			if (treatedText.contains("[BRANDNAME]")) {
				treatedText = treatedText.replace("[BRANDNAME]", "Lefties".toUpperCase());
			}
			if (treatedText.contains("[BRANDWEBURL]")) {
				treatedText = treatedText.replace("[BRANDWEBURL]", BrandConstants.DL_MAIN_BRAND.toUpperCase());
			}
			// Link placeholders become their link text, or disappear when that text is empty; for
			// example, "See [PURCHASETERMS]" with terms text "terms" gives "See terms".
			if (treatedText.contains("[PRIVACYPOLICY]")) {
				treatedText = treatedText.replace("[PRIVACYPOLICY]", !TextUtils.isEmpty(mRgpdPrivacyPolicyLinkText) ? mRgpdPrivacyPolicyLinkText : "");
			}
			if (treatedText.contains("[YOUPAYPOLICY]")) {
				treatedText = treatedText.replace("[YOUPAYPOLICY]", !TextUtils.isEmpty(youPayConditionsText) ? youPayConditionsText : "");
			}
			if (treatedText.contains("[CRMCONDITIONS]")) {
				treatedText = treatedText.replace("[CRMCONDITIONS]", !TextUtils.isEmpty(crmConditionsText) ? crmConditionsText : "");
			}
			if (treatedText.contains("[PURCHASETERMS]")) {
				treatedText = treatedText.replace("[PURCHASETERMS]", !TextUtils.isEmpty(mTermsAndConditionsText) ? mTermsAndConditionsText : "");
			}
			if (treatedText.contains("[GIFTCARDTERMS]")) {
				treatedText = treatedText.replace("[GIFTCARDTERMS]", !TextUtils.isEmpty(mGiftCardTermsAndConditionsText) ? mGiftCardTermsAndConditionsText : "");
			}
		}
		return treatedText;
	}

	/**
	 * Function that checks if the rgpd new privacy policy text should be shown, depending on the configuration or the country
	 */
	private boolean isRgpdNewPrivacyTextEnabled() {
		// Requires a session store; after that, any one of the global configuration flag, the
		// always-show attribute or a listed country code enables the template.
		StoreBO store = Session.store();
		return store != null && (AppConfiguration.isRgpdTextEnabled() || alwaysShowRGPDText || countriesCodesWithRgpd.contains(store.getCountryCode()));
	}

	/**
	 * Only used when there is no new Rgpd policy matter text, so we would show one with legal and privacy policy.
	 * */
	public void setmNonRgpdText(String text) {
		mNonRgpdText = text;
	}

	private void enableHighlightColor() {
		if (!shouldHaveHighlightColor) {
			// Makes the tap highlight invisible; when the flag is true the TextView's default
			// highlight color stays in place.
			setHighlightColor(Color.TRANSPARENT);
		}
	}

	@Override
	public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
		super.onInitializeAccessibilityNodeInfo(info);
		// Reported as a Button so accessibility services present the whole text as one actionable
		// control.
		info.setClassName(Button.class.getName());
	}

	@Override
	public boolean performAccessibilityAction(int action, Bundle arguments) {
		// An accessibility click runs only the stored navigation action, without the tracking and
		// listener calls that a span tap makes; with no stored action the default handling
		// applies.
		if (action == AccessibilityNodeInfo.ACTION_CLICK && rpgdAccessibilityAction != null) {
			rpgdAccessibilityAction.execute();
			return true;
		}
		return super.performAccessibilityAction(action, arguments);
	}

	/**
	 * Holds the single accessibility click action; a null Runnable makes execute do nothing.
	 */
	private class RgpdAccessibilityActions {
			private Runnable function;

			RgpdAccessibilityActions(Runnable function) {
				this.function = function;
			}

		public void execute() {
			if (function != null) {
					function.run();
				}
			}
	}
}
