/*
 * Shows the list of Quran audio reciters, loaded from an encrypted asset and filtered by a search
 * field. onCreate sets up the window insets, wires the search field, back button and reader list,
 * then starts a coroutine in which the view model parses, decrypts and decodes the asset, and the
 * readers are added to the adapter. Text typed in the search field filters readersAdapter, and
 * onResume clears the field under the isTextChangedProgrammatically flag so the watcher does not
 * filter again. It also observes FrontAthan.showAthan: a non-empty title shows a top banner whose
 * close button stops the shared AthanService player and resets the flow to an empty pair. Tapping
 * a reader logs an analytics event and opens SuarActivity for that reader.
 */
package com.jaltevik.athaan.koltin.mainquranaudio

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.ActivityMainQuranAudioBinding
import com.jaltevik.athaan.fcm.AthanService
import com.jaltevik.athaan.ui.FrontAthan
import com.jaltevik.athaan.koltin.mainquranaudio.suar.SuarActivity
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.InputStreamReader

@AndroidEntryPoint
class MainQuranAudioActivity :
    Hilt_MainQuranAudioActivity<ActivityMainQuranAudioBinding>() {
    override val bindingVariable: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.activity_main_quran_audio

    override val viewModel: MainQuranAudioViewModel
        get() = mainQuranAudioViewModel

    private val mainQuranAudioViewModel: MainQuranAudioViewModel by viewModels()
    /**
     * Set only while onResume clears the field, so the TextWatcher skips filtering then; onResume
     * filters the adapter itself instead.
     */
    private var isTextChangedProgrammatically = false

    /**
     * Assigned in initReadersRecycler during onCreate; setupSearchListener runs earlier, but its
     * listeners read this field only when text later changes.
     */
    lateinit var readersAdapter: QuranReadersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(this).logEvent("DE_open_audio_quran", null)


        // تفعيل Edge-to-Edge يدويًا لأندرويد 15 وما بعده
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // On API 35 and above content draws behind the system bars; the insets listener below
            // hands the side and bottom space back as padding.
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // ضبط لون الأيقونات في شريط الحالة والتنقل
            val windowInsetsController =
                WindowCompat.getInsetsController(window, window.decorView)
            windowInsetsController.isAppearanceLightStatusBars = true // أيقونات سوداء
            windowInsetsController.isAppearanceLightNavigationBars = true // أيقونات سوداء

            // التعامل مع Insets لإضافة Padding في الأسفل (لتجنب تداخل الأيقونات)
            val content = findViewById<View>(android.R.id.content)!!
            // Top padding stays 0 so content runs under the transparent status bar, while left,
            // right and bottom take the bar sizes, e.g. a 48px navigation bar gives 48px bottom
            // padding; returning insets unconsumed lets child views see them too.
            ViewCompat.setOnApplyWindowInsetsListener(content) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(
                    left = systemBars.left, top = 0, // حافظ على Top = 0 لجعل الشريط شفاف
                    right = systemBars.right, bottom = systemBars.bottom // ✅ Padding في الأسفل
                )
                insets
            }
        } else {
            // رسم المحتوى خلف شريط الحالة
            window.decorView.systemUiVisibility =
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // جعل شريط الحالة شفاف
        window.statusBarColor = Color.TRANSPARENT

        setupSearchListener()
        initClicks()
        initReadersRecycler()
        // getReaders must come after initReadersRecycler because its coroutine adds the parsed
        // readers to readersAdapter.
        getReaders()

        FrontAthan.showAthan.collectFlow {
            // A non-empty title shows the banner; the empty pair set by the close button hides it.
            if (it.first.length > 0) {
                showTopNotification(it.first, it.second)
            } else {
                binding.topNotificationContainer.visibility = View.GONE
            }

        }
    }

    fun showTopNotification(title: String, description: String) {

        // Clearing first makes each new emission replace the banner instead of stacking views.
        binding.topNotificationContainer.removeAllViews()
        Log.v("psdsolkdxda", "showTopNotification: ${title}")
        val inflater = LayoutInflater.from(this)
        // attachToRoot is false so the container's layout params apply while the view is added
        // explicitly by addView below.
        val notificationView = inflater.inflate(
            R.layout.view_top_notification,
            binding.topNotificationContainer,
            false
        )

        val tvTitle = notificationView.findViewById<AppCompatTextView>(R.id.tvTitle)!!
        val tvDescription = notificationView.findViewById<AppCompatTextView>(R.id.tvDescription)!!
        val btnClose = notificationView.findViewById<AppCompatImageView>(R.id.btnClose)!!

        tvTitle.text = title
        tvDescription.text = description

        // Stops and releases the shared player and nulls it so no stale instance is reused;
        // resetting the flow to an empty pair makes the collector hide the banner on later
        // emissions too.
        btnClose.setOnClickListener {
            AthanService.mediaPlayer?.stop()
            AthanService.mediaPlayer?.release()
            AthanService.mediaPlayer = null
            binding.topNotificationContainer.visibility = View.GONE
            FrontAthan.showAthan.value = Pair("", "")
        }

        binding.topNotificationContainer.addView(notificationView)
        binding.topNotificationContainer.visibility = View.VISIBLE
    }


    private fun setupSearchListener() {
        binding.searchEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                binding.deleteSearch.visibility =
                    if (binding.searchEditText.text.toString().isEmpty()) View.GONE else View.VISIBLE
                hideKeyboard(binding.searchEditText)
                true
            } else {
                false
            }
        }



        click(binding.deleteSearch) {
            binding.searchEditText.setText("")
            binding.deleteSearch.visibility = View.GONE
            hideKeyboard(binding.searchEditText)
        }



        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Both onTextChanged and afterTextChanged filter, so each user edit filters the
            // adapter twice with the same text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!isTextChangedProgrammatically) {
                    readersAdapter.filter(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // The delete icon is visible only while the field holds text.
                binding.deleteSearch.visibility =
                    if (binding.searchEditText.text.toString().isEmpty()) View.GONE else View.VISIBLE
                if (!isTextChangedProgrammatically) {
                    readersAdapter.filter(s.toString())
                }
            }
        })
    }

    private fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    override fun onResume() {
        super.onResume()

        isTextChangedProgrammatically = true  // إيقاف الفلترة أثناء المسح البرمجي
        // setText fires the TextWatcher, which skips filtering because of the flag; the explicit
        // filter("") then restores the full list.
        binding.searchEditText.setText("")
        readersAdapter.filter("") // إعادة عرض جميع القرّاء عند فتح الصفحة
        binding.searchEditText.clearFocus() // منع التركيز على حقل البحث
        isTextChangedProgrammatically = false // إعادة تفعيل الفلترة بعد المسح البرمجي
    }


    private fun initReadersRecycler() {
        // The event name is built from the reader's enName with every character outside A-Z, a-z,
        // 0-9 and underscore replaced by an underscore and cut to 40 characters, e.g. "Abdul
        // Basit" gives "DE_click_audio_reader_Abdul_Basit" (33 characters).
        readersAdapter = QuranReadersAdapter(mainQuranAudioViewModel.language) {
            FirebaseAnalytics.getInstance(this@MainQuranAudioActivity)
                .logEvent("DE_click_audio_reader_${it.enName}".replace(Regex("[^A-Za-z0-9_]"), "_").take(40), null)
            startActivity(SuarActivity.getIntent(this@MainQuranAudioActivity, it))
        }
        binding.readersRecycler.adapter = readersAdapter
    }

    private fun getReaders() {

        // Reading the asset, decrypting and parsing all run in this coroutine without switching
        // dispatcher; an exception from any of them skips showProgressDialog(false).
        lifecycleScope.launch {
            showProgressDialog(true)

            val encryptedData = mainQuranAudioViewModel.parseEncryptedJson(readJsonFile("quranAudio.json"))

            // decrypt yields null when the cipher fails, and then no readers are added and the
            // list stays empty.
            val v = mainQuranAudioViewModel.decrypt(encryptedData.data)


                v?.let {
                    val quranReaders = mainQuranAudioViewModel.parseDecryptedJson(it)
                    quranReaders?.let {
                        readersAdapter.addItemss(it)
                    }
                }


            showProgressDialog(false)

        }


    }


    private fun initClicks() {
        click(binding.backBtn) { finish() }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


    fun readJsonFile(fileName: String): String {
        // Reads the whole asset into one string; a missing asset makes assets.open throw.
        val inputStream = assets.open(fileName)
        val reader = InputStreamReader(inputStream)
        val jsonString = reader.readText()
        reader.close()
        return jsonString
    }
}
