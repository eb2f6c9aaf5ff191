/*
 * Screen where the user types a goal and picks a Pomodoro length, then moves on to
 * PomodoroTimerActivity with both values passed as Intent extras.
 */
package com.app.flowlauncher.settings

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.ActivityPomodoroBinding

class PomodoroActivity : AppCompatActivity() {
    lateinit var binding : ActivityPomodoroBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPomodoroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pomodoroHeader.header.text = "Pomodoro"
        setUpSpinner()
        binding.fabArrow.setOnClickListener {
            Intent(this@PomodoroActivity,PomodoroTimerActivity::class.java)
                .apply {
                    putExtra("GOAL-TEXT",binding.goalEditText.text.toString())
                    // TIMER carries the spinner label itself, such as "45 mins", rather than a
                    // number of minutes. These key strings must match the ones the timer screen
                    // reads.
                    putExtra("TIMER",binding.spinner.selectedItem.toString())
                    startActivity(this)
                }
        }
    }
    private fun setUpSpinner(){
        // These are the same three labels as PomodoroDialog's spinner.
        val arrayAdapter = ArrayAdapter(this, R.layout.spinner_list_item, arrayOf("25 mins","45 mins","1 hour"))
        arrayAdapter.setDropDownViewResource(R.layout.spinner_list_item)
        binding.spinner.adapter = arrayAdapter
    }

}
