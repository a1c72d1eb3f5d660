/*
 * Declares the Hilt component method that injects a FirebaseMessagingReceiver.
 */
package com.jaltevik.athaan.fcm;

public interface FirebaseMessagingReceiver_GeneratedInjector {
  void injectFirebaseMessagingReceiver(FirebaseMessagingReceiver firebaseMessagingReceiver);
}
