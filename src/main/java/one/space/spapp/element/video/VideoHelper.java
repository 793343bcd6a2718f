/*
 * Builds an ExoPlayer for one URI, attaches it to a PlayerView and prepares it with a progressive
 * media source. Network URLs are fetched through an inner factory that adds the caller's headers
 * to each HTTP request, and other URIs use the library's default factory. Inputs are fixed at
 * construction, so every player call reuses the same URI, view and headers.
 */
package one.space.spapp.element.video;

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
import java.util.Set;

public class VideoHelper {

    private Context context;
    private PlayerView playerView;
    private Uri uri;
    private Map<String, String> headers;

    public VideoHelper(Context context, PlayerView playerView, Uri uri, Map<String, String> headers) {
        // Only the application context is kept, so the helper does not hold on to a passed
        // activity.
        this.context = context.getApplicationContext();
        this.playerView = playerView;
        this.uri = uri;
        this.headers = headers;
    }

    /**
     * Each call creates a new player and binds it to the view in place of the view's previous
     * player, then returns it for the caller to control.
     */
    public SimpleExoPlayer player(){

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context)
                .setBandwidthMeter(bandwidthMeter)
                .setLoadControl(new DefaultLoadControl())
                .build();

        playerView.setPlayer(player);

        DataSource.Factory Factory;
        // For example, an http or https URI takes the header-adding branch, while a file or
        // content URI takes the default branch and the headers are ignored.
        if(URLUtil.isNetworkUrl(uri.toString())){
            // HTTP
            Factory = new HttpDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)), headers);
        }else{
            Factory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "yourApplicationName"));
        }
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(Factory, extractorsFactory).createMediaSource(uri);
        player.prepare(mediaSource);

        return player;
    }

    private class HttpDataSourceFactory implements DataSource.Factory {
        private final Context context;
        private final String userAgent;
        Map<String, String> headers;

        public HttpDataSourceFactory(Context context, String userAgent, Map<String, String> headers) {
            this.context = context.getApplicationContext();
            this.userAgent = userAgent;
            this.headers = headers;
        }

        @Override
        public DataSource createDataSource() {
            DefaultHttpDataSource dataSource = new DefaultHttpDataSource(userAgent);
            // A null predicate turns off the content-type check, so no response is rejected for
            // its Content-Type.
            dataSource.setContentTypePredicate(null);
            // With null headers the data source is returned with only the user agent set.
            if(headers != null){
                Set<Map.Entry<String, String>> entrySets = headers.entrySet();
                for (Map.Entry<String, String> header : entrySets) {
                    dataSource.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            return dataSource;
        }
    }
}
