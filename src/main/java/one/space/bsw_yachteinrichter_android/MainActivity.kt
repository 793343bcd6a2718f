package one.space.bsw_yachteinrichter_android

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import one.space.spapp.core.SpApp

/** The launcher: hands over to the content framework's home screen. */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.introContext = this
        SpApp.launch(this)
        finish()
    }
}
