/*
 * Lists the werds of one khetmeh and tracks which ones have been read. The Khetmeh arrives as a
 * parcel under "KHETMEH". On every resume a WerdsAdapter is built and filled from
 * KhetmehViewModel. Toggling a werd saves it and recounts the read werds. Once that count reaches
 * daysCount, the latest khetmeh is marked finished and a congratulation dialog leads to the duaa
 * bottom sheet. Opening a werd starts QuranActivity, and both the back button and the bottom
 * sheet's callback return to KhetmehActivity.
 */
package com.jaltevik.athaan.koltin.quran.khetmeh.khetmehwerds

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.data.model.Khetmeh
import com.jaltevik.athaan.databinding.ActivityKhetmehWerdsBinding
import com.jaltevik.athaan.koltin.quran.QuranActivity
import com.jaltevik.athaan.koltin.quran.khetmeh.KhetmehActivity
import com.jaltevik.athaan.koltin.quran.khetmeh.KhetmehViewModel
import com.jaltevik.athaan.koltin.quran.khetmeh.khetmehduaa.KhetmehDuaaBottomSheet
import com.jaltevik.athaan.koltin.toastdialog.ToastDialog
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KhetmehWerdsActivity : Hilt_KhetmehWerdsActivity<ActivityKhetmehWerdsBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_khetmeh_werds

    override val bindingVariable: Int
        get() = 0

    override val viewModel: KhetmehViewModel
        get() = khetmehViewModel

    private val khetmehViewModel by viewModels<KhetmehViewModel>()
    private lateinit var werdsAdapter: WerdsAdapter
    var khetmeh: Khetmeh? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        // From API 33 the typed getParcelableExtra is used; older versions cast the untyped
        // result, which leaves khetmeh null if the extra is missing or of another type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            khetmeh = intent?.getParcelableExtra("KHETMEH", Khetmeh::class.java)

        } else {

            khetmeh = intent?.getParcelableExtra<Parcelable>("KHETMEH") as? Khetmeh

        }

        intiClicks()

    }

    override fun onResume() {
        super.onResume()
        // The adapter is rebuilt and the werds are fetched again on each resume, so the list is
        // reloaded after returning from another screen.
        initAdapter()
    }

    private fun intiClicks() {
        binding.backBtn.click {
            // The back button opens KhetmehActivity explicitly and finishes this screen, instead
            // of only popping back.
            startActivity(Intent(this, KhetmehActivity::class.java))
            finish()
        }

    }


    private fun initAdapter() {
        werdsAdapter = WerdsAdapter(this, {
            khetmehViewModel.updateWerd(it) {
                khetmehViewModel.getReadWerdsCount {
                    // Once the read werds cover all of the khetmeh's days, mark it finished
                    if (((it * 100) / khetmeh!!.daysCount * 100 / 100) >= 100) {
                        // The khetmeh marked finished is the one from getLastKhetmeh, while
                        // daysCount comes from the intent's khetmeh.
                        khetmehViewModel.getLastKhetmeh { khetmeh ->
                            khetmeh.isFinished = true
                            khetmehViewModel.update(khetmeh) {
                                showKhetmehDuaa()
                            }

                        }
                    }

                }
            }
        }, {
            val bundle = Bundle()
            // QuranActivity receives the flag and the tapped Werd as a parcelable.
            bundle.putBoolean("IS_FROM_KHETMEH", true)
            bundle.putParcelable("WERD", it)

            val intent = Intent(this, QuranActivity::class.java)
            intent.putExtras(bundle)

            startActivity(intent)
        })
        binding.khetmatRecycler.adapter = werdsAdapter



        khetmehViewModel.getWerds {
            werdsAdapter.addItems(it)
        }
    }

    private fun showKhetmehDuaa() {
        ToastDialog.newInstance(
            "الحمدلله تمت ختمة القرآن!", "نهنئك على قراءة القرآن كاملاً",
            "قراءة دعاء ختم القرآن"
        ) {
            showKhetmehDuaaBottomSheet()
        }.showDialog(this.supportFragmentManager)
    }

    private fun showKhetmehDuaaBottomSheet() {
        KhetmehDuaaBottomSheet {
            // Reuses the back button's handler, so closing the flow goes to KhetmehActivity.
            binding.backBtn.performClick()
        }.showDialog(this.supportFragmentManager)
    }
}
