/*
 * Builds a settings screen from reusable row layouts. onCreate calls one setter per row, and each
 * setter fills in its row's title, description, tinted icon circle and click action. Clicks start
 * other activities, open a system settings page, a store listing, a browser or an email app, or
 * show SupportDialog, and some of them also track an analytics event. The premium row is set up in
 * onResume instead, so it is rebuilt each time the screen returns and hides itself when
 * isPremiumUser returns true. Every setter dereferences binding, so it must be assigned before
 * they run.
 */
package com.app.flowlauncher.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.Customization.CustomizationActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.databinding.ActivitySettingsV2Binding
import com.app.flowlauncher.digitalDetox.DetoxSplashActivity
import com.app.flowlauncher.digitalDetox.DigitalDetoxHomeActivity
import com.app.flowlauncher.favorites.FavoritesActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject
import javax.inject.Inject

class SettingsActivityV2 : BaseActivity() {
    /**
     * Assigned only in onCreate, so reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : ActivitySettingsV2Binding

    /**
     * Read by setPremiumView for the remaining discount time and by the detox row for the
     * first-run flag.
     */
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setContentView and every setter below, since all of them read binding.
        binding = ActivitySettingsV2Binding.inflate(layoutInflater)

        setContentView(binding.root)

        setCustomisationView()

        setEditFavView()

        setDefaultLauncherView()

        setRateUsView()

        setSupportView()

        setPrivacyPolicy()

        setDigitalDetox()

        // The email and Telegram links sit outside the row layouts and are wired directly here.
        binding.gmailTv.setOnClickListener {
            redirectToEmail()
        }

