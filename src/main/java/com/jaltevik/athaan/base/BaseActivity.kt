/*
 * Gives data-bound activities a shared base. attachBaseContext swaps in a locale-loaded context
 * before onCreate runs. onCreate then inflates the subclass's layoutId, binds viewModel to
 * bindingVariable and makes the activity the binding's lifecycle owner. The binding exists only
 * from onCreate to onDestroy, and at most one progress dialog is referenced at a time. Helpers tie
 * LiveData and StateFlow observation to this activity's lifecycle.
 */
package com.jaltevik.athaan.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.jaltevik.athaan.PushApp
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager
import com.jaltevik.athaan.di.LocalizationManagerEntryPoint
import com.jaltevik.athaan.koltin.toastdialog.ToastDialog
import com.jaltevik.athaan.uiutils.buildProgressDialog
import com.jaltevik.athaan.util.isNetworkAvailable
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel?> : AppCompatActivity() {
    /**
     * Holds null before onCreate and after onDestroy.
     */
    private var internalBinding: DB? = null
    private var progressDialog: Dialog? = null

    /**
     * Set in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var preferencesManager: PreferencesManager
    /**
     * The !! throws NullPointerException if binding is read before setContentView in onCreate or
     * after onDestroy.
     */
    val binding: DB
        get() = internalBinding!!


    override fun attachBaseContext(newBase: Context?) {
        // The !! throws if the framework passes a null context.
        val entryPoint = EntryPointAccessors.fromApplication(
            newBase!!, LocalizationManagerEntryPoint::class.java
        )
        val loadedContext = entryPoint.getLocalizationManager().loadSavedLocale(newBase)
        super.attachBaseContext(loadedContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PushApp.checkLanguage(this)
        // The subclass must have layoutId and viewModel ready here; VM is nullable, so a null
        // viewModel can be bound.
        internalBinding = DataBindingUtil.setContentView(this, layoutId)
        binding.setVariable(bindingVariable, viewModel)
        binding.lifecycleOwner = this
        // Applies the variable and lifecycle owner at once instead of waiting for the next frame.
        binding.executePendingBindings()

        firebaseAnalytics = Firebase.analytics
    }

    abstract val bindingVariable: Int

    @get:LayoutRes
    abstract val layoutId: Int

    abstract val viewModel: VM

    fun showProgressDialog(show: Boolean) {
        if (show) showProgressDialog()
        else hideProgress()
    }

    fun showProgressDialog() {
        // Dismisses the old dialog first so repeated calls don't stack dialogs.
        progressDialog?.dismiss()
        progressDialog = this.buildProgressDialog()
        progressDialog?.show()
    }

    private fun hideProgress() {
        // Dismisses but keeps the reference, so a later show or onDestroy dismisses it again.
        progressDialog?.let {
            it.dismiss()
        }
    }

    fun logoutUser() {
    }

    //handle Observe process as LiveData
    fun <T> LiveData<T>.observe(data: (T) -> Unit) {
        observe(this@BaseActivity, Observer<T> {
            data(it)
        })
    }

    fun <T> StateFlow<T>.collectFlow(data: (T) -> Unit) {
        // Collection pauses while the lifecycle is below CREATED and is cancelled with
        // lifecycleScope. A StateFlow emits its current value first.
        lifecycleScope.launchWhenCreated {
            this@collectFlow.collect {
                data(it)
            }
        }
    }

    /**
     * Without this name, this method and the extension above would both compile to
     * collectFlow(StateFlow, Function1) and clash on the JVM.
     */
    @JvmName("collectFlowOf")
    fun <T> collectFlow(flow: StateFlow<T>, data: (T) -> Unit) = flow.collectFlow(data)

    fun isNetworkAvailable(): Boolean = isNetworkAvailable(this)

    /** Tells that there is no internet connection, in a dialog that the OK button closes. */
    fun showInternetMissing() = showInternetMissing(this, supportFragmentManager)

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving its window.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
        internalBinding = null
    }
}

/**
 * A BaseActivity for screens that ask for runtime permissions; a subclass may narrow viewModel to
 * its own BaseViewModel.
 */
abstract class BasePermissionActivity<DB : ViewDataBinding> : BaseActivity<DB, BaseViewModel>()

/** The no-internet dialog that the bases show (title, message and an OK button). */
internal fun showInternetMissing(context: Context, fragmentManager: FragmentManager) {
    /**
     * Strings come from the given context's resources, so an activity caller gets the locale set
     * in attachBaseContext.
     */
    ToastDialog.newInstance(
        context.getString(R.string.internet_on_title),
        context.getString(R.string.internet_on_message),
        context.getString(R.string.ok)
    ).showDialog(fragmentManager)
}
