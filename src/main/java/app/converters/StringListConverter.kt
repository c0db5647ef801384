/*
 * Stores a List<String> in Room as one Gson JSON string and reads it back, swallowing every
 * exception: a failed write gives an empty string and a failed read gives an empty list.
 */
package app.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListConverter {

    @TypeConverter
    fun serialize(list: List<String>): String {
        return try {
            Gson().toJson(list, SerializeListToken().type)
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun deserialize(strList: String): List<String> {
        return try {
            Gson().fromJson(strList, DeserializeListToken().type)
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * TypeToken subclasses keep the generic List type at runtime, which a plain class literal
     * loses to erasure.
     */
    internal class SerializeListToken : TypeToken<List<String?>?>()
    internal class DeserializeListToken : TypeToken<List<String?>?>()
}
