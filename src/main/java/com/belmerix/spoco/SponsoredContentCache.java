package com.belmerix.spoco;

import androidx.annotation.Keep;

/**
 * Changing this key leaves entries saved under the old name unfound.
 */
public class SponsoredContentCache {

    /**
     * The Spoco cache key
     */
    @Keep
    public static final String SPOCO_CACHE_KEY = "spoco.json";

}
