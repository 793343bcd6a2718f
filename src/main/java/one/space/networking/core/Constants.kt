package one.space.networking.core

object Constants {
    /** Matches the `Server` header the backend sends, so its own 404s are told from a proxy's. */
    val SERVER_HEADER_SPO_REGEX = Regex("space\\.?one", RegexOption.IGNORE_CASE)
}
