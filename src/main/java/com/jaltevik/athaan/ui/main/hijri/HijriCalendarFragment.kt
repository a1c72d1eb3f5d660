/*
 * Shows one Hijri month as a list of days, each with its Gregorian date, Arabic weekday name and
 * prayer times, and lets the user page between months and share the month as a themed image. One
 * IslamicCalendar field holds the current month. Month navigation changes that field and rebuilds
 * the adapter list through getAllDaysForCurrentHijriMonth. Prayer times come from the view model
 * when the network is up and AUTO_SETTINGS allows it, and otherwise from a local PrayTime
 * calculation. Sharing fetches themes first; the picked theme then drives an image load, an
 * off-screen layout pass, a bitmap render to the cache folder and a share intent.
 */
package com.jaltevik.athaan.ui.main.hijri

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.icu.util.IslamicCalendar
import android.icu.util.TimeZone
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.BR
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.datasource.remote.responsemodel.Theme
import com.jaltevik.athaan.data.model.hijri.HijriDay
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.databinding.FragmentHijriCalendarBinding
import com.jaltevik.athaan.databinding.LayoutHijriCalendarBinding
import com.jaltevik.athaan.ui.main.hijri.thumbnails.ThumbNailsBottomSheet
import com.jaltevik.athaan.ui.main.home.edithijri.EditHijriBottomSheet
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.athaan.util.prayertimescalculations.PrayTime
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

@AndroidEntryPoint
class HijriCalendarFragment : Hilt_HijriCalendarFragment<FragmentHijriCalendarBinding>() {

    override val layoutId = R.layout.fragment_hijri_calendar
    override val bindingVariable = BR._all

    private val hijriCalendarViewModel: HijriCalendarViewModel by viewModels()
    override val viewModel: HijriCalendarViewModel
        get() = hijriCalendarViewModel

    /**
     * Shared mutable state: the month title, navigation and list building all read and set its
     * fields. Its time zone is switched to GMT on the first list build and stays that way.
     */
    private val hijriCalendar = IslamicCalendar()
    private lateinit var hijriCalendarAdapter: HijriCalendarAdapter


    /**
     * Order matters here. The observers are registered first so later emissions reach the list,
     * and initCalendar must create the adapter before anything calls clearItems on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_hijri_calendar",null)
        observeViewModel()
        initCalendar()
        initClicks()
        updateMonthTitle()
        val city = PrefsManager.get<City>("CURRENT_CITY")
        val prayersLink = city?.link

        // With a city link, the fetch fills prayersDateTimesMap and the observer builds the list.
        // With no city or an empty link, the list is built at once from locally computed times.
        if (!prayersLink.isNullOrEmpty()){
            viewModel.fetchPrayerTimes(prayersLink)
        }else{
            hijriCalendarAdapter.clearItems()
            hijriCalendarAdapter.addItems(getAllDaysForCurrentHijriMonth(hijriCalendar.get(Calendar.MONTH)))
        }
    }

    private fun initClicks() {
        click(binding.backBtn) {
           findNavController().navigate(R.id.homeFragment)
        }
        click(binding.prevMonthBtn) {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_calendar_previous_month",null)
            navigateToPreviousMonth()
        }
        click(binding.nextMonthBtn) {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_calendar_next_month",null)
            navigateToNextMonth()
        }
        click(binding.shareBtn) {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_share_calendar",null)
            viewModel.fetchThemes()
        }
        click(binding.editHijriBtn) {
            // The sheet's callback navigates with the self action, so this screen is built again
            // and onViewCreated runs once more.
            val sheet = EditHijriBottomSheet {
                findNavController().navigate(HijriCalendarFragmentDirections.actionHijriCalendarFragmentSelf())
            }
            sheet.showDialog(parentFragmentManager)
        }
    }

    private fun updateMonthTitle() {
        // IslamicCalendar months are indexed from 0 to 11, so hijri_months must hold at least 12
        // entries in that order.
        val monthName = resources.getStringArray(R.array.hijri_months)[hijriCalendar.get(Calendar.MONTH)]
        val year = hijriCalendar.get(Calendar.YEAR)
        binding.monthName.text = "$monthName $year"
    }

    private fun updateCalendarData() {
        hijriCalendarAdapter.clearItems()
        // getAllDaysForCurrentHijriMonth leaves the calendar on the month's last day, so the day
        // is reset to 1 before the month is read.
        hijriCalendar.set(Calendar.DAY_OF_MONTH, 1)
        val month = hijriCalendar.get(Calendar.MONTH)
        hijriCalendarAdapter.clearItems()
        hijriCalendarAdapter.addItems(
            getAllDaysForCurrentHijriMonth(month)
        )
    }

    private fun navigateToPreviousMonth() {
        hijriCalendar.add(Calendar.MONTH, -1)
        updateMonthTitle()
        updateCalendarData()
    }

    private fun navigateToNextMonth() {
        hijriCalendar.add(Calendar.MONTH, 1)
        updateMonthTitle()
        updateCalendarData()
    }

    private fun initCalendar() {
        binding.calendarRecycler.apply {
            hijriCalendarAdapter = HijriCalendarAdapter(requireContext())
            adapter = hijriCalendarAdapter
            setHasFixedSize(true)
        }
    }

    /**
     * When prayer data arrives, the list is rebuilt on a newly created adapter for the month
     * currently held in hijriCalendar. An empty or null map changes nothing.
     */
    private fun observeViewModel() {
        collectFlow(viewModel.prayersDateTimesMap) { prayers ->
            if (!prayers.isNullOrEmpty()) {
                hijriCalendarAdapter.clearItems()
                initCalendar()
                hijriCalendarAdapter.addItems(
                    getAllDaysForCurrentHijriMonth(hijriCalendar.get(Calendar.MONTH))
                )
            }
        }
        collectFlow(viewModel.themes) { themes ->
            if (themes.isNotEmpty()) {
                // The sheet opens only for a non-empty theme list. The theme the user picks is
                // passed to generateImageFromCalendar.
                val sheet = ThumbNailsBottomSheet(viewModel.language, themes) {
                    generateImageFromCalendar(it)
                }
                sheet.showDialog(parentFragmentManager)
            }
        }
    }


