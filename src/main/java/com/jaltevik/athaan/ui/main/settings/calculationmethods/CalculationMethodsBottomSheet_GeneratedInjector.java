package com.jaltevik.athaan.ui.main.settings.calculationmethods;

/**
 * Lets the Hilt component inject dependencies into a CalculationMethodsBottomSheet's fields.
 */
public interface CalculationMethodsBottomSheet_GeneratedInjector {
  void injectCalculationMethodsBottomSheet(CalculationMethodsBottomSheet calculationMethodsBottomSheet);
}
