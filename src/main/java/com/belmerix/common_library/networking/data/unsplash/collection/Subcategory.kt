/*
 * Slug pair of a collection subcategory; either field may be absent.
 */
package com.belmerix.common_library.networking.data.unsplash.collection

data class Subcategory(
    val pretty_slug: String?,
    val slug: String?
)
