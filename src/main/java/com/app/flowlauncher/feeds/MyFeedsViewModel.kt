/*
 * Keeps the user's chosen widget list for the feed screen, decoded from a JSON preference string
 * and exposed as LiveData. Init collects that preference for the ViewModel's lifetime;
 * reorderWidgetList only hands a reordered list to the helper.
 */
package com.app.flowlauncher.feeds

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.widgets.WidgetModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyFeedsViewModel @Inject constructor(
    val sharedPreferencesHelper: SharedPreferencesHelper,
    val application: Application
) : ViewModel() {

    private val _widgetsUpdated = MutableLiveData<List<WidgetModel>>()
    val widgetsLiveData: LiveData<List<WidgetModel>> = _widgetsUpdated

    init {
        viewModelScope.launch {
            sharedPreferencesHelper.getSelectedAppWidgets().collect {
                // An empty stored string becomes an empty list rather than being parsed.
                val tempList = if (it == "") {
                    listOf()
                } else {
                    // The TypeToken keeps the List<WidgetModel> element type, so Gson builds
                    // WidgetModel objects.
                    Gson().fromJson(it, object : TypeToken<List<WidgetModel>>() {}.type) as List<WidgetModel>
                }
                _widgetsUpdated.postValue(tempList)
            }
        }
    }

    /**
     * Moves one entry using 1-based positions: currentPos 3, targetPos 1 on [A,B,C] gives [C,A,B].
     */
    fun reorderWidgetList(currentPos: Int, targetPos: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Zero or negative positions, or no loaded list yet, mean nothing changes.
            if (currentPos <= 0 || targetPos <= 0) return@launch
            val tempWidgetList = widgetsLiveData.value?.toMutableList() ?: return@launch
            // Positions are 1-based; convert them to list indices
            val currentPosIndex = currentPos - 1
            val targetPosIndex = targetPos - 1

            // Positions past the list end are dropped silently.
            if (currentPosIndex < 0 ||
                currentPosIndex >= tempWidgetList.size ||
                targetPosIndex < 0 ||
                targetPosIndex >= tempWidgetList.size
            ) {
                return@launch
            }
            // removeAt runs first, so the target index applies to the shortened list.
            tempWidgetList.add(
                targetPosIndex,
                tempWidgetList.removeAt(currentPosIndex)
            )
            // Only persists the order; widgetsLiveData is not posted here.
            sharedPreferencesHelper.updateWidgetList(tempWidgetList)
        }
    }
}
