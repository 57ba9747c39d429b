package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX SDK, which is not served here: a loaded ad. No ad network is
 * reached, so no ad is ever loaded.
 */
public interface MaxAd {
}
