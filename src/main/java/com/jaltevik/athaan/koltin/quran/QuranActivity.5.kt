package com.jaltevik.athaan.koltin.quran

import android.widget.SeekBar
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStreamReader
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuranActivity():BaseActivity<ActivityQuranBinding>() {


    private lateinit var pageChangeCallback:ViewPager2.OnPageChangeCallback
    private var isFromKhetmeh=false

    private fun fetchReader() {
        CoroutineScope(Dispatchers.Main).launch {
            showProgressDialog(true)
            val decryptedJson = quranViewModel.decrypt(quranViewModel.parseEncryptedJson(
                readJsonFile("quranRecitations.json")
            ).data)
            decryptedJson?.let { quranViewModel.parseDecryptedJson(it)?.let {
                readers = it
                 val list=it.filter {   it.enName== PrefsManager.preferences.getString("QURAN_READER", "") as String }
                if (list.isNotEmpty()){
                    readLink =  list[0].link.toString()
                    binding.readerName.text  =list[0].arName
                }else {
                    // No saved reciter matched; fall back to the reader at index 27
                    readLink =  readers[27].link.toString()
                    binding.readerName.text =  readers[27].arName

                }

            }

            }
            // The dialog is hidden whether or not decryption or parsing produced a result.
            showProgressDialog(false)
        }
    }


     fun readJsonFile(fileName:String): String {
        // The asset is read whole into memory using the default charset.
        val reader = InputStreamReader(assets.open(fileName))
        val text = reader.readText()
        reader.close()
        return text
    }


    private var previousProgress = 0


    private fun addSeekbarListener() {
       binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
           override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {


               // While playback runs, every progress change is reverted to previousProgress, so
               // the bar cannot move until the player stops.
               if (exoPlayer.isPlaying){
                   seekBar?.progress= previousProgress
                   return
               }
               val pageNumber=binding.seekbar.progress+1
               // The bar runs in reverse: progress 0 gives page 604 and progress 603 gives page 1.
               binding.seekbar.changeProgress(605-pageNumber)
               binding.tvPageNumber.text= NumberFormat.getInstance(Locale("ar")).format(605-pageNumber)
               binding.tvJuz.text= " ${getJuzFromPage(605-pageNumber)}"
               binding.tvSurahName.text =  PageReader.getAllSurahNamesInPage(this@QuranActivity,603-pageNumber+1)

           }

           override fun onStartTrackingTouch(seekBar: SeekBar?) {
               if (exoPlayer.isPlaying)
                   seekBar?.progress= previousProgress

               // Throws if the listener is called with a null SeekBar.
               binding.tvSurahName.text =  PageReader.getAllSurahNamesInPage(this@QuranActivity,603-seekBar?.progress!!+1)
           }

           override fun onStopTrackingTouch(seekBar: SeekBar?) {
               if (exoPlayer.isPlaying) seekBar?.progress= previousProgress
               else  {
                   // Stored only when a drag ends with playback stopped; this is the position
                   // restored above.
                   previousProgress= seekBar?.progress ?: 0
                   binding.viewPager.setCurrentItem(binding.seekbar.progress, true)
                   // pageChangeCallback is lateinit and must be assigned before a drag can end
                   // here.
                   if (isFromKhetmeh())  pageChangeCallback.onPageSelected(binding.seekbar.progress)
                   binding.tvSurahName.text =  PageReader.getAllSurahNamesInPage(this@QuranActivity,603-previousProgress+1)

               }
           }

       })


    }
    lateinit var exoPlayer: ExoPlayer




}
