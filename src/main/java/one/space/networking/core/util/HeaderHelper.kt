/*
 * Builds HTTP header values from device state: an Accept-Language value from the system locale
 * settings, and a User-Agent from the app's config plus Android build fields. Neither call caches
 * its result, so a locale change shows up in the next header built.
 */
package one.space.networking.core.util

import android.os.Build
import android.os.LocaleList
import one.space.networking.core.SpoClientConfig
import java.util.Locale

object HeaderHelper {
    fun getLanguageHeader(): String {
        return getDeviceLanguage()
    }

    fun getUserAgent(config: SpoClientConfig): String {
        // Example: app name "Demo" with version "1.2" gives "Demo/1.2 (SpoClient ; Android "
        // followed by the OS release, model, brand and device.
        return "${config.appName}/${config.appVersion} (SpoClient ; Android ${Build.VERSION.RELEASE}; ${Build.MODEL}; ${Build.BRAND}; ${Build.DEVICE})"
    }

    private fun getDeviceLanguage(): String {
        // On API 24 and later, all preferred locales are weighted by position: en-US then de-DE
        // gives "en-US;q=1.0,de-DE;q=0.9,*;q=0.1". Older devices send only the single default
        // locale, with no weight or wildcard.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList: LocaleList = LocaleList.getDefault()
            val languageHeaders = mutableListOf<Locale>()
            val count = localeList.size()
            var i = 0
            while (i < count) {
                languageHeaders.add(localeList.get(i))
                i++
            }
            // only the first ten locales get a weight
            languageHeaders.mapIndexedNotNull { index: Int, locale: Locale ->
                if (index > 9) {
                    null
                } else {
                    "${locale.toLanguageTag()};q=${format(1.0f - 0.1f * index, 1)}"
                }
            }.joinToString(separator = ",", postfix = ",*;q=0.1")
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Locale.getDefault().toLanguageTag()
            } else {
                Locale.getDefault().language
            }
        }
    }

    private fun format(value: Float, digits: Int): String {
        // Locale.ENGLISH keeps the decimal separator a dot, as q values require, even on devices
        // whose locale writes a comma. NaN is printed as 0.0.
        return String.format(Locale.ENGLISH, "%." + digits + "f", if (value.isNaN()) 0.0f else value)
    }
}
