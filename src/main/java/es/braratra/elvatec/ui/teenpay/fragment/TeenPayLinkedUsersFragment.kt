/*
 * Shows one list whose source depends on the user type in the arguments. Sponsors get the
 * teenagers they sponsor; anyone else, including a missing type, gets their sponsors.
 * initializeView observes the matching TeenPayViewModel LiveData with usersObserver and sends the
 * request. Results go into the adapter, which drops deleted and rejected links. A name passed to
 * setUnlinkMessage is kept in pendingUnlinkUser, so it can be shown even if it arrives before the
 * view exists; when a view is present, the list is requested again.
 */
package es.braratra.elvatec.ui.teenpay.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.data.TeenUserTypeEnum
import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorBO
import es.braratra.elvatec.data.bo.teenpay.TeenPayStatusEnum
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO
import es.braratra.elvatec.data.bo.teenpay.TeenPayUserBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.teenpay.viewmodel.TeenPayViewModel
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import javax.inject.Inject

/**
 * TeenPay users linked to the current one: the teenagers a sponsor pays for, or the sponsors of a
 * teenager. A row opens the user's detail; the invite button adds a new link. After an unlink the
 * list shows who was unlinked ([setUnlinkMessage]).
 */
class TeenPayLinkedUsersFragment : BaseFragment() {

    @Inject
    lateinit var mNavigationManager: NavigationManager

    @JvmField
    @BindView(R.id.teenpay_linked_users__scrollview__screen_scroll)
    var scrollView: NestedScrollView? = null

    @BindView(R.id.teenpay_linked_users__recycler__list)
    lateinit var mRecycler: RecyclerView

    @BindView(R.id.teenpay_linked_users__button__invite_user)
    lateinit var mInviteButton: TextView

    @JvmField
    @BindView(R.id.teenpay_linked_users__label__title)
    var titleLabel: TextView? = null

    @JvmField
    @BindView(R.id.teenpay_linked_users__label__unlink_user)
    var unlinkUserLabel: TextView? = null

    @JvmField
    @BindView(R.id.how_found__container__content)
    var container: View? = null

    @JvmField
    @BindView(R.id.how_found__label__title)
    var title: View? = null

    /**
     * Created in initializeView and must not be touched before that, which is why setUnlinkMessage
     * checks for a view first.
     */
    private lateinit var mTeenPayViewModel: TeenPayViewModel
    /**
     * Belongs to the fragment, not its view, so the same adapter and rows are attached again to a
     * recreated RecyclerView.
     */
    private val adapter = LinkedUsersAdapter()
    private var openHowFound = false
    private var pendingUnlinkUser: String? = null

    /**
     * Read from the arguments on every access and null when the fragment was made without a type.
     * A null type is not a sponsor, so it takes the sponsor-list side wherever isSponsor is
     * checked.
     */
    private val userType: TeenUserTypeEnum?
        get() = arguments?.getSerializable(EXTRA_USER_TYPE) as TeenUserTypeEnum?

    private val isSponsor: Boolean
        get() = userType == TeenUserTypeEnum.TEEN_SPONSOR_USER

    /**
     * A null resource or an unlisted status falls to the empty branch and changes nothing. SUCCESS
     * with null data empties the list, and an ERROR without a description only hides the loading
     * view.
     */
    private val usersObserver = Observer<Resource<out List<TeenPayUserBO>>> { resource ->
        when (resource?.status) {
            Status.LOADING -> setLoading(true)
            Status.SUCCESS -> {
                setLoading(false)
                adapter.setUsers(resource.data.orEmpty())
            }
            Status.ERROR -> {
                setLoading(false)
                resource.error?.description?.let { showErrorMessage(it) }
            }
            else -> {
            }
        }
    }

