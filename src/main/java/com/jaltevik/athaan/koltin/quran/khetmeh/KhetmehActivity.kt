/*
 * Runs the screen for a Quran reading plan ("khetmeh") split into daily portions ("werds"),
 * getting all data through asynchronous KhetmehViewModel callbacks. Each onResume reloads the
 * latest plan: an unfinished one shows progress and its first unread werd, otherwise the start
 * layout appears. Starting a plan chains a juz sheet, a time sheet, a plan insert, werd generation
 * by PageReader and a werd insert, then reloads. Completing a werd marks it read and, once every
 * day is done, flags the plan finished and offers the closing duaa. The fields latestKhetmeh and
 * currentWerd are filled by the load callbacks and read later by the click handlers.
 */
package com.jaltevik.athaan.koltin.quran.khetmeh

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.Khetmeh
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.databinding.ActivityKhetmehBinding
import com.jaltevik.athaan.koltin.quran.QuranActivity
import com.jaltevik.athaan.koltin.quran.khetmeh.editname.EditKhetmehNameDialog
import com.jaltevik.athaan.koltin.quran.khetmeh.khetmehduaa.KhetmehDuaaBottomSheet
import com.jaltevik.athaan.koltin.quran.khetmeh.khetmehtime.KhetmehTimeBottomSheet
import com.jaltevik.athaan.koltin.quran.khetmeh.khetmehwerds.KhetmehWerdsActivity
import com.jaltevik.athaan.koltin.quran.khetmeh.startjuz.StartJuzBottomSheet
import com.jaltevik.athaan.koltin.quran.utils.Fonts
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import com.jaltevik.athaan.koltin.toastdialog.ToastDialog
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