        binding.telegramTv.setOnClickListener {
            loadUrl("https://t.me/support_example")
        }
    }

    private fun setCustomisationView() {
        binding.customisationLayout.titleTv.text = "Customisation"

        binding.customisationLayout.descTv.text = "Change Wallpapers, widgets etc to get the best experience"

        // SRC_IN keeps the circle's shape and alpha but replaces its colour, so one drawable gives
        // each row its own accent.
        binding.customisationLayout.circleBg.setColorFilter(Color.parseColor("#C64A15"), PorterDuff.Mode.SRC_IN)

        binding.customisationLayout.icon.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_box))

        // Only some rows show the right arrow; the others leave it at whatever the layout
        // declares.
        binding.customisationLayout.icRightIcon.visibility = View.VISIBLE

        binding.customisationLayout.root.setOnClickListener {
            mixpanel.track("Customisation Clicked")
            startActivity(Intent(this, CustomizationActivity::class.java))
        }
    }

    private fun setEditFavView() {
        binding.editFavLayout.titleTv.text = "Edit Favorites"

        binding.editFavLayout.descTv.text = "Add, Remove or Reorder the apps that will be shown in Home Screen"

        binding.editFavLayout.circleBg.setColorFilter(Color.parseColor("#007AE1"), PorterDuff.Mode.SRC_IN)

        binding.editFavLayout.icon.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.round_edit_24))

        binding.editFavLayout.icRightIcon.visibility = View.VISIBLE

        binding.editFavLayout.root.setOnClickListener {
            startActivity(Intent(this, FavoritesActivity::class.java))

            // startActivity returns at once, so the event is still sent even though it is tracked
            // after the launch.
            val params = JSONObject()
            params.put("source", "settings")
            mixpanel.track("Favorites Opened", params)
        }
    }

    private fun setDefaultLauncherView() {
        binding.setDefaultLauncher.titleTv.text = "Set Default Launcher"

        binding.setDefaultLauncher.descTv.text = "Choose Flow Launcher as the default launcher to replace your default Home-Screen"

        binding.setDefaultLauncher.circleBg.setColorFilter(Color.parseColor("#C200E1"), PorterDuff.Mode.SRC_IN)

        binding.setDefaultLauncher.icon.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.round_home_24))

        binding.setDefaultLauncher.root.setOnClickListener {
            // Opens the system page for picking the home app rather than changing anything itself.
            startActivity(Intent(Settings.ACTION_HOME_SETTINGS))
        }
    }

    override fun onResume() {
        super.onResume()

        // Rebuilt on every resume, so a change in isPremiumUser made while another screen was open
        // shows up when the user comes back.
        setPremiumView()
    }

    private fun setPremiumView() {
        // Returning early skips all the styling below, so a premium user only ever has the row
        // hidden.
        if(isPremiumUser()) {
            binding.getPremium.root.visibility = View.GONE
            return
        }

        // Both conditions must hold, and && short-circuits: with the flag false,
        // getDiscountTimeLeftMillis is never read. With the flag true but 0 ms left, the badge is
        // GONE.
        binding.getPremium.discountGroup.visibility =
            if(checkForDiscount() && sharedPreferencesHelper.getDiscountTimeLeftMillis() > 0L)
                View.VISIBLE else View.GONE

        // Set explicitly because this same view may have been set GONE by an earlier onResume.
        binding.getPremium.root.visibility = View.VISIBLE

        binding.getPremium.titleTv.text = "Get Premium ✨"

        binding.getPremium.descTv.text = "Unlock Premium Features like customisations, wallpapers, Hidden apps, icon packs, etc"

        binding.getPremium.titleTv.setTextColor(Color.parseColor("#FFEAC1"))

        binding.getPremium.descTv.setTextColor(Color.parseColor("#81796B"))

        binding.getPremium.icRightIcon.setColorFilter(Color.parseColor("#C0A674"), PorterDuff.Mode.SRC_IN)

        binding.getPremium.circleBg.setColorFilter(Color.parseColor("#BD7D00"), PorterDuff.Mode.SRC_IN)

        binding.getPremium.icon.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_diamond))

        binding.getPremium.icRightIcon.visibility = View.VISIBLE

        // Each onResume replaces the listener, so only one click handler is ever attached.
        binding.getPremium.root.setOnClickListener {
            val params = JSONObject()
            params.put("source", "settings")
            mixpanel.track("Premium Clicked", params)

            val intent = Intent(this, PremiumActivityV2::class.java)
            // The same "source" value is sent both in the analytics event and as an extra to the
            // premium screen.
            intent.putExtra("source", "settings")
            startActivity(intent)
        }
    }

    private fun checkForDiscount() : Boolean {
        try {
            // A key with no fetched or default value reads as false from FirebaseRemoteConfig.
            val remoteConfig = FirebaseRemoteConfig.getInstance()

            return remoteConfig.getBoolean("show_discount")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // On any failure the error is recorded and true is returned, so the badge then depends
            // only on the stored time left.
            return true
        }
    }

    private fun setDigitalDetox() {
        binding.digitalDetox.titleTv.text = "Digital Detox"

        binding.digitalDetox.descTv.text = "Blocking apps helps you reduce your screen time to 90 percent and makes you more productive"

        binding.digitalDetox.circleBg.setColorFilter(Color.parseColor("#038C5B"), PorterDuff.Mode.SRC_IN)

        binding.digitalDetox.icon.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.round_phone_iphone_24))

        binding.digitalDetox.root.setOnClickListener {
            val params = JSONObject()
            params.put("source", "settings")
            mixpanel.track("Detox Home Opened", params)

            // Users who have already seen the detox intro go straight to the home screen; everyone
            // else starts at the splash screen.
            if(sharedPreferencesHelper.isDetoxFtuxPlayed())
                startActivity(Intent(this, DigitalDetoxHomeActivity::class.java))
            else
                startActivity(Intent(this, DetoxSplashActivity::class.java))
        }
    }

    private fun setRateUsView() {
        binding.rateUs.titleTv.text = "Rate Us"

        binding.rateUs.descTv.text = "Please Rate us 5 stars on the Play Store and share your honest feedback."

        binding.rateUs.circleBg.setColorFilter(Color.parseColor("#038C5B"), PorterDuff.Mode.SRC_IN)

        binding.rateUs.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.round_star_rate_24))

        binding.rateUs.root.setOnClickListener {
            // The market scheme targets an installed store app, built from this app's own package
            // name.
            val uri: Uri = Uri.parse("market://details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // Open the store in its own task without keeping it in the history
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
            // If no app handles the market URI, the same listing opens as a web page through a
            // plain intent without the flags above.
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName&hl=en_IN")))
            }
        }
    }

    private fun setSupportView() {
        binding.support.titleTv.text = "Support"

        binding.support.descTv.text = "Feel free to write to us for any help or if you want to request any feature"

        binding.support.circleBg.setColorFilter(Color.parseColor("#BF3900"), PorterDuff.Mode.SRC_IN)

        binding.support.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.round_chat_24))

        binding.support.root.setOnClickListener {
            // The empty tag means the dialog cannot later be looked up by tag.
            SupportDialog().show(supportFragmentManager, "")
        }
    }

    private fun setPrivacyPolicy() {
        binding.privacyPolicy.titleTv.text = "Privacy Policy"

        binding.privacyPolicy.descTv.text = "Get to know what data we collect and how we use it and our terms and conditions"

        binding.privacyPolicy.circleBg.setColorFilter(Color.parseColor("#007AE1"), PorterDuff.Mode.SRC_IN)

        binding.privacyPolicy.icon.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_privacy_shield))

        binding.privacyPolicy.icRightIcon.visibility = View.VISIBLE


        binding.privacyPolicy.root.setOnClickListener {
            // The catch covers devices with nothing able to open a web URL, showing a toast
            // instead of crashing.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://policy.example/privacy-policy")
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "No browser app found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun redirectToEmail() {
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps and pre-fills the
        // subject and body.
        val sentIntent = Intent(Intent.ACTION_SENDTO)
        sentIntent.data = Uri.parse("mailto:support@mail.example")
        sentIntent.putExtra(Intent.EXTRA_SUBJECT, "Flow Launcher: Feedback")
        sentIntent.putExtra(Intent.EXTRA_TEXT, "Please describe your issue here.....")
        try
        {
            startActivity(sentIntent)
        }
        catch (e : Exception){
            Toast.makeText(this, "Please write to us at support@mail.example", Toast.LENGTH_SHORT).show()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Opens the URL with whatever app handles it; the Telegram link in onCreate uses this.
     */
    private fun loadUrl(url : String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
