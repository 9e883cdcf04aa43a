package es.braratra.elvatec.ui.base;

import es.braratra.elvatec.ui.lock.contract.LockContract;

/**
 * Contract to be extended for implement Quaravo Presenter
 */
public interface QuaravoContract {

    interface View extends BaseContract.View {

    }

    /**
     * The presenter also acts as a LockContract.Lock, which matches the lock callbacks the
     * activity implements.
     */
    interface Presenter extends BaseContract.Presenter<QuaravoContract.View>, LockContract.Lock {

    }
}
