// Stand-in for GSYVideoPlayer's VideoAllCallBack (not served); the app only clears it (set null),
// so it has no callbacks here.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
