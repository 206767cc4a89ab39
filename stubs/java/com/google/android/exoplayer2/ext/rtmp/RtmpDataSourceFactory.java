// Stand-in for ExoPlayer's RTMP extension (extension-rtmp, not served; it wraps the native
// librtmp): the factory of RtmpDataSource.
package com.google.android.exoplayer2.ext.rtmp;

import com.google.android.exoplayer2.upstream.DataSource;

public final class RtmpDataSourceFactory implements DataSource.Factory {
    @Override
    public DataSource createDataSource() {
        return new RtmpDataSource();
    }
}
