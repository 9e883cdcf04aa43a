/*
 * Runs the account registration screen. It sets up the email and password inputs and embeds an
 * address form child fragment, plus a phone SMS child fragment when SMS phone validation is
 * active. On save it checks everything and passes the collected values to the injected presenter.
 * Session store data decides what appears: company fields, gender choices from newsletter
 * sections, newsletter wording, digicode and the SMS flow. Saving runs validate, then the address,
 * gender and company checks, then the privacy policy, and only then register, which may first wait
 * for newsletter origins from a view model. The presenter calls back through the contract view
 * methods to toggle loading, show errors and navigate.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.ValidationConstants;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.constants.enums.PolicyTerm;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CountriesBO;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.data.bo.NewsletterBO;
import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.PrivacyPolicyFrom;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterUC;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.newsletter.viewmodel.NewsletterViewModel;
import es.braratra.elvatec.ui.user.activity.ContactActivity;
import es.braratra.elvatec.ui.user.activity.PolicyActivity;
import es.braratra.elvatec.ui.user.activity.RegisterActivity;
import es.braratra.elvatec.ui.user.contract.RegisterContract;
import es.braratra.elvatec.ui.user.custom.GenderListView;
import es.braratra.elvatec.ui.user.viewmodel.LoginChineseValidationViewModel;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.ui.widget.passwordstatus.PasswordStatus;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.ui.widget.selector.DualSelectorView;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.LegalUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.newsletter.NewsletterOriginBO;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * Acts as the contract view for the presenter. It also listens for text changes, validation
 * results and the person or company selector, and receives callbacks from the SMS child fragment.
 * These include SMS errors, verification code changes and the register-specific hooks.
 */
