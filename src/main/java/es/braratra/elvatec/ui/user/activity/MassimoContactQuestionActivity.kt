/*
 * Contact form variant of ContactQuestionActivity: once created, it binds views, injects
 * dependencies, shows a MassimoContactQuestionFragment and sets the contact form title, in that
 * order.
 */
package es.braratra.elvatec.ui.user.activity

import android.os.Bundle
import butterknife.ButterKnife
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.user.fragment.MassimoContactQuestionFragment

class MassimoContactQuestionActivity : ContactQuestionActivity() {

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        ButterKnife.bind(this)
        DIManager.getAppComponent().inject(this)


        setFragment(MassimoContactQuestionFragment.newInstance())

        title.text = getString(R.string.contact_form)
    }
}