    /**
     * Builds one row per Hijri day. It walks days 1 to getActualMaximum, which is 29 or 30, and
     * reads each day's instant as a GMT date. That year, month and day are copied into a
     * default-zone Calendar, which keeps the current time of day. The date is then shifted by the
     * HIJRI_TIME preference: 0 adds a day, 2 subtracts one, and 1 (the default) or any other value
     * leaves it unchanged. For example, if Hijri day 1 falls on 10 March in GMT and HIJRI_TIME is
     * 0, the row shows 11/03 with that day's weekday and prayers.
     */
    private fun getAllDaysForCurrentHijriMonth(month: Int): List<HijriDay> {
        hijriCalendar.set(Calendar.MONTH, month)
        // Hijri day boundaries are resolved in GMT. The Gregorian copy below takes that GMT date,
        // and its date is what gets shown and used for prayer lookups.
        hijriCalendar.timeZone = TimeZone.getTimeZone("GMT")
        hijriCalendar.set(Calendar.DAY_OF_MONTH, 1)
        val daysInHijriMonth: Int = hijriCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val days = ArrayList<HijriDay>()
        for (i in 1..daysInHijriMonth) {
            hijriCalendar.set(Calendar.DAY_OF_MONTH, i)
            val hijriDay = hijriCalendar.get(Calendar.DAY_OF_MONTH).toString()

            val gregorianCalendar = Calendar.getInstance()
            val calendarTimeInMillis = hijriCalendar.timeInMillis
            val gmtCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
            gmtCalendar.timeInMillis = calendarTimeInMillis
            gregorianCalendar.set(gmtCalendar.get(Calendar.YEAR), gmtCalendar.get(Calendar.MONTH), gmtCalendar.get(Calendar.DAY_OF_MONTH))

            when (PrefsManager.get("HIJRI_TIME", 1)) {
                0->gregorianCalendar.add(Calendar.DAY_OF_MONTH, 1)
                2->gregorianCalendar.add(Calendar.DAY_OF_MONTH, -1)
            }

            // The English locale keeps the day/month digits Western, while the weekday name below
            // is formatted in Arabic.
            val gregorianDate = SimpleDateFormat("dd/MM", Locale("en")).format(gregorianCalendar.time)

            val dayName = SimpleDateFormat("EEEE", Locale("ar")).format(gregorianCalendar.time)
            val prayersTimes = fetchPrayersForDate(gregorianCalendar)
            val hijriDayObj = HijriDay(dayName, hijriDay, gregorianDate, prayersTimes)
            days.add(hijriDayObj)
        }
        return days
    }


    /**
     * Remote times are looked up with a date text key formatted as "dd MMMM yyyy" in Arabic. They
     * are used only when the network is available and AUTO_SETTINGS is true (its default). A null
     * lookup result falls back to local calculation.
     */
    private fun fetchPrayersForDate(gregorianCalendar: Calendar): ArrayList<String> {
        val dateInMillis = SimpleDateFormat("dd MMMM yyyy", Locale("ar"))
            .format(gregorianCalendar.time)

        return if (isNetworkAvailable() && PrefsManager.get<Boolean>("AUTO_SETTINGS",true)) {
            val prayersTimes = viewModel.getPrayersForDate(dateInMillis)
            if (prayersTimes != null){
                ArrayList(prayersTimes)
            }else getLocalTimes(gregorianCalendar)
        } else {
            getLocalTimes(gregorianCalendar)
        }
    }

    private fun getLocalTimes(cal:Calendar): ArrayList<String> {
        return try {
            // The ICU calendar is converted to java.util.Calendar through its Date, because
            // PrayTime takes the java.util type. The entry at index 4 of the returned list is
            // dropped before the list is returned.
            val prayerTimes = PrayTime.getPrayerTimes(java.util.Calendar.getInstance().apply { time = cal.time })
            prayerTimes.removeAt(4)
            prayerTimes
        } catch (e: Exception) {
            Log.v("PrayTime", "Initialization failed: ${e.message}")
            arrayListOf()
        }
    }

