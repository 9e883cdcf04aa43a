/*
 * Drives the newsletter screen: it starts subscribe and unsubscribe requests through the injected
 * use-case handler, shows a loading state while each request runs, and on each callback updates
 * the view and records analytics. The view is touched only while isFinished() is false, but the
 * analytics and session-data steps in every callback run either way. A section subscription stores
 * the chosen section in session data, and a successful drop-out clears it. The header text comes
 * from the session's store, with a string resource as the fallback.
 */
package es.braratra.elvatec.ui.newsletter.presenter;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.Managers;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterUC;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterWithSectionAndAddressUC;
import es.braratra.elvatec.task.usecases.DeleteWsDropOutNewsletterUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.newsletter.contract.NewsletterContract;
import es.braratra.elvatec.ui.user.presenter.BaseUserStorePresenter;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.newsletter.NewsletterOriginBO;
import es.braratra.elvatec.util.newsletter.NewsletterScope;

import javax.inject.Inject;

public class NewsletterPresenter extends BaseUserStorePresenter<NewsletterContract.View> implements NewsletterContract.Presenter{
	
	@Inject
	CallWsSubscribeNewsletterUC callWsSubscribeNewsletterUC;

	@Inject
	CallWsSubscribeNewsletterWithSectionAndAddressUC CallWsSubscribeNewsletterWithSectionAndAddressUC;

	@Inject
	DeleteWsDropOutNewsletterUC deleteWsDropOutNewsletterUC;

	@Inject
	UseCaseHandler useCaseHandler;

	@Inject
    SessionData mSessionData;
	
	@Inject
    AnalyticsManager analyticsManager;
	

	public NewsletterPresenter(){
		super();
	}
	
	@Override
	public void initializeView(NewsletterContract.View view) {
		super.initializeView(view);
	}

	@Override
    public void subscribeNewsletter(String mail, boolean isAcceptConditions) {
        // Uses the origin resolved for the NEWSLETTER_SECTION scope, so both overloads send the
        // same origin unless a caller passes its own.
        subscribeNewsletter(mail, isAcceptConditions, getNewsletterOrigin());
	}

