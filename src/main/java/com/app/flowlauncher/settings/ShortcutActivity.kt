/*
 * Shows one of two panels, chosen by the "shortcutType" string extra, and wires a tap in that
 * panel to an outside app. "feedback" reveals the feedback layout, whose email text opens a mail
 * composer. "discount" reveals the discount layout, whose rate text opens this app's store listing
 * and falls back to the web listing. Any other value, or no extra, sets no listeners and leaves
 * both layouts as the XML defines them.
 */
package com.app.flowlauncher.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.databinding.ActivityShortcutBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ShortcutActivity : AppCompatActivity() {

    private lateinit var binding: ActivityShortcutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShortcutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getStringExtra returns null when the extra is absent, and null matches neither branch
        // below.
        val shortcutType = intent.getStringExtra("shortcutType")
        if (shortcutType == "feedback") {
            handleFeedbackShortcut()
        } else if (shortcutType == "discount") {
            handleDiscountShortcut()
        }
    }

    private fun handleFeedbackShortcut() {
        binding.feedbackLayout.visibility = View.VISIBLE
        // The other layout is hidden explicitly so only one panel shows, even if the XML makes
        // both visible.
        binding.discountLayout.visibility = View.GONE

        binding.emailText.setOnClickListener {
            redirectToEmail()
        }
    }

    private fun handleDiscountShortcut() {
        binding.discountLayout.visibility = View.VISIBLE
        binding.feedbackLayout.visibility = View.GONE

        binding.rateText.setOnClickListener {
            // packageName makes the market URI point at this app's own listing, and only an
            // installed store app resolves this scheme.
            val uri = Uri.parse("market://details?id=${packageName}")
            val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it in a separate task.
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                startActivity(myAppLinkToMarket)
            } catch (e: ActivityNotFoundException) {
                // No store app installed, fall back to the web listing
                val appLink = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName" +
                            "&hl=en_IN")
                )
                startActivity(appLink)
            }
        }
    }

    private fun redirectToEmail() {
        // ACTION_SENDTO with mailto data limits the handlers to apps that can compose email.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:support@mail.example")
        intent.putExtra(Intent.EXTRA_SUBJECT, "Flow Launcher: Feedback")
        intent.putExtra(Intent.EXTRA_TEXT, "Please describe your issue here.....")

        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, "Please write to us at support@mail.example", Toast.LENGTH_SHORT).show()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
