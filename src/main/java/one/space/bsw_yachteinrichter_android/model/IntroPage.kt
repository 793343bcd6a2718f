package one.space.bsw_yachteinrichter_android.model

import one.space.networking.core.annotations.SpoEntity
import one.space.networking.core.annotations.SpoItemId

/** A page of the intro, kept as an item of the main space; image is the path of its picture below the backend's base URL. */
@SpoEntity("introPage")
data class IntroPage(
    @SpoItemId val id: Long = 0,
    val title: String = "",
    val text: String = "",
    val image: String = ""
)
