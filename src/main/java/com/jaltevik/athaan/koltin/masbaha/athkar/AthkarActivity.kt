/*
 * Shows a screen with two grids of supplication categories and a control that downloads and then
 * opens one book. In onCreate, the screen checks a cache folder to decide whether a download
 * button or an open arrow is visible. It asks LoaderManager to load the books list into shared
 * Utilities state. It fills two three-column grids from one loaded duaa array. The download button
 * drives a SunnahBooksDownloader and, at 100 percent, rechecks the folder. The arrow copies the
 * last books entry's "books" array into Utilities.booksDetailArray before opening BooksDetails.
 */
package com.jaltevik.athaan.koltin.masbaha.athkar

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jaltevik.athaan.base.BasePermissionActivity
import com.jiang.android.pbutton.CProgressButton
import com.jaltevik.athaan.BooksDetails
import com.jaltevik.athaan.DuaaDetails
import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.ActivityAthkarBinding
import com.jaltevik.athaan.main.MainActivity
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.managers.LoaderManager
import com.jaltevik.models.SunnahBooksDownloader
import com.jaltevik.utils.Utilities
import com.jaltevik.zipfiledownload.ExternalStorage
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class AthkarActivity : Hilt_AthkarActivity<ActivityAthkarBinding>() {
    /**
     * Assigned on each download start. The cancel path uses safe calls on it.
     */
    var download: SunnahBooksDownloader? = null
    /**
     * Holds the cache folder whose contents decide which control is shown. It is set in onCreate
     * before initClicks, so the click handlers can read it.
     */
    lateinit var file: File
    lateinit var athkarAdapter: AthkarAdapter
    lateinit var duaaAdapter: AthkarAdapter

    private val athkarViewModel: AthkarViewModel by viewModels()

    override val bindingVariable: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.activity_athkar

    override val viewModel: AthkarViewModel
        get() = athkarViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The arrow is visible only when the folder exists and lists at least one entry. Otherwise
        // the download button is visible. The same rule is applied again when a download reaches
        // 100 percent.
        file = ExternalStorage.getSDCacheDir(this, "Books/hisn")
        if (file.exists()) {
            if (!file.listFiles().isEmpty()) {
                binding.downloadBtn.visibility = View.INVISIBLE
                binding.blueArrow.visibility = View.VISIBLE
            } else {
                binding.downloadBtn.visibility = View.VISIBLE
                binding.blueArrow.visibility = View.INVISIBLE
            }
        } else {
            binding.downloadBtn.visibility = View.VISIBLE
            binding.blueArrow.visibility = View.INVISIBLE
        }
        binding.downloadBtn.setText(getString(R.string.download))
        // The Hisn book's entry is read from the books list, as the home does before Sunnah books
        LoaderManager(this).loadBooks()

        // Each grid loader calls loadDuaa on its own and takes a different slice of the same
        // array.
        initDailyAthkar()
        initDuaa()
        initClicks()


    }

    private fun initClicks() {
        // Tapping the layout forwards to the arrow only when the folder has content, so it does
        // nothing before a download.
        binding.hisinLayout.click {
            if (file.exists()) {
                if (!file.listFiles().isEmpty()) {
                    binding.blueArrow.performClick()
                }
            }
        }
        binding.downloadBtn.click {
            // The button both starts and cancels. In the NORMAL state it starts a download. In any
            // other state, such as mid-download, it resets with normal(0) and cancels.
            if (binding.downloadBtn.state == CProgressButton.STATE.NORMAL) {
                binding.downloadBtn.startDownLoad()
                try {
                    // booksDic is shared state. The key and version are written into it before it
                    // is passed to the downloader.
                    Utilities.booksDic
                        .put("key", "hisn")
                    Utilities.booksDic
                        .put("version", "1.0")
                    download =
                        SunnahBooksDownloader(Utilities.booksDic, 1, this)
                    download!!.startDownloading()
                } catch (e: JSONException) {
                    throw RuntimeException(e)
                }
                // The listener is attached after startDownloading is called. Each percentage
                // update advances the button's progress.
                download!!.setProgressListener { percentage: Int ->
                    binding.downloadBtn.download(percentage)
                    if (percentage == 100) {
                        binding.downloadBtn.normal(2)
                        if (file.exists()) {
                            if (!file.listFiles().isEmpty()) {
                                binding.downloadBtn.visibility = View.INVISIBLE
                                binding.blueArrow.visibility = View.VISIBLE
                            } else {
                                binding.downloadBtn.visibility = View.VISIBLE
                                binding.blueArrow.visibility = View.INVISIBLE
                            }
                        } else {
                            binding.downloadBtn.visibility = View.VISIBLE
                            binding.blueArrow.visibility = View.INVISIBLE
                        }
                        // Selects the last booksArray entry, which the onCreate comment identifies
                        // as the Hisn entry. For example, with four entries it reads index 3.
                        if (Utilities.booksArray != null) {
                            getBooksDetails(Utilities.booksArray.length() - 1)
                        }
                    }
                }
            } else {
                binding.downloadBtn.normal(0)

                download?.cancelDownloading()
                download?.stopDownloading()
            }
        }
        binding.blueArrow.click {
            // Without booksArray nothing happens. Otherwise booksDetailArray is filled before
            // BooksDetails starts, and skip_intro is passed as true.
            if (Utilities.booksArray != null) {
                getBooksDetails(Utilities.booksArray.length() - 1)
                val intent = Intent(
                    applicationContext,
                    BooksDetails::class.java
                )
                intent.putExtra(
                    "book_title",
                    "حصن المسلم"
                )
                intent.putExtra(
                    "main_title",
                    "حصن المسلم"
                )
                intent.putExtra(
                    "book_key",
                    "hisn"
                )
                intent.putExtra("skip_intro", true)
                startActivity(intent)
            }
        }

        // Starts MainActivity and then finishes this screen, the same as the system back path.
        binding.backBtn.click {
            val intent= Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Reads the "books" array of the object at the given position into Utilities.booksDetailArray.
     * A missing key or an out-of-range position is rethrown as a RuntimeException.
     */
    fun getBooksDetails(position: Int) {
        try {
            Utilities.booksDetailArray =
                Utilities.booksArray.getJSONObject(position)
                    .getJSONArray("books")
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
    }

    private fun initDailyAthkar(){
        val recyclerView = binding.dailyAthkarRecycler

        // Set up GridLayoutManager with 3 columns
        val layoutManager = GridLayoutManager(this, 3)
        recyclerView.layoutManager = layoutManager

        // Create AthkarAdapter
        athkarAdapter = AthkarAdapter(athkarViewModel.language) { item,name ->
            val intent= Intent(this, DuaaDetails::class.java)
            // The entry's "azkar" value must be a JSONArray. It is sent as a string extra, with
            // the adapter-supplied name as the title.
            val athkarArray = item["azkar"] as JSONArray
            intent.putExtra("athkarArray", athkarArray.toString())
            intent.putExtra("athkarTitle", name)
            startActivity(intent)
        }

        recyclerView.adapter = athkarAdapter
        // The loadDuaa result is unwrapped with !!, so a null result throws here.
        val duaaArray = LoaderManager(this).loadDuaa()!!

        val list = jsonArrayToList(duaaArray)
        // With fewer than five entries the grid stays empty rather than partly filled. For
        // example, three entries show nothing.
        if (list.size >= 5) {
            val firstFiveItems: List<JSONObject> = list.subList(0, 5)
            athkarAdapter.addItems(firstFiveItems)
        }

    }
    private fun initDuaa() {
        val recyclerView = binding.duaaRecycler

        // Set up GridLayoutManager with 3 columns
        val layoutManager = GridLayoutManager(this, 3)
        recyclerView.layoutManager = layoutManager

        // Create AthkarAdapter
        duaaAdapter = AthkarAdapter(athkarViewModel.language) { item,name ->
            val intent= Intent(this, DuaaDetails::class.java)
            val athkarArray = item["azkar"] as JSONArray
            intent.putExtra("athkarArray", athkarArray.toString())
            intent.putExtra("athkarTitle", name)
            startActivity(intent)
        }

        // Set the adapter to the RecyclerView
        recyclerView.adapter = duaaAdapter
        val duaaArray = LoaderManager(this).loadDuaa()!!

        val list = jsonArrayToList(duaaArray)
        // At least nine entries are required before the last four are taken. With exactly nine,
        // this grid shows indices 5–8 and the first grid shows 0–4, so they do not overlap. With
        // seven entries this grid shows nothing.
        if (list.size >= 9) {
            val lastFourItems: List<JSONObject> = list.subList(list.size - 4, list.size)
            duaaAdapter.addItems(lastFourItems)
        }
    }

    /**
     * An element that is not a JSONObject is skipped and its stack trace printed. The list can
     * therefore be shorter than the array, which shifts both slices above.
     */
    private fun jsonArrayToList(jsonArray: JSONArray): List<JSONObject> {
        val list: MutableList<JSONObject> = ArrayList()
        val len = jsonArray.length()
        for (i in 0 until len) {
            try {
                val jsonObject = jsonArray.getJSONObject(i)
                list.add(jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return list
    }

    /**
     * After the default back handling, MainActivity is started and this screen finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        val intent= Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }


}
