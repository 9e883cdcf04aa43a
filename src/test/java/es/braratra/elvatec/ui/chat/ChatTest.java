/*
 * Robolectric tests that take the app into the United States store in English and open the
 * customer-service chat, once as a logged-in customer and once as a guest. Each test checks two
 * things: what the conversation screen shows, and the messages that ShopServices.lastChat reads
 * back from the test server. The tests wait on screen text because the agent's replies arrive some
 * time after the tap that causes them. The helper usStore must run before any other step, and
 * shows matches text on screen by substring.
 */
package es.braratra.elvatec.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.dataobject.chat.interfaces.ChatRoom;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.chat.activity.ChatConversationActivity;
import es.braratra.elvatec.ui.user.activity.ContactActivity;
import shopserver.ShopServices;
import es.braratra.elvatec.OrderSteps;

/**
 * The chat with customer service (the stores whose configuration turns the chat on: United States):
 * the app takes its workgroup from the shop, joins its queue on the chat server, and the agent who
 * takes the conversation answers what the customer writes.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void messageReachesTheAgentWhoAnswers() throws Exception {
        // Try-with-resources closes the AppStart when the block ends, even after a failed
        // assertion, so each test works on an app of its own.
        try (AppStart app = new AppStart()) {
            usStore(app);
            app.clickText("Account");
            // The login email belongs to the customer the agent greets by name, which is why the
            // wait below looks for "Hi John".
            OrderSteps.type(app, R.id.login_email_input, "john@shop.example");
            OrderSteps.type(app, R.id.login_password_input, "Shopper1");
            app.click(app.current().findViewById(R.id.login_login));
            app.clickText("Contact");
            app.clickText("Chat");

            // The conversation screen is already current right after the tap, but its messages
            // come later, hence the waits that follow.
            assertEquals(ChatConversationActivity.class, app.current().getClass());
            app.waitFor("the agent's greeting", () -> shows(app, "Hi John"));
            // The style-advisor chat has a room of its own: the agent's greeting is not in it.
            assertFalse(((ChatRoom) DIManager.getAppComponent().getChatRepository().getChatStyleAdvisorLiveData()).hasMessages());
            // Typing and then Accept sends the message; the wait below only passes once the
            // agent's reply is on screen.
            OrderSteps.type(app, R.id.message_input_view__input_message, "Where is my order?");
            app.clickText("Accept");
            app.waitFor("the agent's answer", () -> shows(app, "you can follow your order in My account > My purchases."));

            // The server records the conversation in order, so three entries are expected here:
            // the greeting, the customer's message and the agent's answer. Index 0 is skipped
            // because it is only the greeting.
            List<JsonObject> chat = ShopServices.lastChat(app.server);
            assertEquals("Where is my order?", chat.get(1).get("body").getAsString());
            assertEquals("customer", chat.get(1).get("from").getAsString());
            assertEquals("agent", chat.get(2).get("from").getAsString());
        }
    }

    @Test
    public void guestGivesNameAndEmailFirst() throws Exception {
        try (AppStart app = new AppStart()) {
            usStore(app);
            app.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-store.example/us/en/contact.html")));
            app.waitFor("the contact screen", () -> app.current() instanceof ContactActivity);
            app.clickText("Chat");

            // Without a valid email the chat does not start.
            OrderSteps.type(app, R.id.chat_general__input__name, "Ann");
            // "ann@" has no domain, so the form must refuse it.
            OrderSteps.type(app, R.id.chat_general__input__email, "ann@");
            // The privacy policy is accepted before the first Continue, so the refusal that
            // follows rests on the email alone.
            app.findText("Privacy policy").performClick();
            app.clickText("Continue");
            // Continue is still on screen, so the form stayed open.
            assertTrue(app.findText("Continue") != null);
            // An empty record shows that no chat reached the server with the bad email.
            assertTrue(ShopServices.lastChat(app.server).isEmpty());

            // Only the email is typed again; the name and the privacy choice are kept from before.
            OrderSteps.type(app, R.id.chat_general__input__email, "ann@shop.example");
            app.clickText("Continue");
            app.waitFor("the agent's greeting", () -> shows(app, "Hi Ann, I am Laura. How can I help you?"));
            // A guest writes nothing before the greeting, so the first message recorded comes from
            // the agent.
            assertEquals("agent", ShopServices.lastChat(app.server).get(0).get("from").getAsString());
        }
    }

    private static void usStore(AppStart app) {
        app.launch();
        app.clickText("United States");
        app.clickText("English");
    }

    private static boolean shows(AppStart app, String text) {
        // Each text on screen is tested with contains, so "Hi John" also matches a longer
        // greeting.
        return app.texts().stream().anyMatch(shown -> shown.contains(text));
    }
}
