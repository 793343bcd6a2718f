/*
 * Pairs a row title with the settings view shown in that row.
 */
package one.space.spapp.core.ui.settings

data class SettingsListItem(
    var title: String,
    var view: SettingsBaseView,
)
