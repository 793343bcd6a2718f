/*
 * Function type for callbacks that receive the clicked Element.
 */
package one.space.spapp.core.ui.elements.content

import one.space.spapp.core.domain.model.Element

typealias ElementClickObserver = (Element) -> Unit
