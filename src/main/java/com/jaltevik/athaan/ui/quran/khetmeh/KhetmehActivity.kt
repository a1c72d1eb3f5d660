/*
 * Runs the screen for a Quran reading plan (a khetmeh) split into werds, with a tab for the active
 * plan and a tab for past plans. Every read and write goes through KhetmehViewModel callbacks.
 * onResume calls initLastKhetmeh, which calls setKhetmeh to fill the progress card, and that calls
 * setWerdsView to show the first unread werd. The fields latestKhetmeh and currentWerd carry that
 * loaded state to the click handlers in initClicks. Those handlers start a plan through chained
 * bottom sheets, mark a werd read, delete plans or open the reader, and each refreshes the views
 * when its database callback returns.
 */
package com.jaltevik.athaan.ui.quran.khetmeh

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.Khetmeh
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.databinding.ActivityKhetmehBinding
import com.jaltevik.athaan.koltin.quran.khetmeh.KhetmehViewModel
import com.jaltevik.athaan.ui.lookups.toastdialog.ToastDialog
import com.jaltevik.athaan.ui.quran.QuranActivity
import com.jaltevik.athaan.ui.quran.khetmeh.editname.EditKhetmehNameDialog
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehduaa.KhetmehDuaaBottomSheet
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehtime.KhetmehTimeBottomSheet
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehwerds.KhetmehWerdsActivity
import com.jaltevik.athaan.ui.quran.khetmeh.startjuz.StartJuzBottomSheet
import com.jaltevik.athaan.ui.quran.utils.Fonts
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

@AndroidEntryPoint
class KhetmehActivity : Hilt_KhetmehActivity<ActivityKhetmehBinding>() {
    private val khetmehViewModel: KhetmehViewModel by viewModels()
    private lateinit var khetmatAdapter: KhetmatAdapter
    /**
     * Holds the active plan, or null when there is none or the last one is finished. It is read by
     * the name editor, the werds screen, the complete-reading handler and the history-button
     * visibility check.
     */
    private var latestKhetmeh: Khetmeh? = null
    private var latestWerds = ArrayList<Werd>()
    /**
     * Holds the first unread werd found by setWerdsView. It is handed to QuranActivity, and it
     * keeps its old value when no unread werd is found.
     */
    private var currentWerd: Werd? = null

    override val layoutId: Int = R.layout.activity_khetmeh

    override val viewModel get() = khetmehViewModel

