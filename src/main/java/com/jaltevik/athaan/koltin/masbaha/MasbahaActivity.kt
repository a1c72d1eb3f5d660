/*
 * Runs a prayer-bead counter with two modes chosen by the NORMAL_MASBAHA preference: an animated
 * bead string with a swinging tail, and a digital counter, swapped by flipping the visibility of
 * each mode's views. A tap or a downward drag on the bead area runs animateImages,
 * increaseCounter, swingTail, vibrate and playSound in turn. increaseCounter writes progress onto
 * selectedThkr through the view model and moves to the next tasbeha once its count is reached. The
 * counter, selectedThkr and the isAnimating, isTailSwinging and isDragging flags are shared by the
 * click, touch and animator callbacks. onCreate wires the views, onResume reloads the tasbehat,
 * and onWindowFocusChanged sizes the text once layout heights are known.
 */
package com.jaltevik.athaan.koltin.masbaha

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.jaltevik.athaan.Constants.Companion.MarbleColor
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.Tasbeha
import com.jaltevik.athaan.databinding.ActivityMasbahaBinding
import com.jaltevik.athaan.koltin.masbaha.history.MasbahaHistoryActivity
import com.jaltevik.athaan.koltin.masbaha.tasbehat.TasbehatListActivity
import com.jaltevik.athaan.koltin.masbahacolor.ChangeMasbahaColorDialog
import com.jaltevik.athaan.main.MainActivity
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStreamReader
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MasbahaActivity : Hilt_MasbahaActivity<ActivityMasbahaBinding>() {
    /**
     * Count for the current tasbeha; loaded from selectedThkr.counter whenever a tasbeha is
     * selected and written back to it on each increment.
     */
    var counter = 0

    override val layoutId: Int = R.layout.activity_masbaha
    private val masbahaViewModel by viewModels<MasbahaViewModel>()
    override val bindingVariable: Int = 0
    /**
     * Holds at most one player: playSound releases the previous one before building a new one, and
     * onDestroy releases the last.
     */
    private var mediaPlayer: ExoPlayer? = null
    
    /**
     * Set once a drag has counted, so one gesture adds at most one; cleared on ACTION_DOWN,
     * ACTION_UP and ACTION_CANCEL.
     */
    var isDragging = false
    /**
     * Y position at ACTION_DOWN; a later move only counts when its y is greater, that is, when the
     * finger has moved down.
     */
    var initialY = 0f
    /**
     * Set by the tail animator's listener and also cleared on ACTION_UP or ACTION_CANCEL; while
     * true, swingTail returns early and drags do not count.
     */
    var isAnimating = false

    /**
     * Flipped after every started swing; true aims the tail at a random 50 to 69 degrees, false at
     * -60.
     */
    private var swingRight = true

    override val viewModel: MasbahaViewModel get() = masbahaViewModel

    companion object {
        /**
         * CLEAR_TASK together with NEW_TASK starts this activity as the root of a fresh task,
         * finishing the activities already in it.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, MasbahaActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

    var isTailSwinging = false
    /**
     * Null until the tasbehat list has loaded; while null, increaseCounter only raises counter and
     * neither saves nor shows it.
     */
    var selectedThkr: Tasbeha? = null
    /**
     * initMasbaha switches to digital mode by toggling views, so the layout's initial visibilities
     * must be those of the bead mode. swingTail runs once here so the tail swings when the screen
     * opens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClicks()
        observeViewModel()
        changeMarbleColor()
        buildString()
        initView()
        initMasbaha()
        swingTail() //Auto swing at init
        normalMasbahaManagement()
    }

    /**
     * Runs on every focus change, not only the first, so the text margin and size are worked out
     * again each time the window regains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        initTasbehaTextView()
        checkDeviceSize()
    }

    /**
     * Does nothing when the SOUND preference is off; errors while building or preparing the player
     * are logged, not thrown.
     */
    private fun playSound() {
        val isEnable = PrefsManager.get("SOUND", true)
        if (!isEnable) return
        try {
            mediaPlayer?.release()
            mediaPlayer = ExoPlayer.Builder(this).build()
            // Addresses the raw resource by id through an android.resource URI so the player can
            // load it like any other URI.
            val mediaItem = MediaItem.fromUri(Uri.parse("android.resource://${packageName}/${R.raw.masbaha}"))
            mediaPlayer?.setMediaItem(mediaItem)
            mediaPlayer?.prepare()
            mediaPlayer?.playWhenReady = true
        } catch (e: Exception) {
            Log.e("AudioTrack", "Error playing sound", e)
        }
    }


    /**
     * Uses the system display metrics, that is, the full screen size. Only above 2000 px of height
     * is the text re-centred with vertical bias 0.5; otherwise the layout's own bias is kept.
     */
    private fun checkDeviceSize() {
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels

        Log.e("TAG", "checkDeviceSize: $screenWidth $screenHeight")

        if (screenHeight > 2000) {
            val layoutParams = binding.thkrText.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.verticalBias = 0.5f // Center vertically
            binding.thkrText.layoutParams = layoutParams
        }

    }

    private fun initTasbehaTextView() {
        // Posted so that it runs after layout, when parentLayout.height is no longer 0. With a
        // 2000 px parent, the bottom margin becomes 1200 px.
        binding.parentLayout.post {
            val marginBottomVal = (binding.parentLayout.height * 0.60).toInt()
            val layoutParams = binding.thkrText.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = marginBottomVal
            binding.thkrText.layoutParams = layoutParams

            adjustTextViewSizeAndMargins(marginBottomVal)
        }
    }

    /**
     * Depends on headerLayout having been laid out, which holds because it runs inside the post
     * from initTasbehaTextView.
     */
    private fun adjustTextViewSizeAndMargins(desiredBottomMargin: Int) {
        val headerHeight = binding.headerLayout.height
        val availableVerticalSpace = calculateAvailableVerticalSpace(headerHeight, desiredBottomMargin)
        val newTextSize = calculateTextSize(availableVerticalSpace,binding.thkrText.text.toString())
        binding.thkrText.textSize = newTextSize

        // Reapply bottom margin after font size change
        val layoutParams = binding.thkrText.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = desiredBottomMargin
        binding.thkrText.layoutParams = layoutParams
    }

    /**
     * Example: a 2200 px screen, a 200 px header and a 1200 px margin leave 800 px. The result can
     * be negative on short screens, and calculateTextSize then clamps it to 8.
     */
    private fun calculateAvailableVerticalSpace(headerHeight: Int, desiredBottomMargin: Int): Int {
        val totalScreenHeight = resources.displayMetrics.heightPixels
        return totalScreenHeight - headerHeight - desiredBottomMargin
    }

    /**
     * The value is used as sp through TextView.textSize. Example: 800 px of space gives 80; a
     * 130-character text scales this by 65/130 to 40, clamped to 15. A 1000-character text gives
     * 5.2, raised to 8. Empty text uses a factor of 1.
     */
    private fun calculateTextSize(availableVerticalSpace: Int, text: String): Float {
        val maxLines = if (text.isNotEmpty()) 65f / text.length else 1f
        val desiredTextHeight = availableVerticalSpace * 0.10f
        val newTextSize = desiredTextHeight * maxLines
        return newTextSize.coerceIn(8F, 15F) // Ensure text size stays within reasonable limits
    }

    /**
     * Reads the whole asset into one string; assets.open throws if the file does not exist.
     */
    fun readJsonFile(fileName: String): String {
        val inputStream = assets.open(fileName)
        val reader = InputStreamReader(inputStream)
        val content = reader.readText()
        reader.close()
        return content
    }

    /**
     * In bead mode the swipe hint plays for 3 seconds and is then hidden. The lifecycleScope
     * coroutine is cancelled if the activity is destroyed first.
     */
    private fun initMasbaha() {
        val mode = PrefsManager.get("NORMAL_MASBAHA", true)
        if (mode) {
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
            // Toggles from the layout's bead-mode visibilities to the digital ones.
            digitalMabaha()
        }
    }

    /**
     * Only refreshes the sound and vibration icons from the preferences; both default to on.
     */
    private fun initView() {
        val sound = PrefsManager.get("SOUND", true)
        if (sound) {
            binding.soundImg.setImageResource(R.drawable.ic_sound_on)
        } else {
            binding.soundImg.setImageResource(R.drawable.ic_sound_off)
        }

        val vibration = PrefsManager.get("VIBRATION", true)
        if (vibration) {
            binding.vibrationImg.setImageResource(R.drawable.ic_vibration_on)
        } else {
            binding.vibrationImg.setImageResource(R.drawable.ic_vibration_off)
        }
    }

    /**
     * Fills the string container with 50 copies of the pattern image.
     */
    private fun buildString() {
        for (i in 1..50) {
            val imageView = ImageView(this)
            imageView.setImageResource(R.drawable.string_pattern)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.string.addView(imageView)
        }
    }

    /**
     * Reloads on every resume, so changes made in TasbehatListActivity or MasbahaHistoryActivity
     * show up on return.
     */
    override fun onResume() {
        super.onResume()
        getThkr()
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy and the field is nulled, so no later call
        // can reuse a released player.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    private fun getThkr() {
        masbahaViewModel.getTasbehat(ThkrListCallback(masbahaViewModel, this))
    }

    /**
     * Uses the Arabic fields when the view model reports the language "ar" and the English fields
     * otherwise. The lower text view falls back to the main text when the fdl field is empty.
     */
    fun setText(tasbeha: Tasbeha) {

        if (masbahaViewModel.getLanguage() == "ar") {
            binding.thkrText.text = tasbeha.ar_text
            if (tasbeha.ar_fdl.isEmpty()) {
                binding.fdlTextView.text = tasbeha.ar_text
            } else {
                binding.fdlTextView.text = tasbeha.ar_fdl
            }
        } else {
            binding.thkrText.text = tasbeha.en_text
            if (tasbeha.en_fdl.isEmpty()) {
                binding.fdlTextView.text = tasbeha.en_text
            } else {
                binding.fdlTextView.text = tasbeha.en_fdl
            }
        }
    }

    /**
     * Falls back to the first tasbeha in the list and saves its id as THKR_POSITION. With an empty
     * list, the selection and counters stay as they are.
     */
    fun setDefaultThkr() {
        masbahaViewModel.getTasbehat() { list ->
            if (list.isNotEmpty()) {
                selectedThkr = list[0]
                PrefsManager.set("THKR_POSITION", list[0].id)

                // Resumes from the stored count rather than from 0, so progress carries over.
                counter = selectedThkr!!.counter
                binding.counterText.text = "${selectedThkr!!.counter}"
                binding.digitalCount.text = "${selectedThkr!!.counter}"

                setText(selectedThkr!!)
            }
        }
    }

    private fun observeViewModel() {
        // Touching the lazy delegate creates the view model
        masbahaViewModel
    }

    /**
     * The same handler types are also used by normalMasbahaManagement, which onCreate calls after
     * this method and which again registers a click handler on normalRosary.
     */
    private fun initClicks() {
        click(binding.backBtn) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        click(binding.normalRosary) {
            animateImages()
            increaseCounter()
            swingTail()
            vibrate()
            playSound()
        }

        click(binding.pressBtnImg) {
            // Runs in lifecycleScope, so the feedback is cancelled when the activity is destroyed.
            lifecycleScope.launch {
                PressFeedback(binding, this@MasbahaActivity).run()
            }
        }

        click(binding.changeColor) {
            val dialog = ChangeMasbahaColorDialog(MarbleColorAction(this))
            dialog.showDialog(this.supportFragmentManager)
        }

        click(binding.changeTasbehaLayout) {
            startActivity(Intent(this, TasbehatListActivity::class.java))
        }
        click(binding.tasbehHistory) {
            startActivity(Intent(this, MasbahaHistoryActivity::class.java))
        }

        // Saves a count of 0 through the view model when a tasbeha is selected; otherwise only the
        // screen and the local counter are reset.
        click(binding.resetBtn) {
            selectedThkr?.counter = 0
            selectedThkr?.let { masbahaViewModel.update(it) }
            binding.counterText.text = "0"
            counter = 0
            binding.digitalCount.text = "0"
        }

        click(binding.soundImg) {
            val sound = PrefsManager.get("SOUND", true)
            // Flips the stored flag, then initView redraws the icon from the new value.
            PrefsManager.set("SOUND", !sound)
            initView()
        }

        click(binding.vibrationImg) {
            val vibration = PrefsManager.get("VIBRATION", true)
            PrefsManager.set("VIBRATION", !vibration)
            initView()
        }

        // Flips the preference, toggles every mode view and then sets the icon from the new value.
        // The icon shows the mode that a press switches to: digital while the beads are shown.
        click(binding.changeMasbaha) {
            val masbaha = PrefsManager.get("NORMAL_MASBAHA", true)
            PrefsManager.set("NORMAL_MASBAHA", !masbaha)

            digitalMabaha()

            val masbaha2 = PrefsManager.get("NORMAL_MASBAHA", true)
            if (masbaha2) {
                binding.masbahaTypeImg.setImageResource(R.drawable.ic_masbaha_digital)
            } else {
                binding.masbahaTypeImg.setImageResource(R.drawable.ic_masbaha_normal)
            }
        }

    }

    /**
     * Each view is flipped relative to its current state, so the views only match NORMAL_MASBAHA
     * if every preference flip is paired with exactly one call. The string uses INVISIBLE rather
     * than GONE, so it keeps its space in the layout.
     */
    private fun digitalMabaha() {
        binding.digitalRosary.visibility =
            if (binding.digitalRosary.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.normalRosary.visibility =
            if (binding.normalRosary.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.tail.visibility =
            if (binding.tail.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.string.visibility =
            if (binding.string.visibility == View.VISIBLE) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        binding.changeColor.visibility =
            if (binding.changeColor.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.normalCountLayout.visibility =
            if (binding.normalCountLayout.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }

        binding.blueBg.visibility =
            if (binding.blueBg.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * A 100 ms pulse; VibratorManager is used from API 31 and VibrationEffect from API 26, with
     * the deprecated calls kept for older versions.
     */
    private fun vibrate() {
        val vibration = PrefsManager.get("VIBRATION", true)
        if (vibration) {
            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(100)
            }
        }

    }

    /**
     * In bead mode a click is skipped while isDragging is set. The tail only swings when no swing
     * is running.
     */
    private fun normalMasbahaManagement() {
        click(binding.normalRosary) {
            if (isDragging && PrefsManager.get("NORMAL_MASBAHA", true)) {
                return@click
            }
            animateImages()
            increaseCounter()
            if (!isTailSwinging) {
                swingTail()
            }
            vibrate()
            playSound()
        }

        // Returning false leaves the event unconsumed, so the view still handles the touch and can
        // deliver the click.
        binding.normalRosary.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isDragging = false
                    initialY = event.y

                }

                MotionEvent.ACTION_MOVE -> {
                    val currentY = event.y
                    // Counts a downward move only once per gesture and not while isAnimating is
                    // set. A move that goes up, or one after a count has been made, does nothing.
                    if (!isAnimating && currentY > initialY && !isDragging) {
                        animateImages()
                        increaseCounter()
                        if (!isTailSwinging) {
                            swingTail()
                        }
                        vibrate()
                        playSound()
                        isDragging = true
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isDragging = false
                    isAnimating = false
                }
            }
            false
        }
    }

    /**
     * Returns early while either flag is set, so a call during a running swing neither restarts it
     * nor flips the direction.
     */
    private fun swingTail() {
        // swing the tail, alternating the direction on each call

        if (isAnimating || isTailSwinging) {
            return
        }

        // Starting from the current rotation lets each swing carry on from where the last one
        // stopped.
        val initialRotation = binding.tail.rotation
        val targetRotation =
            if (swingRight) {
                // nextInt(50, 70) excludes the upper bound, so the target is 50 to 69 degrees.
                Random.nextInt(50,70).toFloat()
            } else {
                -60f
            }

        val animator = ObjectAnimator.ofFloat(binding.tail, "rotation", initialRotation, targetRotation)
        animator.duration = 1500
        animator.setInterpolator(AccelerateDecelerateInterpolator())
        // The flags are cleared on both end and cancel, so a cancelled swing does not block later
        // ones.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isAnimating = true
                isTailSwinging = true
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
                isTailSwinging = false
            }

            override fun onAnimationCancel(animation: Animator) {
                isAnimating = false
                isTailSwinging = false
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()

        // The direction is flipped as soon as the animation starts, so the next call that gets
        // past the guard swings the other way.
        swingRight = !swingRight
    }

    /**
     * Reads MARBLE_COLOR with a default of 0. When no MarbleColor type matches, the drawables stay
     * as they are in the layout.
     */
    fun changeMarbleColor() {
        val marbleColor = PrefsManager.get("MARBLE_COLOR", 0)
        when (marbleColor) {
            MarbleColor.BLUE.type -> {
                changeMarble(R.drawable.marble_blue)
                changeTail(R.drawable.tail_blue)
            }

            MarbleColor.GREEN.type -> {
                changeMarble(R.drawable.marble_green)
                changeTail(R.drawable.tail_green)
            }

            MarbleColor.ORANGE.type -> {
                changeMarble(R.drawable.marble_orange)
                changeTail(R.drawable.tail_orange)
            }

            MarbleColor.RED.type -> {
                changeMarble(R.drawable.marble_red)
                changeTail(R.drawable.tail_red)
            }

            MarbleColor.PINK.type -> {
                changeMarble(R.drawable.marble_pink)
                changeTail(R.drawable.tail_pink)
            }

            MarbleColor.PURPLE.type -> {
                changeMarble(R.drawable.marble_purple)
                changeTail(R.drawable.tail_purple)
            }

            MarbleColor.BLACK.type -> {
                changeMarble(R.drawable.marble_black)
                changeTail(R.drawable.tail_black)
            }

            MarbleColor.WHITE.type -> {
                changeMarble(R.drawable.marble_white)
                changeTail(R.drawable.tail_white)
            }

            MarbleColor.WOOD.type -> {
                changeMarble(R.drawable.marble_wood)
                changeTail(R.drawable.tail_wood)
            }
        }

    }

    /**
     * Also sets colorImg, so the colour preview matches the beads.
     */
    private fun changeMarble(marble: Int) {
        binding.imageView0.setImageResource(marble)
        binding.imageView1.setImageResource(marble)
        binding.imageView2.setImageResource(marble)
        binding.imageView3.setImageResource(marble)
        binding.imageView4.setImageResource(marble)
        binding.imageView5.setImageResource(marble)
        binding.colorImg.setImageResource(marble)
    }

    private fun changeTail(tail: Int) {
        binding.tail.setImageResource(tail)
    }

    /**
     * Example: with count 33 and counter 32, the increment gives 33, which reaches the count. The
     * stored counter is reset to 0 and saved, and the next tasbeha is loaded. Below the count, the
     * new value is saved and shown. historyCounter rises on every call that has a selection.
     */
    private fun increaseCounter() {
        Log.e("TAAAAAAAAAAA", "increaseCounter: ${counter}")
        counter++
        if (selectedThkr != null) {
            selectedThkr?.let { it.historyCounter++ }

            if (selectedThkr?.count!! <= counter) {
                selectedThkr?.counter = 0
                selectedThkr?.let { masbahaViewModel.update(it) }

                // When there is no next tasbeha, setDefaultThkr goes back to the first in the
                // list.
                masbahaViewModel.getNextTasbeha(selectedThkr!!.id) {
                    if (it != null) {
                        selectedThkr = it

                        counter = selectedThkr!!.counter
                        binding.counterText.text = "${selectedThkr!!.counter}"
                        binding.digitalCount.text = "${selectedThkr!!.counter}"

                        setText(selectedThkr!!)
                        PrefsManager.set("THKR_POSITION", it.id)
                    } else {
                        setDefaultThkr()
                    }
                }
            } else {
                selectedThkr?.counter = counter
                selectedThkr?.let { masbahaViewModel.update(it) }

                binding.counterText.text = "${counter}"
                binding.digitalCount.text = "${counter}"
            }
        }
    }

    /**
     * Makes normalRosary unclickable at the start; the listener attached to each rotation receives
     * this activity along with the bead's rotation data.
     */
    private fun animateImages() {
        binding.normalRosary.isClickable = false
        val imageViews = listOf(
            binding.imageView0,
            binding.imageView1,
            binding.imageView2,
            binding.imageView3,
            binding.imageView4,
            binding.imageView5
        )

        val initialRotations = imageViews.map { it.rotation }

        imageViews.forEachIndexed { index, imageView ->
            val nextIndex = if (index == imageViews.size - 1) index else index + 1
            val translationYValue =
                if (index == imageViews.size - 1) imageView.height.toFloat() else (imageViews[nextIndex].top - imageView.top).toFloat()
            val translateY =
                ObjectAnimator.ofFloat(imageView, "translationY", 0f, translationYValue).apply {
                    duration = 300
                }

            val randomValue = Random.nextInt(30, 50).toFloat()  // Generate a random value only once per image

            val rotate = ObjectAnimator.ofFloat(
                imageView,
                "rotation",
                initialRotations[if (index == 0) imageViews.size - 1 else index - 1],  // Start from last image's rotation or previous image's rotation
                initialRotations[index] + randomValue  // Rotate to initial rotation + random value
            ).apply {
                duration = 300
            }

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(rotate, translateY)

            rotate.addListener(RosaryAnimationEndListener(imageView, initialRotations, index, randomValue, this))

            animatorSet.start()
        }
    }

    /**
     * After the default back handling, MainActivity is started and this activity finished, the
     * same as the back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
