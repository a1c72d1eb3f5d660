/*
 * Shows the actions for one verse and runs the caller's callback for whichever action is tapped.
 * The caller passes the verse, the title and five callbacks through newInstance, and they are kept
 * only as constructor properties. On view creation the title is set and the clicks are wired
 * first. Then the view model loads the bookmarks asynchronously and relabels the bookmark action
 * if this verse is among them.
 */
package com.jaltevik.athaan.koltin.quran.verseactions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.DialogVerseActionsBinding
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint

/**
 * The verse and callbacks live only in this instance, with nothing in fragment arguments, which is
 * why a re-created dialog has none of them.
 */
@AndroidEntryPoint
class VerseActionsDialog(
    val verse: Verse,
    val title: String,
    val addBookMark: () -> Unit,
    val playVerse: () -> Unit,
    val playTo: () -> Unit,
    val share: () -> Unit,
    val tafseer: () -> Unit
) :
    Hilt_VerseActionsDialog<DialogVerseActionsBinding>() {
    /** The system re-creates fragments through this no-argument constructor. */
    constructor() : this(Verse(0, 0, 0, 0, "", "", "", ArrayList()), "", {}, {}, {}, {}, {})

    override val bindingVariable: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.dialog_verse_actions
    /**
     * Scoped to this dialog, so the view model is kept across configuration changes.
     */
    override val viewModel: VerseActionsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        binding.titleText.text = title
        initClicks()
        initView()
    }

    private fun initView() {
        // The callback runs later, when the repository answers, so the label may change after the
        // sheet is already shown.
        viewModel.getQuranBookMarks {
            // A match compares Verse values with ==. Only the label changes: tapping still calls
            // the same addBookMark callback.
            if (it.any { verseBookMark -> verseBookMark.verse == this.verse }) {
                binding.bookmarkText.text = getString(R.string.remove_bookmark)

            }
        }
    }

    private fun initClicks() {
        binding.apply {
            // Each handler calls its callback before dismiss, so the callback runs while the
            // dialog is still attached.
            addBookmark.click {
                addBookMark()
                dismiss()
            }
            playVerse.click {
                // Inside binding.apply, a bare playVerse resolves to the binding's view, so this
                // qualifier is needed to reach the callback.
                this@VerseActionsDialog.playVerse()
                dismiss()
            }
            listenToLayout.click {
                playTo()
                dismiss()
            }
            shareBtn.click {
                share()
                dismiss()
            }
            tafseerView.click {
                tafseer()
                dismiss()
            }

        }
    }

    companion object {
        fun newInstance(
            verse: Verse,
            title: String,
            addBookMark: () -> Unit,
            playVerse: () -> Unit,
            playTo: () -> Unit,
            share: () -> Unit,
            tafseer: () -> Unit
        ) =
            VerseActionsDialog(
                verse = verse,
                title = title,
                addBookMark = addBookMark,
                playVerse = playVerse,
                playTo = playTo,
                share = share,
                tafseer = tafseer
            )
    }
}
