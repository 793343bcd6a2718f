/*
 * The three states a download can be in.
 */
package one.space.networking.ui.asset.p2f.tools

enum class DownloadState {
    Downloading,
    Finished,
    Failed,
}
