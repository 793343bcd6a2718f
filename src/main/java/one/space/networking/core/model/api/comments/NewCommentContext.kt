/*
 * Names where a new comment attaches: the current scope, a scope by key, an item by id, or a
 * parent comment by id.
 */
package one.space.networking.core.model.api.comments

sealed class NewCommentContext {
    class CurrentScope : NewCommentContext()
    class Scope(val key: String) : NewCommentContext()
    class Item(val id: Long) : NewCommentContext()
    class ParentComment(val id: Long) : NewCommentContext()
}
