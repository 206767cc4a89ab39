/*
 * Wraps an OkHttp ResponseBody so that each read from its source reports the running byte count to
 * a ProgressListener, while content type and length come straight from the wrapped body.
 */
package com.branemex.lift.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * @description：下载进度
 */

public class ProgressResponseBody extends ResponseBody{
    //实际的待包装响应体
    private ResponseBody responseBody;
    private ProgressListener listener;

    public ProgressResponseBody(ResponseBody responseBody,
                                ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.listener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Each call to source() builds a new counting wrapper, so the count starts again from 0
        // for every new source.
        return Okio.buffer(new ForwardingSource(responseBody.source()) {
            private long bytesRead = 0;
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // At end of stream read is -1 and 0 is added, so the total stays put; for example,
                // after three reads of 8192 bytes the total stays at 24576.
                bytesRead += read == -1 ? 0 : read;
                if (listener != null) {
                    // done is passed as false on every read, the end-of-stream read included.
                    listener.onProgress(bytesRead, contentLength(), false);
                }
                return read;
            }
        });
    }
}
