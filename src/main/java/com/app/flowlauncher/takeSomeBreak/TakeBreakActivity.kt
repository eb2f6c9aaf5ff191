/*
 * Shows a break screen whose layout is inflated through view binding, then sets the shared header
 * text to "Take a break". It keeps no other state or logic.
 */
package com.app.flowlauncher.takeSomeBreak

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.databinding.ActivityTakeBreakBinding

class TakeBreakActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTakeBreakBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTakeBreakBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.headerText.header.text = "Take a break"
    }
}
