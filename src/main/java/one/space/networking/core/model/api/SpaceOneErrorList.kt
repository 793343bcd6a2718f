/*
 * An ArrayList holding SpaceOneError entries; its size is the inherited count.
 */
package one.space.networking.core.model.api

import java.util.ArrayList

class SpaceOneErrorList : ArrayList<SpaceOneError>() {
    override val size: Int get() = super.size
}
