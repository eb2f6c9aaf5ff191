/*
 * Holds habit state for the UI. The habit list is fed by a repository Flow that is collected from
 * init for the ViewModel's whole lifetime. Each write method launches its own coroutine, and
 * results arrive through repository callbacks that post the inserted id or deleted value to
 * separate LiveData.
 */
package com.app.flowlauncher.habitTracker

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HabitViewModel @Inject constructor(
	private val application: Application, private val habitsRepository: HabitRepository
) : ViewModel() {

	private val _habits = MutableLiveData<List<Habit>>()
	val habits: LiveData<List<Habit>> get() = _habits

	// LiveData to notify UI about the inserted habit ID
	private val _habitInserted = MutableLiveData<Long>()
	val habitInserted: LiveData<Long> get() = _habitInserted

	private val _habitDeleted = MutableLiveData<Int>()
	val habitDeleted: LiveData<Int> get() = _habitDeleted


	init {
		observeHabits()
	}

	private fun observeHabits() {
		// Collection runs on an IO thread until viewModelScope is cancelled, which is why
		// postValue is used instead of setValue.
		viewModelScope.launch(Dispatchers.IO) {
			habitsRepository.getAllHabitsFlow().collect { habits ->
				_habits.postValue(habits)
			}
		}
	}

	fun toggleDateCompletion(habitId: Long, date: String) {
		viewModelScope.launch(Dispatchers.IO) {
			habitsRepository.toggleDateCompletion(habitId, date)
		}
	}

	fun deleteHabit(habitId: Long) {
		viewModelScope.launch(Dispatchers.IO) {
			habitsRepository.deleteHabit(habitId) {
				// Only a non-null value above zero is posted, so null or 0 leaves habitDeleted
				// unchanged.
				if (it != null && it > 0) _habitDeleted.postValue(it)
			}
		}
	}

	fun addHabit(habit: Habit) {
		// Unlike the other writes, this uses viewModelScope's default Main dispatcher. A null id
		// shows a Toast with the application context instead of updating habitInserted.
		viewModelScope.launch {
			habitsRepository.addHabit(habit) {
				if (it != null) _habitInserted.postValue(it)
				else Toast.makeText(
					application,
					"Something went wrong",
					Toast.LENGTH_SHORT
				).show()
			}
		}
	}
}
