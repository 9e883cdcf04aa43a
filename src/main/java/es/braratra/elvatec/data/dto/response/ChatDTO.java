package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The chat section of the static configuration: whether it is on, and on which screens and in which languages.
 */
public class ChatDTO {

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("screens")
    private List<ScreenDto> screens;

    @SerializedName("languages")
    private List<LangDTO> languages;

    public boolean isEnabled() {
        return enabled;
    }

    public List<ScreenDto> getScreens() {
        return screens;
    }

    public List<LangDTO> getLanguages() {
        return languages;
    }
}
