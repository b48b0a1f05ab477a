package pl.fenvitix.data.models;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Texts of the welcome screen and its privacy-policy link, from Remote Config second_screen_content.
 */
@Getter
@AllArgsConstructor
public class SecondScreenContent {
    private String main_desc;
    private String policy_desc;
    private String policy_url;
}