public class RegisterFragment extends QuaravoFragment implements RegisterContract.View, TextWatcher,
        ValidationListener, DualSelectorView.DualSelectorListener, RequestPhoneSmsFragment.RequestPhonseSmsValidationError,
        RequestPhoneSmsFragment.OnVerificationCodeChangedListener,
        RequestPhoneSmsFragment.RequestPhoneSmsForRegisterInterface {

  /**
   * Argument key read in initializeView; it is only honoured when a gender view or gender selector
   * exists in the inflated layout.
   */
  protected static final String KEY_USE_GENDER = "KEY_USE_GENDER";
  /**
   * Tag under which the address form child fragment is placed in the address form container.
   */
  private static final String TAG_ADDRESS_FORM = "ADDRESS_FORM";

  @Inject RegisterContract.Presenter presenter;
  @Inject SessionData mSessionData;
  @Inject NavigationManager navigationManager;

  @BindView(R.id.register_email)
  es.braratra.elvatec.ui.widget.input.TextInputView emailInput;
  @BindView(R.id.register_password)
  es.braratra.elvatec.ui.widget.input.TextInputView passwordInput;
  @BindView(R.id.newsletter_check) CompoundButton newsLetterCheckbox;
  @BindView(R.id.newsletter_description) View newsLetterDescriptionView;
  @BindView(R.id.privacy_policy) CompoundButton privacyAccepted;
  @BindView(R.id.register__container__gender_selector) FrameLayout containerGenderSelector;
  @BindView(R.id.register_gender) GenderListView genderView;
  @BindView(R.id.register_gender_selector) DualSelectorView genderSelector;
  @BindView(R.id.register__container__person_company) View personCompanyContainer;
  @BindView(R.id.register__person_company_switch) CompoundButton switchPersonCompany;
  @BindView(R.id.register_person_company_selector) DualSelectorView personCompanySelector;
  @BindView(R.id.register_form__label__company) View companyLabel;
  /**
   * This view is looked up with an id from a different R class than every other binding; its
   * visibility gates onSave, so taps are ignored while it is shown.
   */
  @BindView(com.quaravo.lefties.R.id.loading) View loading;
  @BindView(R.id.register_container) View container;
  @BindView(R.id.warning_text) TextView warningTextView;
  @BindView(R.id.warning_container) View warningView;
  @BindView(R.id.privacy_policy_see) View mPrivacyPolicy;
  @BindView(R.id.register_save) View registerSave;
  /**
   * The address form container is hidden at start and shown only while the company option is
   * selected, through change and showCompanyRegisterForm.
   */
  @BindView(R.id.register_address_form) protected View addressFormContainer;
  @BindView(R.id.address___frame__sms_validation) FrameLayout frameSmsValidation;
  @BindView(R.id.address_use_my_current_position) protected View addressUseMyCurrentPosition;
  @BindView(R.id.register__password_status__status) PasswordStatus passwordStatus;
  @BindView(R.id.register__label__message_error) TextView messageError;
  @BindView(R.id.register__input__digicode) protected TextInputView digiCodeInput;

  /**
   * Created in initializeView only when the session has a store; most save-time checks, the phone
   * and the SMS code are read from this fragment.
   */
  protected AddressFormFragment addressFormFragment;
  /**
   * Stays null unless SMS validation is active and the SMS frame exists in the layout; when set,
   * phone and SMS code are read from it before the address form.
   */
  protected RequestPhoneSmsFragment mSmsPhoneValidatorFragment;
  private LoginChineseValidationViewModel mLoginChineseValidationViewModel;
  /**
   * When the SMS view model reports an empty email, this runs the email validator so its error
   * shows and moves focus to the field; null or false values are ignored.
   */
  private final Observer<Boolean> mEmptyEmailObserver = new Observer<Boolean>() {
    @Override
    public void onChanged(Boolean emptyEmail) {
      if (emptyEmail != null && emptyEmail) {
        emailInput.validate();
        emailInput.requestInputFocus();
      }
    }
  };
  /**
   * True only when the argument asks for gender and one of the gender views was bound; register
   * sends a gender only when this is set.
   */
  private boolean useGender;
  /**
   * Read each time the options menu is rebuilt; it starts true so the toolbar save item is enabled
   * until the SMS code reports itself invalid.
   */
  private boolean isSaveMenuOptionEnabled = true;

  /**
   * Set only when the store has at least two newsletter sections, so index 0 and index 1 are
   * always present wherever this list is non-null.
   */
  private List<NewsletterBO> newsletterBOGenderList;
  /**
   * Holds the address built in register until the newsletter origins observer sends it, since that
   * send happens later and asynchronously.
   */
  private AddressBO registerAddress;

  private NewsletterViewModel newsletterViewModel;
  /**
   * Texts gathered by setupMessageError for the first failing field; validate resets both to empty
   * strings on each run.
   */
  private String mandatoryField;
  private String errorField;

  /**
   * Stores the gender flag in the arguments so it survives the fragment being recreated by the
   * system.
   */
  public static RegisterFragment newInstance(boolean useGender) {
    Bundle args = new Bundle();
    args.putBoolean(KEY_USE_GENDER, useGender);
    RegisterFragment fragment = new RegisterFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void injection(AppComponent appComponent) {
    appComponent.inject(this);
  }

  @Override
  protected BaseContract.Presenter getPresenter() {
    return this.presenter;
  }

  @Override
  protected void initializeView() {
    // The newsletter view model is scoped to this fragment, unlike the SMS view model, which is
    // scoped to the activity.
    newsletterViewModel = new ViewModelProvider(this).
            get(NewsletterViewModel.class);

    initializeInputs();
    // The use-my-current-position control is shown everywhere except China.
    ViewUtils.setVisible(!CountryUtils.isChina(), addressUseMyCurrentPosition);
    StoreBO store = mSessionData.getStore();

    // Without a store, neither the address form nor the newsletter texts nor the person or company
    // selector are set up.
    if (store != null) {
      // Builds a one-country list from the store's own country so the address form offers only
      // that country.
      CountriesBO countriesBO = new CountriesBO();
      CountryBO countryBO = new CountryBO();
      countryBO.setName(store.getCountryName());
      countryBO.setCode(store.getCountryCode());
      countryBO.setStoreId(store.getId());
      countryBO.setStore(store);
      countriesBO.getStores().add(countryBO);

      // Gender choices come from the newsletter sections only when there are two or more of them.
      if (CollectionExtensions.hasAtLeast(store.getNewsletterSections(), 2)) {
        newsletterBOGenderList = store.getNewsletterSections();
      }

      // With step registration enabled, the address form gets a null second argument and a true
      // third one. Otherwise the third argument follows whether SMS phone validation is active.
      if (!hasStepRegister()) {
        addressFormFragment =
            AddressFormBaseFragment.newInstance(false, false, StoreUtils.isPhoneSmsValidationActive(),
                countriesBO, 0, true);
      } else {
        addressFormFragment = AddressFormBaseFragment.newInstance(false, null, true,
                countriesBO, 0, true);
      }
      // Hides the address form at start without an accessibility announcement; the person or
      // company state is applied again in onResume.
      showCompanyRegisterForm(false, false);
      // The listener and watcher are set before the transaction, so errors and edits inside the
      // address form reach this fragment from the start.
      addressFormFragment.setValidationListener(this);
      addressFormFragment.setTextWatcher(this);

      // commitNow runs the transaction synchronously, so the child fragment is attached before the
      // rest of initializeView and any later save.
      getChildFragmentManager().beginTransaction()
          .replace(R.id.register_address_form, addressFormFragment, TAG_ADDRESS_FORM)
          .commitNow();

      setupNewsletterView(store);
      initializePersonCompanySelector();
    }
    // The gender container starts hidden when gender comes from newsletter sections, because
    // setupCheckBox then shows it only while the newsletter box is checked. It is also hidden in
    // China phone register mode.
    ViewUtils.setVisible(!ResourceUtil.getBoolean(
        R.bool.should_get_gender_information_from_store_newsletter_sections)
        && !StoreUtils.isPhoneRegisterAndLoginForChina(), containerGenderSelector);
    setupCheckBox(newsLetterCheckbox);
    setNewsletterSubscriptionVisibility();
    setupCheckBox(privacyAccepted);
    final Bundle arguments = getArguments();
    // Without arguments, useGender keeps its default of false.
    if (arguments != null) {
      useGender = arguments.getBoolean(KEY_USE_GENDER, false) && (genderView != null
          || genderSelector != null);
    }

    initializeGenderSelector();

    // Lets the password strength widget follow focus and every keystroke of the password field.
    if (passwordStatus != null) {
      passwordInput.setTextInputOnFocusChangeListener(passwordStatus);
      passwordInput.setInputWatcher(passwordStatus);
    }

    // The minimun_rgpd flag hides the privacy policy link; change hides it again whenever the
    // person or company choice changes.
    if (mPrivacyPolicy != null && ResourceUtil.getBoolean(R.bool.minimun_rgpd)) {
      mPrivacyPolicy.setVisibility(View.GONE);
    }

    // setupSmsViewModel must run first because the SMS fragment setup and the email listener both
    // forward text to the view model it creates.
    if (isSmsValidationActive()) {
      setupSmsViewModel(getActivity());
      setupChineSmsPhoneView();
      createEmailListenerforViewModel();
    }

    setDigicodeVisibility();
    AccessibilityHelper.simulateElementAsButtonForAccessibility(registerSave);

    // The privacy link reports analytics with the checkout origin captured here, at setup time,
    // not when it is clicked.
    if (mPrivacyPolicy instanceof RgpdPolicyComponentView) {

      final boolean fromCheckout = NavigationFrom.CART.equals(getNavigationFrom());

      ((RgpdPolicyComponentView) mPrivacyPolicy).setListener(
          () -> AnalyticsHelper.INSTANCE.onPrivacyPolicyClicked(PrivacyPolicyFrom.FROM_REGISTER, fromCheckout));

      if (ResourceUtil.getBoolean(R.bool.should_use_cms_legal_texts)) {
        ((RgpdPolicyComponentView) mPrivacyPolicy).setCmsRgpdTextAndDraw(LegalUtils.getAccountCreationText());
      }
    }
  }

  /**
   * Shows or hides the address form container; when asked, it announces the change to
   * accessibility services with a shown or hidden message.
   */
  protected void showCompanyRegisterForm(boolean show, boolean sendAccessibilityNotification) {
    ViewExtensions.setVisible(addressFormContainer, show);
    if (sendAccessibilityNotification) {
      final int notificationResource;
      if(show) {
        notificationResource = R.string.displaying_company_type_users_form;
      } else{
        notificationResource = R.string.company_type_users_form_hidden;
      }
      AccessibilityHelper.broadcastNotification(getContext(), getString(notificationResource), addressFormContainer);
    }
  }

  /**
   * Replaces normal click handling with a touch listener that flips the check state once on
   * ACTION_DOWN. Because it returns true for every event, the button's own touch handling never
   * runs, so the state is not toggled a second time on release. For the newsletter box with
   * section-based gender, each flip also shows or hides the gender container.
   */
  private void setupCheckBox(CompoundButton checkBox) {
    if (checkBox != null) {
      checkBox.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN: {
              checkBox.setChecked(!checkBox.isChecked());
              if (ResourceUtil.getBoolean(
                  R.bool.should_get_gender_information_from_store_newsletter_sections)
                  && checkBox.getId() == R.id.newsletter_check) {
                ViewUtils.setVisible(checkBox.isChecked(), containerGenderSelector);
              }
            }
          }
          return true;
        }
      });
    }
  }

  /**
   * Does nothing if the layout has no digicode field; when digicode is on for the store, the field
   * is shown and accepts numbers only.
   */
  protected void setDigicodeVisibility() {
    if (digiCodeInput == null) {
      return;
    }
    if (StoreUtils.isDigicodeActivated()) {
      digiCodeInput.setVisibility(View.VISIBLE);
      digiCodeInput.getInput().setInputType(InputType.TYPE_CLASS_NUMBER);
    } else if (digiCodeInput != null) {
      digiCodeInput.setVisibility(View.GONE);
    }
  }

  /**
   * Forwards each email edit to the SMS view model with a null phone and false. The null check
   * matters because the view model exists only after setupSmsViewModel.
   */
  protected void createEmailListenerforViewModel() {
    if (emailInput != null && mLoginChineseValidationViewModel != null) {
      emailInput.setInputWatcher(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
          // nothing to do
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
          // nothing to do
        }

        @Override
        public void afterTextChanged(Editable editable) {
          mLoginChineseValidationViewModel.setParametersForRequestSms(editable.toString(), null, false);
        }
      });
    }
  }

  /**
   * Needs both the store setting and an activity that can still be used.
   */
  protected boolean isSmsValidationActive() {
    return StoreUtils.isPhoneSmsValidationActive() && ViewUtils.canUse(getActivity());
  }

  /**
   * Delegates to the address form, which handles the permission request and fills in the position.
   */
  public void fillCurrentPosition() {
    addressFormFragment.checkLocationPermissions();
  }


  /////////////////////////////////////////////////////////////////////////
  // SMS phone validation fragment handling
  /////////////////////////////////////////////////////////////////////////

  protected void setupChineSmsPhoneView() {

    // When the layout has no SMS frame, no validator fragment is created, and phone and SMS code
    // checks fall back to the address form.
    if (frameSmsValidation != null) {

      // The register variant of the SMS fragment is added synchronously, so it can be queried
      // right after this call.
      mSmsPhoneValidatorFragment = RequestPhoneSmsForRegisterFragment.newInstance();
      mSmsPhoneValidatorFragment.setRequestPhonseSmsValidationError(this);

      getChildFragmentManager().beginTransaction()
          .add(frameSmsValidation.getId(), mSmsPhoneValidatorFragment)
          .commitNow();

      // Hook for subclasses to rearrange phone containers once the validator fragment exists; it
      // does nothing here.
      switchPhonesForValidationContainer();

      if (emailInput != null) {
        // Same forwarding as createEmailListenerforViewModel, so the view model gets the email
        // text even when only this setup runs.
        emailInput.setInputWatcher(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          @Override
          public void afterTextChanged(Editable s) {
            mLoginChineseValidationViewModel.setParametersForRequestSms(s.toString(), null, false);
          }
        });
      }
    }
  }

  protected void switchPhonesForValidationContainer() {
    //no-op
  }

  protected void setupSmsViewModel(FragmentActivity activity) {
    // Scoped to the activity, so other fragments in the same activity share the same view model
    // instance.
    mLoginChineseValidationViewModel = ViewModelProviders.of(activity).get(
        LoginChineseValidationViewModel.class);
    // The observer is bound to this fragment's view lifecycle, so it is removed when the view is
    // destroyed.
    mLoginChineseValidationViewModel.getEmptyEmailLiveData()
        .observe(getViewLifecycleOwner(), mEmptyEmailObserver);
  }

  /////////////////////////////////////////////////////////////////////////
  // END SMS phone validation fragment handling
  /////////////////////////////////////////////////////////////////////////

  private void setNewsletterSubscriptionVisibility() {
    // Checkbox and description are shown together only when the brand enables the subscription
    // check and the store is not in China phone register mode.
    ViewUtils.setVisible(
        ResourceUtil.getBoolean(R.bool.show_newsletter_check_subscription_on_this_brand)
            && !StoreUtils.isPhoneRegisterAndLoginForChina(), newsLetterCheckbox,
        newsLetterDescriptionView);
  }

  private void setupNewsletterView(StoreBO store) {

    // CMS legal text is used only when the description view is the RGPD component and the CMS flag
    // is on; otherwise a plain TextView description is adjusted below.
    if (newsLetterDescriptionView instanceof RgpdPolicyComponentView &&
        ResourceUtil.getBoolean(R.bool.should_use_cms_legal_texts)) {

      ((RgpdPolicyComponentView) newsLetterDescriptionView).setCmsRgpdTextAndDraw(
          LegalUtils.getNewsletterAccountCreationText());
    } else {

      if (newsLetterDescriptionView instanceof TextView) {
        TextView descriptionTextView = (TextView) newsLetterDescriptionView;
        // Auto subscription wording wins when both the store and the flag enable it. Otherwise a
        // placeholder token in the existing text is replaced with a fixed upper-cased name.
        if (store.getNewsLetterAutoSuscription() && ResourceUtil.getBoolean(
            R.bool.is_enable_auto_suscription_newsletter)) {
          descriptionTextView.setText(R.string.newsletter_auto_suscription);
        } else if (descriptionTextView.getText().toString().contains("[BRANDNAME]")) {
          String brandName = "Sampleshop".toUpperCase();
          descriptionTextView.setText(
              descriptionTextView.getText().toString().replace("[BRANDNAME]", brandName));
        }

        // When this flag is on, it overrides whichever text was set above.
        if (ResourceUtil.getBoolean(R.bool.stradivarius_newsletterDescription)) {
          descriptionTextView.setText(R.string.i_would_like_to_receive_email_and_sms_news_from_std);
        }
      }
    }
  }

  protected void initializeGenderSelector() {
    DIManager.getAppComponent().getSessionData().getStore();
    // In section mode, the two selector labels come from the first and second newsletter sections;
    // the list is null unless the store has at least two.
    if (useGender) {
      if (genderView != null) {
        genderView.init(getChildFragmentManager());
        genderView.setVisibility(View.VISIBLE);
      } else if (ResourceUtil.getBoolean(
          R.bool.should_get_gender_information_from_store_newsletter_sections) && genderSelector
          != null) {
        if (newsletterBOGenderList != null) {
          genderSelector.setLeftText(newsletterBOGenderList.get(0).getDescription());
          genderSelector.setRightText(newsletterBOGenderList.get(1).getDescription());
        }
      }
    } else {
      // With gender off, only the first bound gender view is hidden: the list view if present,
      // otherwise the selector.
      if (genderView != null) {
        genderView.setVisibility(View.GONE);
      } else if (genderSelector != null) {
        genderSelector.setVisibility(View.GONE);
      }
    }
  }

  protected void initializePersonCompanySelector() {
    // The whole person or company block is shown only in countries that allow company accounts;
    // this fragment listens for left and right selection.
    ViewUtils.setVisible(CountryUtils.isCompanyAllowedInThisCountry(), personCompanyContainer,
        personCompanySelector, switchPersonCompany, companyLabel);
    if (personCompanySelector != null) {
      personCompanySelector.setListener(this);
    }
  }

  protected void initializeInputs() {
    // In China phone register mode, the email field is hidden and gets no validators, though
    // validate still calls its validate method.
    if (!StoreUtils.isPhoneRegisterAndLoginForChina()) {
      if (emailInput != null) {
        emailInput.setRequiredInput(true);
        // Invalid emails report through onValidation and show the validation_email message.
        PatternValidator pv = new PatternValidator(ValidationConstants.EMAIL_PATTERN);
        pv.setInvalidMsg(R.string.validation_email);
        pv.setValidationListener(this);
        emailInput.setInputValidator(pv);
        emailInput.setRequiredValidationListener(this);
      }
    } else {
      ViewUtils.setVisible(false, emailInput);
    }

    // The password is always required and pattern checked. This fragment is its text watcher, so
    // typing hides the warning banner through onTextChanged.
    passwordInput.setRequiredInput(true);
    PatternValidator passwordValidator = new PatternValidator(ValidationConstants.PASSWORD_PATTERN);
    passwordValidator.setInvalidMsg(R.string.validation_password);
    passwordValidator.setValidationListener(this);
    passwordInput.setInputValidator(passwordValidator);
    passwordInput.setInputWatcher(this);
    passwordInput.setRequiredValidationListener(this);
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_register_form;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // The save item goes in the toolbar when next_ok_action_in_toolbar is set; otherwise a close
    // item is added unless home_login is set, and then the menu stays empty.
    if (ResourceUtil.getBoolean(R.bool.next_ok_action_in_toolbar)) {
      setUpSaveMenu(menu, inflater);
    } else if (!ResourceUtil.getBoolean(R.bool.home_login)) {
      inflater.inflate(R.menu.menu_close, menu);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar save runs the same path as the save button.
      case R.id.menu_save:onSave();
        return true;
      case R.id.menu_close:getActivity().onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Tracks the page view each time the screen resumes, then applies the person or company choice
    // again so the address form matches the selector.
    final boolean fromCheckout = NavigationFrom.CART.equals(getNavigationFrom());
    presenter.trackPageView(fromCheckout);
    checkPersonCompany();
  }

  protected NavigationFrom getNavigationFrom() {
    // Returns null when the activity cannot be used. Otherwise RegisterActivity supplies the
    // origin itself, and any other host supplies it through the INTENT_FROM serializable extra.
    NavigationFrom navigationFrom = null;
    Activity activity = getActivity();
    if (ViewUtils.canUse(activity)) {
      if (activity instanceof RegisterActivity) {
        navigationFrom = ((RegisterActivity) getActivity()).getFrom();
      } else {
        if (activity.getIntent() != null) {
          navigationFrom = (NavigationFrom) activity.getIntent().getSerializableExtra("INTENT_FROM");
        }
      }
    }
    return navigationFrom;
  }

  protected boolean isFromCheckout() {
    return NavigationFrom.CART.equals(getNavigationFrom());
  }

  /**
   * The right option of the selector means company, so true shows the company address form.
   */
  protected void checkPersonCompany() {
    if (personCompanySelector != null) {
      change(personCompanySelector.isRightOptionSelected());
    }
  }

  private void setUpSaveMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_save, menu);
    final MenuItem saveMenuItem = menu.findItem(R.id.menu_save);
    if (saveMenuItem != null) {
      // Uses the flag saved by setSaveMenuOptionEnabled each time the menu is rebuilt.
      saveMenuItem.setEnabled(isSaveMenuOptionEnabled);
    }
  }

  /**
   * Asks the activity to rebuild its options menu and stores the flag read by setUpSaveMenu; if
   * the activity cannot be used, the flag is left as it was.
   */
  private void setSaveMenuOptionEnabled(boolean enabled) {
    final Activity activity = getActivity();
    if (ViewUtils.canUse(activity)) {
      activity.invalidateOptionsMenu();
      isSaveMenuOptionEnabled = enabled;
    }
  }

  /**
   * Switch variant of the person or company choice: checked means company.
   */
  @OnCheckedChanged(R.id.register__person_company_switch) @Optional
  public void onCompanySwitchChange(boolean isChecked) {
    change(isChecked);
  }

  @OnClick(R.id.register_form__label__store_contact) @Optional
  public void onContact() {
    ContactActivity.startActivity(getActivity());
  }

  @OnClick(R.id.address_use_my_current_position) @Optional
  public void checkLocationPermissions() {
    fillCurrentPosition();
    presenter.trackOnUseMyCurrentPositionToFillAddressButtonClicked(getNavigationFrom());
  }

  @OnClick(R.id.register_save) @Optional
  public void onSave() {
    // The keyboard is hidden before validation so error dialogs and focus changes are visible.
    KeyboardUtils.hideSoftKeyboard(registerSave);
    Boolean isStepRegisterEnabled = mSessionData.getStore().getEnableStepRegister();

    // Every check below runs before the combined condition, so each field shows its own error even
    // when an earlier one already failed.
    Boolean formValid = validate();
    // The address form is told whether the main form passed, whether the flow came from the cart
    // and whether the company address form is visible.
    Boolean addressFormValid = addressFormFragment.validate(formValid, isFromCheckout(),
        ViewUtils.isVisible(addressFormContainer));
    // A missing gender selector counts as invalid, which only blocks saving when gender is
    // required.
    Boolean genderValid = genderSelector != null && genderSelector.validateSelectedOptions();
    Boolean genderRequired =
        ResourceUtil.getBoolean(R.bool.activity_register_gender_is_required);

    // With no company registration number input, the NIF check passes.
    Boolean nifValid =
        addressFormFragment.getCompanyRegistrationNumber() == null || addressFormFragment
            .getCompanyRegistrationNumber().validate();

    // Evaluated for individuals too. Because the checks use &&, validation stops at the first
    // failing company field.
    boolean validCompanyDataFields = isValidCompanyDataFields();
    // nothing is sent while a request is loading
    if (loading.getVisibility() != View.VISIBLE &&
        formValid && (Boolean.TRUE.equals(isStepRegisterEnabled) || addressFormValid) &&
        nifValid && (!genderRequired || genderValid) &&
        ((!isIndividual() && validCompanyDataFields) || isIndividual())
    ) {

      // Individuals clear the company flag on the address form before the policy check, so the
      // address sent at register is not marked as a company.
      if (isIndividual()) {
        addressFormFragment.setCompany(false);
      }

      // validate that the terms and conditions are accepted
      checkPolicy();
    } else {
      // The banner appears only when the main or address form failed and the warning text is not
      // empty, as showWarningMessage requires.
      showWarningMessage(!formValid || !addressFormValid);
      setupAccessibilityInvalidRegister();
      if (genderRequired && genderSelector != null) {
        genderSelector.showOrHideErrorMessageBySelectedOptionValdiation();
      }
    }
  }

  /**
   * Checks company fields in a fixed order: NIF, company, name, last name, address, state, zip and
   * first phone. Validation stops at the first failure, so later fields show no error until
   * earlier ones pass.
   */
  private boolean isValidCompanyDataFields() {
    return addressFormFragment.nifInput.validate()
        && addressFormFragment.companyInput.validate()
        && addressFormFragment.nameItput.validate()
        && addressFormFragment.lastnameInput.validate()
        && addressFormFragment.addressInput.validate()
        && addressFormFragment.stateInput.validate()
        && addressFormFragment.zipcodeInput.validate()
        && addressFormFragment.phone1Input.validate();
  }

  /**
   * Builds the content description of the error label for screen readers. It starts with a generic
   * message, then adds a mandatory section and a wrong-field section when there is text for them.
   * This fragment's own text is preferred; the address form's text is used otherwise. For example,
   * with an empty password, the result is the generic message, a new line, the mandatory heading
   * and the password's mandatory text.
   */
  private void setupAccessibilityInvalidRegister() {

    if (messageError != null) {
      StringBuilder stringBuilder = new StringBuilder();
      StringBuilderExtensions.addContent(stringBuilder,
          ResourceUtil.getString(R.string.error_register_when_mandatory_field_or_invalid));
      if (!TextUtils.isEmpty(mandatoryField) || !TextUtils.isEmpty(
          addressFormFragment.getMandatoryField())) {
        StringBuilderExtensions.addNewLine(stringBuilder);
        StringBuilderExtensions.addSection(stringBuilder,
            ResourceUtil.getString(R.string.mandatory_field));
        if (!TextUtils.isEmpty(mandatoryField)) {
          StringBuilderExtensions.addContent(stringBuilder, mandatoryField);
        } else {
          StringBuilderExtensions.addContent(stringBuilder,
              addressFormFragment.getMandatoryField());
        }
      }
      if (!TextUtils.isEmpty(errorField) || !TextUtils.isEmpty(
          addressFormFragment.getErrorField())) {
        StringBuilderExtensions.addNewLine(stringBuilder);
        StringBuilderExtensions.addSection(stringBuilder,
            ResourceUtil.getString(R.string.wrong_field));
        if (!TextUtils.isEmpty(errorField)) {
          StringBuilderExtensions.addContent(stringBuilder, errorField);
        } else {
          StringBuilderExtensions.addContent(stringBuilder, addressFormFragment.getErrorField());
        }
      }
      messageError.setContentDescription(stringBuilder);
      AccessibilityHelper.requestAccessibility(messageError);
    }
  }

  /**
   * Checks the selector first, then the switch; with neither bound, the user counts as an
   * individual.
   */
  protected boolean isIndividual() {
    if (personCompanySelector != null) {
      return personCompanySelector.isLeftOptionSelected();
    }
    if (switchPersonCompany != null) {
      return !switchPersonCompany.isChecked();
    }
    return true;
  }

  /**
   * With a privacy checkbox, it must be checked before register runs, and an unchecked box shows
   * an OK dialog. Without a checkbox, the policy screen opens, and onActivityResult continues the
   * registration.
   */
  protected void checkPolicy() {
    if (privacyAccepted != null) {
      if (privacyAccepted.isChecked()) {
        register();
      } else {
        showErrorMessage(getString(R.string.validation_policy));
      }
    } else {
      seePolicy();
    }
  }

  @OnClick(R.id.privacy_policy_see) @Optional
  public void onPrivacySee() {
    // When the new RGPD privacy text is enabled, this handler does nothing and the RGPD component
    // handles the link.
    if (!StoreUtils.isRgpdNewPrivacyTextEnabled()) {
      navigationManager.goToShowOnlyPrivacyPolicy(getActivity());
      presenter.policyClick();
    }
  }

  /**
   * With SMS validation active, both phone and SMS code checks always run. A failure there leaves
   * formValid false, so neither password nor email gets focus, tracking or an error message.
   * Password is checked before email, so when both fail, only the password gets focus, tracking
   * and setupMessageError, though both validators still run and show their errors. result is never
   * changed, so a failing field always sets formValid to false.
   */
  public Boolean validate() {
    Boolean formValid = true;
    Boolean result = false;
    errorField = "";
    mandatoryField = "";
    final boolean fromCheckout = NavigationFrom.CART.equals(getNavigationFrom());
    if (StoreUtils.isPhoneSmsValidationActive()) {
      formValid = isValidPhoneForRequestSms() && formValid;
      formValid = isValidSmsCode() && formValid;
    }

    if (!passwordInput.validate() && formValid) {
      passwordInput.requestInputFocus();
      presenter.invalidPass(fromCheckout);
      setupMessageError(passwordInput);
      formValid = result;
    }

    if (!emailInput.validate() && formValid) {
      emailInput.requestInputFocus();
      presenter.invalidEmail(fromCheckout);
      setupMessageError(emailInput);
      formValid = result;
    }
    return formValid;
  }

  /**
   * Adds the field's mandatory and invalid messages to the running texts with no separator; empty
   * messages are skipped.
   */
  public void setupMessageError(TextInputView textInputView) {
    String mandatoryFieldText = textInputView.getErrorMessage(false);
    String errorText = textInputView.getErrorMessage(true);
    if (!TextUtils.isEmpty(mandatoryFieldText)) {
      mandatoryField = mandatoryField + mandatoryFieldText;
    }
    if (!TextUtils.isEmpty(errorText)) {
      errorField = errorField + errorText;
    }
  }

  protected void seePolicy() {
    Intent policyIntent;
    // Chooses between the full policies screen and the default policy screen, using a request code
    // that onActivityResult checks.
    if (ResourceUtil.getBoolean(
        R.bool.activity_register_show_register_full_policy_and_terms_conditions)) {
      policyIntent = PolicyActivity.getIntent(getActivity(), PolicyTerm.FULL_POLICIES_NON_SPOT);
    } else {
      policyIntent = PolicyActivity.getIntent(getActivity());
    }
    startActivityForResult(policyIntent, PolicyActivity.POLICY_REQUEST_CODE);
    presenter.policyClick();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The request code matches the one used in seePolicy. Registration resumes only when the
    // policy screen returns OK with an "accept" extra set to true.
    if (requestCode == PolicyActivity.POLICY_REQUEST_CODE && resultCode == Activity.RESULT_OK
        && data.getBooleanExtra("accept", false)) {
      register();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Returns the newsletter value sent with registration, or null for none. With store auto
   * subscription and no reverse flag, the general value is sent only when the box is unchecked. In
   * section mode, a checked box sends the first section's name for the left gender and the
   * second's for the right. Otherwise a checked box sends the general value.
   */
  public String getNewsLetterValue() {
    String newsletterOption = null;
    boolean isAutoSuscription = mSessionData.getStore().getNewsLetterAutoSuscription();

    if (isAutoSuscription && !ResourceUtil.getBoolean(
        R.bool.register_reverse_newsletter_subscription_logic)) {
      if (!newsLetterCheckbox.isChecked()) {
        newsletterOption = CallWsSubscribeNewsletterUC.getNewsletterGeneralValue();
      }
    } else {
      if (ResourceUtil.getBoolean(
          R.bool.should_get_gender_information_from_store_newsletter_sections)
          && newsletterBOGenderList != null && genderSelector != null) {
        if (newsLetterCheckbox != null && newsLetterCheckbox.isChecked()) {
          if (genderSelector.isLeftOptionSelected()) {
            newsletterOption = newsletterBOGenderList.get(0).getName();
          } else {
            newsletterOption = newsletterBOGenderList.get(1).getName();
          }
        }
      } else {
        if (newsLetterCheckbox.isChecked()) {
          newsletterOption = CallWsSubscribeNewsletterUC.getNewsletterGeneralValue();
        }
      }
    }
    return newsletterOption;
  }


  /**
   * Builds the address from the form, adds the gender when enabled, and checks again that a
   * required gender is selected. It then registers either directly or after the newsletter origins
   * load.
   */
  public void register() {
    AddressBO addressBO = addressFormFragment.getAddress();
    if (useGender) {
      String gender = getSelectedGender();
      // The gender is attached only when the presenter allows it to be sent; otherwise the address
      // gets a null gender.
      addressBO.setGender(presenter.sendGenderToServer(gender) ? gender : null);
    }

    if (ResourceUtil.getBoolean(R.bool.activity_register_gender_is_required)) {
      if (genderSelector == null || !genderSelector.validateSelectedOptions()) {
        if (genderSelector != null) {
          genderSelector.showOrHideErrorMessageBySelectedOptionValdiation();
        }
        // Stops here without registering if gender is required but missing; the selector shows its
        // error when it exists.
        return;
      }
    }

    if (ResourceUtil.getBoolean(R.bool.newsletter_origin_uses_api_call)) {
      // The address is stored so the asynchronous observer can send it once the origins arrive.
      registerAddress = addressBO;
      newsletterViewModel.getNewsletterOrigins()
              .observe(getViewLifecycleOwner(), newsletterOriginsObserver);
    } else {
      presenter.register(emailInput.getValue(), passwordInput.getValue(), addressBO,
              getNewsLetterValue(), getSmsCode(), getPhone(), getNavigationFrom());
    }
  }
  /**
   * Handles the newsletter origins request started by register. LOADING does nothing. SUCCESS
   * looks for an origin whose description matches the presenter's origin for the current
   * navigation. A match is sent with a null navigation origin, and no match or an empty list falls
   * back to the plain call. ERROR also uses the plain call, so a failed lookup still registers.
   */
  private Observer<? super Resource<List<NewsletterOriginBO>>> newsletterOriginsObserver = new Observer<Resource<List<NewsletterOriginBO>>>()
  {
    @Override
    public void onChanged(Resource<List<NewsletterOriginBO>> newsletterOriginBOSResource) {

      switch (newsletterOriginBOSResource.status) {
        case LOADING:

          break;
        case SUCCESS:
          List<NewsletterOriginBO> newsletterOriginBOS = newsletterOriginBOSResource.data;
          if(!CollectionExtensions.isNullOrEmpty(newsletterOriginBOS)){
            NewsletterOriginBO origin = presenter.getNewsletterOrigin(getNavigationFrom());
            NewsletterOriginBO found =
                    CollectionsKt.firstOrNull(newsletterOriginBOS, originBO-> originBO.getDescription().contentEquals(origin.getDescription()));
            if(found != null){
              // The address built in register is reused here, so the gender set there is carried
              // over.
              presenter.register(emailInput.getValue(), passwordInput.getValue(), registerAddress,
                      getNewsLetterValue(), getSmsCode(), getPhone(), null, found);
            } else{
              presenter.register(emailInput.getValue(), passwordInput.getValue(), registerAddress,
                      getNewsLetterValue(), getSmsCode(), getPhone(), getNavigationFrom());
            }
          }else{
            presenter.register(emailInput.getValue(), passwordInput.getValue(), registerAddress,
                    getNewsLetterValue(), getSmsCode(), getPhone(), getNavigationFrom());
          }

          break;
        case ERROR:
          presenter.register(emailInput.getValue(), passwordInput.getValue(), registerAddress,
                  getNewsLetterValue(), getSmsCode(), getPhone(), getNavigationFrom());
          break;
      }
    }
  };

  /**
   * The validator fragment's phone is used only when it is non-null; otherwise the first phone of
   * the address form's address is used, or null.
   */
  protected PhoneBO getPhone() {
    if (shouldGetPhoneFromValidatorFragment()) {
      return mSmsPhoneValidatorFragment.getPhone();
    } else {
      return getPhoneFromFragmentIfPresent();
    }
  }

  private PhoneBO getPhoneFromFragmentIfPresent() {
    PhoneBO phoneBO = null;
    if (addressFormFragment != null) {
      AddressBO addressBO = addressFormFragment.getAddress();
      if (addressBO != null && CollectionExtensions.isNotEmpty(addressBO.getPhones())) {
        phoneBO = addressBO.getPhones().get(0);
      }
    }
    return phoneBO;
  }

  private boolean shouldGetPhoneFromValidatorFragment() {
    return mSmsPhoneValidatorFragment != null && mSmsPhoneValidatorFragment.getPhone() != null;
  }

  /**
   * The validator fragment is checked when it exists; otherwise the address form checks the phone.
   */
  protected boolean isValidPhoneForRequestSms() {
    if (mSmsPhoneValidatorFragment != null) {
      return mSmsPhoneValidatorFragment.isValidPhone();
    }
    return addressFormFragment.isValidPhone();
  }

  protected boolean isValidSmsCode() {
    if (mSmsPhoneValidatorFragment != null) {
      return mSmsPhoneValidatorFragment.isValidSmsCode();
    }
    return addressFormFragment.isValidSmsCode();
  }

  /**
   * Returns an empty string when neither source has a code. The validator fragment's non-empty
   * code is used before the address form's.
   */
  protected String getSmsCode() {
    String validationSmsCode = "";
    if (shouldGetSmsCodeFromValidatorFragment()) {
      validationSmsCode = mSmsPhoneValidatorFragment.getSmsCode();
    } else if (shouldGetSmsCodeFromAddressFragment()) {
      validationSmsCode = addressFormFragment.getSmsCode();
    }
    return validationSmsCode;
  }

  protected boolean shouldGetSmsCodeFromAddressFragment() {
    return addressFormFragment != null && !addressFormFragment.getSmsCode().isEmpty();
  }

  protected boolean shouldGetSmsCodeFromValidatorFragment() {
    return mSmsPhoneValidatorFragment != null && !mSmsPhoneValidatorFragment.getSmsCode().isEmpty();
  }

  /**
   * Only the gender list view supplies a value; the dual selector is read elsewhere as left or
   * right, so it returns null here.
   */
  protected String getSelectedGender() {
    if (genderView != null) {
      return genderView.getGender();
    }
    return null;
  }

  /**
   * Does nothing before the address form exists. Otherwise it marks the address form as company or
   * not, shows or hides its container with an accessibility announcement, and hides the privacy
   * link again under minimun_rgpd.
   */
  public void change(boolean isCompany) {
    if (addressFormFragment != null) {
      addressFormFragment.setCompany(isCompany);
      showCompanyRegisterForm(isCompany, true);
      if (mPrivacyPolicy != null && ResourceUtil.getBoolean(R.bool.minimun_rgpd)) {
        mPrivacyPolicy.setVisibility(View.GONE);
      }
    }
  }

  protected boolean hasStepRegister() {
    StoreBO store = mSessionData.getStore();
    // A null store or a null step register flag both count as disabled.
    return store != null && store.getEnableStepRegister() != null && store.getEnableStepRegister();
  }

  @Override public void setLoading(boolean loading) {
    // While this view is visible, onSave ignores taps.
    this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
  }

  @Override public void showErrorMessage(String message) {
    if (getActivity() != null) {
      DialogUtils.createOkDialog(getActivity(), message, false, null).show();
    }
  }

  /**
   * Puts the presenter's message into the warning banner; the banner is only shown for a non-empty
   * message, and an empty one leaves its visibility unchanged.
   */
  @Override public void validationError(String message) {
    if (warningTextView != null) {
      warningTextView.setText(message);
      if (!TextUtils.isEmpty(message)) {
        showWarningMessage(true);
      }
    }
  }

  @Override
  public void showSMSValidationError() {
    // The SMS error goes to the validator fragment when it exists, otherwise to the address form.
    if (mSmsPhoneValidatorFragment != null) {
      mSmsPhoneValidatorFragment.showSMSValidationError();
    } else if (addressFormFragment != null) {
      addressFormFragment.showSMSValidationError();
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // nothing to do
  }

  /**
   * Any edit in the password or address form fields hides the warning banner.
   */
  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    showWarningMessage(false);
  }

  @Override public void onRegisterSuccessful() {
    AccessibilityHelper.broadcastNotification(getContext(),
            ResourceUtil.getString(R.string.register_successfully),
            container);
    // Navigation after success, in order of priority: an intent supplied by ViewUtils, going back
    // to a logged activity, returning to cart checkout, the wallet ticket screen, click and
    // collect, the fast home screen, and otherwise my account with this activity finishing.
    NavigationFrom navigationFrom = getNavigationFrom();
    Intent intentToStart = ViewUtils.getIntentToStart(getActivity());
    if (intentToStart != null && ViewUtils.canUse(getActivity())) {
      getActivity().startActivity(intentToStart);
    } else if (navigationFrom != null && navigationFrom.isQuaravoLoggedActivity()) {
      navigationManager.navigateBack(navigationFrom, getActivity());
    } else if (NavigationFrom.CART.equals(navigationFrom)) {
      navigationManager.backToCartAndCheckout(this);
    } else if (NavigationFrom.WALLET_TICKET.equals(navigationFrom)) {
      navigationManager.goToWalletAddTicket(getActivity());
    } else if (NavigationFrom.CLICK_AND_COLLECT.equals(navigationFrom)) {
      navigationManager.goToClickAndCollectActivity(getActivity());
    } else if (NavigationFrom.FAST_SINT.equals(navigationFrom)) {
      navigationManager.goToFastSintHome(getActivity());
    } else {
      DIManager.getAppComponent().getNavigationManager().goToMyAccount(this);
      getActivity().finish();
    }
    AccessibilityHelper.broadcastNotification(getContext(),
            ResourceUtil.getString(R.string.register_successfully),
            emailInput);
  }

  @Override public void afterTextChanged(Editable s) {
    // nothing to do
  }

  /**
   * A request to show the banner is turned down when there is no warning text view or its text is
   * empty.
   */
  public void showWarningMessage(Boolean visible) {
    //if the warning text is empty warningView must not be shown even if view was invoked
    visible = visible && warningTextView != null && !TextUtils.isEmpty(
        warningTextView.getText().toString());
    ViewUtils.setVisible(visible, warningView);
  }

  /**
   * The left option of the person or company selector means an individual.
   */
  @Override
  public void onSelectLeft() {
    change(false);
  }

  @Override
  public void onSelectRight() {
    change(true);
  }

  @Override
  public void onSmsValidationError(String error) {
    // SMS errors reach the warning banner only when the brand flag asks for it; otherwise they are
    // dropped here.
    if (ResourceUtil.getBoolean(R.bool.should_show_sms_error_as_popup_message)) {
      if (warningTextView != null) {
        warningTextView.setText(error);
        showWarningMessage(true);
      }
    }
  }

  @Override
  public void onVerificationCodeChanged(boolean isValid) {
    // A valid verification code enables the toolbar save item and an invalid one disables it,
    // through a menu rebuild.
    setSaveMenuOptionEnabled(isValid);
  }

  @Override
  public void setStatesList(List<InputSelectorItem> states) {
  }

  /**
   * Moves accessibility focus to the activity title when the host is an QuaravoActivity that has
   * one.
   */
  @Override
  protected void configureViewAccessibility() {
    // Runs only when accessibility is on, the fragment's activity can be used, and the host is a
    // QuaravoActivity.
    if (AccessibilityHelper.isAccessibilityEnabled(getContext()) && ViewUtils.canUseActivity(this)
            && getActivity() instanceof QuaravoActivity) {
      //If screen has a title available for accessibility mode
      if (((QuaravoActivity) getActivity()).getTitleTV() != null) {
        AccessibilityHelper.requestAccessibility(((QuaravoActivity) getActivity()).getTitleTV());
      }
    }
  }

  @Override
  public void showPrivacyPolicyError() {
    showErrorMessage(getString(R.string.validation_policy));
  }

  @Override
  public boolean isPrivacyPolicyChecked() {
    // The checkbox is required only in China phone register mode; in every other mode this reports
    // the policy as accepted.
    if (StoreUtils.isPhoneRegisterAndLoginForChina()) {
      return (privacyAccepted != null && privacyAccepted.isChecked());
    }
    return true;
  }
}
