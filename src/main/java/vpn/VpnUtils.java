package vpn;

import java.util.List;

import pl.fenvitix.data.managers.ConfigurationManager;

import timber.log.Timber;

public class VpnUtils {

    /**
     * Matching is by substring, not by exact domain. If "video.example" is listed,
     * "cdn.video.example.org" is blocked. domain must be non-null.
     */
    public static boolean isDomainBlocked(ConfigurationManager configurationManager, String domain) {
        Timber.d("Match domain: " + domain);

        if (configurationManager.getVpnConfig().isBlockVideoSites()) {
            List<String> video_urls = configurationManager.getVpnConfig().getVideo_urls();
            if (video_urls != null) {
                for (String video_url : video_urls) {
                    if (domain.contains(video_url)) {
                        return true;
                    }
                }
            }
        }
        if (configurationManager.getVpnConfig().isBlockSocialMediaSites()) {
            List<String> social_urls = configurationManager.getVpnConfig().getSocial_media_urls();
            if (social_urls != null) {
                for (String social_url : social_urls) {
                    if (domain.contains(social_url)) {
                        return true;
                    }
                }
            }
        }

        // remove www.
        if (domain.startsWith("www.")) {
            domain = domain.substring("www.".length());
        }

        // remove m.
        if (domain.startsWith("m.")) {
            domain = domain.substring("m.".length());
        }

        // Own URLs apply whatever the block flags say.
        List<String> own_urls = configurationManager.getVpnConfig().getOwn_urls();
        if (own_urls != null) {
            for (String own_url : own_urls) {
                // Here the listed entry must contain the domain. "site.com/page" matches
                // "site.com". If stripping leaves an empty domain, any entry matches.
                if (own_url.contains(domain)) {
                    return true;
                }
            }
        }

        return false;
    }

}
