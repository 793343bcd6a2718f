/*
 * Describes a space; isSpAppSpace is true only when features contains exactly "spApp".
 */
package one.space.spapp.core.domain.model

data class Space(
    val scopeKey: String,
    val features: List<String>,
    val name: String,
    val description: String,
    val isPinned: Boolean,
) {
    val isSpAppSpace: Boolean get() = features.contains("spApp")
}
