/*
 * Holds a named boolean flag as an immutable, value-compared record.
 */
package com.facebook.internal.c0

data class GateKeeper (
    val name:String,
    val value:Boolean
)
