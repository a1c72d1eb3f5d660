/*
 * A bottom sheet that lets the user pick a calendar theme from a horizontal, snapping carousel of
 * thumbnails. It keeps the caller's theme list and callback, builds a ThumbnailAdapter over that
 * list and tracks the current choice in p. Both a thumbnail tap and each scroll that comes to rest
 * on a snapped item update p. Tapping a thumbnail reports that theme and closes the sheet, while
 * the next button reports the theme at p and leaves the sheet open.
 */
package com.jaltevik.athaan.ui.main.hijri.thumbnails

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.datasource.remote.responsemodel.Theme
import com.jaltevik.athaan.databinding.BottomSheetThumbnailsBinding
import com.jaltevik.athaan.ui.main.hijri.ThumbnailAdapter
import com.jaltevik.athaan.uiutils.click

class ThumbNailsBottomSheet(val lang: String, private val themes: List<Theme>, private val clicked: (theme: Theme) -> Unit) : BaseBottomSheet<BottomSheetThumbnailsBinding>() {
    override val layoutId: Int
        get() = R.layout.bottom_sheet_thumbnails

    override val viewModel: BaseViewModel?
        get() = null

    override val bindingVariable: Int
        get() = 0

    /**
     * Fragments need a no-arg constructor for recreation. This one has no themes and ignores
     * clicks, so a re-created sheet closes.
     */
    constructor() : this( "ar", emptyList(), clicked = {})

    private lateinit var thumbnailAdapter : ThumbnailAdapter
    /**
     * Index into themes of the current choice. It stays 0 until a tap or a snap changes it.
     */
    var p = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Logged only on a first creation, because a restored sheet returns before this line.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_calendar_thumbnails", null)
        isCancelable = true
        initClicks()
        initRecycler()
    }

    private fun initRecycler() {
        binding.thumbnailsRecycler.apply {
            // The padding is in raw pixels, and turning off clipToPadding lets items draw into the
            // padded edges while scrolling.
            setPadding(12, 0, 12, 0)
            clipToPadding = false
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(this)
            // A tap sets p, reports the theme at that index and then closes the sheet.
            thumbnailAdapter = ThumbnailAdapter(lang) {position ->
                p = position
                clicked(themes[p])
                dismiss()
            }
            adapter = thumbnailAdapter
            thumbnailAdapter.addItems(themes)
            // Add the custom LayoutManager that scales the centered item
            val layoutManager = CustomHorizontalLayoutManager(context)
            setLayoutManager(layoutManager)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Reacts only once scrolling has stopped, so p and the highlight do not change
                    // during a fling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Get the snapped view's position
                        val snappedView = snapHelper.findSnapView(layoutManager)
                        snappedView?.let {
                            val snappedPosition = layoutManager.getPosition(it)
                            if (snappedPosition != RecyclerView.NO_POSITION) {
                                p = snappedPosition
                                // The snapped item becomes the selection, and setSelectedPosition
                                // rebinds every row to move the highlight.
                                thumbnailAdapter.setSelectedPosition(p)
                                recyclerView.smoothScrollToPosition(p)
                                Log.v("TAG", "Snapped to position: $p")
                            }
                        }
                    }
                }
            })
        }
    }

    private fun initClicks() {
        binding.closeBtn.click {
            this@ThumbNailsBottomSheet.dismiss()
        }
        binding.nextBtn.click {
            // getOrNull skips the callback when p is outside themes, as with the empty list of the
            // no-arg constructor. The sheet is not dismissed here.
            themes.getOrNull(p)?.let { clicked(it) }
        }
    }

}
