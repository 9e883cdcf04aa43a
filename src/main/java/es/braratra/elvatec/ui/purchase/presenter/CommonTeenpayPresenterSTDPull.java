/*
 * Adds teen-payment names to a list of purchase items and then signals the caller through a
 * callback. The current user's role, read from session data, selects the path. A sponsor fetches
 * the sponsored teenagers and matches them to items by id. A teen fetches the sponsor list and
 * uses its first entry. Items are changed in place, and for both roles the callback runs on the UI
 * thread once a non-loading result arrives. With no user, or with any other role, the callback
 * runs at once on the calling thread.
 */
package es.braratra.elvatec.ui.purchase.presenter;

import android.text.TextUtils;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.TeenUserTypeEnum;
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem;
import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPayUserBO;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.common.Callback;

import java.util.List;

import javax.inject.Inject;

/**
 * Both fields are null until the members injector has run, and addTeenPayDataAndCallback reads
 * mSessionData on its first line.
 */
public class CommonTeenpayPresenterSTDPull {


    @Inject
    TeenPayRepository mTeenPayRepository;

    @Inject
    SessionData mSessionData;

    public void addTeenPayDataAndCallback(List<MyPurchaseItem> purchaseItems, Callback callback){
        // With no user the role stays NO_ROLE, which reaches the final branch that calls back
        // immediately.
        TeenUserTypeEnum teenUserTypeEnum = TeenUserTypeEnum.NO_ROLE;
        if (mSessionData.getUser() != null) {
            teenUserTypeEnum = mSessionData.getUser().getTeenUserTypeEnum();
        }
        // equals is called on the enum constant, so a null role from the user falls through to the
        // final branch instead of throwing.
        boolean isSponsorUser = TeenUserTypeEnum.TEEN_SPONSOR_USER.equals(teenUserTypeEnum);
        boolean isTeenUser = TeenUserTypeEnum.TEEN_USER.equals(teenUserTypeEnum);

        if(isSponsorUser){
            mTeenPayRepository.requestSponsoredTeenagersList(new RepositoryCallback<List<TeenPayTeenagerBO>>() {
                @Override
                public void onChange(Resource<List<TeenPayTeenagerBO>> resource) {
                    if(resource != null){
                        // LOADING updates are skipped. Any other status, including an error with
                        // no data, still reaches the callback, so the caller is never left waiting
                        // for a finished request.
                        if(resource.status != Status.LOADING){
                            if(CollectionExtensions.isNotEmpty(purchaseItems) && CollectionExtensions.isNotEmpty(resource.data)) {
                                for (MyPurchaseItem item : purchaseItems) {
                                    for (TeenPayTeenagerBO teenager : resource.data) {
                                        // An id of -1 marks an item with no teen user. The inner
                                        // loop does not break, so if several teenagers match one
                                        // item, the last match sets both the teen and the name.
                                        if (item.getTeenUserId() != -1L && item.getTeenUserId() == teenager.getMId()) {
                                            item.setTeen(teenager);
                                            setTeenUserDisplayName(item, teenager);
                                        }
                                    }
                                }
                            }
                            // The repository may answer on a background thread, so the callback is
                            // posted to the UI thread after the items are updated.
                            LooperUtils.runOnUi(callback::call);
                        }
                    }
                }
            });
        } else if(isTeenUser){
            mTeenPayRepository.requestSponsorList(new RepositoryCallback<List<TeenPaySponsorBO>>() {
                @Override
                public void onChange(Resource<List<TeenPaySponsorBO>> resource) {
                    if(resource != null){
                        if(resource.status != Status.LOADING){
                            if(CollectionExtensions.isNotEmpty(purchaseItems) && CollectionExtensions.isNotEmpty(resource.data)) {
                                // Only the first sponsor is used. Every item with a teen user id
                                // gets that sponsor's name, and no teen object is set on it.
                                TeenPaySponsorBO sponsor = resource.data.get(0);
                                for (MyPurchaseItem item : purchaseItems) {
                                    if (item.getTeenUserId() != -1L) {
                                        setTeenUserDisplayName(item, sponsor);
                                    }
                                }
                            }
                            LooperUtils.runOnUi(callback::call);
                        }
                    }
                }
            });
        } else{
            // Unlike the two repository branches, this call runs synchronously on the current
            // thread.
            callback.call();
        }

    }

    private void setTeenUserDisplayName(MyPurchaseItem item, TeenPayUserBO teenUser) {
        String teenFirstName = teenUser.getMFirstName();
        String teenLastName = teenUser.getMLastName();
        // The full name is used only when both parts are non-empty, otherwise the first name
        // alone. For example, "X" and "Y" give "X Y", "X" and an empty last name give "X", and a
        // null first name gives null.
        String teenName = !TextUtils.isEmpty(teenFirstName) && !TextUtils.isEmpty(teenLastName) ? teenFirstName + " " + teenLastName : teenFirstName;
        item.setTeenUserDisplayName(teenName);
    }

}
