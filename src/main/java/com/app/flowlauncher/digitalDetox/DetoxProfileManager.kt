package com.app.flowlauncher.digitalDetox

import android.content.Context
import com.app.flowlauncher.Customization.LockAccessibilityService
import com.app.flowlauncher.SharedPreferencesHelper
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

/**
 * Manager class for Detox profile CRUD operations.
 */
class DetoxProfileManager(private val context: Context) {
    
    private val sharedPreferencesHelper = SharedPreferencesHelper(context)
    
    private var _profiles: MutableList<DetoxProfile> = mutableListOf()
    private var _emergencyBypassData: EmergencyBypassData = EmergencyBypassData()
    
    val profiles: List<DetoxProfile> get() = _profiles.toList()
    val emergencyBypassData: EmergencyBypassData get() = _emergencyBypassData
    
    companion object {
        @Volatile
        private var instance: DetoxProfileManager? = null
        
        fun getInstance(context: Context): DetoxProfileManager {
            return instance ?: synchronized(this) {
                // Holds only the application context, so the singleton never keeps an Activity
                // alive.
                instance ?: DetoxProfileManager(context.applicationContext).also { instance = it }
            }
        }
        
        const val MAX_PROFILES = 5
        
        private const val PAUSE_INDEFINITE = -1L
    }
    
    init {
        loadProfiles()
        loadEmergencyBypassData()
        createDefaultTemplatesIfNeeded()
    }
    
    /**
     * Create default profile templates (Work Time & Sleep Time) for first-time users.
     */
    private fun createDefaultTemplatesIfNeeded() {
        // Templates are offered once per install; the flag is also set when profiles already
        // exist, so deleting every profile later never brings the templates back.
        if (sharedPreferencesHelper.isDetoxTemplatesCreated()) return
        if (_profiles.isNotEmpty()) {
            // User already has profiles — don't add templates
            sharedPreferencesHelper.setDetoxTemplatesCreated()
            return
        }
        
        _profiles.add(DetoxProfile.workTimeTemplate())
        _profiles.add(DetoxProfile.sleepTimeTemplate())
        saveProfiles()
        sharedPreferencesHelper.setDetoxTemplatesCreated()
    }
    
    // ============ Profile CRUD Operations ============
    
    /**
     * Add a new profile.
     * @return true if the profile was added, false if max limit reached.
     */
    fun addProfile(profile: DetoxProfile): Boolean {
        // The limit applies only here; the default templates are added directly and bypass it.
        if (_profiles.size >= MAX_PROFILES) return false
        _profiles.add(profile)
        saveProfiles()
        return true
    }
    
    /**
     * Update an existing profile.
     */
    fun updateProfile(profile: DetoxProfile) {
        val index = _profiles.indexOfFirst { it.id == profile.id }
        if (index >= 0) {
            _profiles[index] = profile
            saveProfiles()
        }
    }
    
    /**
     * Delete a profile by ID.
     */
    fun deleteProfile(profileId: String) {
        // Saves even when no profile matched the ID.
        _profiles.removeAll { it.id == profileId }
        saveProfiles()
    }
    
    /**
     * Toggle a profile's enabled state.
     */
    fun toggleProfile(profileId: String, enabled: Boolean) {
        val index = _profiles.indexOfFirst { it.id == profileId }
        if (index >= 0) {
            // Toggling in either direction drops any pending pause, so a later expiry check cannot
            // re-enable a profile the user switched off.
            _profiles[index] = _profiles[index].copy(isEnabled = enabled, pauseEndDate = null)
            if (!enabled) clearAccessibilityBlockingState()
            saveProfiles()
        }
    }
    
