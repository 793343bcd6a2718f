package one.space.networking.core.util

import android.net.Uri

class SpoUrlUtil(val baseUrl: String) {

    fun getUri(spoUrl: String): Uri? {
        return when {
            isSPOAccountUrl(spoUrl) -> getSPOAccountUrl(spoUrl)
            isSPOFileManagementUrl(spoUrl) -> getSPOFileManagementUrl(spoUrl)
            isSPOBinaryItemUrl(spoUrl) -> getSPOBinaryItemUrl(spoUrl)
            else -> null
        }
    }

    /**
     * Case-sensitive prefix test. Null or any other scheme gives false, which makes every other
     * predicate false as well.
     */
    fun isSPOUrl(spoUrl: String?): Boolean {
        return spoUrl != null && spoUrl.startsWith("spo://")
    }

    /**
     * Checks for an account avatar url.
     */
    fun isSPOAccountUrl(spoUrl: String): Boolean {
        /**
         * example : spo://account/2539421/avatar
         */
        return if (isSPOUrl(spoUrl)) {
            val spoPath = spoUrl.replace("spo://", "")
            val token = spoPath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // Example: account/2539421/avatar passes. account/abc/avatar fails the digit check,
            // and account/2539421/avatar/big fails the count.
            token.size == 3 && "account" == token[0] && android.text.TextUtils.isDigitsOnly(token[1]) && "avatar" == token[2]
        } else {
            false
        }
    }

    private fun getSPOAccountUrl(spoUrl: String): Uri? {
        // Rechecks the pattern so token[1] is only read when exactly three tokens are known to
        // exist.
        if (!isSPOAccountUrl(spoUrl)) {
            return null
        }

        val spoPath = spoUrl.replace("spo://", "")
        val token = spoPath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        /**
         * /api/account/{accountId}/avatar?format=jpeg
         */
        return Uri.parse(baseUrl)
                .buildUpon()
                .appendPath("api")
                .appendPath("account")
                .appendPath(token[1]) // {accountId}
                .appendPath("avatar")
                .appendQueryParameter("format", "jpeg")
                .build()
    }

    fun isSPOFileManagementUrl(spoUrl: String): Boolean {
        return if (isSPOUrl(spoUrl)) {
            val spoPath = spoUrl.replace("spo://", "")
            val token = spoPath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // Only the count and the word 'file' are checked, so scope and fileId may be any text,
            // as in file/private/ab12.
            token.size == 3 && "file" == token[0]
        } else {
            false
        }
    }

    private fun getSPOFileManagementUrl(spoUrl: String): Uri? {
        if (!isSPOFileManagementUrl(spoUrl)) {
            return null
        }

        val spoPath = spoUrl.replace("spo://", "")
        val token = spoPath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        /**
         * /api/file/{scope}/{fileId}/thumbnail?format=png
         */
        return Uri.parse(baseUrl)
                .buildUpon()
                .appendPath("api")
                .appendPath("file")
                .appendPath(token[1]) // {scope}
                .appendPath(token[2]) // {fileId}
                .appendPath("thumbnail")
                .appendQueryParameter("format", "png")
                .build()
    }

    /**
     * At least 5 tokens, "item" second and an all-digit third. This needs 5 or more tokens while
     * the account and file forms need exactly 3, so the patterns never overlap.
     */
    fun isSPOBinaryItemUrl(spoUrl: String): Boolean {
        /**
         * {scope}/item/{itemId|propertyId}/prop/{name}[/{itemId}]
         */
        return if (isSPOUrl(spoUrl)) {
            val spoPath = spoUrl.replace("spo://", "")
            val token = spoPath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // Token 3 is not checked, so any fourth word is accepted; the builder writes a literal
            // 'prop' in its place.
            return (token.size >= 5 && "item" == token[1] && android.text.TextUtils.isDigitsOnly(token[2]))
        } else {
            false
        }
    }

    private fun getSPOBinaryItemUrl(spoUrl: String): Uri? {
        if (!isSPOBinaryItemUrl(spoUrl)) {
            return null
        }

        val spoPath = spoUrl.replace("spo://", "")
        // A sixth token is appended only when it is all digits, and tokens from index 6 on are
        // ignored. Example: s1/item/42/prop/img/9 gives
        // baseUrl/api/scope/s1/item/42/prop/img/9/format/source/download, and s1/item/42/prop/img
        // gives the same without /9.
        val token = spoPath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // {scope}/item/{itemId/propertyId}/prop/{name}
        // case 1: token : ["{scope}", "item", "{itemId}", "prop", "{name}"]
        // case 2: token : ["{scope}", "item", "{propertyId}", "prop", "{name}", "{itemId}"]
        val uri = Uri.parse(baseUrl)
                .buildUpon()
                .appendPath("api")
                .appendPath("scope")
                .appendPath(token[0]) // {scope}
                .appendPath("item")
                .appendPath(token[2]) // {itemId}
                .appendPath("prop")
                .appendPath(token[4]) // {name}

        // case 2: "{itemId}"
        if (token.size >= 6 && android.text.TextUtils.isDigitsOnly(token[5])) {
            uri.appendPath(token[5]) // {itemId}
        }

        // These trailing words are path segments, not a query as in the other two forms.
        return uri.appendPath("format")
                .appendPath("source")
                .appendPath("download")
                .build()
    }
}
