/*
 * Builds an AlertDialog.Builder that uses the Material light alert theme on API 21 and later.
 * Below that, it uses the context's default dialog theme.
 */
package one.space.spapp.core.util

import android.app.AlertDialog
import android.content.Context
import android.os.Build

object DialogUtil {
    fun create(context: Context): AlertDialog.Builder {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert)
        else
            AlertDialog.Builder(context)
    }
}
