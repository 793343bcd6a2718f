/*
 * Room queries for the instanceInformation table, which the 7-to-8 migration creates; the
 * repository's set deletes all rows, then inserts one.
 */
package one.space.networking.core.persistance.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import one.space.networking.core.model.configuration.LocalInstanceInformation

/** Methods to read and write instance information */
@Dao
interface LocalInstanceInformationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(item: LocalInstanceInformation): Long

    @Query("DELETE FROM instanceInformation")
    fun deleteAll()

    /**
     * Callers take only the first element and fall back to a default when the list is empty.
     */
    @Query("SELECT * FROM instanceInformation")
    fun findAll(): List<LocalInstanceInformation>

}
