/*
 * Builds an ExoPlayer for a single URI, attaches it to the given PlayerView and prepares it with a
 * progressive media source. Network URLs are loaded through an HTTP data source that carries the
 * supplied extra request headers, and any other URI goes through the default data source factory.
 * The helper keeps no reference to the player it returns, so releasing it is up to the caller.
 */
package one.space.networking.ui.asset.video;

import android.content.Context;
import android.net.Uri;
import android.webkit.URLUtil;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.Map;

public class VideoHelper {

    private Context context;
    private PlayerView playerView;

    private Uri uri;
    private Map<String, String> headers;

    public VideoHelper(Context context, PlayerView playerView, Uri uri, Map<String, String> headers) {
        // Only the application context is kept, so the helper holds no Activity.
        this.context = context.getApplicationContext();
        this.playerView = playerView;
        this.uri = uri;
        this.headers = headers;
    }

    public SimpleExoPlayer player() {
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context)
                .setBandwidthMeter(new DefaultBandwidthMeter.Builder(context).build())
                .setLoadControl(new DefaultLoadControl())
                .build();
        playerView.setPlayer(player);

        // URLUtil.isNetworkUrl is true for http and https URLs, and only those get the custom
        // headers.
        final boolean isHttpUrl = URLUtil.isNetworkUrl(uri.toString());
        DataSource.Factory dsf;
        if (isHttpUrl) {
            dsf = new HttpDataSourceFactory(context,
                    Util.getUserAgent(context, context.getString(R.string.app_name)), headers);
        } else {
            dsf = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "yourApplicationName"));
        }
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        MediaSource videoSource = new ProgressiveMediaSource
                .Factory(dsf, extractorsFactory)
                .createMediaSource(uri);
        // Preparing starts loading, but playback begins only once playWhenReady is set.
        player.prepare(videoSource);

        return player;
    }

    /**
     * Creates HTTP data sources that send the given headers. A new source is built on each
     * createDataSource call, and every one gets all the headers.
     */
    private class HttpDataSourceFactory implements DataSource.Factory {

        private final Context context;
        private final String userAgent;
        Map<String, String> headers;

        public HttpDataSourceFactory(Context applicationContext, String userAgent, Map<String, String> headers) {
            this.context = applicationContext.getApplicationContext();
            this.userAgent = userAgent;
            this.headers = headers;
        }

        @Override
        public DataSource createDataSource() {
            DefaultHttpDataSource dsf = new DefaultHttpDataSource(userAgent);
            // A null predicate turns off the Content-Type check, so responses are accepted
            // whatever type the server reports.
            dsf.setContentTypePredicate(null);
            // A null map adds no headers, and the source still works with only the user agent.
            if (null != headers) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    final String key = entry.getKey(), value = entry.getValue();
                    dsf.setRequestProperty(key, value);
                }
            }
            return dsf;
        }
    }
}
