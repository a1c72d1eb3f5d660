/*
 * Lets the user pick one of nine marble colors for the masbaha. Each color button stores that
 * color's type under the "MARBLE_COLOR" preference, then calls the caller's changed callback, then
 * closes the dialog. The close button only dismisses. The callback comes in through the
 * constructor and is not saved anywhere, so a dialog re-created by the system closes itself at
 * once instead of wiring its buttons.
 */
package com.jaltevik.athaan.koltin.masbahacolor

import android.os.Bundle
import android.view.View

import com.jaltevik.athaan.Constants.Companion.MarbleColor.BLACK
import com.jaltevik.athaan.Constants.Companion.MarbleColor.BLUE
import com.jaltevik.athaan.Constants.Companion.MarbleColor.GREEN
import com.jaltevik.athaan.Constants.Companion.MarbleColor.ORANGE
import com.jaltevik.athaan.Constants.Companion.MarbleColor.PINK
import com.jaltevik.athaan.Constants.Companion.MarbleColor.PURPLE
import com.jaltevik.athaan.Constants.Companion.MarbleColor.RED
import com.jaltevik.athaan.Constants.Companion.MarbleColor.WHITE
import com.jaltevik.athaan.Constants.Companion.MarbleColor.WOOD
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseDialog
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.DialogChangeMasbahaColorBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager

/**
 * changed runs only after the new color is stored, so a caller that reads the preference inside it
 * gets the new value.
 */
class ChangeMasbahaColorDialog(val changed: () -> Unit) :
    BaseDialog<DialogChangeMasbahaColorBinding>() {
    /** The system re-creates fragments through this no-argument constructor. */
    constructor() : this({})

    override val layoutId: Int = R.layout.dialog_change_masbaha_color

    /**
     * The dialog keeps no view model, and its only lasting effect is the preference it writes.
     */
    override val viewModel: BaseViewModel? = null

    override val bindingVariable: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the dialog has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()

        // Click handlers are set only on a fresh creation, because the early return above skips
        // this call.
        initClicks()
    }

    private fun initClicks() {
        with(binding) {

            // Closing this way leaves the stored color as it was and does not call changed.
            closeBtn.click { dismiss() }

            blue.click {
                // All nine blocks run in the same order: store, notify, dismiss. If changed ran
                // before set, the caller would still read the old color. A new color needs its own
                // view in the layout and a matching block here.
                PrefsManager.set("MARBLE_COLOR", BLUE.type)
                changed()
                dismiss()
            }
            green.click {
                PrefsManager.set("MARBLE_COLOR", GREEN.type)
                changed()
                dismiss()
            }
            orange.click {
                PrefsManager.set("MARBLE_COLOR", ORANGE.type)
                changed()
                dismiss()
            }
            red.click {
                PrefsManager.set("MARBLE_COLOR", RED.type)
                changed()
                dismiss()
            }
            pink.click {
                PrefsManager.set("MARBLE_COLOR", PINK.type)
                changed()
                dismiss()
            }
            purple.click {
                PrefsManager.set("MARBLE_COLOR", PURPLE.type)
                changed()
                dismiss()
            }
            black.click {
                PrefsManager.set("MARBLE_COLOR", BLACK.type)
                changed()
                dismiss()
            }
            white.click {
                PrefsManager.set("MARBLE_COLOR", WHITE.type)
                changed()
                dismiss()
            }
            wood.click {
                PrefsManager.set("MARBLE_COLOR", WOOD.type)
                changed()
                dismiss()
            }

        }
    }


}
