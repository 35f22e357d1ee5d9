package config;

import com.privovex.ayatvprodse.Models.Ads;
import com.privovex.ayatvprodse.Models.ApiResponse;

/**
 * The config that SplashActivity loads from the backend.
 */
public final class AppConfig {
    // the whole config: the activation code lists
    public static ApiResponse activationConfig;
    // the config's Ads: the landing page, the ad units and the click count
    public static Ads landingConfig;
}