@AndroidEntryPoint
class KhetmehActivity :
    Hilt_KhetmehActivity<ActivityKhetmehBinding>() {

    override val layoutId: Int = R.layout.activity_khetmeh

    override val bindingVariable: Int = 0

    private val khetmehViewModel: KhetmehViewModel by viewModels()

    /**
     * Set only when an unfinished plan is loaded and null before that; the name, all-werds and
     * complete-reading handlers all read it.
     */
    private var latestKhetmeh: Khetmeh? = null
    private lateinit var khetmatAdapter: KhetmatAdapter

    private var latestWerds: ArrayList<Werd> = ArrayList()
    /**
     * First unread werd from setWerdsView, passed to QuranActivity by the read button; it stays
     * null while no unread werd has been found.
     */
    private var currentWerd: Werd? = null

    override val viewModel: KhetmehViewModel get() = khetmehViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initKhetmatRecycler()
        initClicks()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than only in onCreate lets the progress reflect werds marked read
        // on other screens.
        initLastKhetmeh()
    }

    private fun initLastKhetmeh() {
        khetmehViewModel.getLastKhetmeh {
            if (!it.isFinished) {
                latestKhetmeh = it
                setKhetmeh(it)
            } else {
                // A finished plan is treated like having none: the start layout returns and the
                // plan list is rebuilt so the finished plan can appear there.
                binding.currentKhetmehLayout.visibility = View.GONE
                binding.startKhetmehLayout.visibility = View.VISIBLE
                binding.deleteBtn.visibility = View.GONE
                initKhetmatRecycler()
            }
        }
    }

    fun setKhetmeh(khetmeh: Khetmeh) {
        khetmehViewModel.getReadWerdsCount {
            // This local is the count of read werds, an Int, not the currentWerd field.
            val currentWerd = it
            // Integer math truncates, and the trailing *100/100 does not change the value: 15 of
            // 30 gives 1500/30 = 50, so progress shows; 30 of 30 gives 100 and falls to the start
            // layout.
            if (((currentWerd * 100) / khetmeh.daysCount) * 100 / 100 < 100) {
                binding.startKhetmehLayout.visibility = View.GONE
                binding.currentKhetmehLayout.visibility = View.VISIBLE
                binding.deleteBtn.visibility = View.VISIBLE
                binding.khetmehNameTxt.text = khetmeh.name
                binding.khetmehDate.text = khetmeh.end_date
                // Today is formatted with the same dd-MM-yyyy pattern that getDaysDifference
                // parses, and the English locale keeps the digits ASCII so parsing succeeds.
                binding.remianDaysText.text = getDaysDifference(SimpleDateFormat("dd-MM-yyyy", Locale("en")).format(Date()), khetmeh.end_date).toString()
                binding.remianWerdText.text = (khetmeh.daysCount - currentWerd).toString()
                // Uses floating point with ceil, unlike the truncated check above: 29 of 30 reads
                // 96.67 and shows 97 here, while the check sees 96.
                binding.khetmehProgress.progress =
                    ceil((currentWerd * 100.0 / khetmeh.daysCount * 100.0 / 100)).toInt()
                binding.khetmehLinearProgress.progress =
                    ceil((currentWerd * 100.0 / khetmeh.daysCount * 100.0 / 100)).toInt()
                binding.khetmehProgressPercentText.text =
                    "${ceil((currentWerd * 100.0 / khetmeh.daysCount * 100.0) / 100).toInt()}%"
                // Filled only while the plan is still in progress, so the werd card is never
                // loaded for a finished plan.
                setWerdsView()
            } else {
                binding.startKhetmehLayout.visibility = View.VISIBLE
                binding.currentKhetmehLayout.visibility = View.GONE
                binding.deleteBtn.visibility = View.GONE
            }

        }
    }

    private fun setWerdsView() {
        khetmehViewModel.getWerds {
            latestWerds = ArrayList(it)
            // Runs after the werd list has been copied into latestWerds, so both describe the same
            // load.
            khetmehViewModel.getFirstUnreadWerd { werd ->
                if (werd != null) {
                    currentWerd = werd
                    binding.juzNumberText.text = werd.juzText
                    // Sura names may hold several names separated by commas; only the last is
                    // shown, so "A,B" with verse 5 renders as "B - 5".
                    binding.startSuraName.text = "${
                        if (werd.startSuraName.contains(",")) {
                            werd.startSuraName.split(",").last()
                        } else {
                            werd.startSuraName
                        }
                    } - ${werd.firstVerseNum}"
                    binding.endSuraName.text =
                        "${
                            if (werd.endSuraName.contains(",")) {
                                werd.endSuraName.split(",").last()
                            } else {
                                werd.endSuraName
                            }
                        } - ${werd.lastVerseNum}"
                    binding.startPageNum.text = "${getString(R.string.page)} ${werd.startPage}"
                    binding.endPageNum.text = "${getString(R.string.page)} ${werd.endPage}"
                    binding.verseText.text = werd.startVerse
                    // Each page has its own QCF font file
                    binding.verseText.typeface = Fonts.getFontTypefaceByName(
                        createPackageContext("com.jaltevik.athaan", 0),
                        "qcf${werd.startPage + 2000}.ttf"
                    )
                    binding.oneWerdLinearProgress.progress = werd.progress
                    // Partly read werd: show the page where reading stopped
                    if (werd.progress in 1..99) {
                        // The stop page is startPage + readPagesCount, so start 20 with 3 pages
                        // read gives page 23; the start page label, verse, font, juz and start
                        // sura are all redrawn for that page, while the end labels keep the werd's
                        // own end.
                        val list = PageReader.getVersesForPage(
                            this,
                            werd.startPage + werd.readPagesCount
                        )
                        Log.e("TAG", "setWerdsView: ${werd.startPage + werd.readPagesCount}")
                        binding.startPageNum.text = "${getString(R.string.page)} ${(werd.startPage + werd.readPagesCount)}"
                        binding.verseText.text = list?.first()?.text
                        binding.verseText.typeface = Fonts.getFontTypefaceByName(
                            createPackageContext("com.jaltevik.athaan", 0),
                            "qcf${(werd.startPage + werd.readPagesCount) + 2000}.ttf"
                        )
                        binding.juzNumberText.text = PageReader.getJuzFromPage(
                            this,
                            werd.startPage + werd.readPagesCount
                        )
                        val surahNames = resources.getStringArray(R.array.sura_names)
                        val verse = list!!.first()
                        // Sura numbers are 1-based, so sura 1 reads index 0 of sura_names.
                        binding.startSuraName.text = "${surahNames[verse.sura - 1]} - ${verse.verse}"

                    }
                }
            }
        }
    }

    /**
     * Counts whole days from start to end, so dates ten days apart give 10 and an end before the
     * start gives a negative number; a string that does not match dd-MM-yyyy yields 0 instead of
     * throwing.
     */
    fun getDaysDifference(startDateString: String, endDateString: String): Long {
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")

        return try {
            val startDate = LocalDate.parse(startDateString, formatter)
            val endDate = LocalDate.parse(endDateString, formatter)

            ChronoUnit.DAYS.between(startDate, endDate)
        } catch (e: DateTimeParseException) {
            e.printStackTrace()
            0L
        }
    }

    private fun initClicks() {
        // The edited callback saves whatever latestKhetmeh holds at that moment and redraws the
        // name from it; with no loaded plan nothing is saved.
        click(binding.khetmehName, {
            val dialog = EditKhetmehNameDialog(
                khetmeh = latestKhetmeh,
                edited = {
                    val khetmeh = latestKhetmeh
                    if (khetmeh != null) {
                        khetmehViewModel.update(khetmeh)
                    }
                    binding.khetmehNameTxt.text = latestKhetmeh?.name
                })
            dialog.showDialog(supportFragmentManager)
        })

        // The plan travels under the "KHETMEH" key, and this screen finishes, so a later return
        // recreates it.
        click(binding.allWerdsBtn, {
            val bundle = Bundle()
            bundle.putParcelable("KHETMEH", latestKhetmeh)
            val intent = Intent(this, KhetmehWerdsActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        })

        click(binding.startNow, {
            val dialog = StartJuzBottomSheet { juz ->
                val timeDialog = KhetmehTimeBottomSheet(startJuz = juz, addKhetmeh = { khetmeh ->
                    khetmehViewModel.insert(khetmeh) {
                        // Werds are generated only after the plan insert completes, with a daily
                        // size in rubs: one juz plus two rubs per day gives 1 * 8 + 2 = 10.
                        PageReader.getWerdInfoForRubs(
                            this@KhetmehActivity,
                            rubsPerDay = (khetmeh.dayJuz * 8) + khetmeh.dayRub,
                            startingJuz = khetmeh.from_juz,
                            werds = {
                                khetmehViewModel.insertWerds(it) {
                                    // Only after the werds are stored is the screen rebuilt, so
                                    // the reload finds the new plan and its first unread werd.
                                    initKhetmatRecycler()
                                    latestWerds = ArrayList()
                                    initLastKhetmeh()
                                }
                            }
                        )
                    }
                })
                timeDialog.showDialog(supportFragmentManager)
            }
            dialog.showDialog(supportFragmentManager)
        })

        click(binding.backBtn, {
            finish()
        })
        // Marks the first unread werd read, redraws progress, then recounts read werds after the
        // update finishes so the count includes that werd; reaching 100 percent flags the plan
        // finished, saves it and shows the congratulation dialog.
        click(binding.completeReadingBtn, {
            val currentKhetmeh = latestKhetmeh
            khetmehViewModel.getReadWerdsCount {
                val currentWerd = it
                // Skipped once the read count exceeds the plan's days, so extra taps do nothing.
                if (currentWerd <= currentKhetmeh!!.daysCount) {
                    khetmehViewModel.getFirstUnreadWerd { werd ->
                        if (werd != null) {
                            werd.isRead = true
                            khetmehViewModel.updateWerd(werd) {
                                setKhetmeh(currentKhetmeh)
                                khetmehViewModel.getReadWerdsCount { readCount ->
                                    if ((((readCount * 100) / latestKhetmeh!!.daysCount) * 100 / 100 >= 100)) {
                                        currentKhetmeh.isFinished = true
                                        khetmehViewModel.update(currentKhetmeh)
                                        showKhetmehDuaa()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        click(binding.deleteBtn, {
            // Deletion happens only after the confirmation button; the callback then restores the
            // start layout and rebuilds the plan list.
            val dialog = ToastDialog.newInstance(
                title = "تنبيه",
                message = "هل تريد حذف خطة ختمة القرآن الكريم؟",
                btnText = "نعم",
                done = {
                    khetmehViewModel.deleteLastKhetmeh {
                        binding.startKhetmehLayout.visibility = View.VISIBLE
                        binding.currentKhetmehLayout.visibility = View.GONE
                        binding.deleteBtn.visibility = View.GONE
                        initKhetmatRecycler()
                    }
                }
            )
            dialog.showDialog(supportFragmentManager)
        })

        click(binding.readWerdBtn, {
            val bundle = Bundle()
            // The IS_FROM_KHETMEH flag and the WERD parcel let QuranActivity open in plan mode at
            // the current werd.
            bundle.putBoolean("IS_FROM_KHETMEH", true)
            bundle.putParcelable("WERD", currentWerd)
            val intent = Intent(this, QuranActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        })

    }

    private fun showKhetmehDuaa() {
        val dialog = ToastDialog.newInstance(title = "الحمدلله تمت ختمة القرآن!", message = "نهنئك على قراءة القرآن كاملاً", btnText = "قراءة دعاء ختم القرآن", done = {
            initKhetmatRecycler()
            showKhetmehDuaaBottomSheet()
        })
        dialog.showDialog(supportFragmentManager)
        // The list is rebuilt both right away and again on the dialog button, so it shows the
        // finished plan whichever path runs.
        initKhetmatRecycler()
    }

    private fun showKhetmehDuaaBottomSheet() {
        // Closing the duaa sheet deletes the stored werds; the finished plan record itself is left
        // in place.
        val sheet = KhetmehDuaaBottomSheet(closed = {
            khetmehViewModel.deleteWerds {}
        })
        sheet.showDialog(supportFragmentManager)
    }

    private fun initKhetmatRecycler() {
        // A new adapter is built on every call, so the list never keeps rows from an earlier load.
        khetmatAdapter = KhetmatAdapter(khetmehViewModel.getLanguage())
        binding.khetmatRecycler.adapter = khetmatAdapter
        khetmehViewModel.getKhetmat {
            Log.e("TAG", "initKhetmatRecycler: dddddddddd" + it)
            khetmatAdapter.clearItems()
            // Items are shown in the reverse of the order getKhetmat returns them, and the
            // empty-state text appears only when that list is empty.
            khetmatAdapter.addItems(it.reversed())
            binding.noKhetmeh.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
