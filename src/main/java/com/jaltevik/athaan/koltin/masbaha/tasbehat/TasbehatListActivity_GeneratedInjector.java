/*
 * Declares the hook through which TasbehatListActivity receives its injected dependencies.
 */
package com.jaltevik.athaan.koltin.masbaha.tasbehat;

public interface TasbehatListActivity_GeneratedInjector {
  void injectTasbehatListActivity(TasbehatListActivity tasbehatListActivity);
}
