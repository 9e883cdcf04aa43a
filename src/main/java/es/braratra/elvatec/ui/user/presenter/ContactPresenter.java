/*
 * Backs the contact screen by filling the view with a store schedule, the support phone, the
 * call-center schedule and a chat row. initializeView starts an async spot request, parses the
 * returned HTML fragment with Jsoup and sends the text of the second span under
 * ".contact_schedule" to the view. It then shows or hides the chat row from the store's chat flag.
 * The phone and call-center schedule are read synchronously from the session store. Resume and
 * click handlers push analytics section, page type and events. The four @Inject fields must be set
 * before initializeView runs, since it uses them at once.
 */
package es.braratra.elvatec.ui.user.presenter;

import android.text.TextUtils;

import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.object.CallCenterScheduleDTO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.chat.presentation_utils.ChatScheduleFormatter;
import es.braratra.elvatec.ui.chat.presentation_utils.ChatScheduleFormatterFactory;
import es.braratra.elvatec.ui.user.contract.ContactContract;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class ContactPresenter extends BasePresenter<ContactContract.View> implements ContactContract.Presenter {

    @Inject
    GetWsValueMSpotUC getWsValueMSpotUC;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    SessionData mSessionData;

    @Override
    public void initializeView(ContactContract.View view) {
        super.initializeView(view);
        // getSchedule only starts the request, and its result reaches the view later on the UI
        // callback, so setupChatRow always runs before the schedule is set.
        getSchedule();
        setupChatRow();
    }

    @Override
    public void onResume() {
        onResumeEvent();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onPause() {

    }

    /**
     * Asks for one spot id and calls view.setSchedule only when the first spot has a non-null
     * value. The view receives null when the fragment has fewer than two matching spans. An error
     * leaves the view as it was.
     */
    @Override
    public void getSchedule() {
        List<String> spotIds = new ArrayList<>();
        spotIds.add("ST3_ESpot_Contact_StoreOnline");
        useCaseHandler.execute(getWsValueMSpotUC, new GetWsValueMSpotUC.RequestValues(spotIds), new UseCaseUiCallback<GetWsValueMSpotUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsValueMSpotUC.ResponseValue responseValue) {
                if (CollectionExtensions.isNotEmpty(responseValue.getSpots())
                        && responseValue.getSpots().get(0).getValue() != null) {
                    Document doc = Jsoup.parseBodyFragment(responseValue.getSpots().get(0).getValue());
                    Elements elements;
                    String scheduleParsed = null;
                    if( doc != null){
                        // Matches every span nested in an element with class contact_schedule, in
                        // document order.
                        elements = doc.select(".contact_schedule span");
                        // The schedule text is held by the second span
                        if(elements != null && elements.size() > 1 ){
                            // ownText skips the text of child elements, so only the span's direct
                            // text is sent.
                            scheduleParsed = elements.get(1).ownText();
                        }
                    }
                    view.setSchedule(scheduleParsed);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {

            }
        });
    }

    /**
     * Returns "" when no store is in the session. Otherwise it returns the store's support phone,
     * which is replaced by the configured feel phone only for a feel user and only when that value
     * is non-empty.
     */
    @Override
    public String getSupportPhone() {
        String supportPhone = "";
        StoreBO storeBO = Session.store();
        if (storeBO != null) {
            supportPhone = storeBO.getSupportPhone();

            getScheduleContactCallCenter();

            if (UserUtils.isFeelUser()) {
                String supportFeelPhone = AppConfiguration.getSupportFeelPhoneValue();
                if (!TextUtils.isEmpty(supportFeelPhone)) {
                    supportPhone = supportFeelPhone;
                }
            }
        }
        return supportPhone;
    }

    /**
     * Returns the scheduleText of the entry whose langId equals the selected language id, and ""
     * when the store, list, language or its id is null or nothing matches. The loop never breaks,
     * so with duplicate langIds the last match wins. Example: language id 3 and entries with
     * langIds 1, 3, 3 give the third entry's text.
     */
    public String getScheduleContactCallCenter() {
        StoreBO storeBO = Session.store();
        String schedule = "";
        if (storeBO != null) {
            List<CallCenterScheduleDTO> scheduleList = storeBO.getScheduleContactCallCenter();
            if (scheduleList != null) {
                if (storeBO.getSelectedLanguage() != null && storeBO.getSelectedLanguage().getId() != null) {
                    for (CallCenterScheduleDTO callCenter : scheduleList) {
                        if (callCenter.getLangId() != null && callCenter.getLangId().equals(storeBO.getSelectedLanguage().getId().intValue())) {
                            schedule = callCenter.getScheduleText();
                        }
                    }
                }
            }
        }
        return schedule;
    }

    /**
     * Sets section and page type on both the static helper and the injected manager, then tracks
     * the screen with an empty name.
     */
    private void onResumeEvent() {
        AnalyticsHelper.INSTANCE.pushSection("ayuda");
        AnalyticsHelper.INSTANCE.pushPageType("contacto");
        analyticsManager.pushSection("ayuda");
        analyticsManager.pushPageType("contacto");
        analyticsManager.trackScreen("");
    }

    public void onCallToSupportClick(String supportPhone) {
        // Passes the dialled number as the last argument, while the mail event below passes null
        // there.
        analyticsManager.trackEvent("ayuda", "contacto", "llamar_tfno", supportPhone);
    }

    public void onSendMailClick() {
        analyticsManager.trackEvent("ayuda", "contacto", "enviar_email", null);
    }

    /**
     * When chat is enabled, builds a formatter from the workgroup configuration and passes its
     * schedule text to the view unless the presenter is finished. When chat is disabled, it calls
     * chatRowVisibility instead.
     */
    private void setupChatRow() {
        boolean isChatActive = StoreUtils.isChatEnabled();
        if (isChatActive) {
            ChatScheduleFormatter formatter = ChatScheduleFormatterFactory.create(mSessionData.getWorkgroupConfiguration());
            if (!isFinished()) {
                view.setupChatRow(formatter.getScheduleText());
            }
        } else {
            view.chatRowVisibility();
        }
    }
}
