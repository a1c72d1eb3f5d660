/*
 * Declares the Hilt component method that injects a MediaDialog.
 */
package com.jaltevik.athaan.ui.lookups.mediadialog;

public interface MediaDialog_GeneratedInjector {
  void injectMediaDialog(MediaDialog mediaDialog);
}
