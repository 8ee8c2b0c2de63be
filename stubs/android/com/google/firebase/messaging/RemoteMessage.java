/*
 * Stand-in for the push service's message; the app reads none of it.
 */
package com.google.firebase.messaging;

/**
 * Empty here, unlike Firebase's RemoteMessage, which carries the message's data and notification
 * and offers getData() and getNotification().
 */
public class RemoteMessage {
}
