/*
 * Holds the user's pinned spaces as strings, defaulting to an empty list.
 */
package one.space.spapp.core.domain.model

data class UserConfiguration(val pinnedSpaces: List<String> = listOf<String>())
