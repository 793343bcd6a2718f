/*
 * Room queries for the authInformation table; the repository's set runs deleteAll before
 * insertOrUpdate, which leaves a single stored row.
 */
package one.space.networking.core.persistance.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import one.space.networking.core.model.configuration.LocalAuthInformation

/** Methods to read and write authentication information of an instance */
@Dao
interface LocalAuthInformationDao {

    /**
     * When the primary key already exists, the old row is replaced. Returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(item: LocalAuthInformation): Long

    @Query("DELETE FROM authInformation")
    fun deleteAll()

    @Query("SELECT * FROM authInformation")
    fun findAll(): List<LocalAuthInformation>

}
