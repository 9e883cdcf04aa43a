/*
 * Pairs a language-selection presenter with its view. The presenter supplies the languages and the
 * current store, accepts a chosen language, and is told the store and whether the flow began from
 * a country change. The view receives the list and the store, controls the loader, shows errors,
 * and moves on to the category list.
 */
package es.braratra.elvatec.ui.navigation.contract;

import es.braratra.elvatec.data.bo.LanguageBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.lock.contract.LockContract;

import java.util.List;

/**
 * Select language contract. Contract of the component.
 */
public interface SelectLanguageContract {

    interface Presenter extends BaseContract.Presenter<View>, LockContract.Lock {
        List<LanguageBO> getLanguages();
        StoreBO getStore();
        void selectLanguage(LanguageBO language);
        void setFromChangeCountry(boolean isFromChangeCountry);
        void setStore(StoreBO store);
    }

    interface View extends BaseContract.View {
        void setData(List<LanguageBO> languageBOList);
        void onSelectStore(StoreBO storeBO);
        void navigateToCategoryList();
        void showLoader();
        void stopLoader();
        void showError(UseCaseErrorBO error);
    }
}
