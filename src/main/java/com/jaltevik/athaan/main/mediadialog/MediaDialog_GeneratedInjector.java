/*
 * Declares one method that takes a MediaDialog instance, for an implementer to act on.
 */
package com.jaltevik.athaan.main.mediadialog;

public interface MediaDialog_GeneratedInjector {
  void injectMediaDialog(MediaDialog mediaDialog);
}
