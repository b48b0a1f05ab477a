package pl.fenvitix.data.models.configuration;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Sites the parent blocked by hand; the VPN filter takes them as its own URLs.
 */
@Getter
@Setter
public class WebControl {
    private List<String> blockedResources;
}
