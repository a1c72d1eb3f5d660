/*
 * Lists the daily readings of a khetmeh passed in the intent. The user can mark a reading done or
 * open it in the Quran screen, and the khetmeh is closed once enough readings are done. onCreate
 * reads the khetmeh and wires the back button, and onResume builds a new adapter and reloads the
 * readings each time the screen returns. Marking a reading chains view-model callbacks: update,
 * count, and possibly mark the last khetmeh finished. A finish dialog then leads to a duaa sheet,
 * and closing that sheet leaves through the back button.
 */
package com.jaltevik.athaan.ui.quran.khetmeh.khetmehwerds

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.data.model.Khetmeh
import com.jaltevik.athaan.databinding.ActivityKhetmehWerdsBinding
import com.jaltevik.athaan.ui.lookups.toastdialog.ToastDialog
import com.jaltevik.athaan.ui.quran.QuranActivity
import com.jaltevik.athaan.ui.quran.khetmeh.KhetmehActivity
import com.jaltevik.athaan.koltin.quran.khetmeh.KhetmehViewModel
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehduaa.KhetmehDuaaBottomSheet
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class KhetmehWerdsActivity:
    Hilt_KhetmehWerdsActivity<ActivityKhetmehWerdsBinding>() {
    private lateinit var werdsAdapter: WerdsAdapter
    var        khetmeh:Khetmeh?=null

    override val bindingVariable: Int = 0

    override val layoutId: Int = R.layout.activity_khetmeh_werds

    private val khetmehViewModel: KhetmehViewModel by viewModels()

    override val viewModel: KhetmehViewModel
        get() = khetmehViewModel



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(this@KhetmehWerdsActivity).logEvent("DE_open_quran_khetmeh_werds",null)
        // From API 33 the typed getParcelableExtra is used. Older versions take the untyped extra
        // and keep it only if it is a Khetmeh, otherwise null.
        khetmeh= if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableExtra("KHETMEH", Khetmeh::class.java)
        } else {
            val parcelableExtra = intent?.getParcelableExtra<Parcelable>("KHETMEH")
            if (parcelableExtra is Khetmeh)
                parcelableExtra
            else
                null
        }

        intiClicks()

    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the readings are reloaded after coming back from
        // QuranActivity.
        initAdapter()

    }


    private fun intiClicks() {
        click(binding.backBtn)
        {
            // Goes to KhetmehActivity explicitly, then finishes. The duaa sheet also exits through
            // this path.
            startActivity(Intent(this,KhetmehActivity::class.java))
            finish()
        }
    }

    private fun initAdapter() {
        werdsAdapter= WerdsAdapter(this,{werd->
            khetmehViewModel.updateWerd(werd){
                khetmehViewModel.getReadWerdsCount { totalTime->
                    val khetmehprogress = totalTime * 100 / khetmeh!!.daysCount * 100 / 100

                    if (khetmehprogress >= 100) {

                        // Only the last khetmeh is marked finished, with an end date in dd-MM-yyyy
                        // format. The dialog appears only after the update callback returns.
                        khetmehViewModel.getLastKhetmeh {
                            if (it != null) {
                                it.isFinished=true
                                val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
                                it.end_date = LocalDate.now().format(formatter)

                                khetmehViewModel.update(it){
                                    showKhetmehDuaa()
                                }
                            }
                        }
                    }
                }
            }

        },{
            // Opens the Quran reader with the tapped werd and a flag showing the launch came from
            // the khetmeh screen.
            val bundle =Bundle()
            bundle.putBoolean("IS_FROM_KHETMEH",true)
            bundle.putParcelable("WERD",it)
            val intent =Intent(this, QuranActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        })
        binding.khetmatRecycler.adapter=werdsAdapter
        khetmehViewModel.getWerds{werds->
            werdsAdapter.addItems(werds)
        }
    }

    private fun showKhetmehDuaa() {
        val khetmehtitle=getString(R.string.khetmeh_finish_title)
        val khetmehdesc=getString(R.string.khetmeh_finish_desc)
        val btnText=getString(R.string.khetmeh_finish_btn)
        val dialog =ToastDialog.newInstance(khetmehtitle,khetmehdesc,btnText,{
            showKhetmehDuaaBottomSheet()
        })
        dialog.showDialog(supportFragmentManager)

    }

    private fun showKhetmehDuaaBottomSheet() {
        val khetmehBottomDuaa =KhetmehDuaaBottomSheet {
            // Reuses the back button's handler, so closing the sheet leaves the same way as
            // pressing back.
            binding.backBtn.performClick()

        }
        khetmehBottomDuaa.showDialog(supportFragmentManager)
    }

}
