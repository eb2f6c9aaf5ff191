/*
 * Runs a full-screen countdown for a focus session. onCreate reads a goal text and a duration
 * label from the intent extras and maps the label to milliseconds. It then starts a CountDownTimer
 * that updates a progress bar and an "MM : SS" label every second. One button stops or restarts
 * the timer, and it reads its own text as the state. When the countdown ends, a second
 * three-second timer beeps through a ToneGenerator, which onDestroy releases if it is still held.
 */
package com.app.flowlauncher.settings

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.databinding.ActivityPomodoroTimerBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.TimeUnit

class PomodoroTimerActivity : AppCompatActivity() {
    lateinit var binding: ActivityPomodoroTimerBinding

    private lateinit var timer: CountDownTimer
    lateinit var endTimer: CountDownTimer
    private var toneGenerator: ToneGenerator? = null
    /**
     * The default is used when there are no extras or no key, but an empty string passes through
     * and is replaced in onCreate.
     */
    private val goalText: String by lazy {
        val extras = intent.extras
        extras?.getString("GOAL-TEXT", "Focusing \uD83C\uDFAF") ?: "Focusing \uD83C\uDFAF"
    }

    /**
     * Only "45 mins" and "1 hour" are matched below, so any other label gives 25 minutes.
     */
    private val duration: String by lazy {
        val extras = intent.extras
        extras?.getString("TIMER", "25 mins") ?: "25 mins"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPomodoroTimerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pomodoroProgressBar.progress = 0

        if(goalText.isNotEmpty()){
            binding.goalTextView.text = goalText
        }
        else{
            binding.goalTextView.text = "Focusing"
        }
        binding.startStopButton.text = "STOP"
        // For example, "45 mins" gives 45 × 60 × 1000 = 2,700,000 ms.
        var millisInFuture = when (duration){
            "45 mins" -> 2700000L
            "1 hour" -> 3600000L
            else -> 1500000L
        }
        // This listener is set before timer is assigned, but it only runs on a click, which comes
        // after the assignment. RESTART starts the timer again from the full duration, and text
        // other than RESTART or STOP does nothing.
        binding.startStopButton.setOnClickListener {
            when {
                binding.startStopButton.text == "RESTART" -> {
                    timer.start()
                    binding.startStopButton.text = "STOP"
                }
                binding.startStopButton.text == "STOP" -> {
                    timer.cancel()
                    binding.startStopButton.text = "RESTART"
                }
            }
        }
        timer = object: CountDownTimer(millisInFuture, 1000){
            override fun onTick(millisUntilFinished: Long) {
                // For example, 1,499,000 ms left gives 24 minutes and 59 seconds.
                val minutesRemaining = millisUntilFinished / 1000 / 60
                val secondsRemaining = millisUntilFinished / 1000 % 60

                val totalDurationInSeconds = TimeUnit.MILLISECONDS.toSeconds(millisInFuture)

                // Calculate the elapsed time in seconds
                val elapsedTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(millisInFuture - millisUntilFinished)

                // Calculate the progress percentage
                val progress = (elapsedTimeInSeconds.toFloat() / totalDurationInSeconds.toFloat()) * 100

                // For a 25-minute session with 1,499,000 ms left, 1 of 1500 seconds have elapsed,
                // which is about 0.07%, and toInt truncates that to 0.
                binding.pomodoroProgressBar.progress = progress.toInt()
                val minuteString = String.format("%02d", minutesRemaining)
                val secondString = String.format("%02d", secondsRemaining)
                binding.pomodoroTimer.text = "$minuteString : $secondString"
            }

            override fun onFinish() {
                val beepGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME)
                // The generator is kept in a field so that onDestroy can release it if the
                // activity closes mid-beep.
                toneGenerator = beepGenerator
                // Beeps a few times to signal the end of the session
                endTimer = object : CountDownTimer(3000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        beepGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 200)
                    }

                    override fun onFinish() {
                        beepGenerator.release()
                        // Clearing the field after release stops onDestroy from releasing the same
                        // generator a second time.
                        toneGenerator = null
                    }
                }
                endTimer.start()
                // The next click then starts a fresh full-length session.
                binding.startStopButton.text = "RESTART"
            }
        }.start()
    }
    /**
     * Emits Unit every period milliseconds after initialDelay, and keeps going until the
     * collecting coroutine is cancelled.
     */
    fun tickerFlow(period: Long = 5, initialDelay: Long = 0): Flow<Unit> = flow {
        delay(initialDelay)
        while (true) {
            emit(Unit)
            delay(period)
        }
    }
    override fun onDestroy() {
        // endTimer is only assigned once the main countdown has finished, so it may not be
        // initialized yet.
        if(this::endTimer.isInitialized){
            endTimer.cancel()
        }
        toneGenerator?.release()
        toneGenerator = null
        if(this::timer.isInitialized){
            timer.cancel()
        }
        binding.pomodoroProgressBar.progress = 0
        super.onDestroy()
    }
}
