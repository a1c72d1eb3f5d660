/*
 * Base for data-bound fragments: onCreateView inflates layoutId, ties the binding to the view
 * lifecycle and sets viewModel as bindingVariable, and onDestroyView releases it. Between those
 * calls the binding, the observe and collectFlow helpers and the analytics handle taken from the
 * host activity can be used. One progress dialog is tracked and dismissed before the view goes. It
 * also holds a fixed list of symptom sets with a best-overlap lookup.
 */
package com.jaltevik.athaan.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.uiutils.buildProgressDialog
import com.jaltevik.athaan.uiutils.toast
import com.jaltevik.athaan.util.isNetworkAvailable
import com.jaltevik.athaan.util.managers.sunahbooks.HadithSearchManager
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseFragment<DB : ViewDataBinding> : Fragment() {
    private var progressDialog: Dialog? = null

    private var _binding: DB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    val binding get() = _binding!!

    /** The binding while the view exists, else null (BaseActivity's internalBinding, for fragments). */
    protected val internalBinding: DB? get() = _binding
    /**
     * Ten sets of strings; index 0 is empty, so it matches nothing.
     */
    val cases = listOf(
        setOf<String>(), // Empty set
        setOf("الانتفاخ", "تقلب المزاج"),
        setOf("حب الشباب", "صداع", "زيادة الوزن"),
        setOf("قشعريرة", "شهية", "غزير"),
        setOf("تعب", "آلام العضلات", "دوخة"),
        setOf("تقلب المزاج", "شهية"),
        setOf("الانتفاخ", "الام أسفل الظهر", "حرارة", "غزير"),
        setOf("تشنجات", "الام أسفل الظهر", "آلام العضلات", "تعب", "غزير"),
        setOf("ثدي حساس", "حزن"),
        setOf(
            "حب الشباب",
            "الام أسفل الظهر",
            "آلام العضلات",
            "زيادة الوزن",
            "تعب",
            "تقلب المزاج",
            "حزن"
        )
    )
    /**
     * Counts entries of the case set found in the user list; a string repeated in the user list
     * still counts once.
     */
    fun countMatchingSymptoms(caseSymptoms: Set<String>, userSymptoms: List<String>): Int {
        return caseSymptoms.count { it in userSymptoms }
    }
    fun findClosestCase(cases: List<Set<String>>, userSymptoms: List<String>): Int {
        // maxByOrNull keeps the first index with the top count, so ties go to the lower index; if
        // no set shares any string, all counts are 0 and index 0 is returned. An empty list gives
        // -1.
        return cases.indices.maxByOrNull { index ->
            countMatchingSymptoms(cases[index], userSymptoms)
        } ?: -1
    }

    lateinit var firebaseAnalytics: FirebaseAnalytics

    abstract val layoutId: Int

    abstract val viewModel: BaseViewModel?

    abstract val bindingVariable: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Lets LiveData used in the layout update only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(bindingVariable, viewModel)
        // Applies the variable now instead of on the next frame.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity is not a BaseActivity.
        firebaseAnalytics = (requireActivity() as BaseActivity<*, *>).firebaseAnalytics
    }

    fun toast(stringId: Int) = requireActivity().toast(stringId)

    fun toast(string: String) = requireActivity().toast(string)

    fun <T> LiveData<T>.observe(data: (T) -> Unit) {
        // Uses the view's lifecycle, so this must be called while a view exists, and the observer
        // is removed with it.
        observe(viewLifecycleOwner) { data(it) }
    }

    fun <T> StateFlow<T>.collectFlow(data: (T) -> Unit) {
        lifecycleScope.launch {
            // Collection runs only while resumed and restarts on each resume, where the StateFlow
            // first delivers its current value.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collect { data(it) }
            }
        }
    }

    /**
     * Needed because this overload and the extension above compile to the same JVM signature.
     */
    @JvmName("collectFlowOf")
    fun <T> collectFlow(flow: StateFlow<T>, data: (T) -> Unit) = flow.collectFlow(data)

    fun isNetworkAvailable(): Boolean = isNetworkAvailable(requireContext())

    /** Reads the whole asset as text; a missing file throws from assets.open. */
    fun readJsonFile(fileName: String): String =
        requireContext().assets.open(fileName).reader().use { it.readText() }

    /** Tells that there is no internet connection, in a dialog that the OK button closes. */
    fun showInternetMissing() = showInternetMissing(requireContext(), parentFragmentManager)

    /** The text without Arabic diacritics, hamza forms and tatweel, as the books' search compares it. */
    fun cleanArabicText(text: String?): String = HadithSearchManager(requireContext()).cleanArabicText(text)

    /** Function to show or hide the progress dialog */
    fun showProgressDialog(show: Boolean) {
        if (show)
            showProgressDialog()
        else
            hideProgressDialog()
    }

    /** Function to show the progress dialog */
    fun showProgressDialog() {
        try {
            // Drops any earlier dialog so only one is held.
            hideProgressDialog()
            progressDialog = requireContext().buildProgressDialog()
            progressDialog?.show()
        } catch (e: Exception) {
            // Failures, such as requireContext on a detached fragment, are logged, not thrown.
            Timber.e(e.message.toString())
        }
    }

    /** Function to hide the progress dialog */
    fun hideProgressDialog() {
        progressDialog?.let {
            it.dismiss()
            // Cleared so a repeated call does nothing.
            progressDialog = null
        }
    }

    override fun onDestroyView() {
        hideProgressDialog()
        super.onDestroyView()
        // Cleared after super, so binding throws from here on.
        _binding = null
    }
}
