/*
 * Declares the Hilt component method that injects a ReportBottomSheet.
 */
package com.jaltevik.athaan.ui.lookups.report;

public interface ReportBottomSheet_GeneratedInjector {
  void injectReportBottomSheet(ReportBottomSheet reportBottomSheet);
}
