package pl.fenvitix.data.models.configuration.elements;

import lombok.Getter;
import lombok.Setter;

/**
 * Hate-speech detector switch and dictionary language, always keyed HATE_SPEECH.
 */
@Getter
@Setter
public class HateSpeechElement extends ConfigurationElement {
    private boolean hateSpeechDetectorEnabled;
    private String hateStopLanguage;

    @Override
    public ConfigurationElementKey getKey() {
        return ConfigurationElementKey.HATE_SPEECH;
    }
}
