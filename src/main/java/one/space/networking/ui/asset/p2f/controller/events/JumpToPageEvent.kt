package one.space.networking.ui.asset.p2f.controller.events

/**
 * Event object that is used to trigger a jump to a specific page
 */
class JumpToPageEvent(var target: Int)
