package one.space.networking.core.model.request

/** The name of an item property, e.g. "source", "file" or "value". */
typealias PropertyName = String
