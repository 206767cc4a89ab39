/*
 * Callback contract for reporting download progress, errors and completion.
 */
package com.branemex.lift.download;

/**
 * @description：进度条设置监听类
 */
public interface ProgressListener {

    void onProgress(long progress, long total, boolean done);

    void onError(String msg);

    void complete();
}
