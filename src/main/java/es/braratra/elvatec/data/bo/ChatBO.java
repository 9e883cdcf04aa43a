/*
 * Holds chat settings: an enabled flag plus lists of screens and languages, all set once in the
 * constructor and exposed only through getters.
 */
package es.braratra.elvatec.data.bo;

import java.util.Collections;
import java.util.List;

/**
 * Class that represents the chat configuration
 */
public class ChatBO {
    /**
     * A disabled instance with two immutable empty lists; the constructor stores list references
     * as passed.
     */
    public static ChatBO EMPTY_CHAT = new ChatBO(false, Collections.emptyList(), Collections.emptyList());
    private boolean enabled;
    private List<ScreenBO> screens;
    private List<LangBO> languages;

    public ChatBO(boolean enabled, List<ScreenBO> screens, List<LangBO> languages) {
        this.enabled = enabled;
        this.screens = screens;
        this.languages = languages;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<ScreenBO> getScreens() {
        return screens;
    }

    public List<LangBO> getLanguages() {
        return languages;
    }
}
