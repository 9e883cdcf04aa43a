/*
 * Contact screen that offers the ways to reach support: phone call, email form, in-app chat,
 * WhatsApp and FAQs. It fills or hides each one from the session store, CMS translations, app
 * configuration and resource flags. getLayoutResource, injection and getPresenter are hooks for
 * QuaravoFragment, and initializeView sets the texts, the visibilities and the legal spot
 * listener. ContactPresenter supplies the support phone and call-centre schedule and can push chat
 * data back through setupChatRow and chatRowVisibility. Click handlers, wired by ButterKnife and
 * tolerant of missing views where marked @Optional, start dial, WhatsApp or navigation flows and
 * report to ContactAnalyticsViewModel.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.WhatsappConfigurationBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ChatOpenedFrom;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.chat.presentation_utils.ChatScheduleFormatterFactory;
import es.braratra.elvatec.ui.user.contract.ContactContract;
import es.braratra.elvatec.ui.user.presenter.ContactPresenter;
import es.braratra.elvatec.ui.user.viewmodel.ContactAnalyticsViewModel;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour;
import es.braratra.elvatec.ui.widget.chat.ChatButtonView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.IntentUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.WhatsappUtil;
import es.braratra.elvatec.util.mspots.BaseMspotView;

import javax.inject.Inject;

public class ContactFragment extends QuaravoFragment implements ContactContract.View {

    @BindView(R.id.contact_legal_spot)
    View legalView;

    @BindView(R.id.contact__view__legal_spot)
    BaseMspotView legalSpotView;

    @BindView(R.id.contact_phone)
    View phoneBtn;

    @BindView(R.id.contact_phone_text)
    TextView phoneText;

    @BindView(R.id.contact__label__schedule_information)
    TextView sheduleInformationTextView;
    @BindView(R.id.contact__label__chat_title)
    ChatButtonView mChatButtonView;
    @BindView(R.id.contact__container__chat)
    ViewGroup mChatContainer;
    @BindView(R.id.contact__label__top_info)
    View topInfoText;
    @BindView(R.id.contact__label__rgpd_chat)
    TextView rgdpChatTextView;
    @BindView(R.id.contact__label__rgpd_whatsapp)
    TextView rgdpWhatsappTextView;
    @BindView(R.id.contact__container__bottom_bar)
    BottomBarViewNoBehaviour bottomBarView;
    @BindView(R.id.contact_email)
    View contactEmailView;
    @BindView(R.id.contact__btn__chat)
    View chatButton;
    @BindView(R.id.contact__label__number_tfn)
    TextView callToNumberTextView;
    @BindView(R.id.contact__label__whatsapp_subtitle)
    TextView whatsappSubtitleTextView;
    @BindView(R.id.contact__label__phone_subtitle)
    TextView phoneSubtitleText;
    @BindView(R.id.contact__label__faq)
    TextView contactLabelFaq;
    @BindView(R.id.contact__button__whatsapp)
    View contactWhatsappButton;

    @Inject
    SessionData sessionData;
    @Inject
    NavigationManager mNavigationManager;
    @Inject
    ContactPresenter presenter;
    /**
     * Support number read from the presenter in initializeView; stays null when no store is set,
     * and is the number callToSupport dials.
     */
    private String supportPhone;
    /**
     * WhatsApp number with every '+' removed, used to build the jid in goToWhatsapp; null until
     * initializeView finds a WhatsApp configuration.
     */
    private String whatsappPhoneNumber;

    /**
     * Created at the end of initializeView through ViewModelProviders scoped to this fragment.
     */
    private ContactAnalyticsViewModel analyticsViewModel;

    public static ContactFragment newInstance() {
        // Injects dependencies as soon as the instance is created and gives it an empty argument
        // Bundle; injection() later injects the same fields again from the supplied component.
        ContactFragment fragment = new ContactFragment();
        fragment.setArguments(new Bundle());
        DIManager.getAppComponent().inject(fragment);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_contact;
    }

    @Override
    protected void initializeView() {
        // Without a store, the phone, schedule, privacy text and legal spot setup is skipped
        // entirely.
        if (sessionData.getStore() != null) {
            supportPhone = presenter.getSupportPhone();
            ViewUtils.setText(sheduleInformationTextView, presenter.getScheduleContactCallCenter());

            privacyPolicy("dev.contact.chatPrivacyPolicy.text1", rgdpChatTextView);
            privacyPolicy("dev.contact.whatsAppPrivacyPolicy.text1", rgdpWhatsappTextView);

            // The call label is the CMS text, a space, then the support number.
            ViewUtils.setText(callToNumberTextView, String.format("%s %s",
                    DIManager.getAppComponent().getCMSTranslationsRepository().getTranslations("dev.contact.action.call", ""),
                    supportPhone));

            String phone = String.format("%s %s", getString(R.string.contact_phone), supportPhone);

            // The legal spot listener is attached on both branches; only the phone text and phone
            // button visibility depend on phoneText being bound.
            if (phoneText != null) {
                if (StringExtensions.isNotEmpty(phone)) {
                    phoneText.setText(phone);
                }

                setLegalSpotVisibility();

                ViewUtils.setVisible(StringExtensions.isNotEmpty(supportPhone), phoneBtn);
            } else {
                setLegalSpotVisibility();
            }
            drawChatScheduleBelowPhone();
        }

        // When no WhatsApp configuration exists, the WhatsApp button and its privacy text keep
        // whatever visibility the layout gives them.
        WhatsappConfigurationBO whatsappData = AppConfiguration.getWhatsappContactValue();
        if (whatsappData != null) {
            getWhatsappPhoneNumber(whatsappData);
            ViewUtils.setVisible(WhatsappUtil.shouldShowWhatsappButton(whatsappData, whatsappPhoneNumber), contactWhatsappButton, rgdpWhatsappTextView);
        }

        // Email shows only when chat is disabled and the chatbot is not enabled out of schedule.
        // With chat enabled, email is hidden and the chat button shows; with chat disabled and the
        // chatbot off, the reverse.
        ViewUtils.setVisible((shouldShowEmailButton() && !StoreUtils.isChatBotEnabledOutOfSchedule()), contactEmailView);
        ViewUtils.setVisible(!shouldShowEmailButton(), chatButton);
        setupFaqText();
        setupBottomBar();
        setUpPhoneButtonVisibility();
        setChatOpenedFrom();
        // The buy-guide section is added only where this resource flag enables it.
        if (ResourceUtil.getBoolean(R.bool.help_buy_guide_enabled)) {
            setUpBuyGuide();
        }
        analyticsViewModel = ViewModelProviders.of(this).get(ContactAnalyticsViewModel.class);
    }

    /**
     * Builds the privacy policy text with the policy label underlined
     *
     * @param keyTranlation translation key of the leading text
     * @param textView      view that shows the text
     */
    private void privacyPolicy(String keyTranlation, TextView textView) {
        CMSTranslationsRepository cmsTranslationsRepository = DIManager.getAppComponent().getCMSTranslationsRepository();

        String label =
                cmsTranslationsRepository.getTranslations("dev.general.privacyPolicy", "");
        String textViewTop =
                cmsTranslationsRepository.getTranslations(keyTranlation, "");
        String finalText = String.format("%s %s%s", textViewTop, label,
                cmsTranslationsRepository.getTranslations("dev.contact.chatPrivacyPolicy.text2", ""));

        // The +1 skips the space placed by the format. With an 8-character leading text and a
        // 14-character label, the underline spans indices 9 to 23, end exclusive, covering exactly
        // the label.
        int startIndexOfLink = textViewTop.length() + 1;
        int stopIndexOfLink = startIndexOfLink + label.length();

        SpannableString spannableString = new SpannableString(finalText);

        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, startIndexOfLink, stopIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ViewUtils.setText(textView, spannableString);
    }

    @OnClick({R.id.contact__label__rgpd_chat, R.id.contact__label__rgpd_whatsapp})
    @Optional
    public void onPrivacyPolicyRowClicked() {
        if (rgdpChatTextView != null) {
            mNavigationManager.goToShowOnlyPrivacyPolicy(getActivity());
        }
    }

    /**
     * Checks the session store's own support phone, not the supportPhone field.
     */
    private boolean shouldShowPhoneButton() {
        return !KotlinCompat.isEmpty(Session.store().getSupportPhone());
    }

    /**
     * Replaces whatever the help-buy container holds with a new HelpAndContactFragment; skipped
     * when the activity cannot be used.
     */
    private void setUpBuyGuide() {
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container__contact__help_buy_section, HelpAndContactFragment.newInstance())
                    .commit();
        }
    }

    /**
     * Two modes. When the below-phone flag is set, or there is no phone subtitle view, fixed CMS
     * hour texts go to the phone and WhatsApp subtitles. Otherwise the live chat schedule goes
     * under the phone, and the subtitle is hidden when that schedule is empty.
     */
    private void drawChatScheduleBelowPhone() {
        if (ResourceUtil.getBoolean(R.bool.concat_fragment_chat_shelude_below_phone) || phoneSubtitleText == null) {
            CMSTranslationsRepository cmsTranslationsRepository = DIManager.getAppComponent().getCMSTranslationsRepository();
            // Weekday and Saturday lines are joined with a newline.
            String whatsapp = String.format("%s\n%s",
                    cmsTranslationsRepository.getTranslations("dev.contact.whatsApp.hours.weekdays", ""),
                    cmsTranslationsRepository.getTranslations("dev.contact.whatsApp.hours.saturday", ""));

            String chat = String.format("%s\n%s",
                    cmsTranslationsRepository.getTranslations("dev.contact.chat.hours.weekdays", ""),
                    cmsTranslationsRepository.getTranslations("dev.contact.chat.hours.saturday", ""));

            ViewUtils.setText(phoneSubtitleText, chat);
            ViewUtils.setText(whatsappSubtitleTextView, whatsapp);

        } else {
            String schedule = getChatSchedule();

            if (StringExtensions.isNotEmpty(schedule)) {
                ViewUtils.setText(phoneSubtitleText, schedule);

                if (phoneText != null) {
                    // Bottom padding shrinks to R.dimen.min so the schedule line sits closer to
                    // the phone text.
                    phoneText.setPadding(phoneText.getPaddingStart(), phoneText.getPaddingTop(), phoneText.getPaddingEnd(), ResourceUtil.getDimensionPixelOffset(R.dimen.min));
                }
            }
            // getChatSchedule gives an empty string when chat is disabled, so the subtitle is
            // hidden in that case.
            ViewUtils.setVisible(StringExtensions.isNotEmpty(schedule), phoneSubtitleText);
        }
    }


    /**
     * Stores the number rather than returning it; replace removes every '+', so "+12" becomes
     * "12".
     */
    private void getWhatsappPhoneNumber(WhatsappConfigurationBO whatsappData) {
        whatsappPhoneNumber = whatsappData.getPhoneNumber();
        if (whatsappPhoneNumber != null) {
            whatsappPhoneNumber = whatsappPhoneNumber.replace("+", "");
        }
    }

    /**
     * Returns an empty string when chat is disabled; otherwise whatever the formatter builds from
     * the session's workgroup configuration.
     */
    private String getChatSchedule() {
        String chatSchedule = "";
        if (StoreUtils.isChatEnabled()) {
            chatSchedule = ChatScheduleFormatterFactory.create(sessionData.getWorkgroupConfiguration()).getScheduleText();
        }
        return chatSchedule;
    }

    /**
     * Email is the fallback contact, chosen exactly when chat is disabled.
     */
    private boolean shouldShowEmailButton() {
        return !StoreUtils.isChatEnabled();
    }

    /**
     * Legal and top-info visibility is decided later by the spot load result, not here.
     */
    private void setLegalSpotVisibility() {
        if (legalSpotView != null) {
            legalSpotView.setSpotLoadListener(new MySpotListener(legalView, topInfoText));
        }
    }

    /**
     * Static nested listener holding only the two views, so it keeps no reference to the fragment.
     * After either callback, one of the two views is visible and the other hidden.
     */
    private static class MySpotListener implements BaseMspotView.OnSpotLoadListener {

        private final View legalView;
        private final View topIntoTextView;

        MySpotListener(View legalView, View topIntoTextView) {
            this.legalView = legalView;
            this.topIntoTextView = topIntoTextView;
        }

        @Override
        public void onLoadSuccess() {
            ViewUtils.setVisible(true, legalView);
            ViewUtils.setVisible(false, topIntoTextView);
        }

        @Override
        public void onLoadFailed() {
            ViewUtils.setVisible(false, legalView);
            ViewUtils.setVisible(true, topIntoTextView);
        }
    }

    /**
     * Tags chats started from this screen's chat button with the CONTACT origin.
     */
    private void setChatOpenedFrom() {
        if (mChatButtonView != null) {
            mChatButtonView.setChatOpenedFrom(ChatOpenedFrom.CONTACT);
        }
    }

    private void setupFaqText() {
        if (contactLabelFaq != null) {
            // Lower-cases first so capitalizeWords starts from uniform case, whatever casing the
            // layout text has.
            contactLabelFaq.setText(StringExtensions.capitalizeWords(contactLabelFaq.getText().toString().toLowerCase()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // analyticsViewModel is assigned in initializeView, so this relies on initializeView
        // having run before resume.
        analyticsViewModel.onResume();
    }

    /**
     * Left empty: on this screen the schedule text is set from initializeView and setupChatRow.
     */
    @Override
    public void setSchedule(String schedule) {
    }

    @Override
    public void setupChatRow(final String chatSchedule) {
        // Does nothing unless both chat views are bound and a schedule was given. An empty
        // schedule hides the row but still sets the subtitle.
        if (mChatContainer != null && mChatButtonView != null && chatSchedule != null) {
            ViewUtils.setVisible(StringExtensions.isNotEmpty(chatSchedule), mChatContainer);
            mChatButtonView.setSubtitle(chatSchedule);
            // Makes the whole container focusable for accessibility and has it read the chat label
            // followed by the schedule.
            mChatContainer.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setFocusable(true);
                    info.setContentDescription(ResourceUtil.getString(R.string.chat) + " " +  chatSchedule);
                }
            });
        }
    }


    @Override
    public void chatRowVisibility() {
        ViewUtils.setVisible(false, rgdpChatTextView);
    }

    @OnClick({R.id.contact_phone, R.id.contact__label__number_tfn, R.id.contact_email_disabled})
    @Optional
    public void callToSupport() {
        // A dial intent opens the dialer with the number filled in, without placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", supportPhone, null));
        // The presenter and analytics hear of the call only after the dialer started; with no
        // dialer app, an error dialog appears instead.
        if (IntentUtils.canLaunchActivity(getActivity(), intent)) {
            startActivity(intent);
            presenter.onCallToSupportClick(supportPhone);

            analyticsViewModel.onCallClicked(supportPhone);
        } else {
            showErrorMessage(ResourceUtil.getString(R.string.app_not_found));
        }
    }

    @OnClick(R.id.contact_email)
    public void sendEmailToSupport() {
        if (ViewUtils.canUse(getActivity())) {
            mNavigationManager.goToContactQuestion(getActivity());
        }
    }

    @OnClick(R.id.contact__btn__chat)
    @Optional
    public void goToChat() {
        if (ViewUtils.canUse(getActivity())) {
            mNavigationManager.goToChat(getActivity());
        }
    }

    @OnClick(R.id.contact__button__whatsapp)
    @Optional
    public void contactWhatsappOnClick() {
        goToWhatsapp();
    }

    @OnClick(R.id.contact__container__chat)
    @Optional
    public void chatContainerOnClick() {

        if (mChatButtonView != null) {

            analyticsViewModel.onChatClicked();
            mChatButtonView.performClick();
        }
    }

    private void goToWhatsapp() {
        if (ViewUtils.canUse(this)) {
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra("jid", String.format("%s@s.whatsapp.net", whatsappPhoneNumber));
                intent.setPackage("com.whatsapp");
                getActivity().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                showErrorMessage(getString(R.string.app_not_found));
            }
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // This screen has no loading view, and the base fragment has no loading behaviour to reuse.
    }

    @Override
    public void showErrorMessage(String error) {
        // The dialog is shown only when ViewUtils.canUse accepts the fragment; otherwise the
        // message is dropped.
        if (ViewUtils.canUse(this)) {
            DialogUtils.createOkDialog(getActivity(), error, false, null).show();
        }
    }

    @OnClick({R.id.help__btn__faqs, R.id.contact__label__faq})
    @Optional
    public void showFaqs() {
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            analyticsViewModel.onFaqClicked();
            DIManager.getAppComponent().getNavigationManager().goToFaqs(activity, StoreUtils.getHelpUrl());
        }
    }

    /**
     * Marks MY_ACCOUNT as the selected tab and routes tab clicks to the listener from
     * getOnTabClickListener.
     */
    private void setupBottomBar() {
        if (bottomBarView != null) {
            bottomBarView.setupButtonsVisibility();
            bottomBarView.setOnTabClickListener(getOnTabClickListener())
                    .setTabSelected(BottomBarAction.MY_ACCOUNT);
        }
    }

    /**
     * Depends only on whether the session store has a support phone.
     */
    private void setUpPhoneButtonVisibility() {
        ViewUtils.setVisible(shouldShowPhoneButton(), phoneBtn);
    }

}
