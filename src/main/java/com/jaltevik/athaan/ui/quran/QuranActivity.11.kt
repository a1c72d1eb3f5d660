package com.jaltevik.athaan.ui.quran

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.ui.quran.utils.TutorialSteps
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import me.toptas.fancyshowcase.FancyShowCaseView

@AndroidEntryPoint
class QuranActivity :
    Hilt_QuranActivity<ActivityQuranBinding>(ActivityQuranBinding::inflate) {

	private var currentStep = 0

	private lateinit var tutorialSteps: List<TutorialSteps>

	private fun changeMargins() {
		// With view type 1, the smaller bottom margin hides the tafseer footer and shows the font
		// size button. Any other value reserves extra space for the footer.
		val quranViewType = PrefsManager.get<Int>("QURAN_VIEW_TYPE", 1)
		if(quranViewType == 1){
			binding.pageContainer.updateMargins(
				left = getSdp(com.intuit.sdp.R.dimen._5sdp),
				top = getSdp(com.intuit.sdp.R.dimen._32sdp),
				right = getSdp(com.intuit.sdp.R.dimen._5sdp),
				bottom = if(isTabletDevice()) getSdp(com.intuit.sdp.R.dimen._42sdp) else getSdp(com.intuit.sdp.R.dimen._50sdp)
			)
			binding.viewPager.updateMargins(
				left = getSdp(com.intuit.sdp.R.dimen._5sdp),
				top = getSdp(com.intuit.sdp.R.dimen._32sdp),
				right = getSdp(com.intuit.sdp.R.dimen._5sdp),
				bottom = if(isTabletDevice()) getSdp(com.intuit.sdp.R.dimen._42sdp) else getSdp(com.intuit.sdp.R.dimen._50sdp)
			)
			binding.prevPageBtn.updateMargins(bottom = getSdp(com.intuit.sdp.R.dimen._26sdp))
			binding.tvPageNumber.updateMargins(bottom = getSdp(com.intuit.sdp.R.dimen._26sdp))
			binding.nextPageBtn.updateMargins(bottom = getSdp(com.intuit.sdp.R.dimen._26sdp))
			binding.fontHizbLayout.updateMargins(bottom = getSdp(com.intuit.sdp.R.dimen._26sdp))
			binding.tafseerFooterLayout.isVisible = false
			binding.fontSizeBtn.isVisible = true
		}else{
			binding.pageContainer.updateMargins(
				left = getSdp(com.intuit.sdp.R.dimen._5sdp),
				top = getSdp(com.intuit.sdp.R.dimen._32sdp),
				right = getSdp(com.intuit.sdp.R.dimen._5sdp),
				bottom = if(isTabletDevice()) getSdp(com.intuit.sdp.R.dimen._67sdp) else getSdp(com.intuit.sdp.R.dimen._75sdp)
			)
			binding.viewPager.updateMargins(
				left = getSdp(com.intuit.sdp.R.dimen._5sdp),
				top = getSdp(com.intuit.sdp.R.dimen._32sdp),
				right = getSdp(com.intuit.sdp.R.dimen._5sdp),
				bottom = if(isTabletDevice()) getSdp(com.intuit.sdp.R.dimen._67sdp) else getSdp(com.intuit.sdp.R.dimen._75sdp)
			)
			binding.prevPageBtn.updateMargins(bottom = getSdp(com.intuit.sdp.R.dimen._51sdp))
			binding.tvPageNumber.updateMargins(bottom = getSdp(com.intuit.sdp.R.dimen._51sdp))
			binding.nextPageBtn.updateMargins(bottom = getSdp(com.intuit.sdp.R.dimen._51sdp))
			binding.fontHizbLayout.updateMargins(bottom = getSdp(com.intuit.sdp.R.dimen._51sdp))
			binding.tafseerFooterLayout.isVisible = true
			binding.fontSizeBtn.isVisible = false
		}
	}

	// Only applies when the view sits in a layout that supports margins
	private fun View.updateMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
		val params = layoutParams
		if (params is ViewGroup.MarginLayoutParams) {
			params.setMargins(left, top, right, bottom)
			// Assigning layoutParams again requests a new layout, so the changed margins take
			// effect.
			layoutParams = params
		}
	}

	/**
	 * Converts an sdp dimension to whole pixels for the current screen density.
	 */
	private fun getSdp(sdpResId: Int): Int {
		return resources.getDimensionPixelSize(sdpResId)
	}

	private fun showShowcase(step: TutorialSteps) {

		// Darkened to the showcase background colour and restored to quran_status_bar when the
		// tutorial ends.
		window.statusBarColor = Color.parseColor("#CC000000")

		// A fresh layout is inflated for every step.
		val rootView = when (step) {
			is TutorialSteps.SingleHighlight -> step.bindingInflater.invoke().root
			is TutorialSteps.NoHighlight -> step.bindingInflater.invoke().root
		}

		val layoutParams = FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT
		)

		val builder = FancyShowCaseView.Builder(this)
			.title("")
			.closeOnTouch(false)
			.backgroundColor(Color.parseColor("#CC000000"))

		when (step) {

			is TutorialSteps.SingleHighlight -> {

				val location = IntArray(2)
				step.targetView.getLocationOnScreen(location)

				builder.focusOn(step.targetView)

				// Step numbers 4, 5 and 6 are positions in tutorialSteps, so reordering that list
				// changes which step gets which animation.
				if (currentStep == 6) {
					// Step 6: pulse animation on the click button
					val clickBtn = rootView.findViewById<View>(R.id.click_btn)
					clickButtonAnimationTutorial6(clickBtn)
				}
			}

			is TutorialSteps.NoHighlight -> {
				if (currentStep == 4) {
					// Step 4: swipe left/right animation
					val swipeLeft = rootView.findViewById<View>(R.id.swipe_left)
					val swipeRight = rootView.findViewById<View>(R.id.swipe_right)
					startSwipeAnimationTutorial4(swipeLeft, swipeRight)
				} else if (currentStep == 5) {
					// Step 5: swipe animation
					val swipeUp = rootView.findViewById<View>(R.id.swipe_btn)
					val swipeDown = rootView.findViewById<View>(R.id.swipe_btn_2)
					startSwipeAnimationTutorial4(swipeUp, swipeDown)
				}

			}
		}

		val guideShowcase = builder.build()

		guideShowcase.show()

		guideShowcase.show()

		// The step's own layout is added to the decor view above the showcase so its close and
		// next buttons stay on top and receive taps; closeOnTouch(false) keeps the showcase open
		// until one of them is pressed.
		val rootLayout = window.decorView as FrameLayout

		val guideRoot = rootView
		rootLayout.addView(guideRoot, layoutParams)

		// CLOSE BUTTON
		val closeBtn = guideRoot.findViewById<View>(R.id.close_btn)
		closeBtn.setOnClickListener {

			guideShowcase.hide()
			guideShowcase.removeView()

			val decorView = window.decorView as FrameLayout
			decorView.removeView(guideRoot)

			// The tutorial is marked as seen only when it is closed on step 6.
			if(currentStep == 6){
				PrefsManager.set("SHOW_QURAN_TUTORIAL_NEW", true)
			}

			// Resetting to 0 makes any later run start from the first step.
			currentStep = 0
			window.statusBarColor = getColor(R.color.quran_status_bar)
		}

		// NEXT BUTTON
		val nextBtn = guideRoot.findViewById<View>(R.id.next_btn)
		nextBtn.setOnClickListener {

			guideShowcase.hide()
			guideShowcase.removeView()

			val decorView = window.decorView as FrameLayout
			decorView.removeView(guideRoot)

			// The previous overlay and showcase are removed before the next step is shown, so only
			// one step's views are attached at a time.
			currentStep++

			if (currentStep < tutorialSteps.size) {
				val nextStep = tutorialSteps[currentStep]
				showShowcase(nextStep)
			} else {
				if(currentStep == 7){
					window.statusBarColor = getColor(R.color.quran_status_bar)
				}
				currentStep = 0
			}
		}
	}

	private fun clickButtonAnimationTutorial6(clickBtn: View) {
		val growX = ObjectAnimator.ofFloat(clickBtn, "scaleX", 1f, 1.3f).apply {
			duration = 600L
		}
		val growY = ObjectAnimator.ofFloat(clickBtn, "scaleY", 1f, 1.3f).apply {
			duration = 600L
		}
		val shrinkX = ObjectAnimator.ofFloat(clickBtn, "scaleX", 1.3f, 1f).apply {
			duration = 600L
		}
		val shrinkY = ObjectAnimator.ofFloat(clickBtn, "scaleY", 1.3f, 1f).apply {
			duration = 600L
		}
		val grow = AnimatorSet().apply {
			playTogether(growX, growY)
		}
		val shrink = AnimatorSet().apply {
			playTogether(shrinkX, shrinkY)
		}
		// Each cycle scales from 1 to 1.3 and back, taking 600 ms + 600 ms = 1200 ms.
		val pulse = AnimatorSet()
		pulse.playSequentially(grow, shrink)
		pulse.addListener(object: android.animation.Animator.AnimatorListener {
			override fun onAnimationStart(animation: android.animation.Animator) {}
			// Starting again from onAnimationEnd makes the pulse repeat with no limit.
			override fun onAnimationEnd(animation: android.animation.Animator) {
				// Loop the pulse animation
				pulse.start()
			}
			override fun onAnimationRepeat(animation: android.animation.Animator) {}
			override fun onAnimationCancel(animation: android.animation.Animator) {}
		})
		pulse.start()
	}

	private fun startSwipeAnimationTutorial4(swipeLeft: View, swipeRight: View) {

		// A mutable holder for the direction flag, starting true, passed on to the animate
		// routine.
		val isRightToLeft = Ref.BooleanRef()
		isRightToLeft.element = true

		// Posting waits until swipeRight has been laid out. Step 5 reuses this routine with its up
		// and down views.
		swipeRight.post {
			startSwipeAnimationTutorial4Animate(swipeLeft, swipeRight, isRightToLeft)
		}

	}
}
