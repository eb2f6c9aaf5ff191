/*
 * Shows the launcher's settings list. Each row's click listener opens either another screen of the
 * app, a system settings page, a dialog, or an external app through an implicit intent. Nothing is
 * kept beyond the view binding.
 */
package com.app.flowlauncher.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.Customization.CustomizationActivity
import com.app.flowlauncher.databinding.ActivitySettingsBinding
import com.app.flowlauncher.favorites.FavoritesActivity

class SettingsActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The newline splits the header over two lines.
        binding.settingsHeaderText.header.text =  "Launcher\nSettings"

        binding.editFavoritesView.setOnClickListener {
            this.startActivity(Intent(this, FavoritesActivity::class.java))
        }

        binding.customizationBtn.setOnClickListener {
            this.startActivity(Intent(this, CustomizationActivity::class.java))
        }
        // ACTION_HOME_SETTINGS opens the system page where the user picks the default home app.
        binding.defaultLauncherView.setOnClickListener {
            this.startActivity(
                Intent(
                    Settings.ACTION_HOME_SETTINGS,
                )
            )
        }
        binding.feedbackView.setOnClickListener {
            // Shows the support dialog with an empty fragment tag.
            SupportDialog().show(supportFragmentManager, "")
        }

        binding.shareView.setOnClickListener {
            // Sends plain text through a chooser; the body carries the store listing for this
            // package, built from packageName.
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            val body = "This app helped me become more productive, focused and helped me complete my daily tasks on time.\n\nhttps://play.google.com/store/apps/details?id=${this.packageName}&hl=en_IN"
            val sub = "Download Flow launcher"
            intent.putExtra(Intent.EXTRA_SUBJECT, sub)
            intent.putExtra(Intent.EXTRA_TEXT, body)
            this.startActivity(Intent.createChooser(intent, "Share via"))
        }

        binding.ratingView.setOnClickListener {
            val uri: Uri = Uri.parse("market://details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // These flags open the store in its own document task and keep it out of this app's
            // history.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                this.startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                this.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${this.packageName}&hl=en_IN"),
                    )
                )
            }
        }
        binding.privacyPolicyView.setOnClickListener {
            this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/app/privacy.html")))
        }
        binding.otherAppsView.setOnClickListener {
            this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/other-apps")))
        }

    }
}
