/*
 * Realm record of the app configuration, keyed by id, holding legal texts, theme, metadata and
 * optional feature switches.
 */
package one.space.spapp.core.data.local

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AppConfigurationLocalView : RealmObject() {

    /**
     * Defaults to -1 until a real id is assigned.
     */
    @PrimaryKey
    var id: Long = -1
    /**
     * Starts as a fresh MetaView rather than null.
     */
    var meta: MetaView? = MetaView()
    var imprint: String = ""
    var privacyPolicy: String = ""
    var rootStructureId: Long? = null
    var theme: AppThemeLocalView? = null
    var name: String? = null
    var enableDownloadOverview: Boolean? = null
    var enableFavoritesOverview: Boolean? = null
    var enableContentSharing: Boolean? = null
    var enableSpaceCreation: Boolean? = null
    var enableSpaceUserManagement: Boolean? = null

}
