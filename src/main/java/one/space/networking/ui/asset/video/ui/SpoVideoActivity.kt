/*
 * Shows one video asset in its own activity with a close button and a toolbar title. startActivity
 * packs the client, space, asset and playback flags into a private Parcelable extra. onCreate
 * reads that extra back, sets the title and configures the embedded SpoVideoWidget. onDestroy
 * releases the widget's player, and finish plays a slide-out animation.
 */
package one.space.networking.ui.asset.video.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import one.space.networking.core.SpoClient
import one.space.networking.core.model.api.asset.Asset
import one.space.networking.ui.asset.video.R

internal class SpoVideoActivity : AppCompatActivity() {
    companion object {
        private const val ARG_PARAM = "ARG_PARAM"
        /**
         * Launch entry point; when space is null, the client's configured scope is stored instead.
         */
        fun startActivity(
            context: Context,
            spoClient: SpoClient,
            space: String? = null,
            src: Asset,
            autoPlay: Boolean = false,
            initialMute: Boolean = false
        ) {
            val intent = Intent(context, SpoVideoActivity::class.java)
            // Starting an activity from a Context that is not an Activity, such as the application
            // context, requires FLAG_ACTIVITY_NEW_TASK, so this lets any context launch the
            // viewer.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(
                ARG_PARAM,
                SpoVideoPopupParam(
                    spoClient,
                    space ?: spoClient.config.scope,
                    src,
                    autoPlay,
                    initialMute
                )
            )
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must contain toolbarTitle, spoVideoWidget and closeButton, because the
        // lookups below expect them.
        setContentView(R.layout.spo_ui_asset_video_viewer_activity)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        val arguments = intent ?: throw IllegalArgumentException("Could not read arguments")

        // If the activity is launched without this extra, the !! throws here, so startActivity
        // above is the only supported way in.
        val param: SpoVideoPopupParam = arguments.getParcelableExtra(ARG_PARAM)!!

        findViewById<TextView>(R.id.toolbarTitle).text = param.src.title

        findViewById<SpoVideoWidget>(R.id.spoVideoWidget).apply {
            setup(
                param.spoClient,
                param.space ?: param.spoClient.config.scope,
                param.src
            ).apply {
                // These settings are applied to the SpoWidgetState that setup returns, after the
                // player has been created.
                isMuted = param.initialMute
                isPlaying = param.autoPlay
                showFullscreenButton = false
                forceFullscreenToLandscape = false
            }
        }

        findViewById<AppCompatImageView>(R.id.closeButton).setOnClickListener { finish() }
    }

    /**
     * Carries the launch arguments across the Intent. spoClient and src go through
     * writeParcelable, so both must themselves be Parcelable.
     */
    private class SpoVideoPopupParam(
        val spoClient: SpoClient,
        val space: String? = null,
        val src: Asset,
        val autoPlay: Boolean = false,
        val initialMute: Boolean = false
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here must match the read order in createFromParcel exactly. Booleans are
         * written as 1 or 0 and read back as != 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(spoClient, flags)
            parcel.writeString(space)
            parcel.writeParcelable(src, flags)
            parcel.writeInt(if (autoPlay) 1 else 0)
            parcel.writeInt(if (initialMute) 1 else 0)
        }

        /**
         * Android looks up a static field named CREATOR to rebuild the object, which is why the
         * companion object carries that name.
         */
        companion object CREATOR : Parcelable.Creator<SpoVideoPopupParam> {
            override fun createFromParcel(parcel: Parcel): SpoVideoPopupParam {
                return SpoVideoPopupParam(
                    parcel.readParcelable(SpoVideoPopupParam::class.java.classLoader)!!,
                    parcel.readString(),
                    parcel.readParcelable(SpoVideoPopupParam::class.java.classLoader)!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SpoVideoPopupParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player and dismisses any open fullscreen dialog when the activity is torn
        // down.
        findViewById<SpoVideoWidget>(R.id.spoVideoWidget).release()
    }

    override fun finish() {
        super.finish()
        findViewById<SpoVideoWidget>(R.id.spoVideoWidget)?.state?.hideControls = true
        // Called after finish so that the exit uses a slide-out-to-top animation and the default
        // transition does not play.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_top)
    }
}
