/*
 * Stand-in for the video player library's listener: told when the video is ready to play.
 */
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
