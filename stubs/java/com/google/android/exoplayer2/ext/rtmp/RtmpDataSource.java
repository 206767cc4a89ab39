// Stand-in for ExoPlayer's RtmpDataSource (extension-rtmp, not served): RTMP needs the native
// librtmp, which this machine does not have, so opening a stream fails with an IOException and the
// player reports a source error (its error path runs as it would for an unreachable camera).
package com.google.android.exoplayer2.ext.rtmp;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public final class RtmpDataSource extends BaseDataSource {
    private Uri uri;

    public RtmpDataSource() {
        super(true);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        transferInitializing(dataSpec);
        uri = dataSpec.uri;
        // Always throws, so transferStarted never follows; the real source connects through
        // librtmp and returns an unset length.
        throw new IOException("RTMP playback needs the native librtmp, not available here: " + uri);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        throw new IOException("not open");
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        uri = null;
    }
}
