/*
 * Base for modules set up with an SpoClient and told of its config updates.
 */
package one.space.networking.module

import one.space.networking.core.SpoClient

abstract class SpoModule {
    abstract fun init(spoClient: SpoClient)
    abstract fun onSpoClientConfigUpdate()
}
