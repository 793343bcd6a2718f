/*
 * Singleton callable whose invoke does nothing when called.
 */
package one.space.spapp.core.ui.home

internal object HeaderThemeReset : () -> Unit {
    override fun invoke() {}
}
