/*
 * Carries two optional slug strings, one plain and one named pretty_slug.
 */
package com.belmerix.common_library.networking.data.unsplash.collection

data class Category(
    val pretty_slug: String?,
    val slug: String?
)
