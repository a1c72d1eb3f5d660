package com.jaltevik.athaan.ui.main.home

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.athkar.QuranReference
import com.jaltevik.athaan.data.model.athkar.Theker
import com.jaltevik.athaan.data.model.Track
import com.jaltevik.athaan.databinding.FragmentHomeBinding
import com.jaltevik.athaan.ui.main.MainActivity
import com.jaltevik.athaan.ui.main.tracker.ActualPrayerCode
import com.jaltevik.athaan.ui.quran.utils.Fonts
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * The four lists are parallel and indexed 0 to 4 as fajr, duhur, asr, maghrib, isha. Every
     * setPrayer* call relies on that order.
     */
    private lateinit var bgLayouts: List<LinearLayoutCompat>
    private lateinit var icons: List<AppCompatImageView>
    private lateinit var texts: List<AppCompatTextView>
    private lateinit var checkImages: List<AppCompatImageView>

    /**
     * Assigned in the getTrackByDate callback. The click handlers read and flip it, so they rely
     * on that callback having run first.
     */
    private lateinit var selectedTrack: Track

    @SuppressLint("SetTextI18n")
    private fun initQuran(randomTheker: Theker, prayerTimesStrings:MutableList<String>) {

        // Loop through the ar_quran references
        randomTheker.ar_quran?.let { quranRefs ->
        var pageNumber:Int? = 1
        val arQuranRefs:ArrayList<QuranReference> = ArrayList(quranRefs)
        Log.v("TAG", "initQuran: "+arQuranRefs.toString() )
        var duaaText=""
            for (ref in arQuranRefs) {
                // ref.chapter is 1-based, but getVersesForSura takes a 0-based index, so chapter 2
                // reads index 1.
                val surahVerses = PageReader.getVersesForSura(ref.chapter - 1).toList()
                // If a surah has no verses, the whole reference is dropped. The view falls back to
                // athkar and the duaa text is never set.
                if (surahVerses.isEmpty()) {
                    fetchathkar(prayerTimesStrings)
                    return
                }else{
                    // Case 1: verse == [-1]
                    if (ref.verse.size == 1 && ref.verse[0] == -1) {
                        // Add entire surah text
                        for (verse in surahVerses) {
                            duaaText += verse.text
                            pageNumber = PageReader.versePageMap[(ref.chapter to verse.verse)]
                        }
                    } else {
                        // Case 2: add specific verses
                        for (verseNum in ref.verse) {
                            // A verse number that is not found adds no text, but its page is still
                            // looked up.
                            val verse = surahVerses.firstOrNull { it.verse == verseNum }
                            duaaText += verse?.text ?: ""
                            pageNumber = PageReader.versePageMap[(ref.chapter to verseNum)]
                        }
                    }
                }

            }
            binding.normalDuaaText.text = duaaText

            // pageNumber holds the page of the last verse processed, and one font is used for all
            // of the text. If the list is empty, it stays 1. If the last page lookup misses, it is
            // null and the view falls back to athkar.
            if (pageNumber != null) {
                val fontTypeface = Fonts.getFontTypefaceByName(
                    requireContext().createPackageContext("com.jaltevik.athaan", 0),
                    "qcf${pageNumber + 2000}.ttf"
                )

                if (fontTypeface != null) {
                    binding.normalDuaaText.typeface = fontTypeface
                    if ((requireActivity() as MainActivity).isTabletDevice()){
                        // The sdp dimension is resolved in pixels and then divided by density,
                        // because the textSize setter takes scaled units. For example, 18 px at
                        // density 2 gives 9.
                        val fontSizeInPixels = resources.getDimension(com.intuit.sdp.R.dimen._9sdp)
                        val fontSizeInDp = fontSizeInPixels / resources.displayMetrics.density
                        binding.normalDuaaText.textSize = fontSizeInDp
                    }

                    Log.v("TAG", "initQuran: "+fontTypeface )
                }else{
                    // The text is already set at this point. Falling back to athkar is expected to
                    // replace it.
                    fetchathkar(prayerTimesStrings)
                }
            }else{
                fetchathkar(prayerTimesStrings)
            }

        }
    }

    private fun initLastKhetmeh() {
        // findNavController needs the fragment to be attached. The layouts are only touched while
        // home is the current destination.
        if (isAdded) {
            val currentFragment = findNavController().currentDestination
            if (currentFragment != null && currentFragment.id == R.id.homeFragment) {
            // Shows the no-khetmeh layout until the callback reports an unfinished khetmeh.
            binding?.khetmehLayout?.visibility = View.GONE
            binding?.noKhetmehLayout?.visibility = View.VISIBLE
            homeViewModel.getLastKhetmeh { khetmeh ->
                if (!khetmeh.isFinished) {
                    homeViewModel.getFirstUnreadWerd { werd ->
                        lifecycleScope.launch {
                            showLastKhetmehWerd(this@HomeFragment, werd, khetmeh)
                        }
                    }
                } else {
                    binding!!.khetmehLayout.visibility = View.GONE
                    binding!!.noKhetmehLayout.visibility = View.VISIBLE
                }
            }
        }
        }
    }

    private fun fetchAllahNames() {

        homeViewModel.let { it1 ->
            lifecycleScope.launch {
                loadAllahNames(it1,this@HomeFragment)
            }

        }
    }

    internal fun initTracker() {
        val currentFragment = findNavController().currentDestination
        if (currentFragment != null && currentFragment.id == R.id.homeFragment) {
        // Returning here leaves the lateinit lists unassigned.
        if (internalBinding == null) {
            // Binding not ready yet
            Log.v("HomeFragment", "Binding is null! Cannot initialize tracker.")
            return
        }

        if (binding != null && binding != null) {
            bgLayouts = listOf(
                binding!!.fajrLayout,
                binding!!.duhurLayout,
                binding!!.asrLayout,
                binding!!.maghribLayout,
                binding!!.ishaLayout
            )
            icons = listOf(
                binding!!.fajrIcon,
                binding!!.duhurIcon,
                binding!!.asrIcon,
                binding!!.maghribIcon,
                binding!!.ishaIcon
            )
            texts = listOf(
                binding!!.fajrText,
                binding!!.duhurText,
                binding!!.asrText,
                binding!!.maghribText,
                binding!!.ishaText
            )
            checkImages = listOf(
                binding!!.fajirCheckImg,
                binding!!.duhurCheckImg,
                binding!!.asrCheckImg,
                binding!!.maghribCheckImg,
                binding!!.ishaCheckImg
            )
        }



        binding?.let {
            // Tapping a selected prayer puts it back to enabled, and tapping any other prayer
            // selects it. The flag is then flipped and saved.
            click(it.fajrLayout) {
                if (selectedTrack.fajr) {
                    setPrayerEnabled(0)
                } else
                    setPrayerSelected(0)
                selectedTrack.fajr = !selectedTrack.fajr
                updateTrack()
            }

            click(it.duhurLayout) {
                if (selectedTrack.duhur) {
                    setPrayerEnabled(1)
                } else
                    setPrayerSelected(1)

                selectedTrack.duhur = !selectedTrack.duhur
                updateTrack()
            }

            click(it.asrLayout) {
                if (selectedTrack.asr) {
                    setPrayerEnabled(2)
                } else
                    setPrayerSelected(2)

                selectedTrack.asr = !selectedTrack.asr
                updateTrack()
            }

            click(it.maghribLayout) {
                if (selectedTrack.maghreb) {
                    setPrayerEnabled(3)
                } else
                    setPrayerSelected(3)

                selectedTrack.maghreb = !selectedTrack.maghreb
                updateTrack()
            }

            click(it.ishaLayout) {
                if (selectedTrack.isha) {
                    setPrayerEnabled(4)
                } else
                    setPrayerSelected(4)

                selectedTrack.isha = !selectedTrack.isha
                updateTrack()
            }
        }
    }


        // The track is keyed by today's ISO date, for example "2024-03-01". If none is stored, a
        // new Track is created, but it is not saved until the first tap.
        homeViewModel.getTrackByDate(LocalDate.now().toString()) { track ->
            selectedTrack =
                track ?: Track(
                    dateofday = LocalDate.now().toString(),
                )

            updateCheckboxStates(selectedTrack)

        }
    }

    private fun updateTrack() {
        homeViewModel.insertOrUpdateTrack(selectedTrack)
    }

    private fun setPrayerDisabled(index: Int) {
        if (bgLayouts.isNotEmpty()) {
            bgLayouts[index].isEnabled = false
            bgLayouts[index].isClickable = false
            // The disabled and enabled states share the same background and check image. Only
            // clickability and the icon and text colours differ.
            val color =
                ContextCompat.getColor(requireContext(), R.color.white_50_to_bg_color)
            bgLayouts[index].backgroundTintList = ColorStateList.valueOf(color)
            checkImages[index].setImageResource(R.drawable.ic_prayer_disabaled)
            val prayerColor =
                ContextCompat.getColor(requireContext(), R.color.dark_color_10)
            icons[index].setColorFilter(prayerColor, PorterDuff.Mode.SRC_IN)
            texts[index].setTextColor(requireContext().getColor(R.color.dark_color_40))
        }
    }

    private fun setPrayerEnabled(index: Int) {
        if (bgLayouts.isNotEmpty()) {
            bgLayouts[index].isEnabled = true
            bgLayouts[index].isClickable = true
            val color =
                ContextCompat.getColor(requireContext(), R.color.white_50_to_bg_color)
            bgLayouts[index].backgroundTintList = ColorStateList.valueOf(color)
            checkImages[index].setImageResource(R.drawable.ic_prayer_disabaled)
            val prayerColor =
                ContextCompat.getColor(requireContext(), R.color.alarms_purple)
            icons[index].setColorFilter(prayerColor, PorterDuff.Mode.SRC_IN)
            texts[index].setTextColor(requireContext().getColor(R.color.dark_color))
        }
    }

    private fun setPrayerSelected(index: Int) {
        if (bgLayouts.isNotEmpty()) {
            bgLayouts[index].isEnabled = true
            bgLayouts[index].isClickable = true
            val color =
                ContextCompat.getColor(requireContext(), R.color.purple_10)
            bgLayouts[index].backgroundTintList = ColorStateList.valueOf(color)
            checkImages[index].setImageResource(R.drawable.ic_prayer_selected)
            val prayerColor =
                ContextCompat.getColor(requireContext(), R.color.alarms_purple)
            icons[index].setColorFilter(prayerColor, PorterDuff.Mode.SRC_IN)
            texts[index].setTextColor(requireContext().getColor(R.color.dark_color))
        }

    }

    private fun updateCheckboxStates(track: Track) {
        if (!isAdded)return
        val currentFragment = findNavController().currentDestination
        if (currentFragment != null && currentFragment.id == R.id.homeFragment) {
        val binding = this.binding

        // The order matters. All five are reset to disabled, prayers up to the current code are
        // enabled, and saved selections are applied last so they override both.
        setPrayerDisabled(0)
        setPrayerDisabled(1)
        setPrayerDisabled(2)
        setPrayerDisabled(3)
        setPrayerDisabled(4)

        // The codes enable prayers cumulatively. 1022 enables fajr only, each later code adds the
        // next prayer, and 1026 enables all five. Any other code leaves all five disabled.
        when (ActualPrayerCode.actualPrayerCode) {
            1022 -> {
                setPrayerEnabled(0)
            }

            1023 -> {
                setPrayerEnabled(0)
                setPrayerEnabled(1)
            }

            1024 -> {
                setPrayerEnabled(0)
                setPrayerEnabled(1)
                setPrayerEnabled(2)
            }

            1025 -> {
                setPrayerEnabled(0)
                setPrayerEnabled(1)
                setPrayerEnabled(2)
                setPrayerEnabled(3)
            }

            1026 -> {
                setPrayerEnabled(0)
                setPrayerEnabled(1)
                setPrayerEnabled(2)
                setPrayerEnabled(3)
                setPrayerEnabled(4)
            }

            else -> {}
        }

        // A prayer saved as done is shown selected and clickable even when the current code left
        // it disabled.
        if (track.fajr) setPrayerSelected(0)
        if (track.duhur) setPrayerSelected(1)
        if (track.asr) setPrayerSelected(2)
        if (track.maghreb) setPrayerSelected(3)
        if (track.isha) setPrayerSelected(4)
    }
    }

}