    override val bindingVariable: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(this).logEvent(
            "DE_open_quran_khetmeh",
            null
        )
        initKhetmatRecycler()
        initClicks()
    }

    /**
     * Reloads on every resume, so progress made in QuranActivity or KhetmehWerdsActivity shows up
     * when the user returns here.
     */
    override fun onResume() {
        super.onResume()
        initLastKhetmeh()
    }

    /**
     * A null or finished plan clears latestKhetmeh and shows the start layout; otherwise
     * setKhetmeh fills the card. The recycler is rebuilt after latestKhetmeh is set because the
     * history add-button visibility depends on it.
     */
    private fun initLastKhetmeh() {
        khetmehViewModel.getLastKhetmeh { khetmeh ->
            if (khetmeh == null || khetmeh.isFinished) {
                latestKhetmeh = null
                binding.currentKhetmehLayout.visibility = View.GONE
                binding.startKhetmehLayout.visibility = View.VISIBLE
                binding.deleteBtn.visibility = View.GONE
                initKhetmatRecycler()
            } else {
                latestKhetmeh = khetmeh
                setKhetmeh(khetmeh)
            }
            initKhetmatRecycler()
        }
    }

    /**
     * The integer percent decides between the progress card and the start layout. With daysCount
     * 30 and 15 werds read it gives 15*100/30 = 50, and the trailing *100/100 leaves it unchanged.
     * At 30 read it reaches 100 and the start layout is shown again.
     */
    fun setKhetmeh(khetmeh: Khetmeh) {
       khetmehViewModel.getReadWerdsCount { readWerdsCount ->
            val progress = (readWerdsCount * 100 / khetmeh.daysCount) * 100 / 100
            if (progress < 100) {

                binding.startKhetmehLayout.visibility = View.GONE
                binding.currentKhetmehLayout.visibility = View.VISIBLE
                binding.deleteBtn.visibility = View.VISIBLE


                binding.khetmehNameTxt.text = khetmeh.name
                binding.khetmehDate.text = khetmeh.end_date
                // Today's date is formatted as dd-MM-yyyy so that getDaysDifference can parse it
                // together with end_date. An end date five days ahead shows 5, and a passed end
                // date shows a negative number.
                binding.remianDaysText.text =
                    getDaysDifference(
                        SimpleDateFormat(
                            "dd-MM-yyyy", Locale("en")
                        ).format(Date()), khetmeh.end_date
                    ).toString()
                // daysCount serves as the total number of werds, so the remaining count is simply
                // daysCount minus the werds read.
                binding.remianWerdText.text = (khetmeh.daysCount - readWerdsCount).toString()
                // Unlike the integer check above, this rounds up. With 1 of 30 read, 3.33 becomes
                // 4, while the integer progress is 3.
                binding.khetmehProgress.progress =
                    ceil((readWerdsCount * 100.0 / khetmeh.daysCount) * 100 / 100).toInt()
                binding.khetmehProgressPercentText.text =
                    ceil((readWerdsCount * 100.0 / khetmeh.daysCount) * 100 / 100).toInt()
                        .toString() + "%"
                setWerdsView()
            } else {
                binding.startKhetmehLayout.visibility = View.VISIBLE
                binding.currentKhetmehLayout.visibility = View.GONE
                binding.deleteBtn.visibility = View.GONE
            }

        }
    }

    /**
     * Both view-model calls are nested, so the werd list is stored before the first unread werd is
     * drawn. When no unread werd exists, the werd views keep their earlier content.
     */
    private fun setWerdsView() {
        khetmehViewModel.getWerds { werds ->
            latestWerds = ArrayList(werds)
            khetmehViewModel.getFirstUnreadWerd { werd ->
                if (werd != null) {
                    currentWerd = werd
                    binding.juzNumberText.text = werd.juzText
                    // A sura-name field may hold several names separated by commas, and only the
                    // last one is shown. For example, "A,B" is displayed as "B".
                    binding.startSuraName.text =
                        "${if (werd.startSuraName.contains(",")) werd.startSuraName.split(",").last() else werd.startSuraName} - ${werd.firstVerseNum}"
                    binding.endSuraName.text =
                        "${if (werd.endSuraName.contains(",")) werd.endSuraName.split(",").last() else werd.endSuraName} - ${werd.lastVerseNum}"
                    binding.startPageNum.text = "${getString(R.string.page)} ${werd.startPage}"
                    binding.endPageNum.text = "${getString(R.string.page)} ${werd.endPage}"
                    binding.verseText.text = werd.startVerse
                    // Each page has its own font file, named from the page number plus 2000. Page
                    // 5 loads "qcf2005.ttf" through a context for the app's own package.
                    binding.verseText.typeface =
                        Fonts.getFontTypefaceByName(
                            createPackageContext("com.jaltevik.athaan", 0),
                            "qcf" + (werd.startPage + 2000) + ".ttf"
                        )
                    binding.oneWerdLinearProgress.progress = werd.progress
                    updateProgressColor(werd.progress)
                    lifecycleScope.launch {
                        // A partly read werd continues from the first unread page
                        if (werd.progress in 1..<100) {
                            // The page to resume from is startPage plus readPagesCount. A werd
                            // that starts on page 10 with 3 pages read resumes on page 13, and the
                            // page label, verse, font, juz and sura name are all redrawn for that
                            // page.
                            val verses = PageReader.getVersesForPage(
                                this@KhetmehActivity, werd.startPage + werd.readPagesCount
                            )
                            binding.startPageNum.text = "${getString(R.string.page)} ${
                                (werd.startPage + werd.readPagesCount)
                            }"
                            binding.verseText.text = verses?.first()?.text
                            binding.verseText.typeface =
                                Fonts.getFontTypefaceByName(
                                    createPackageContext("com.jaltevik.athaan", 0),
                                    "qcf" + (werd.startPage + werd.readPagesCount + 2000) + ".ttf"
                                )
                            binding.juzNumberText.text = PageReader.getJuzFromPage(
                                this@KhetmehActivity,
                                werd.startPage + werd.readPagesCount
                            )
                            // The sura number of the page's first verse is 1-based, so 1 is
                            // subtracted to index the sura_names array.
                            binding.startSuraName.text = "${
                                resources.getStringArray(R.array.sura_names)[verses?.first()?.sura?.minus(
                                    1
                                )!!]
                            } - ${verses!!.first().verse}"
                        }
                    }
                }
            }
        }
    }


    /**
     * Both strings must match dd-MM-yyyy. The result counts days from start to end and is negative
     * when the end comes first. If either string fails to parse, the stack trace is printed and 0
     * is returned.
     */
    fun getDaysDifference(startDateString: String, endDateString: String): Long {
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")

        return try {
            val startDate = LocalDate.parse(startDateString, formatter)
            val endDate = LocalDate.parse(endDateString, formatter)
            ChronoUnit.DAYS.between(startDate, endDate)
        } catch (e: DateTimeParseException) {
            e.printStackTrace()
            0
        }
    }

    private fun initClicks() {
        with(binding) {
            // The two tab buttons toggle which tab layout is visible and swap their selected and
            // unselected backgrounds.
            currentKhetmeh click {
                FirebaseAnalytics.getInstance(this@KhetmehActivity).logEvent(
                    "DE_click_khetmeh_current",
                    null
                )
                tabCurrentKhetmeh.visibility = View.VISIBLE
                tabKhetmatHistory.visibility = View.GONE
                currentKhetmeh.setBackgroundResource(R.drawable.bg_quran_views_selected_end)
                historyBtn.setBackgroundResource(R.drawable.bg_quran_views_unselected_start)
            }

            historyBtn click {
                FirebaseAnalytics.getInstance(this@KhetmehActivity).logEvent(
                    "DE_click_khetmeh_history",
                    null
                )
                tabCurrentKhetmeh.visibility = View.GONE
                tabKhetmatHistory.visibility = View.VISIBLE
                currentKhetmeh.setBackgroundResource(R.drawable.bg_quran_views_unselected_end)
                historyBtn.setBackgroundResource(R.drawable.bg_quran_views_selected_start)

            }

            khetmehName click {
                FirebaseAnalytics.getInstance(this@KhetmehActivity).logEvent(
                    "DE_click_khetmeh_name",
                    null
                )
                // The dialog's callback saves latestKhetmeh through update and re-reads its name
                // into the label. When latestKhetmeh is null, nothing is saved.
                val dialog = EditKhetmehNameDialog(latestKhetmeh) {
                    latestKhetmeh?.let { khetmehViewModel.update(it) }
                    binding.khetmehNameTxt.text = latestKhetmeh?.name
                }
                dialog.showDialog(supportFragmentManager)
            }
            allWerdsBtn click {
                FirebaseAnalytics.getInstance(this@KhetmehActivity).logEvent(
                    "DE_click_khetmeh_werds",
                    null
                )
                val bundle = Bundle()
                // The active plan is passed under the key KHETMEH, and this screen is finished
                // after the werds screen starts.
                bundle.putParcelable("KHETMEH", latestKhetmeh)
                Intent(this@KhetmehActivity, KhetmehWerdsActivity::class.java).apply {
                    putExtras(bundle)
                    startActivity(this)
                    finish()
                }
            }

            startNowHistory click {
                FirebaseAnalytics.getInstance(this@KhetmehActivity).logEvent(
                    "DE_click_khetmeh_start",
                    null
                )
                // Starting from the history tab reuses the startNow flow, so the same analytics
                // event is logged twice, once here and once in startNow.
                binding.startNow.performClick()
            }

            startNow click {
                FirebaseAnalytics.getInstance(this@KhetmehActivity).logEvent(
                    "DE_click_khetmeh_start",
                    null
                )
                // The user picks a juz and a name, then a time option. The plan is inserted, and
                // its werds are built from the number of rubs per day, counted from from_juz. For
                // example, dayJuz 1 and dayRub 4 give 1*8+4 = 12 rubs per werd. Only after the
                // werds are inserted does the screen reload and switch to the current tab.
                StartJuzBottomSheet { juz, name ->
                    KhetmehTimeBottomSheet(juz.toInt(), name) { khetmeh ->
                        khetmehViewModel.insert(khetmeh) {
                            PageReader.getWerdInfoForRubs(
                                this@KhetmehActivity,
                                khetmeh.dayJuz * 8 + khetmeh.dayRub, khetmeh.from_juz
                            ) { werds ->
                                khetmehViewModel.insertWerds(werds) {
                                    initKhetmatRecycler()
                                    latestWerds = ArrayList()
                                    initLastKhetmeh()
                                    binding.currentKhetmeh.performClick()
                                }
                            }

                        }
                    }.showDialog(supportFragmentManager)
                }.showDialog(supportFragmentManager)
            }


            backBtn click {
                finish()
            }

            // The handler marks the first unread werd as read and redraws the card. It then counts
            // the read werds again, and once they reach 100 percent it finishes the plan.
            completeReadingBtn click {
                FirebaseAnalytics.getInstance(this@KhetmehActivity).logEvent(
                    "DE_click_khetmeh_complete_reading",
                    null
                )
                val khetmeh = latestKhetmeh
                khetmehViewModel.getReadWerdsCount { readWerdCount ->
                    if (readWerdCount <= khetmeh!!.daysCount) {

                        khetmehViewModel.getFirstUnreadWerd { werd ->
                            if (werd != null) {
                                werd.isRead = true
                                khetmehViewModel.updateWerd(werd) {
                                    // setKhetmeh runs before the finished check, so at 100 percent
                                    // the start layout is already shown when the duaa dialog
                                    // appears.
                                    setKhetmeh(khetmeh)
                                    khetmehViewModel.getReadWerdsCount { newReadWerdCount ->
                                        if ((newReadWerdCount * 100 / latestKhetmeh!!.daysCount) * 100 / 100 >= 100) {
                                            khetmeh.isFinished = true
                                            // The end date is overwritten with today's date when
                                            // the plan finishes, so the history shows the actual
                                            // finish day instead of the planned one.
                                            khetmeh.end_date = LocalDate.now()
                                                .format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
                                            khetmehViewModel.update(khetmeh)
                                            showKhetmehDuaa()
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
            deleteBtn click {
                FirebaseAnalytics.getInstance(this@KhetmehActivity).logEvent(
                    "DE_click_khetmeh_delete",
                    null
                )

                // After the user confirms, the last plan is deleted and the start layout is shown
                // again, and the history list is reloaded.
                KhetmehDeleteToastDialog.newInstance(getString(R.string.caution),
                    getString(R.string.delete_kehtemh_caution),
                    getString(R.string.yes),
                    done = {
                        khetmehViewModel.deleteLastKhetmeh() {
                            binding.startKhetmehLayout.visibility = View.VISIBLE
                            binding.currentKhetmehLayout.visibility = View.GONE
                            binding.deleteBtn.visibility = View.GONE
                            initKhetmatRecycler()
                        }
                    }).showDialog(supportFragmentManager)
            }


            // The reader is told it was opened from this screen and receives currentWerd under the
            // key WERD. This screen stays open, and its onResume refreshes progress when the user
            // comes back.
            readWerdBtn click {
                FirebaseAnalytics.getInstance(this@KhetmehActivity).logEvent(
                    "DE_click_khetmeh_read_werd",
                    null
                )
                val bundle = Bundle()
                bundle.putBoolean("IS_FROM_KHETMEH", true)
                bundle.putParcelable("WERD", currentWerd)
                Intent(this@KhetmehActivity, QuranActivity::class.java).apply {
                    putExtras(bundle)
                    startActivity(this)
                }
            }
        }
    }

    /**
     * A completion dialog is shown first, and its button leads to the duaa bottom sheet.
     */
    private fun showKhetmehDuaa() {
        ToastDialog.newInstance(getString(R.string.khetmeh_finish_title),
            getString(R.string.khetmeh_finish_desc),
            getString(R.string.khetmeh_finish_btn),
            done = {
                showKhetmehDuaaBottomSheet()
            })
            .showDialog(supportFragmentManager)
    }

    private fun showKhetmehDuaaBottomSheet() {
        KhetmehDuaaBottomSheet {
            // Closing the duaa sheet deletes the stored werds and then rebuilds the history list.
            khetmehViewModel.deleteWerds() {}
            initKhetmatRecycler()
        }.showDialog(supportFragmentManager)
    }

    /**
     * Each call builds a new adapter and then fills it with getKhetmat results in reverse order. A
     * row's delete callback asks for confirmation, deletes that plan and reloads the list the same
     * way. The add button in history is hidden only while latestKhetmeh is an unfinished plan.
     */
    private fun initKhetmatRecycler() {
        khetmatAdapter = KhetmatAdapter(this) {
            KhetmehDeleteToastDialog.newInstance(getString(R.string.caution),
                getString(R.string.delete_kehtemh_caution),
                getString(R.string.yes),
                done = {
                    khetmehViewModel.deleteKhetmeh(it) {
                        khetmehViewModel.getKhetmat { khetmat ->
                            khetmatAdapter.clearItems()
                            khetmatAdapter.addItems(khetmat.reversed())
                            binding.noKhetmeh.isVisible = khetmat.isEmpty()
                            if (latestKhetmeh != null && latestKhetmeh?.isFinished == false) {
                                binding.historyAddKhetmeh.visibility = View.GONE
                            } else {
                                binding.historyAddKhetmeh.visibility = View.VISIBLE
                            }
                        }
                    }
                }).showDialog(supportFragmentManager)
        }
        binding.khetmatRecycler.adapter = khetmatAdapter
        khetmehViewModel.getKhetmat { khetmat ->
            khetmatAdapter.clearItems()
            khetmatAdapter.addItems(khetmat.reversed())
            binding.noKhetmeh.isVisible = khetmat.isEmpty()
            Log.v("fffffssss", "initKhetmatRecycler: " + khetmat)
            Log.v("TAG", "initLastKhetmeh:  " + latestKhetmeh + " " + latestKhetmeh?.isFinished)
            if (latestKhetmeh != null && latestKhetmeh?.isFinished == false) {
                binding.historyAddKhetmeh.visibility = View.GONE
            } else {
                binding.historyAddKhetmeh.visibility = View.VISIBLE
            }
        }
    }

    fun updateProgressColor(progress: Int) {}
}