    @Override
    public void subscribeNewsletter(String mail, boolean isAcceptConditions, NewsletterOriginBO webOrigin){
		// This guard matches the one in the callbacks: the view is only touched while the
		// presenter is not finished.
		if (!isFinished()) {
			view.setLoading(true);
		}
        // The anonymous callback keeps a reference to this presenter until the handler invokes it.
        useCaseHandler.execute(callWsSubscribeNewsletterUC, new CallWsSubscribeNewsletterUC.RequestValues(mail, isAcceptConditions, webOrigin), new UseCaseUiCallback<CallWsSubscribeNewsletterUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsSubscribeNewsletterUC.ResponseValue response) {
                if (!isFinished()) {
                    view.setLoading(false);
                    view.subscribeSuccess();
                }
                // Success analytics run outside the guard, so they are recorded even when the
                // screen has finished before the response arrives.
                onNewsLetterSubsOk();
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                if (!isFinished()) {
                    view.setLoading(false);
                    view.showErrorMessage(error.getDescription());
                    AnalyticsHelper.INSTANCE.onNewsletterServerError(AnalyticsUtil.getServerError(error), view.getScreenState());
                }
                // Error reporting also runs whatever the view state. onSubsErrorServer accepts a
                // null error and a null code or description.
                onSubsErrorServer(error);
            }
        });
    }

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void subscribeNewsletter(final String mail, boolean isAcceptConditions, final String section) {
		if (!isFinished()) {
			view.setLoading(true);
		}
		// Unlike the overload above, the origin is always taken from getNewsletterOrigin and
		// cannot be passed in.
		useCaseHandler.execute(CallWsSubscribeNewsletterWithSectionAndAddressUC, new CallWsSubscribeNewsletterWithSectionAndAddressUC.RequestValues(mail, isAcceptConditions, section, getNewsletterOrigin()), new UseCaseUiCallback<CallWsSubscribeNewsletterWithSectionAndAddressUC.ResponseValue>() {
			@Override
			protected void onUiSuccess(CallWsSubscribeNewsletterWithSectionAndAddressUC.ResponseValue response) {
				// The section is stored before the view is told of success, so anything that
				// reacts to subscribeSuccess can already read it. A later successful drop-out
				// resets it to an empty string.
				mSessionData.setData("SESSION_NEWSLETTER_SECTION", section);
				if (!isFinished()) {
					view.setLoading(false);
					view.subscribeSuccess();
				}
				// The chosen section becomes the event label, where the plain subscription uses a
				// fixed label.
				onNewsletterSectionSubsOk(section);
			}

			@Override
			protected void onUiError(UseCaseErrorBO error) {
				if (!isFinished()) {
					view.setLoading(false);
					view.showErrorMessage(error.getDescription());
					AnalyticsHelper.INSTANCE.onNewsletterServerError(AnalyticsUtil.getServerError(error), view.getScreenState());
				}
				onSubsErrorServer(error);
			}
		});
	}

	@Override
    public void dropOutNewsletter(String addressMail){
		if (!isFinished()) {
			view.setLoading(true);
		}
		useCaseHandler.execute(deleteWsDropOutNewsletterUC, new DeleteWsDropOutNewsletterUC.RequestValues(addressMail), new UseCaseUiCallback<DeleteWsDropOutNewsletterUC.ResponseValue>() {
			@Override
			protected void onUiSuccess(DeleteWsDropOutNewsletterUC.ResponseValue response) {
				// Clears the stored section by writing an empty string, not by removing the key.
				mSessionData.setData("SESSION_NEWSLETTER_SECTION", "");
				if (!isFinished()) {
					view.setLoading(false);
					view.dropOutSuccess();
				}
				onDropOkEvent();
			}

			@Override
			protected void onUiError(UseCaseErrorBO error) {
				if (!isFinished()) {
					view.setLoading(false);
					view.showErrorMessage(error.getDescription());
					AnalyticsHelper.INSTANCE.onNewsletterServerError(AnalyticsUtil.getServerError(error), view.getScreenState());
				}
				onSubsErrorServer(error);
			}
		});
    }

	@Override
	public void onDropOutInit(){
		analyticsManager.pushSection("corporativo");
		analyticsManager.pushPageType("newsletter");
		analyticsManager.trackScreen("baja");

		AnalyticsHelper.INSTANCE.pushSection("corporativo");
		AnalyticsHelper.INSTANCE.pushPageType("newsletter");
	}

	@Override
	public void onSubscriptionInit(){
		analyticsManager.pushSection("corporativo");
		analyticsManager.pushPageType("newsletter");
		// The screen is tracked with an empty name, while the drop-out screen passes its own name.
		analyticsManager.trackScreen("");

		AnalyticsHelper.INSTANCE.pushSection("corporativo");
		AnalyticsHelper.INSTANCE.pushPageType("newsletter");
	}

	private void onNewsLetterSubsOk(){
		// This is the same event the section flow sends, but here it carries a fixed label instead
		// of a section.
		analyticsManager.trackEvent("newsletter", "newsletter", "alta_newsletter_ok", "generalNewsletter");
		analyticsManager.pushSection("corporativo");
		analyticsManager.pushPageType("newsletter");
		analyticsManager.trackScreen("alta/confirmacion");

		AnalyticsHelper.INSTANCE.pushSection("corporativo");
		AnalyticsHelper.INSTANCE.pushPageType("newsletter");
	}

	private void onNewsletterSectionSubsOk(String section){
		analyticsManager.trackEvent("newsletter", "newsletter", "alta_newsletter_ok", section);
		analyticsManager.pushSection("corporativo");
		analyticsManager.pushPageType("newsletter");
		analyticsManager.trackScreen("alta/confirmacion");

		AnalyticsHelper.INSTANCE.pushSection("corporativo");
		AnalyticsHelper.INSTANCE.pushPageType("newsletter");
	}

	private void onSubsErrorServer(UseCaseErrorBO error){
		// Both parts default to empty strings, so a label is always built. For example, code 404
		// with description "Not found" gives "cod_404-desc_Not found", and a null error gives
		// "cod_-desc_".
		String errorCode = "";
		String errorDesc = "";
		if (error != null) {
			errorCode = error.getCode() != null ? String.valueOf(error.getCode()) : "";
			errorDesc = error.getDescription() != null ? error.getDescription() : "";
		}
		
		String serverErrorLabel = String.format("cod_%s-desc_%s", errorCode, errorDesc);
		
		analyticsManager.trackEvent("newsletter", "newsletter", "error_servidor_newsletter", serverErrorLabel);
	}
	
	@Override
	public void onMailInvalidFormat(){
		analyticsManager.trackEvent("newsletter", "newsletter", "error_newsletter", "email");
	}
	
	@Override
	public void onPolicyEventClick(){
		analyticsManager.trackEvent("legal", "newsletter", "ver_politica_privacidad", null);
	}

    @Override
    public String getHeaderText(){
        // A missing store and a store with no header both end in the resource string. An empty
        // header is not null, so it is returned unchanged.
        StoreBO storeBO = mSessionData.getStore();
        String newsletterHeader = null;
        if (storeBO != null) {
            newsletterHeader = storeBO.getNewsletterHeader();
        }

        // Falls back to the default description when the store provides no header
        if(newsletterHeader == null) {
            newsletterHeader = ResourceUtil.getString(R.string.newsletter_description);
        }

        return newsletterHeader;
    }
	
	/**
	 * Unlike the subscription handlers, this one updates only analyticsManager; nothing is pushed
	 * to AnalyticsHelper.
	 */
	private void onDropOkEvent(){
		analyticsManager.trackEvent("newsletter", "newsletter", "baja_newsletter_ok", null);
		analyticsManager.pushSection("corporativo");
		analyticsManager.pushPageType("newsletter");
		analyticsManager.trackScreen("baja/confirmacion");
	}
	
	private NewsletterOriginBO getNewsletterOrigin() {
		// The provider is asked on every call, and always with the NEWSLETTER_SECTION scope.
		return Managers.newsLetterOriginProvider().getNewsletterOrigin(NewsletterScope.NEWSLETTER_SECTION);
	}
}