    /**
     * Pause a profile for a specific duration in minutes.
     * @param minutes Duration in minutes, or PAUSE_INDEFINITE for indefinite
     */
    fun pauseProfile(profileId: String, minutes: Int) {
        val index = _profiles.indexOfFirst { it.id == profileId }
        if (index >= 0) {
            // Indefinite pauses are stored as Long.MAX_VALUE
            val pauseEnd = if (minutes == PAUSE_INDEFINITE.toInt()) {
                Long.MAX_VALUE
            } else {
                // The 1000L literal forces Long arithmetic, so large minute counts cannot overflow
                // Int; for example, 30 minutes adds 1,800,000 ms.
                System.currentTimeMillis() + minutes * 60 * 1000L
            }
            
            _profiles[index] = _profiles[index].copy(
                isEnabled = false,
                pauseEndDate = pauseEnd
            )
            // Clears the cached expired-app state and removes any overlay already on screen, so a
            // pause takes effect immediately.
            clearAccessibilityBlockingState()
            saveProfiles()
        }
    }
    
    private fun clearAccessibilityBlockingState() {
        LockAccessibilityService.expiredPackage = null
        LockAccessibilityService.expiredAppName = null
        LockAccessibilityService.instance?.removeBlockingOverlay()
    }
    
    /**
     * Resume a paused profile.
     */
    fun resumeProfile(profileId: String) {
        val index = _profiles.indexOfFirst { it.id == profileId }
        if (index >= 0) {
            _profiles[index] = _profiles[index].copy(
                isEnabled = true,
                pauseEndDate = null
            )
            saveProfiles()
        }
    }
    
    /**
     * Check and resume any paused profiles that have expired.
     */
    fun checkAndResumePausedProfiles() {
        val now = System.currentTimeMillis()
        var changed = false
        
        _profiles.forEachIndexed { index, profile ->
            val pauseEnd = profile.pauseEndDate
            // Long.MAX_VALUE marks an indefinite pause, so it is skipped and only resumeProfile or
            // toggleProfile can clear it.
            if (pauseEnd != null && pauseEnd != Long.MAX_VALUE && now >= pauseEnd) {
                _profiles[index] = profile.copy(isEnabled = true, pauseEndDate = null)
                changed = true
            }
        }
        
        if (changed) {
            saveProfiles()
        }
    }
    
    // ============ Blocking Logic ============
    
    /**
     * Check if a profile is currently blocking based on its schedule.
     */
    fun isProfileCurrentlyBlocking(profile: DetoxProfile): Boolean {
        if (!profile.isEnabled) return false
        if (profile.isPaused) return false
        if (profile.blockedApps.isEmpty()) return false
        
        return isScheduleActive(profile)
    }
    
    /**
     * Find which profile is blocking a given package name, if any.
     */
    fun findBlockingProfile(packageName: String): DetoxProfile? {
        // First check for expired pauses
        checkAndResumePausedProfiles()
        
        return _profiles.firstOrNull { profile ->
            profile.isEnabled &&
            !profile.isPaused &&
            profile.blockedApps.contains(packageName) &&
            isScheduleActive(profile)
        }
    }
    
    /**
     * Check if a specific app is blocked by any active profile.
     */
    fun isAppBlockedByAnyProfile(packageName: String): Boolean {
        return findBlockingProfile(packageName) != null
    }
    
    // ============ Emergency Bypass ============
    
    /**
     * Activate emergency bypass — disable ALL profiles.
     */
    fun useEmergencyBypass() {
        // Only the enabled flag is cleared; pause end dates are kept, so a timed pause that later
        // expires re-enables its profile.
        _profiles.forEachIndexed { index, profile ->
            if (profile.isEnabled) {
                _profiles[index] = profile.copy(isEnabled = false)
            }
        }
        
        _emergencyBypassData = EmergencyBypassData(
            lastUsedTimestamp = System.currentTimeMillis(),
            totalBypasses = _emergencyBypassData.totalBypasses + 1
        )
        
        saveProfiles()
        saveEmergencyBypassData()
    }
    
    // ============ Helpers ============
    
    /**
     * Get a profile by ID.
     */
    fun getProfileById(profileId: String): DetoxProfile? {
        return _profiles.firstOrNull { it.id == profileId }
    }
    
    /**
     * Get blocked apps for a specific profile.
     */
    fun getBlockedAppsForProfile(profileId: String): List<String> {
        return _profiles.firstOrNull { it.id == profileId }?.blockedApps ?: emptyList()
    }
    
