/*
 * Declares one method through which a component injects a given LocationBottomSheet.
 */
package com.jaltevik.athaan.ui.main.home.location;

public interface LocationBottomSheet_GeneratedInjector {
  void injectLocationBottomSheet(LocationBottomSheet locationBottomSheet);
}
