/*
 * Stand-in for the spotlight help library's listener: told when the user dismisses a spotlight.
 */
package com.wooplr.spotlight.utils;

public interface SpotlightListener {
    void onUserClicked(String usageId);
}
