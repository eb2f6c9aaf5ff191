/*
 * Hosts the vertical pager that moves between the home screen (page 0) and the apps drawer (page
 * 1). Page changes tell HomeActivity whether horizontal swiping is allowed. While a focus session
 * runs, any drag away from the home page is pulled back with a message. On each resume the
 * fragment plays at most one first-run hint animation and records it as seen.
 */
package com.app.flowlauncher.homeScreen

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.allApps.BaseFragment
import com.app.flowlauncher.databinding.FragHomeVerticalSlidingBinding
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class HomeVerticalSlidingFragment : BaseFragment(), HomeCallInterface {

    private var _binding: FragHomeVerticalSlidingBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView; reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragHomeVerticalSlidingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This stays null when the fragment has no activity, which leaves the pager without pages.
        val verticalViewPagerAdapter = activity?.let {
            VerticalViewPagerAdapter(it, 2)
        }
        binding.verticalViewPager.adapter = verticalViewPagerAdapter
        binding.verticalViewPager.setPageTransformer(FadeVerticalPageTransformer())
        // With two pages, this keeps the off-screen page's fragment alive, so switching pages does
        // not recreate it.
        binding.verticalViewPager.offscreenPageLimit = 1
        binding.verticalViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // position is the leftmost visible page, so it stays 0 throughout a drag from home
                // toward the drawer. Any status other than POMODORO_STOPPED snaps the pager back
                // and shows the Snackbar on each such scroll callback.
                if (position == 0 && sharedPreferencesHelper.getPomodoroStatus() != "POMODORO_STOPPED") {
                    binding.verticalViewPager.setCurrentItem(0, true)
                    Snackbar
                        .make(
                            binding.root,
                            "Only Home-screen apps can be accessed in focus mode. To access apps drawer, stop focus mode.",
                            Snackbar.LENGTH_LONG
                        )
                        .allowInfiniteLines()
                        .show()
                }

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The host must be HomeActivity, or the casts throw. Horizontal swiping is enabled
                // on the home page and disabled in the drawer.
                when (position) {
                    0 -> {
                        (activity as HomeActivity).enableHorizontalSwiping()
                    }
                    1 -> {
                        (activity as HomeActivity).disableHorizontalSwiping()
                    }
                }
            }
        })
    }

    /**
     * Turns off single-line mode on the Snackbar's text view so the long focus-mode message wraps;
     * if that view is not a TextView, nothing changes.
     */
    fun Snackbar.allowInfiniteLines(): Snackbar {
        val textView = view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as? TextView
        textView?.setSingleLine(false)
        return this
    }

    /**
     * The feed hint takes priority, so the apps hint plays only on a resume after the feed hint
     * has been recorded. Each hint plays for 3000 ms, then is hidden, stopped and flagged as
     * played, so it is not shown again.
     */
    private fun playLottieAnim() {
        try {
            if (!sharedPreferencesHelper.getFeedFtuxPlayed()) {
                binding.feedsAnim.visibility = View.VISIBLE
                binding.feedsAnim.playAnimation()
                Handler().postDelayed({
                    // runOnUiThread keeps the view changes on the main thread, and activity?.
                    // skips them if the fragment has been detached by then.
                    activity?.runOnUiThread {
                        _binding?.feedsAnim?.visibility = View.GONE
                        _binding?.feedsAnim?.cancelAnimation()
                        sharedPreferencesHelper.setFeedFtuxPlayed()
                    }
                }, 3000)
            } else if (!sharedPreferencesHelper.getAppsFtuxPlayed()) {
                binding.swipeUpAnim.visibility = View.VISIBLE
                binding.swipeUpAnim.playAnimation()
                Handler().postDelayed({
                    activity?.runOnUiThread {
                        _binding?.swipeUpAnim?.visibility = View.GONE
                        _binding?.swipeUpAnim?.cancelAnimation()
                        sharedPreferencesHelper.setAppsFtuxPlayed()
                    }
                }, 3000)
            }
        } catch (e: Exception) {
            // Any failure while starting the hints is reported instead of breaking onResume.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onResume() {
        super.onResume()
        Log.i("Lifecycle", "Sliding onResume" + " " + this.hashCode())
        playLottieAnim()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("Lifecycle", "Sliding Destroy View" + " " + this.hashCode())
        // The fragment can outlive its view, so the binding is cleared to stop holding the
        // destroyed views.
        _binding = null
    }

    override fun redirectToHome() {
        // Returns to the home page with a smooth scroll.
        binding.verticalViewPager.setCurrentItem(0, true)
    }

    /**
     * No-op: this fragment does nothing when a package changes.
     */
    override fun updateShared(changedPackageName: String?) {}
}
