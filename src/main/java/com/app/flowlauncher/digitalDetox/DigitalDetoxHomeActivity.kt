/*
 * The Digital Detox home: one ProfileCard per detox profile, with its toggle, and a button to add
 * a profile from the Work, Sleep or Custom template (at most DetoxProfileManager.MAX_PROFILES).
 * Tapping a card opens the Select Apps sheet for it, and a long press offers to change its days
 * or name (DetoxDaysDialog) or to delete it. A profile that is blocking right now can't be edited
 * or deleted, and switching it off goes through PauseProfileActivity instead. The list reloads on
 * resume, when the sheet saves (DetoxConstants.ACTION_PROFILES_UPDATED) and every few seconds, so
 * expired pauses resume.
 */
package com.app.flowlauncher.digitalDetox

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Shows one card per profile in `profiles` and routes each tap, long press and toggle to a dialog,
 * the Select Apps sheet or PauseProfileActivity. Whether a profile is blocking is asked of the
 * manager at the moment of the gesture, not read from the cached list.
 */
class DigitalDetoxHomeActivity : BaseActivity() {

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Assigned in onCreate before the first refresh and before the receiver is registered, so
     * neither refresh nor onReceive can reach it unset.
     */
    private lateinit var manager: DetoxProfileManager

    /**
     * Compose state. Each assignment in refresh replaces the list, and that recomposes the
     * LazyColumn and the add button check.
     */
    private var profiles by mutableStateOf(emptyList<DetoxProfile>())

