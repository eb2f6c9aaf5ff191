package com.app.flowlauncher.habitTracker

import android.os.Bundle
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.ActivityWidgetExplanationBinding

/**
 * Opened from the habit settings sheet: shows how to put a habit's yearly grid on My Feeds.
 */
class WidgetExplanationActivity : BaseActivity() {

    private lateinit var binding: ActivityWidgetExplanationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWidgetExplanationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.widgetImg.setImageResource(R.drawable.grid_widget_exp)
        binding.desc.text = "Long press on My Feeds and tap Add widgets. Under Flow widgets pick " +
            "Habit Tracker, then choose the habit to show its yearly grid."
    }
}