    /**
     * Inflates the share layout detached and invisible, then loads the theme image into its
     * background with Glide. Disk caching is kept and the memory cache is skipped. Only a
     * successful load continues to complete. On failure the error is only logged and nothing is
     * shared. Returning false from either callback lets Glide handle the target as usual,
     * including setting the drawable on success.
     */
    private fun generateImageFromCalendar(theme: Theme) {
        val sharedBinding = LayoutHijriCalendarBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        sharedBinding.root.visibility = View.INVISIBLE

        Glide.with(this).load(theme.img)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.v("TAG", "onLoadFailed: error -> ${e?.message}")
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.v("TAG", "onResourceReady: success")
                    complete(sharedBinding, theme)
                    return false
                }

            })
            .into(sharedBinding.bgImg)
    }


    /**
     * Copies the on-screen adapter's items into an ImgCalendarAdapter, so the image shows the
     * month currently displayed. It then fills the title, English month name, colors and location,
     * and renders the layout at a fixed size. A malformed color string in the theme makes
     * Color.parseColor throw.
     */
    private fun complete(sharedBinding: LayoutHijriCalendarBinding, theme: Theme) {
            setHeader(sharedBinding, theme)
            sharedBinding.calendarRecycler.apply {
                adapter = ImgCalendarAdapter(requireContext(),theme)
                (adapter as ImgCalendarAdapter).addItems(hijriCalendarAdapter.items)
            }
            sharedBinding.monthName.text = binding.monthName.text.toString()
            sharedBinding.hijriDay.text = arrayOf(
                "Muharram", "Safar", "Rabi' al-awwal", "Rabi' al-Thani", "Jumada al-awwal",
                "Jumada al-Thani", "Rajab", "Sha'ban", "Ramadan", "Shawwal", "Dhu al-Qi'dah", "Dhu al-Hijjah"
            )[hijriCalendar.get(Calendar.MONTH)]
            sharedBinding.title.setTextColor(Color.parseColor(theme.titleColor))
            sharedBinding.monthName.setTextColor(Color.parseColor(theme.titleColor))
            val country = PrefsManager.get<Country>("CURRENT_COUNTRY")
            val city = PrefsManager.get<City>("CURRENT_CITY")
            // A missing country or city is left out of the location text as an empty part.
            sharedBinding.locationText.text = "${country?.arName ?: ""} ${city?.arName ?: ""}"

            // The shared layout is attached off-screen so it can be measured and drawn at a fixed size
            val tempParent = FrameLayout(requireContext()).apply {
                addView(sharedBinding.root)
            }
            // The temporary parent is attached to the decor view so the layout has a window. post
            // defers the measuring until after that attach.
            val decorView = requireActivity().window.decorView as ViewGroup
            decorView.addView(tempParent)
            tempParent.post {
                // The 620 by 877 dp size is converted to pixels; at density 2.0 that gives 1240 by
                // 1754 px, and the bitmap uses the same size.
                val width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    620F,
                    requireContext().resources.displayMetrics
                ).toInt()
                val height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    877F,
                    requireContext().resources.displayMetrics
                ).toInt()
                // An exact measure followed by layout is needed before draw, because the view is
                // never laid out by the normal pass. The temporary parent is removed only after
                // the bitmap has been drawn.
                sharedBinding.mainLayout.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                )
                sharedBinding.mainLayout.layout(0, 0, width, height)
                takeScreenshot(sharedBinding, width, height)
                decorView.removeView(tempParent)
            }
    }

    private fun setHeader(sharedBinding: LayoutHijriCalendarBinding, theme: Theme) {
        listOf(
            sharedBinding.dayName,
            sharedBinding.hijriDay,
            sharedBinding.gregorianDate,
            sharedBinding.fajrTime,
            sharedBinding.shorouqTime,
            sharedBinding.dhuhrTime,
            sharedBinding.asrTime,
            sharedBinding.maghribTime,
            sharedBinding.ishaTime
        ).forEach {
            it.backgroundTintList = ColorStateList.valueOf(Color.parseColor(theme.headerBgColor))
            it.setTextColor(Color.parseColor(theme.headerTextColor))
        }
        sharedBinding.locationMain.backgroundTintList = ColorStateList.valueOf(Color.parseColor(theme.headerBgColor))
    }


    /**
     * Draws the laid-out view into an RGBA_F16 bitmap and writes it as a PNG to a fixed file name
     * in the cache folder, overwriting the previous share. The FileProvider authority must match
     * the provider declared for packageName.fileprovider. The read grant flag lets the receiving
     * app open the content URI.
     */
    private fun takeScreenshot(sharedBinding: LayoutHijriCalendarBinding,width: Int, height: Int) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGBA_F16)
        val canvas = Canvas(bitmap)
        sharedBinding.mainLayout.draw(canvas)
        val screenshotFile = File(requireContext().cacheDir, "calendar_screenshot.png")
        FileOutputStream(screenshotFile).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
        }

        val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileprovider", screenshotFile)
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/png"
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        startActivity(Intent.createChooser(shareIntent, "Share Hijri Calendar"))
    }

}