    /**
     * Update blocked apps for a profile.
     */
    fun setBlockedAppsForProfile(profileId: String, apps: List<String>) {
        val index = _profiles.indexOfFirst { it.id == profileId }
        if (index >= 0) {
            _profiles[index] = _profiles[index].copy(blockedApps = apps)
            saveProfiles()
        }
    }
    
    // ============ Schedule Logic ============
    
    /**
     * Check if a profile's schedule is currently active based on day and time.
     * Supports overnight ranges (e.g., 22:00 → 07:00).
     */
    fun isScheduleActive(profile: DetoxProfile): Boolean {
        return when (profile.scheduleType) {
            DetoxScheduleType.ALWAYS_ON -> true
            DetoxScheduleType.USAGE_LIMIT -> {
                // For usage limit, check if today is in selected days
                val today = Calendar.getInstance()
                val currentDay = WeekDays.fromCalendarDay(today.get(Calendar.DAY_OF_WEEK))
                currentDay != null && profile.selectedWeekDays.contains(currentDay)
            }
            DetoxScheduleType.RECURRING -> {
                val calendar = Calendar.getInstance()
                val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
                val currentTime = LocalTime.now()
                
                val startTime = parseTime(profile.startTime) ?: return false
                val endTime = parseTime(profile.endTime) ?: return false
                
                // Equal start and end times fall into the overnight branch, which makes the
                // profile active for the whole of each selected day plus the morning of the next.
                if (!endTime.isBefore(startTime) && endTime != startTime) {
                    // Normal range (e.g., 09:00 → 17:00)
                    val weekDay = WeekDays.fromCalendarDay(dayOfWeek)
                    weekDay != null && profile.selectedWeekDays.contains(weekDay) &&
                            currentTime.isAfter(startTime) && currentTime.isBefore(endTime)
                } else {
                    // Overnight range (e.g., 22:00 → 07:00)
                    // Two possible matches:
                    
                    // 1. Evening part: today's day is selected and current time >= start
                    val todayWeekDay = WeekDays.fromCalendarDay(dayOfWeek)
                    if (todayWeekDay != null && profile.selectedWeekDays.contains(todayWeekDay) &&
                        (currentTime.isAfter(startTime) || currentTime == startTime)) {
                        return true
                    }
                    
                    // 2. Morning part: yesterday's day is selected and current time < end
                    val yesterday = if (dayOfWeek == Calendar.SUNDAY) Calendar.SATURDAY else dayOfWeek - 1
                    val yesterdayWeekDay = WeekDays.fromCalendarDay(yesterday)
                    if (yesterdayWeekDay != null && profile.selectedWeekDays.contains(yesterdayWeekDay) &&
                        currentTime.isBefore(endTime)) {
                        return true
                    }
                    
                    false
                }
            }
        }
    }
    
    /**
     * "H:mm" also accepts two-digit hours such as "09:00"; the "HH:mm" attempt is a second chance,
     * and any unparseable value makes the schedule inactive.
     */
    private fun parseTime(timeStr: String): LocalTime? {
        return try {
            // Handle "H:mm" format (e.g., "9:00", "22:30")
            val formatter = DateTimeFormatter.ofPattern("H:mm")
            LocalTime.parse(timeStr, formatter)
        } catch (_: Exception) {
            try {
                LocalTime.parse(timeStr, DateTimeFormatter.ofPattern("HH:mm"))
            } catch (_: Exception) {
                null
            }
        }
    }
    
    // ============ Persistence ============
    
    private fun loadProfiles() {
        _profiles = sharedPreferencesHelper.getDetoxProfiles().toMutableList()
    }
    
    private fun saveProfiles() {
        // Writes the whole list on every change; there is no partial update.
        sharedPreferencesHelper.setDetoxProfiles(_profiles)
    }
    
    private fun loadEmergencyBypassData() {
        _emergencyBypassData = sharedPreferencesHelper.getEmergencyBypassData()
    }
    
    private fun saveEmergencyBypassData() {
        sharedPreferencesHelper.setEmergencyBypassData(_emergencyBypassData)
    }
    
    /**
     * Reload data from SharedPreferences.
     */
    fun reload() {
        loadProfiles()
        loadEmergencyBypassData()
    }
}
