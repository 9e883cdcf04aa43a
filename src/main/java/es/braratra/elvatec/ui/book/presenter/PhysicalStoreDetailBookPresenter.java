/*
 * Drives a screen that shows one physical store. It reads the store from the launching activity's
 * intent and toggles the store's favourite state through a use case run by the UseCaseHandler. It
 * then sends the user either to login or to the booking form. Both use case callbacks check
 * isFinished() before touching the view, so results that arrive after the presenter has finished
 * change no screen state.
 */
package es.braratra.elvatec.ui.book.presenter;

import android.text.TextUtils;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.AddOrRemoveWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.book.activity.BookingFormActivity;
import es.braratra.elvatec.ui.book.contract.PhysicalStoreBookDetailContract;

import javax.inject.Inject;

public class PhysicalStoreDetailBookPresenter extends BasePresenter<PhysicalStoreBookDetailContract.View> implements PhysicalStoreBookDetailContract.Presenter {

    public static final String PHYSICAL_STORE 					= "physical-store";
    @Inject
    UseCaseHandler 											useCaseHandler;
    @Inject
    AddOrRemoveWsFavouritePhysicalStoreUC 													addOrRemoveWsFavouritePhysicalStoreUC;
    @Inject
    SessionData sessionData;

    @Override
    public void initializeView(PhysicalStoreBookDetailContract.View view) {
        super.initializeView(view);

      // Without this extra the view receives no data, so the launching code must put a
      // PhysicalStoreBO under PHYSICAL_STORE.
      if(view.getActivity().getIntent().hasExtra(PHYSICAL_STORE)){

        PhysicalStoreBO physicalStoreBO = view.getActivity().getIntent().getParcelableExtra(PHYSICAL_STORE);
        view.setData(physicalStoreBO);

      }
    }


    @Override
    public void switchFavouriteState(final PhysicalStoreBO physicalStoreBO) {

      useCaseHandler.execute(addOrRemoveWsFavouritePhysicalStoreUC, new AddOrRemoveWsFavouritePhysicalStoreUC.RequestValues(physicalStoreBO), new UseCaseUiCallback<AddOrRemoveWsFavouritePhysicalStoreUC.ResponseValue>() {
        @Override
        protected void onUiSuccess(AddOrRemoveWsFavouritePhysicalStoreUC.ResponseValue value) {

          // The flag is inverted locally rather than read from the response, and this happens even
          // after the presenter has finished, since only the view update is guarded; for example,
          // a store with isFavourite() true becomes false after one successful call.
          physicalStoreBO.setFavourite(!physicalStoreBO.isFavourite());

          if(!isFinished()) {
            view.setData(physicalStoreBO);
          }
        }

        @Override
        protected void onUiError(UseCaseErrorBO useCaseErrorBO) {

          if(!isFinished()) {

            view.setLoading(false);

            // A null or empty description only clears the loading indicator and shows no message.
            if (!TextUtils.isEmpty(useCaseErrorBO.getDescription())) {
              view.showErrorMessage(useCaseErrorBO.getDescription());
            }
          }
        }
      });
    }

  @Override
  public void savePhysicalStoreInOrder(PhysicalStoreBO physicalStoreBO) {
    // A logged-out user goes to login with two null arguments instead of reaching the booking
    // form; the store argument is used in neither branch.
    if(!sessionData.isUserLogged()){
      DIManager.getAppComponent().getNavigationManager().goToLoginHome(view,null,null);
    }else{
      BookingFormActivity.startActivity(view.getActivity());
    }
  }
}
