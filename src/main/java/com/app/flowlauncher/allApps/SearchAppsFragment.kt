/*
 * Shows a searchable list of apps, focusing the search field and raising the soft keyboard as soon
 * as the view exists. Each text change switches between the results list and an idle animation,
 * toggles the outline and clear icon, and passes the text to the adapter's filter. Tapping a
 * result starts its main activity through LauncherApps for the app's user profile, falling back to
 * the package's launch intent; the adapter's second callback opens an info dialog. The app list is
 * built in onViewCreated and rebuilt on every onResume, and the binding is only valid between
 * onCreateView and onDestroyView.
 */
package com.app.flowlauncher.allApps

import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.LauncherApps
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.app.flowlauncher.AppInfoDialogFragment
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.Constants
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.Utils.UserHandle
import com.app.flowlauncher.databinding.SearchAppsLayoutBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale

class SearchAppsFragment : BaseFragment() {
    private val tempAppsList = ArrayList<ResolveInfo>()
    private var excludePackages = ArrayList<String>()
    private var _binding: SearchAppsLayoutBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so it must not be read from callbacks that
     * outlive the view.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: SearchedAppsAdapter
    private lateinit var mUsageStatsManager: UsageStatsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchAppsLayoutBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mUsageStatsManager = context?.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        excludePackages.add(Constants.findLauncher(context))
        binding.searchBarLayout.searchBar.requestFocus()
        binding.searchBarLayout.searchBar.isCursorVisible = true
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(
            binding.searchBarLayout.searchBar, InputMethodManager.SHOW_IMPLICIT
        )

        val appList: List<AppInfoModel> = getHiddenFilteredAllApps()

        val hideAppsIcon = SharedPreferencesHelper(requireContext()).getHideAppIconsStatus()
        adapter = SearchedAppsAdapter(appList, hideAppsIcon, { appInfoModel ->
            try {
                val launcher =
                    requireContext().getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
                val component = ComponentName(
                    appInfoModel.applicationInfoPackageName.toString(),
                    appInfoModel.name ?: ""
                )
                // When the model carries no user handle, a freshly built UserHandle supplies the
                // one passed to startMainActivity.
                val user = appInfoModel.userHandle?.realHandle ?: UserHandle().realHandle

                launcher.startMainActivity(component, user, null, null)
            } catch (e: Exception) {
                // Any failure in resolving or starting the component is reported to Crashlytics
                // before the launch-intent fallback is tried; if the package has no launch intent,
                // a toast is shown instead.
                FirebaseCrashlytics.getInstance().recordException(e)
                // Fall back to the package's default launch intent
                val intent = activity?.packageManager?.getLaunchIntentForPackage(
                    appInfoModel.applicationInfoPackageName.toString()
                )
                if (intent != null) {
                    startActivity(intent)
                } else {
                    Toast.makeText(
                        context, "There is no app available",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }, { appName, packageName ->
            hideKeyboard()
            // The dialog is only built while the fragment is attached, because context is null
            // otherwise.
            context?.let {
                AppInfoDialogFragment.newInstance(
                    appName, packageName, it
                ).show()
            }
        }
        )


        binding.allAppsScreenRecycler.adapter = adapter
        // Clearing the text fires onTextChanged with an empty string, which hides the results and
        // the clear icon and brings back the animation.
        binding.searchBarLayout.closeIcon.setOnClickListener {
            binding.searchBarLayout.searchBar.setText("")
        }

        binding.searchBarLayout.searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The results show while the field holds text (count is only what was just
                // inserted); an empty field shows the animation.
                binding.allAppsScreenRecycler.visibility = if (!s.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.searchAnimation.visibility = if (!s.isNullOrEmpty()) View.GONE else View.VISIBLE
                tempAppsList.clear()
                // These views go by the trimmed text, while the visibility above goes by the raw
                // text, so a field holding only "  " shows the results list but hides the outline
                // and clear icon.
                if (s.toString().lowercase(Locale.ROOT).trim().isNotBlank() && s.toString().lowercase(
                        Locale.ROOT
                    ).trim().isNotEmpty()
                ) {
                    binding.searchBarLayout.yellowOutline.visibility = View.VISIBLE
                    binding.searchBarLayout.closeIcon.visibility = View.VISIBLE
                } else {
                    binding.searchBarLayout.yellowOutline.visibility = View.GONE
                    binding.searchBarLayout.closeIcon.visibility = View.GONE
                }
                // The untrimmed text is handed over, so any trimming or case folding for matching
                // happens inside the adapter's filter.
                adapter.getFilter().filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard when the fragment leaves the foreground, but only while it is still
        // attached to an activity.
        if (activity != null) {
            hideKeyboard()
        }
    }

    private fun hideKeyboard() {
            val imm: InputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
    }

    override fun updateShared(changedPackageName: String) {
    }

    override fun onResume() {
        super.onResume()
        // Replaces the adapter's source list so that changes made while the fragment was paused
        // are picked up; on the first resume this repeats the load done in onViewCreated.
        adapter.originalAppsList = getHiddenFilteredAllApps()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; the fragment itself may live
        // on and create a new view later.
        _binding = null
    }
}
