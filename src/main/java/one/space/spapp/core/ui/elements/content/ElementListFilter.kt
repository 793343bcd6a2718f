/*
 * Parcelable pair of a property name and its allowed values.
 */
package one.space.spapp.core.ui.elements.content

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ElementListFilter(val property: String, val allowedValues: List<String>): Parcelable
