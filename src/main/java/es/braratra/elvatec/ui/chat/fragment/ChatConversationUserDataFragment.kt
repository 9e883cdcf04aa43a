/*
 * Collects a chat user's name and email and hands control to the hosting chat activity once they
 * are accepted. The inputs are pre-filled from session data when the view is initialized, and the
 * view model is created at the same time. On the start button, the fields are validated through
 * ChatViewModel and the policy checkbox must be ticked. Only then are both values stored back
 * under the same session keys and ChatConversationActivity asked to show the conversation
 * fragment.
 */
package es.braratra.elvatec.ui.chat.fragment

import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.chat.activity.ChatConversationActivity
import es.braratra.elvatec.ui.chat.viewmodel.ChatViewModel
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class ChatConversationUserDataFragment : BaseFragment() {

    @BindView(R.id.chat_general__input__name)
    lateinit var userNameInput: EditText

    @BindView(R.id.chat_general__input__email)
    lateinit var emailInput: EditText

    @BindView(R.id.chat_general__check__social_policy)
    lateinit var checkPolicy: CheckBox

    @BindView(R.id.chat_general__button__start_chat)
    lateinit var startChatButton: FrameLayout

    private lateinit var chatViewModel: ChatViewModel

    @Inject
    lateinit var sessionData: SessionData

    /**
     * sessionData is lateinit, so this injection has to run before initializeView or the click
     * handler read it.
     */
    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ChatConversationUserDataFragment {
            val fragment = ChatConversationUserDataFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun initializeView(savedInstanceState: Bundle?) {
        initializeViewModel()
        // Reads the keys written by the start-chat click, so a returning user sees the last
        // accepted values; an empty string is used when nothing is stored.
        emailInput.setText(sessionData.getData("CHAT_USER_EMAIL_ENCRYPTED", String::class.java, ""))
        userNameInput.setText(sessionData.getData("CHAT_USER_NAME_ENCRYPTED", String::class.java, ""))
    }


    override fun getLayoutResource(): Int {
        return R.layout.fragment_chat_user_data
    }

    private fun initializeViewModel() {
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel::class.java)
    }

    @OnClick(R.id.chat_general__button__start_chat)
    fun onButtonStartChatClick() {
        val name = userNameInput.text.toString()
        val email = emailInput.text.toString()
        // A failed validation or an unticked policy box leaves the click without effect: nothing
        // is stored and no navigation happens.
        val validateFields = chatViewModel.validateFields(name, email)
        if (validateFields) {
            if(checkPolicy.isChecked){
                // Values are saved only after both checks pass. The cast that follows requires the
                // host to be ChatConversationActivity and throws ClassCastException otherwise.
                sessionData.setData("CHAT_USER_EMAIL_ENCRYPTED", emailInput.text.toString())
                sessionData.setData("CHAT_USER_NAME_ENCRYPTED", userNameInput.text.toString())
                (activity as ChatConversationActivity).setChatConversationFragment()
            }
        }
    }


}