    /**
     * Lives from registration in onCreate to onDestroy. A profiles-updated broadcast, such as the
     * one sent when the sheet saves, reloads the list.
     */
    private val profilesReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = refresh()
    }

    /**
     * The order matters here. The manager must exist before refresh, and refresh runs before
     * setContent so the first frame already has the profiles.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        manager = DetoxProfileManager.getInstance(this)
        refresh()
        val filter = IntentFilter(DetoxConstants.ACTION_PROFILES_UPDATED)
        // The RECEIVER_NOT_EXPORTED flag is only available from API 33. Earlier versions register
        // without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(profilesReceiver, filter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(profilesReceiver, filter)
        }
        setContent { HomeScreen() }
    }

    /**
     * Picks up changes made while the activity was hidden, such as a pause started or ended in
     * PauseProfileActivity.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    /**
     * Pairs with the registerReceiver call in onCreate.
     */
    override fun onDestroy() {
        unregisterReceiver(profilesReceiver)
        super.onDestroy()
    }

    /**
     * Resumes any profile whose pause has expired before reading the list, so a card never shows a
     * stale paused state.
     */
    private fun refresh() {
        manager.checkAndResumePausedProfiles()
        profiles = manager.profiles
    }

    /**
     * Each nullable state variable below controls one dialog: null hides it, and a value shows it
     * for that profile. In editTarget, the Boolean selects rename mode (true) or edit-days mode
     * (false).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun HomeScreen() {
        var sheetProfileId by remember { mutableStateOf<String?>(null) }
        var optionsTarget by remember { mutableStateOf<DetoxProfile?>(null) }
        var editTarget by remember { mutableStateOf<Pair<DetoxProfile, Boolean>?>(null) }
        var deleteTarget by remember { mutableStateOf<DetoxProfile?>(null) }
        var activeTarget by remember { mutableStateOf<DetoxProfile?>(null) }
        var noAppsTarget by remember { mutableStateOf<DetoxProfile?>(null) }
        var showTemplates by remember { mutableStateOf(false) }

        // Keyed on Unit, so it starts once and is cancelled when HomeScreen leaves composition. An
        // expired pause therefore shows up within about 5 seconds, even with no user action.
        LaunchedEffect(Unit) {
            while (true) {
                delay(5000)
                refresh()
            }
        }

        Column(modifier = Modifier.fillMaxSize().background(DetoxColors.background).safeDrawingPadding()) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // Closes the screen.
                IconButton(onClick = { finish() }, content = ComposableSingletonsDigitalDetoxHomeActivityKt.backIcon)
                Text("Digital Detox", style = DetoxTypography.header)
            }
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Keying by profile id keeps each card tied to its profile when the list changes.
                // Compose requires these keys to be unique, so two profiles sharing an id would
                // fail here.
                items(profiles, key = { it.id }) { profile ->
                    ProfileCard(
                        profile = profile,
                        onToggle = { enabled ->
                            when {
                                // The branches are checked in order. Switching on a profile with
                                // no apps only opens the no-apps dialog. Switching on otherwise
                                // saves at once. Switching off a blocking profile opens
                                // PauseProfileActivity, which calls no refresh here; onResume
                                // reloads when the user returns. Switching off any other profile
                                // saves at once.
                                enabled && profile.blockedApps.isEmpty() -> noAppsTarget = profile
                                enabled -> { manager.toggleProfile(profile.id, true); refresh() }
                                // Switching off a profile that blocks right now takes the mindful pause flow.
                                manager.isProfileCurrentlyBlocking(profile) -> startActivity(
                                    Intent(this@DigitalDetoxHomeActivity, PauseProfileActivity::class.java)
                                        .putExtra(DetoxConstants.EXTRA_PROFILE_ID, profile.id)
                                )
                                else -> { manager.toggleProfile(profile.id, false); refresh() }
                            }
                        },
                        onTap = {
                            if (manager.isProfileCurrentlyBlocking(profile)) activeTarget = profile
                            else sheetProfileId = profile.id
                        },
                        modifier = Modifier.fillMaxWidth().onLongPress {
                            // Same rule as a tap: a profile blocking right now gets the "profile
                            // active" dialog instead of the options menu.
                            if (manager.isProfileCurrentlyBlocking(profile)) activeTarget = profile
                            else optionsTarget = profile
                        }
                    )
                }
                // With MAX_PROFILES profiles the add button disappears. addProfile is still
                // checked below, because the list shown may be up to 5 seconds old.
                if (profiles.size < DetoxProfileManager.MAX_PROFILES) {
                    // This fixed key sits in the same key space as the profile ids.
                    item(key = "__add_profile__") {
                        Box(
                            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp))
                                .border(1.dp, DetoxColors.borderOutline, RoundedCornerShape(20.dp))
                                .clickable { showTemplates = true }
                                .padding(vertical = 16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text("+ Add Profile", style = DetoxTypography.bodyMedium.copy(color = DetoxColors.textSecondary))
                        }
                    }
                }
            }
        }

        // Shown while sheetProfileId is non-null. Dismissing the sheet and the sheet's own onClose
        // both clear it. skipPartiallyExpanded opens it straight to full height.
        sheetProfileId?.let { profileId ->
            ModalBottomSheet(
                onDismissRequest = { sheetProfileId = null },
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                containerColor = Color.Transparent,
                dragHandle = null
            ) {
                SelectAppsSheetContent(profileId = profileId, profileManager = manager, onClose = { sheetProfileId = null })
            }
        }

        // Each template option closes the dialog before trying the add, so the dialog goes away
        // whether the add succeeds or not.
        if (showTemplates) {
            AlertDialog(
                onDismissRequest = { showTemplates = false },
                containerColor = DetoxColors.sheetBackground,
                title = { Text("Add Profile", style = DetoxTypography.header.copy(fontSize = 18.sp)) },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The template objects are created during composition of this dialog, and
                        // the one tapped is the one passed to addProfile.
                        listOf(
                            DetoxProfile.workTimeTemplate() to DetoxColors.workAccent,
                            DetoxProfile.sleepTimeTemplate() to DetoxColors.sleepAccent,
                            DetoxProfile.emptyCustom() to DetoxColors.customAccent
                        ).forEach { (template, accent) ->
                            Box(
                                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
                                    .background(DetoxColors.templateCardBg)
                                    .clickable {
                                        // Cleared first so the dialog closes on both the success
                                        // and the failure path.
                                        showTemplates = false
                                        // On success the list reloads and the Select Apps sheet
                                        // opens on the template's id, so a new profile goes
                                        // straight to choosing its apps.
                                        if (manager.addProfile(template)) {
                                            refresh()
                                            sheetProfileId = template.id
                                        } else {
                                            // addProfile returned false. The message names the
                                            // profile limit.
                                            Toast.makeText(this@DigitalDetoxHomeActivity,
                                                "You can have up to ${DetoxProfileManager.MAX_PROFILES} profiles", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                    .padding(14.dp)
                            ) {
                                Text(template.name, style = DetoxTypography.bodyMedium.copy(color = accent))
                            }
                        }
                    }
                },
                confirmButton = {},
                dismissButton = { TextButton(onClick = { showTemplates = false }, content = ComposableSingletonsDigitalDetoxHomeActivityKt.cancelButtonContent) }
            )
        }

        // Each choice clears optionsTarget and then sets the state of the next dialog. The menu
        // closes and the follow-up dialog opens in the same recomposition.
        optionsTarget?.let { profile ->
            AlertDialog(
                onDismissRequest = { optionsTarget = null },
                containerColor = DetoxColors.sheetBackground,
                title = { Text(profile.name, style = DetoxTypography.header.copy(fontSize = 18.sp)) },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Edit Days and Rename both open DetoxDaysDialog for the same profile,
                        // differing only in the Boolean of the pair.
                        listOf<Pair<String, () -> Unit>>(
                            "Edit Days" to { editTarget = profile to false },
                            "Rename" to { editTarget = profile to true },
                            "Delete" to { deleteTarget = profile }
                        ).forEach { (label, choose) ->
                            Box(
                                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
                                    .background(DetoxColors.templateCardBg)
                                    .clickable { optionsTarget = null; choose() }
                                    .padding(14.dp)
                            ) {
                                Text(label, style = DetoxTypography.bodyMedium)
                            }
                        }
                    }
                },
                confirmButton = {},
                dismissButton = { TextButton(onClick = { optionsTarget = null }, content = ComposableSingletonsDigitalDetoxHomeActivityKt.cancelButtonContent) }
            )
        }

        // onSave receives the edited profile, writes it through the manager, closes the dialog and
        // reloads the list.
        editTarget?.let { (profile, renameMode) ->
            DetoxDaysDialog(
                profile = profile,
                renameMode = renameMode,
                onDismiss = { editTarget = null },
                onSave = {
                    manager.updateProfile(it)
                    editTarget = null
                    refresh()
                }
            )
        }

        // Deletion happens only on confirm. Dismissing or Cancel just clears deleteTarget.
        deleteTarget?.let { profile ->
            AlertDialog(
                onDismissRequest = { deleteTarget = null },
                containerColor = DetoxColors.sheetBackground,
                title = ComposableSingletonsDigitalDetoxHomeActivityKt.deleteProfileTitle,
                text = { Text("Delete \"${profile.name}\"? Its schedule and app list will be lost.") },
                confirmButton = {
                    TextButton(onClick = {
                        manager.deleteProfile(profile.id)
                        deleteTarget = null
                        refresh()
                    }, content = ComposableSingletonsDigitalDetoxHomeActivityKt.deleteButtonContent)
                },
                dismissButton = { TextButton(onClick = { deleteTarget = null }, content = ComposableSingletonsDigitalDetoxHomeActivityKt.cancelButtonContent) }
            )
        }

        // Information only: the OK button and dismissal both just clear activeTarget.
        activeTarget?.let {
            AlertDialog(
                onDismissRequest = { activeTarget = null },
                containerColor = DetoxColors.sheetBackground,
                title = ComposableSingletonsDigitalDetoxHomeActivityKt.profileActiveTitle,
                text = ComposableSingletonsDigitalDetoxHomeActivityKt.profileActiveText,
                confirmButton = { TextButton(onClick = { activeTarget = null }, content = ComposableSingletonsDigitalDetoxHomeActivityKt.okButtonContent) }
            )
        }

        // Add apps swaps this dialog for the Select Apps sheet on the same profile. The profile
        // stays off; the user has to toggle it again after choosing apps.
        noAppsTarget?.let { profile ->
            AlertDialog(
                onDismissRequest = { noAppsTarget = null },
                containerColor = DetoxColors.sheetBackground,
                title = ComposableSingletonsDigitalDetoxHomeActivityKt.noAppsSelectedTitle,
                text = { Text("Add the apps ${profile.name} should block before turning it on.") },
                confirmButton = {
                    TextButton(onClick = {
                        noAppsTarget = null
                        sheetProfileId = profile.id
                    }, content = ComposableSingletonsDigitalDetoxHomeActivityKt.addAppsButtonContent)
                },
                dismissButton = { TextButton(onClick = { noAppsTarget = null }, content = ComposableSingletonsDigitalDetoxHomeActivityKt.noAppsCancelButtonContent) }
            )
        }
    }
}

/**
 * Calls [action] when the pointer is held still for the long-press timeout. It watches the
 * Initial pass, ahead of the card's own clickable, and swallows the rest of a long press so the
 * card's tap does not fire as well; a move past touch slop (a scroll) or a release ends the wait.
 */
private fun Modifier.onLongPress(action: () -> Unit): Modifier = pointerInput(action) {
    // Restarts for every new gesture. pointerInput is keyed on action, so passing a different
    // lambda restarts the detector.
    awaitEachGesture {
        // requireUnconsumed = false lets the long press start even when another handler has
        // already consumed the down event.
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        // Returns null only if the timeout runs out. A break yields Unit instead. For example,
        // lifting after 200 ms with a 400 ms timeout breaks early and gives Unit, so no action
        // fires.
        val ended = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
            while (true) {
                // Only the first pointer's change is tracked for lift and movement.
                val change = awaitPointerEvent(PointerEventPass.Initial).changes.first()
                if (!change.pressed || (change.position - down.position).getDistance() > viewConfiguration.touchSlop) break
            }
        }
        // Timed out with the finger down and still, so this counts as a long press.
        if (ended == null) {
            action()
            // Consumes every event until all pointers are up. The card's clickable then never sees
            // an unconsumed release, so no tap fires after the long press.
            do {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                event.changes.forEach { it.consume() }
            } while (event.changes.any { it.pressed })
        }
    }
}
