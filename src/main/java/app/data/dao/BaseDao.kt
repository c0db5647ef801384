/*
 * Shared Room write methods; insert replaces any existing row with a conflicting key.
 */
package app.data.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<in T> {
    @Update
    fun update(data: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: T)
}
