/*
 * Runs the zakah calculator screen. The screen first shows a list of five zakah kinds. Picking one
 * hides the list and builds one input row for each field of that kind. Each row writes its text
 * into val1, val2 and val3 by row index. The calculate button then sends those strings to the
 * matching util function, and the answer is shown in one result field, or in three fields for
 * cattle. The back button either leaves the screen or resets the form to its defaults and shows
 * the list again.
 */
package com.jaltevik.athaan.ui.main.zakah

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseFragment
import com.jaltevik.athaan.databinding.FragmentZakahBinding
import com.jaltevik.athaan.domain.model.ZakahItem
import com.jaltevik.athaan.koltin.toastdialog.ToastDialog
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.uiutils.hideSoftKeyboard
import com.jaltevik.athaan.util.calculateGold
import com.jaltevik.athaan.util.calculateSilver
import com.jaltevik.athaan.util.zakaCash
import com.jaltevik.athaan.util.zakaCrops
import com.jaltevik.athaan.util.zakaCows
import com.jaltevik.athaan.util.zakaEbils
import com.jaltevik.athaan.util.zakaSheeps
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ZakahFragment : Hilt_ZakahFragment<FragmentZakahBinding>() {
    /**
     * Returns 0, so no data binding variable is set on this layout.
     */
    override val bindingVariable: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.fragment_zakah
    private val zakahViewModel: ZakahViewModel by viewModels()
    override val viewModel: ZakahViewModel
        get() = zakahViewModel

    /**
     * Holds the input rows built by the latest initZakatParams call. The back handler reads it,
     * and it is only reachable once a type has been picked.
     */
    private lateinit var zakatTypeParams: MutableList<View>
    private lateinit var zakatAdapter: ZakatAdapter
    /**
     * Keeps the last text of each row, keyed by row index rather than by zakah type. A row at the
     * same index under another type starts from this text.
     */
    private val editTextStates = mutableMapOf<Int, String>()
    private val caratValues = mutableMapOf<Int, Int>()
    /**
     * Holds the chosen zakah kind: 0 cash, 1 gold, 2 silver, 3 cattle, 4 crops. It is -1 until the
     * first pick.
     */
    private var type = -1
    /**
     * Sets the gold carat, which can be 18, 21 or 24, or 0 for pure gold. It is passed to
     * calculateGold.
     */
    private var carat = 18
    private var withCost = false
    /**
     * Holds the raw text of rows 0, 1 and 2. For cash, gold and silver these are weight and price.
     * For cattle they are three animal counts. For crops they are product name and quantity.
     */
    private var val1: String? = null
    private var val2: String? = null
    private var val3: String? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_zakah", null)
        initClicks()
        initZakatRecycler()

    }

    /**
     * The click callback switches the screen from list mode to form mode. It saves the type and
     * rebuilds the inputs.
     */
    private fun initZakatRecycler() {
        val zakahItemsRecycler = binding.zakatItemsRecycler
        zakatAdapter = ZakatAdapter { type, title ->
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("DE_click_zakah_$title", null)
            zakahItemsRecycler.visibility = View.GONE
            this@ZakahFragment.type = type
            binding.paramsLayotu.visibility = View.VISIBLE
            // Only cattle gives three separate results, so the two extra result fields are shown
            // for type 3 only.
            if (type == 3) {
                binding.result2.visibility = View.VISIBLE
                binding.result3.visibility = View.VISIBLE
            } else {
                binding.result2.visibility = View.GONE
                binding.result3.visibility = View.GONE
            }
            initZakatParams(type, title)
        }
        zakahItemsRecycler.adapter = zakatAdapter
        // The order of the items and the zakah_types array indices 0 to 4 line up with the type
        // numbers used in updateZakahParams and calculateZakat.
        val list: List<ZakahItem> = listOf(
            ZakahItem(
                R.drawable.ic_zakah_money, zakahItemsRecycler.resources.getStringArray(
                    R.array.zakah_types
                )[0]
            ),
            ZakahItem(
                R.drawable.ic_zakah_gold, zakahItemsRecycler.resources.getStringArray(
                    R.array.zakah_types
                )[1]
            ),
            ZakahItem(
                R.drawable.ic_zakah_silver, zakahItemsRecycler.resources.getStringArray(
                    R.array.zakah_types
                )[2]
            ),
            ZakahItem(
                R.drawable.ic_zakah_cattle, zakahItemsRecycler.resources.getStringArray(
                    R.array.zakah_types
                )[3]
            ),
            ZakahItem(
                R.drawable.ic_zakah_crops, zakahItemsRecycler.resources.getStringArray(
                    R.array.zakah_types
                )[4]
            )
        )
        zakatAdapter.addItems(list)
    }

    private fun initClicks() {
        binding.apply {
            // When the list is showing, back leaves the screen. Otherwise it resets the form and
            // stays on this screen.
            click(backBtn) {
                hideSoftKeyboard(requireActivity())
                if (zakatItemsRecycler.visibility == View.VISIBLE) {
                    findNavController().navigateUp()
                } else {
                    zakatItemsRecycler.visibility = View.VISIBLE
                    paramsLayotu.visibility = View.GONE
                    title.text = getString(R.string.zakah_title)
                    zakatTypeParams.forEach {
                        val editText = it.findViewById<AppCompatEditText>(R.id.param_value)!!
                        // Clearing the text fires each row's TextWatcher. That blanks
                        // editTextStates and val1 to val3, so old values do not reach the next
                        // calculation.
                        editText.text?.clear()
                        editText.filters = arrayOf(InputFilter.LengthFilter(8))
                    }
                    resultValue.text = ""
                    resultValue2.text = ""
                    resultValue3.text = ""
                    // Clicking gold18 and withoutCost runs their handlers from setupCaratSelection
                    // and setUpCropsSelection. This resets carat to 18 and withCost to false, and
                    // redraws the selected backgrounds.
                    gold18.performClick()
                    withoutCost.performClick()
                }
            }
            click(calculate) {
                calculateZakat()
            }
        }

    }

    /**
     * Each call starts a fresh zakatTypeParams list and removes the old rows from the container.
     * Only the inputs for the current type then exist.
     */
    private fun initZakatParams(position: Int, title: String) {
        zakatTypeParams = mutableListOf()
        val (paramName, params) = updateZakahParams(position)
        binding.apply {
            this.title.text = title
            // Only gold uses the carat selector, and only crops uses the with or without cost
            // selector.
            goldLayout.visibility = if (position == 1) View.VISIBLE else View.GONE
            cropsRadioLayout.visibility = if (position == 4) View.VISIBLE else View.GONE
            paramName.let {
                zakatParamsContainer.removeAllViews()
                params.forEachIndexed { index, paramTitle ->
                    val paramView = layoutInflater.inflate(
                        R.layout.item_zakah_edittext, zakatParamsContainer, false
                    )
                    paramView.findViewById<AppCompatTextView>(R.id.param_title)!!.text = paramTitle
                    zakatParamsContainer.addView(paramView)
                    zakatTypeParams.add(paramView)
                    val editText = paramView.findViewById<AppCompatEditText>(R.id.param_value)!!
                    // The saved text is set before the watcher is attached, so this setText does
                    // not change val1 to val3.
                    editText.setText(editTextStates[index] ?: "")
                    editText.filters = arrayOf(InputFilter.LengthFilter(8))
                    editText.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Writes the text into both the saved state and the val field for its
                            // index. Rows past index 2 are saved but not used for calculation.
                            editTextStates[index] = s.toString()
                            when (index) {
                                0 -> val1 = s.toString()
                                1 -> val2 = s.toString()
                                2 -> val3 = s.toString()
                                else -> {}
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {}
                    })
                    // For crops, row 0 is the product name, so it takes free text. For every other
                    // type row 0 is numeric. Other rows keep the input type from the item layout.
                    if (position == 4 && index == 0) {
                        editText.inputType = InputType.TYPE_CLASS_TEXT
                    } else {
                        if (index == 0) {
                            editText.inputType = InputType.TYPE_CLASS_NUMBER
                        }
                    }
                }
            }
        }
        setupCaratSelection()
        setUpCropsSelection()
    }

    /**
     * Maps a type to a key and the field titles, and the length of the array sets the number of
     * rows. Cash, gold, silver and crops get two rows, and cattle gets three. Any other value
     * gives an empty array and no rows.
     */
    private fun updateZakahParams(i: Int): Pair<String, Array<String>> {
        when (i) {
            0 -> {
                return "money" to arrayOf(
                    getString(R.string.cashe_weight), getString(R.string.cashe_price)
                )
            }

            1 -> {
                return "gold" to arrayOf(
                    getString(R.string.gold_weight), getString(R.string.gold_price)
                )
            }

            2 -> {
                return "sliver" to arrayOf(
                    getString(R.string.silver_weight), getString(R.string.silver_price)
                )
            }

            3 -> {
                return "cattle" to arrayOf(
                    getString(R.string.Cattles), getString(R.string.Cows), getString(R.string.Sheeps)
                )
            }

            4 -> {
                return "crops" to arrayOf(
                    getString(R.string.product_name), getString(R.string.product_quantity)
                )
            }

            else -> return "" to arrayOf()
        }
    }

    /**
     * Each handler marks one button as selected, marks the other three as unselected, and sets
     * carat. For example, tapping gold21 sets carat to 21. Tapping goldPure sets carat to 0.
     */
    private fun setupCaratSelection() {
        binding.apply {
            click(gold18) {
                gold18.setBackgroundResource(R.drawable.bg_quran_views_selected_end)
                gold21.setBackgroundResource(R.drawable.bg_quran_views_unselected_middile)
                gold24.setBackgroundResource(R.drawable.bg_quran_views_unselected_middile)
                goldPure.setBackgroundResource(R.drawable.bg_quran_views_unselected_start)
                carat = 18
            }
            click(gold21) {
                gold18.setBackgroundResource(R.drawable.bg_quran_views_unselected_end)
                gold21.setBackgroundResource(R.drawable.bg_quran_views_selected_middile)
                gold24.setBackgroundResource(R.drawable.bg_quran_views_unselected_middile)
                goldPure.setBackgroundResource(R.drawable.bg_quran_views_unselected_start)
                carat = 21
            }
            click(gold24) {
                gold18.setBackgroundResource(R.drawable.bg_quran_views_unselected_end)
                gold21.setBackgroundResource(R.drawable.bg_quran_views_unselected_middile)
                gold24.setBackgroundResource(R.drawable.bg_quran_views_selected_middile)
                goldPure.setBackgroundResource(R.drawable.bg_quran_views_unselected_start)
                carat = 24
            }
            click(goldPure) {
                gold18.setBackgroundResource(R.drawable.bg_quran_views_unselected_end)
                gold21.setBackgroundResource(R.drawable.bg_quran_views_unselected_middile)
                gold24.setBackgroundResource(R.drawable.bg_quran_views_unselected_middile)
                goldPure.setBackgroundResource(R.drawable.bg_quran_views_selected_start)
                carat = 0
            }
        }
        // This stores the carat at setup time, before any click has run.
        caratValues[0] = carat
    }

    /**
     * withCost is passed to zakaCrops and starts as false.
     */
    private fun setUpCropsSelection() {
        binding.apply {
            click(withoutCost) {
                withoutCost.setBackgroundResource(R.drawable.bg_quran_views_selected_start)
                withCost.setBackgroundResource(R.drawable.bg_quran_views_unselected_end)
                this@ZakahFragment.withCost = false
            }
            click(withCost) {
                withoutCost.setBackgroundResource(R.drawable.bg_quran_views_unselected_start)
                withCost.setBackgroundResource(R.drawable.bg_quran_views_selected_end)
                this@ZakahFragment.withCost = true
            }
        }
    }

    private fun calculateZakat() {
        binding.apply {
            // Every type needs rows 0 and 1. If either is null or empty, an error dialog is shown
            // and nothing is calculated.
            if (val1.isNullOrEmpty() || val2.isNullOrEmpty()) {
                showError()
                return
            }
            val weightValue = val1!!
            val priceValue = val2!!
            val carat = carat
            val result = when (type) {
                // zakaCash takes the price first and the weight second, the reverse of the gold
                // and silver calls.
                0 -> zakaCash(priceValue.toDouble(), weightValue.toDouble()).toString()
                1 -> calculateGold(weightValue.toDouble(), priceValue.toDouble(), carat)
                2 -> calculateSilver(requireContext(), weightValue.toDouble(), priceValue.toDouble())
                // Cattle gives no single string here. Its three results are filled below.
                3 -> ""
                4 -> calculateCropsZakat()
                else -> ""
            }
            if (type != 3) {
                resultValue.text = result
            } else {
                // calculateCattleZakat checks that all three counts are present and shows the
                // error dialog if one is missing. Only a non-empty answer lets the three fields be
                // filled. Example: counts 5, 30 and 40 give zakaEbils(5), zakaCows(30) and
                // zakaSheeps(40.0).
                if (calculateCattleZakat().isNotEmpty()) {
                    resultValue.text = zakaEbils(requireContext(), weightValue.toInt())
                    resultValue2.text = zakaCows(requireContext(), priceValue.toInt())
                    resultValue3.text = zakaSheeps(requireContext(), val3!!.toDouble())
                }
            }
        }
        // The keyboard is hidden after a calculation, but not when the first check ends early.
        hideSoftKeyboard(requireActivity())
    }

    /**
     * Shows a dialog that asks the user to fill all fields. Its button action does nothing beyond
     * closing.
     */
    private fun showError() {
        ToastDialog.newInstance(
            getString(R.string.please_enter_all_fields_title),
            getString(R.string.please_enter_all_fields),
            getString(R.string.done), {}).showDialog(parentFragmentManager)
    }

    /**
     * Returns an empty string after showing the error if any of the three counts is missing.
     * Otherwise it returns the three results joined by newlines. Camels and cows are parsed as Int
     * and sheep as Double.
     */
    private fun calculateCattleZakat(): String {
        return if (val1.isNullOrEmpty() || val2.isNullOrEmpty() || val3.isNullOrEmpty()) {
            showError()
            ""
        } else {
            val numberOfCows: Int = val2!!.toInt()
            Log.v("alex", "calculateCattleZakat: ${zakaCows(requireContext(), numberOfCows)}")
            val unit1 = zakaEbils(requireContext(), val1!!.toInt())
            val unit2 = zakaCows(requireContext(), val2!!.toInt())
            val unit3 = zakaSheeps(requireContext(), val3!!.toDouble())
            "$unit1\n$unit2\n$unit3"
        }
    }

    /**
     * Returns the crops_name_error text when the quantity in row 1 is empty. It also returns that
     * text when the name in row 0 is made only of digits, such as "123". A name like "Wheat" with
     * quantity "500" goes on to zakaCrops with the cost flag.
     */
    private fun calculateCropsZakat(): String {
        if (val2.isNullOrEmpty()) return getString(R.string.crops_name_error)
        if (!val1.isNullOrEmpty() && val1?.matches(regex = Regex("[0-9]+")) == true) return getString(
            R.string.crops_name_error
        )
        return zakaCrops(withCost, val2!!, requireContext())
    }

}
