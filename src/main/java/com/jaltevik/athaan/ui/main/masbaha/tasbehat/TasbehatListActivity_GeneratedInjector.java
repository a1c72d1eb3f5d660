/*
 * Declares one method that performs member injection on a TasbehatListActivity instance.
 */
package com.jaltevik.athaan.ui.main.masbaha.tasbehat;

public interface TasbehatListActivity_GeneratedInjector {
  void injectTasbehatListActivity(TasbehatListActivity tasbehatListActivity);
}