    companion object {
        private const val EXTRA_USER_TYPE = "EXTRA_USER_TYPE"

        fun newInstance(userType: TeenUserTypeEnum?): TeenPayLinkedUsersFragment {
            val fragment = TeenPayLinkedUsersFragment()
            fragment.arguments = Bundle().apply { putSerializable(EXTRA_USER_TYPE, userType) }
            return fragment
        }
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_teenpay_linked_users

    override fun initializeView(savedInstanceState: Bundle?) {
        mTeenPayViewModel = ViewModelProviders.of(this).get(TeenPayViewModel::class.java)
        mRecycler.layoutManager = LinearLayoutManager(activity)
        // Turned off so the list moves with the surrounding NestedScrollView instead of scrolling
        // by itself.
        mRecycler.isNestedScrollingEnabled = false
        mRecycler.adapter = adapter

        titleLabel?.text = ResourceUtil.getString(if (isSponsor) R.string.teenpay_teen_data else R.string.teenpay_sponsor_data)
        mInviteButton.text = ResourceUtil.getString(if (isSponsor) R.string.teenpay_invite_teen_title else R.string.teenpay_invite_adult_title)
        container?.visibility = View.GONE
        showUnlinkMessage()

        userType?.let { mTeenPayViewModel.trackTeenPayLinkedUsersPage(it) }
        if (isSponsor) {
            // Observed with viewLifecycleOwner, so each observation ends with its view and a
            // recreated view registers anew.
            mTeenPayViewModel.sponsoredTeensLiveData.observe(viewLifecycleOwner, usersObserver)
            mTeenPayViewModel.requestSponsoredTeenagersList()
        } else {
            mTeenPayViewModel.sponsorsLiveData.observe(viewLifecycleOwner, usersObserver)
            mTeenPayViewModel.requestSponsorList()
        }
    }

    /**
     * Shows who has just been unlinked and reloads the list.
     */
    fun setUnlinkMessage(userName: String?) {
        pendingUnlinkUser = userName
        // Without a view the labels are not bound and the view model may not exist yet, so only
        // the name is kept.
        if (view != null) {
            showUnlinkMessage()
            if (isSponsor) mTeenPayViewModel.requestSponsoredTeenagersList() else mTeenPayViewModel.requestSponsorList()
        }
    }

    private fun showUnlinkMessage() {
        val userName = pendingUnlinkUser
        unlinkUserLabel?.let {
            // A null or empty name clears the text and hides the label. Any other name is put into
            // the unlinked-user string and the label is shown.
            it.text = if (TextUtils.isEmpty(userName)) null else ResourceUtil.getString(R.string.teenpay_linked_users__unlinked_user, userName)
            it.visibility = if (TextUtils.isEmpty(userName)) View.GONE else View.VISIBLE
        }
    }

    @OnClick(R.id.teenpay_linked_users__button__invite_user)
    fun onInviteUserClick() {
        // Does nothing while detached. With a known type, the invitation form for that type opens;
        // without one, the general invitation screen opens.
        activity?.let { activity ->
            val type = userType
            if (type != null) {
                mNavigationManager.goToTeenPayFormInvitation(activity, type)
            } else {
                mNavigationManager.goToTeenPayInvitationActivity(activity)
            }
        }
    }

    fun onHowFoundClick() {
        openHowFound = !openHowFound
        container?.visibility = if (openHowFound) View.VISIBLE else View.GONE
    }

    private fun onUserClick(user: TeenPayUserBO) {
        val activity = activity
        if (!ViewUtils.canUse(activity)) return
        // Teenagers open the teen detail and sponsors the sponsor detail; any other TeenPayUserBO
        // subtype does nothing.
        when (user) {
            is TeenPayTeenagerBO -> mNavigationManager.goToTeenPayTeenDetail(activity, user, false)
            is TeenPaySponsorBO -> mNavigationManager.goToTeenPaySponsorDetail(activity, user, false)
        }
    }

    private inner class LinkedUsersAdapter : RecyclerView.Adapter<LinkedUserViewHolder>() {

        private val users = mutableListOf<TeenPayUserBO>()

        /**
         * Replaces the whole list and redraws every row. Example: ACCEPTED, DELETED and
         * TEEN_REQUESTED users give two rows, and the second is marked pending.
         */
        fun setUsers(newUsers: List<TeenPayUserBO>) {
            users.clear()
            users.addAll(newUsers.filter { it.mStatusEnum != TeenPayStatusEnum.DELETED && it.mStatusEnum != TeenPayStatusEnum.REJECTED })
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkedUserViewHolder =
            LinkedUserViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_teenpay_linked_user, parent, false))

        override fun onBindViewHolder(holder: LinkedUserViewHolder, position: Int) {
            val user = users[position]
            // Null name parts are skipped: a first name with a null last name shows just the first
            // name, and both null show empty text.
            holder.name.text = listOfNotNull(user.mFirstName, user.mLastName).joinToString(" ")
            holder.email.text = user.mEmail
            val pending = user.mStatusEnum == TeenPayStatusEnum.TEEN_REQUESTED || user.mStatusEnum == TeenPayStatusEnum.TEEN_SPONSOR_REQUESTED
            holder.status?.visibility = if (pending) View.VISIBLE else View.GONE
            holder.status?.text = ResourceUtil.getString(R.string.teenpay_status_pending)
            // Set on every bind, so a recycled holder opens the user it now shows rather than the
            // one it showed before.
            holder.itemView.setOnClickListener { onUserClick(user) }
        }

        override fun getItemCount(): Int = users.size
    }

    private class LinkedUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * !! throws at holder creation if the row layout lacks the name or email label; the status
         * label is optional.
         */
        val name: TextView = itemView.findViewById<TextView>(R.id.row_teenpay_linked_user__label__name)!!
        val email: TextView = itemView.findViewById<TextView>(R.id.row_teenpay_linked_user__label__email)!!
        val status: TextView? = itemView.findViewById(R.id.row_teenpay_linked_user__label__status)
    }
}
