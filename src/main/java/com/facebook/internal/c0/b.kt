package com.facebook.internal.c0

import java.util.concurrent.ConcurrentHashMap

/**
 * Concurrent map of gate keepers.
 */
class b {
    /**
     * ConcurrentHashMap rejects null keys and values and needs no external locking.
     */
    val a:ConcurrentHashMap<String,GateKeeper> = ConcurrentHashMap()

}
