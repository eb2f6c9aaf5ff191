/*
 * Collects a habit name, shows a live trimmed-length counter against a 20-character limit, and on
 * the next button passes the trimmed name to SelectHabitCategoryActivity under the "habitName"
 * extra. The counter and the button check both trim the input, so leading and trailing spaces
 * never count toward the limit.
 */
package com.app.flowlauncher.habitTracker

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.databinding.ActivityHabitNameLayoutBinding

class EnterHabitNameActivity : BaseActivity(){
    private lateinit var binding: ActivityHabitNameLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHabitNameLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.habitNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Counts the trimmed text, so "  run  " shows 3/20; the counter only reports the
                // length and does not itself stop typing past 20.
                val length = s.toString().trim().length
                binding.counterTv.text = "$length/20"
            }
        })

        binding.nextPlayBtn.setOnClickListener {
            val habitName = binding.habitNameEditText.text.toString().trim()
            if (habitName.isNotEmpty()){
                // A trimmed name of exactly 20 characters is accepted; 21 shows the toast instead.
                if (habitName.length <= 20){
                    val intent = Intent(this, SelectHabitCategoryActivity::class.java)
                    intent.putExtra("habitName",habitName)
                    startActivity(intent)
                    // Finishing removes this screen from the back stack, so pressing back from
                    // category selection does not return here.
                    finish()
                }else{
                    Toast.makeText(this,"Habit name should be less than 20 chars",
                        Toast.LENGTH_SHORT).show()
                }
            }else{
                Toast.makeText(this,"Enter Habit name",Toast.LENGTH_SHORT).show()
            }

        }
    }
}
