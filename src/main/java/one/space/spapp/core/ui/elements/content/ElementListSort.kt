/*
 * Parcelable property name plus a descending flag, which defaults to ascending.
 */
package one.space.spapp.core.ui.elements.content

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ElementListSort(val property: String, val descending: Boolean = false): Parcelable
