package com.belmerix.common_library.databinding.adapter

/**
 * The object MultiTypeDataBoundAdapter hands to every item binding as its click callback; each
 * item layout calls the callback type it declares.
 */
interface MultiTypeDataBoundAdapterActionCallback
