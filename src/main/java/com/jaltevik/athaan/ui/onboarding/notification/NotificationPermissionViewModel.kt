/*
 * An injectable view model adding nothing to what BaseViewModel supplies.
 */
package com.jaltevik.athaan.ui.onboarding.notification

import com.jaltevik.athaan.base.BaseViewModel

import javax.inject.Inject

class NotificationPermissionViewModel @Inject constructor() : BaseViewModel() {
}
