/*
 * Links an optional category, subcategory and type for one collection.
 */
package com.belmerix.common_library.networking.data.unsplash.collection

data class Ancestry(
    val category: Category?,
    val subcategory: Subcategory?,
    val type: Type?
)
