/*
 * Callback type that receives the page numbers currently visible in a DocumentView.
 */
package one.space.networking.ui.asset.p2f.ui.viewer

typealias OnVisiblePagesChangedObserver = (pages: Array<Int>) -> Unit
