/*
 * Injectable with no dependencies and holds nothing beyond what BaseViewModel supplies.
 */
package com.jaltevik.athaan.koltin.mainquranaudio.suar

import com.jaltevik.athaan.base.BaseViewModel
import javax.inject.Inject

class SuarViewModel @Inject constructor(
  ) : BaseViewModel()
