package core.json

import org.json.JSONObject

/**
 * The string under [name], or null when the key is absent or holds JSON null.
 */
fun JSONObject.optStringOrNull(name: String): String? = if (isNull(name)) null else optString(name)
