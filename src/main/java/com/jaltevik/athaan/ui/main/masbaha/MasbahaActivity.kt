/*
 * Runs a prayer-bead counter screen: a tap or downward drag on the rosary image, or a press of the
 * digital button, raises the count of the selected thkr and saves it through MasbahaViewModel,
 * while the beads slide and, when preferences allow, the phone vibrates and a click sound plays.
 * The selected thkr is held in selectedThkr, and its count is mirrored in counter. On every
 * onResume it is reloaded from the id stored under THKR_POSITION, and it is seeded from a bundled
 * asset when the table is empty. The next and previous buttons, and reaching a thkr's target,
 * replace it with a neighbour from the view model. Bead and text sizes are computed after the
 * first layout pass, and an athan banner follows the FrontAthan.showAthan flow.
 */
package com.jaltevik.athaan.ui.main.masbaha

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.data.model.Tasbeha
import com.jaltevik.athaan.databinding.ActivityMasbahaBinding
import com.jaltevik.athaan.fcm.AthanService
import com.jaltevik.athaan.ui.FrontAthan
import com.jaltevik.athaan.ui.main.home.radio.RadioInstance
import com.jaltevik.athaan.ui.main.masbaha.history.MasbahaHistoryActivity
import com.jaltevik.athaan.ui.main.masbaha.masbahaoptions.MasbahaOptionsBottomSheet
import com.jaltevik.athaan.ui.main.masbaha.masbahasettings.MasbahaSettingsBottomSheet
import com.jaltevik.athaan.ui.main.masbaha.tasbehat.TasbehatListActivity
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.helpers.RadioPlayerNotificationHelper
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.athaan.koltin.masbaha.MasbahaViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStreamReader
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MasbahaActivity : Hilt_MasbahaActivity<ActivityMasbahaBinding>() {
    override val layoutId: Int = R.layout.activity_masbaha
    override val bindingVariable: Int = 0
    /**
     * Set once the first downward move of a gesture has counted a bead, so the click that ends the
     * same gesture is not counted again in normal mode.
     */
    var isDragging = false

    private val masbahaViewModel: MasbahaViewModel by viewModels()
    override val viewModel: MasbahaViewModel get() = masbahaViewModel

    /**
     * Setup order matters only in that views are sized, wired and filled before the saved thkr
     * arrives in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 35 and above the content draws edge to edge, so the listener pads it for the side
        // and bottom system bars. The top is left at 0 so the header can sit under the transparent
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val insetsController = WindowCompat.getInsetsController(window, window.decorView)
            insetsController.isAppearanceLightStatusBars = true
            insetsController.isAppearanceLightNavigationBars = true
            ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)!!) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(bars.left, 0, bars.right, bars.bottom)
                insets
            } }
        else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)        }
        window.statusBarColor = Color.TRANSPARENT
        initTextLayoutHeight()
        initClicks()
        observeViewModel()
        buildString()
        normalMasbahaManagement()
        initMasbaha()
        // A non-empty title shows the banner. An empty pair, as set by the banner's close button,
        // hides it.
        collectFlow(FrontAthan.showAthan) { (title, body) ->
            if (title.isNotEmpty()) {
                showTopNotification(title, body)
            } else {
                binding.topNotificationContainer.visibility = View.GONE
            }
        }
         // Any radio playing when the screen opens is paused, released and its notification
         // removed; an exception here is only printed, so the screen still opens.
         try {
             RadioInstance.getInstance().pause()
             RadioInstance.release()
             RadioPlayerNotificationHelper.hideNotification()
         }catch (e:Exception){
             e.printStackTrace()
         }


    }

    /**
     * Removing the old views first keeps at most one banner in the container when the flow emits
     * again.
     */
    fun showTopNotification(title: String, description: String) {
        binding.topNotificationContainer.removeAllViews()
        Log.v("psdsolkdxda", "showTopNotification: $title")
        val notificationView = LayoutInflater.from(this)
            .inflate(R.layout.view_top_notification, binding.topNotificationContainer, false)

        val tvTitle = notificationView.findViewById<AppCompatTextView>(R.id.tvTitle)!!
        val tvDescription = notificationView.findViewById<AppCompatTextView>(R.id.tvDescription)!!
        val btnClose = notificationView.findViewById<AppCompatImageView>(R.id.btnClose)!!

        tvTitle.text = title
        tvDescription.text = description

        // Closing the banner stops the athan audio held by AthanService and resets the flow to an
        // empty pair. That lets the collector in onCreate see the banner as dismissed.
        btnClose.setOnClickListener {
            // Stop and release the media player
            AthanService.mediaPlayer?.stop()
            AthanService.mediaPlayer?.release()
            AthanService.mediaPlayer = null
            binding.topNotificationContainer.visibility = View.GONE
            FrontAthan.showAthan.value = "" to ""

        }
        binding.topNotificationContainer.addView(notificationView)
        binding.topNotificationContainer.visibility = View.VISIBLE
    }


    /**
     * Runs in post so the container and header heights are measured. Every size derives from
     * imageHeight, one 9.8th of the container: a 1960 px container gives 200 px. The space is then
     * 200x100 and each bead 200 tall and 160 wide. The tail is 500 tall with a 200 top margin and
     * 200 end padding.
     */
    private fun initTextLayoutHeight() {
        binding.masbahaLayout.post {
            val imageHeight =
                ((binding.mainContainer.height / 9.8).toInt())
            val layoutParams = binding.space.layoutParams
            layoutParams.height = imageHeight
            layoutParams.width = imageHeight.div(2)
            binding.space.layoutParams = layoutParams
            listOf(
                binding.imageView0,
                binding.imageView1,
                binding.imageView2,
                binding.imageView3,
                binding.imageView4,
                binding.imageView5
            ).forEach { imageView ->
                val layoutParams = imageView.layoutParams
                layoutParams.height = imageHeight
                layoutParams.width = (imageHeight.div(1.25)).toInt()
                imageView.layoutParams = layoutParams
            }

            val layoutParamsTail = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                (imageHeight * 2.5).toInt()
            )
            layoutParamsTail.setMargins(0, imageHeight, 0, 0)
            binding.tail.layoutParams = layoutParamsTail
            binding.tail.setPaddingRelative(0, 0, imageHeight, 0)
            // The text area takes what the six beads, the header and a 32sdp allowance leave. With
            // the numbers above that is 1960 − 1200 − header − 32sdp.
            val textLayoutHeight =
                binding.mainContainer.height - (imageHeight * 6) - binding.headerLayout.height - (resources.getDimensionPixelSize(
                    com.intuit.sdp.R.dimen._32sdp
                ))
            val textLayoutParams = binding.textLayout.layoutParams
            textLayoutParams.height = textLayoutHeight
            binding.textLayout.layoutParams = textLayoutParams
        }

    }

    /**
     * Only one player is kept at a time; each click replaces it, and onDestroy releases the last
     * one.
     */
    private var mediaPlayer: ExoPlayer? = null
    /**
     * Builds a fresh ExoPlayer per click after releasing the previous one, so a quick second tap
     * cuts off the first sound. Playback errors are logged and never reach the counting code.
     */
    private fun playSound() {
        //if allowed
        if (PrefsManager.get("SOUND", true)) {
            try {
                mediaPlayer?.release()
                mediaPlayer = ExoPlayer.Builder(this).build()
                val mediaItem =
                    MediaItem.fromUri(Uri.parse("android.resource://${this.packageName}/${R.raw.click}"))

                mediaPlayer?.setMediaItem(mediaItem)
                mediaPlayer?.prepare()
                mediaPlayer?.playWhenReady = true
            } catch (e: Exception) {
                Log.v("AudioTrack", "Error playing sound", e)
            }
        }

    }

    /**
     * Reads the whole asset as text; assets.open throws IOException if the file is absent.
     */
    fun readJsonFile(fileName: String): String {
        val inputStream = assets.open(fileName)
        val reader = InputStreamReader(inputStream)
        val jsonString = reader.readText()
        reader.close()
        return jsonString
    }

    /**
     * In normal mode the swipe hint animation plays for 3 seconds and is then hidden. In the other
     * mode, one digitalMabaha call flips the views over to the digital counter.
     */
    private fun initMasbaha() {
        if (PrefsManager.get("NORMAL_MASBAHA", true)) {

            binding.masbahaTypeImg.setImageResource(R.drawable.ic_masbaha_digital)
            binding.swipeAnim.playAnimation()
            lifecycleScope.launch {
                delay(3000)
                binding.swipeAnim.pauseAnimation()
                binding.swipeAnim.visibility = View.GONE
            }
        } else {
            binding.swipeAnim.visibility = View.GONE
            binding.masbahaTypeImg.setImageResource(R.drawable.ic_masbaha_normal)
            digitalMabaha()
        }


    }

    /**
     * Adds 50 string segments of 10sdp by 8sdp with no margins or padding, so they join into one
     * continuous line.
     */
    private fun buildString() {
        for (i in 1..50) {
            val imageView = ImageView(this)
            imageView.setImageResource(R.drawable.string_pattern)
            val layoutParams = LinearLayout.LayoutParams(
                imageView.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp),
                imageView.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp)
            )
            layoutParams.setMargins(0, 0, 0, 0)
            imageView.layoutParams = layoutParams
            imageView.setPadding(0, 0, 0, 0)
            binding.string.addView(imageView)
        }
    }

    /**
     * The thkr being counted; null until the first lookup in getThkr or setDefaultThkr returns.
     */
    var selectedThkr: Tasbeha? = null

    /**
     * Reloads on every resume, so a thkr picked in TasbehatListActivity, which can store a new
     * THKR_POSITION, shows when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        getThkr()

    }

    /**
     * Working copy of selectedThkr.counter; increaseCounter raises it first and then writes it
     * back into the thkr.
     */
    var counter = 0
    private fun getThkr() {
        // An empty table means first use. The asset is imported on the main dispatcher, and
        // setupDefaultThkr then selects the first thkr.
        masbahaViewModel.getTasbehat { tasbehas ->
            if (tasbehas.isEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    setupDefaultThkr(masbahaViewModel, this@MasbahaActivity)
                }
            } else {
                try {
                    // THKR_POSITION holds a thkr id, not a list index. The default 0 matches no id
                    // only if no row has id 0, and in that case the null branch selects the first
                    // thkr.
                    val savedTasbehaId = PrefsManager.get("THKR_POSITION", 0)
                    masbahaViewModel.getTasbehaById(savedTasbehaId) { tasbeha ->
                        selectedThkr = tasbeha
                        if (tasbeha != null) {
                            counter = tasbeha.counter
                            binding.counterText.text = tasbeha.counter.toString()
                            binding.digitalCount.text = tasbeha.counter.toString()
                            binding.digitalTotalCount.text = "/ ${selectedThkr?.count} ${getString(R.string.timesss)}"
                            // The formula reduces to ceil(counter × 100 / count). For counter 7
                            // and count 33 that is ceil(21.21) = 22 percent.
                            binding.tasbeehProgress.progress =
                                ceil(selectedThkr?.counter?.toDouble()!!.times(100) / selectedThkr?.count!! *
                                    100 / 100).toInt()
                            setText(tasbeha)

                        } else {
                            setDefaultThkr(false)

                        }
                    }
                } catch (e: Exception) {
                    setDefaultThkr(false)

                }

            }
        }

    }

    /**
     * Both fdl views are shown or hidden by ar_fdl even when the English text is displayed. Any
     * language other than "ar" shows the en_ fields.
     */
    private fun setText(it: Tasbeha) {
        binding.fdlLine.visibility =
            if (it.ar_fdl.isNotEmpty()) View.VISIBLE else View.GONE
        binding.fdlTextView.visibility =
            if (it.ar_fdl.isNotEmpty()) View.VISIBLE else View.GONE
        if (masbahaViewModel.getLanguage() == "ar") {
            binding.thkrText.text = it.ar_text
            binding.fdlTextView.text = it.ar_fdl
        } else {
            binding.thkrText.text = it.en_text
            binding.fdlTextView.text = it.en_fdl
        }
    }

    /**
     * Falls back to the first thkr, or to the last when isPrev is true, so stepping back from an
     * unknown point lands at the end of the list. It also stores that id and redraws every counter
     * view. Nothing happens while the table is empty.
     */
    fun setDefaultThkr(isPrev: Boolean) {
        masbahaViewModel.getTasbehat { tasbehas ->
            if (tasbehas.isNotEmpty()) {
                if (!isPrev) {
                    selectedThkr = tasbehas.first()
                    PrefsManager.set("THKR_POSITION", tasbehas.first().id)
                } else {
                    selectedThkr = tasbehas.last()
                    PrefsManager.set("THKR_POSITION", tasbehas.last().id)
                }
                counter = selectedThkr!!.counter
                binding.counterText.text = selectedThkr!!.counter.toString()
                binding.digitalCount.text = selectedThkr!!.counter.toString()
                binding.digitalTotalCount.text = "/ ${selectedThkr?.count} ${getString(R.string.timesss)}"
                binding.tasbeehProgress.progress =
                    ceil(selectedThkr!!.counter.toDouble().times(100) / selectedThkr!!.count *
                        100 / 100).toInt()
                setText(selectedThkr!!)

            }
        }

    }

    private fun observeViewModel() {
        with(masbahaViewModel) {
        }

    }

    /**
     * Wires every button. Next and previous go through the view model and redraw the same views as
     * getThkr.
     */
    private fun initClicks() {
        binding.apply {
            click(backBtn) {
                finish()
            }
            click(masbahaOptionsBtn) {
                // The first lambda opens the history screen and the second opens the settings
                // sheet.
                MasbahaOptionsBottomSheet({
                    startActivity(
                        Intent(this@MasbahaActivity, MasbahaHistoryActivity::class.java)
                    )
                }, {
                    val settingsBottomSheet = MasbahaSettingsBottomSheet()
                    settingsBottomSheet.showDialog(supportFragmentManager)
                }).showDialog(supportFragmentManager)
            }
            click(normalRosary) {
                animateImages()
                increaseCounter()
                vibrate()
                playSound()
            }
            click(pressBtnImg) {
                lifecycleScope.launch {
                    pressBtnImgTask(binding, this@MasbahaActivity)
                }
            }
            click(changeTasbehaLayout) {
                startActivity(
                    Intent(this@MasbahaActivity, TasbehatListActivity::class.java)
                )
            }
            // Resets only the current thkr's counter and saves it. The historyCounter it has
            // gathered is left alone.
            click(resetBtn) {
                selectedThkr?.counter = 0
                selectedThkr?.let {
                    masbahaViewModel.update(it)
                }
                binding.counterText.text = "0"
                counter = 0
                binding.digitalCount.text = "0"
                binding.tasbeehProgress.progress = 0

            }
            // The digital reset reuses the normal reset's handler, so both clear the same state.
            click(resetDigitalBtn) {
                resetBtn.performClick()
            }
            // Flips the stored mode and the view visibilities together. Both must change, because
            // initMasbaha reads the flag to decide whether to flip the views at the next start.
            click(changeMasbaha) {
                PrefsManager.set("NORMAL_MASBAHA", !PrefsManager.get("NORMAL_MASBAHA", true))
                digitalMabaha()
                if (PrefsManager.get("NORMAL_MASBAHA", true)) {
                    binding.masbahaTypeImg.setImageResource(R.drawable.ic_masbaha_digital)
                } else {
                    binding.masbahaTypeImg.setImageResource(R.drawable.ic_masbaha_normal)
                }

            }
            click(nextTasbehaBtn) {
                // Does nothing while no thkr is selected. A null neighbour wraps to the first
                // thkr.
                masbahaViewModel.getNextTasbeha(selectedThkr?.id ?: return@click) { tasbeha ->
                    if (tasbeha != null) {
                        selectedThkr = tasbeha
                        counter = tasbeha.counter
                        binding.counterText.text = selectedThkr!!.counter.toString()
                        binding.digitalCount.text = selectedThkr!!.counter.toString()
                        binding.digitalTotalCount.text = "/ ${selectedThkr?.count} ${getString(R.string.timesss)}"

                        binding.tasbeehProgress.progress =
                            ceil(selectedThkr!!.counter.toDouble().times(100) / selectedThkr!!.count *
                                100 / 100).toInt()
                        setText(selectedThkr!!)
                        PrefsManager.set("THKR_POSITION", tasbeha.id)
                    } else {
                        setDefaultThkr(false)
                    }
                }
            }
            click(prevTasbehaBtn) {
                // A null neighbour from getPrevTasbeha wraps to the last thkr via
                // setDefaultThkr(true).
                masbahaViewModel.getPrevTasbeha(selectedThkr?.id ?: return@click) { tasbeha ->
                    if (tasbeha != null) {
                        selectedThkr = tasbeha
                        counter = tasbeha.counter
                        binding.counterText.text = selectedThkr!!.counter.toString()
                        binding.digitalCount.text = selectedThkr!!.counter.toString()
                        binding.digitalTotalCount.text = "/ ${selectedThkr?.count} ${getString(R.string.timesss)}"


                        binding.tasbeehProgress.progress =
                            ceil(selectedThkr!!.counter.toDouble().times(100) / selectedThkr!!.count *
                                100 / 100).toInt()
                        setText(selectedThkr!!)
                        PrefsManager.set("THKR_POSITION", tasbeha.id)
                    } else {
                        setDefaultThkr(true)
                    }
                }
            }
        }
    }


    /**
     * Each view's visibility is inverted rather than set, so every call swaps between the normal
     * and digital layouts. Two calls return to the starting state.
     */
    private fun digitalMabaha() {
        binding.apply {
            digitalRosary.visibility =
                if (digitalRosary.isVisible == true) View.GONE else View.VISIBLE
            resetDigitalBtn.visibility =
                if (resetDigitalBtn.isVisible == true) View.GONE else View.VISIBLE
            resetBtn.visibility = if (resetBtn.isVisible == true) View.GONE else View.VISIBLE
            normalRosary.visibility = if (normalRosary.isVisible == true) View.GONE else View.VISIBLE
            tail.visibility = if (tail.isVisible == true) View.GONE else View.VISIBLE
            string.visibility = if (string.isVisible == true) View.GONE else View.VISIBLE


            normalCountLayout.visibility =
                if (normalCountLayout.isVisible == true) View.GONE else View.VISIBLE
        }
    }

    /**
     * Gives a 100 ms one-shot at default amplitude when VIBRATION is on. VibratorManager supplies
     * the vibrator from API 31, and the older service is used below that.
     */
    private fun vibrate() {
        if (PrefsManager.get("VIBRATION", true)) {
            val v =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager =
                        getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    vibratorManager.defaultVibrator
                } else { // back compatibility
                    @Suppress("DEPRECATION")
                    getSystemService(VIBRATOR_SERVICE) as Vibrator
                }
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        }

    }
    private var isAnimating = false
    /**
     * Y of the last ACTION_DOWN; a later move with a larger y, meaning downward on screen, counts
     * as a drag.
     */
    var initialY = 0f
    private fun normalMasbahaManagement() {
        // In normal mode a click that ends a gesture already counted by the drag is dropped. In
        // digital mode isDragging is ignored, so pressBtnImgTask's performClick always counts.
        click(binding.normalRosary) {
            if (isDragging&&PrefsManager.get("NORMAL_MASBAHA", true)) {
                return@click
            }else{
                animateImages()
                increaseCounter()
                vibrate()
                playSound()
            }

        }


        // Only the first downward move of a gesture counts, because isDragging stays true until
        // the next ACTION_DOWN or ACTION_CANCEL. Returning false lets the view still handle the touch, so
        // click detection keeps working.
        binding.normalRosary.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isDragging = false
                    initialY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val currentY = event.y
                    // Check if the user has started dragging
                    if (!isAnimating && currentY > initialY && !isDragging) {
                        // Start the animation and increase the counter
                        animateImages()
                        increaseCounter()
                        vibrate()
                        playSound()
                        isDragging = true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Reset the animation state; the dragging state is kept for the click that follows
                    isAnimating = false
                }
                MotionEvent.ACTION_CANCEL -> {
                    // Reset the animation state and dragging state
                    isAnimating = false
                    isDragging = false
                }
            }
            false
        }
    }

    /**
     * Every call adds 1 to historyCounter. If the new counter reaches count, the thkr is saved
     * with counter 0 and the next one is loaded. With count 33, the tap that takes counter from 32
     * to 33 advances; otherwise the new counter is saved and shown.
     */
    private fun increaseCounter() {
        val historyCount = 1
        Log.v("TAAAAAAAAAAA", "increaseCounter: $counter")
        counter++
        selectedThkr?.let {
            it.historyCounter = it.historyCounter + historyCount
            if (selectedThkr?.count!! <= counter) {
                selectedThkr?.counter = 0
                selectedThkr?.let {
                    masbahaViewModel.update(it)
                }
                // The thkr just saved with 0 is the one whose id is used here, so the next thkr is
                // looked up from its position.
                masbahaViewModel.getNextTasbeha(selectedThkr!!.id) { tasbeha ->
                    if (tasbeha != null) {
                        selectedThkr = tasbeha
                        counter = tasbeha.counter
                        binding.counterText.text = selectedThkr!!.counter.toString()
                        binding.digitalCount.text = selectedThkr!!.counter.toString()
                        binding.digitalTotalCount.text = "/ ${selectedThkr?.count} ${getString(R.string.timesss)}"


                        binding.tasbeehProgress.progress =
                            ceil(selectedThkr!!.counter.toDouble().times(100) / selectedThkr!!.count *
                                100 / 100).toInt()
                        setText(selectedThkr!!)
                        PrefsManager.set("THKR_POSITION", tasbeha.id)
                    } else {
                        setDefaultThkr(false)
                    }
                }

            } else {
                selectedThkr?.counter = counter
                selectedThkr?.let {
                    masbahaViewModel.update(it)
                }
                binding.counterText.text = counter.toString()
                binding.digitalCount.text = counter.toString()
                binding.digitalTotalCount.text = "/ ${selectedThkr?.count} ${getString(R.string.timesss)}"
                binding.tasbeehProgress.progress =
                    ceil(selectedThkr!!.counter.toDouble().times(100) / selectedThkr!!.count *
                        100 / 100).toInt()
            }
        }

    }
    /**
     * Slides each bead down by the gap to the top of the bead below it, and the last bead down by
     * its own height, over 300 ms. Each run starts from 0, so beads snap back to rest before
     * sliding again.
     */
    private fun animateImages() {
        // Clicks stay blocked until an animator ends.
        binding.normalRosary.isClickable = false // prevent multiple clicks

        val images = listOf(
            binding.imageView0, binding.imageView1, binding.imageView2,
            binding.imageView3, binding.imageView4, binding.imageView5
        )

        images.forEachIndexed { index, imageView ->
            val translationY = if (index == images.size - 1) {
                imageView.height.toFloat() // Last image should disappear
            } else {
                (images[index + 1].top - imageView.top).toFloat()
            }

            val animator = ObjectAnimator.ofFloat(imageView, "translationY", 0f, translationY).apply {
                duration = 300
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {

                        // The view is not touched once the activity is finishing or destroyed.
                        if (!this@MasbahaActivity.isFinishing && !this@MasbahaActivity.isDestroyed) {
                            binding.normalRosary.isClickable = true
                            isAnimating = false
                        }
                    }
                })
            }
            animator.start()
        }
    }

    companion object{

        /**
         * NEW_TASK with CLEAR_TASK starts this screen as the only activity in a fresh task, so it
         * can be launched from a non-activity context.
         */
        fun getIntent(context: Context): Intent{
            return Intent(context, MasbahaActivity::class.java).apply {
                flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The click player is released before super so no ExoPlayer outlives the activity.
     */
    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }
}

/**
 * Fills the empty tasbehat table from the bundled tasbehat.json, then selects its first thkr. A
 * file that does not decrypt leaves the table empty and the selection unchanged.
 */
suspend fun setupDefaultThkr(viewModel: MasbahaViewModel, activity: MasbahaActivity) {
    // The asset is read, its encrypted envelope parsed, and its data decrypted. The rows are then
    // parsed and inserted, and insertAll is awaited so they exist before setDefaultThkr queries
    // the table.
    viewModel.decrypt(viewModel.parseEncryptedJson(activity.readJsonFile("tasbehat.json")).data)?.let {
        viewModel.insertAll(viewModel.parseDecryptedJson(it)).await()
    }
    activity.setDefaultThkr(false)
}

/**
 * The digital masbaha's button: counts one bead as a tap on the rosary does, with the button
 * outlined for 100 ms.
 */
suspend fun pressBtnImgTask(binding: ActivityMasbahaBinding, activity: MasbahaActivity) {
    // performClick runs normalRosary's click handler, so the count, animation, vibration and sound
    // follow the same preferences as a tap on the rosary.
    binding.normalRosary.performClick()
    binding.pressBtnImg.background = activity.getDrawable(R.drawable.black_stroke)
    // The outline is removed after 100 ms by setting the background to null.
    delay(100)
    binding.pressBtnImg.background = null
}
