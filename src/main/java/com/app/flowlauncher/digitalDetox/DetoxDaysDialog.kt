/*
 * Changes a detox profile after it is made. In days mode the seven week days its schedule runs on
 * are ticked on or off; in rename mode its name is edited. Save hands back a changed copy of the
 * profile, and Cancel or a dismiss changes nothing.
 */
package com.app.flowlauncher.digitalDetox

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * One dialog handles both kinds of edit. renameMode chooses which field Save writes into the copy,
 * and the other field keeps the profile's current value. Save calls onSave only and leaves closing
 * the dialog to the caller.
 */
@Composable
fun DetoxDaysDialog(
    profile: DetoxProfile,
    renameMode: Boolean,
    onDismiss: () -> Unit,
    onSave: (DetoxProfile) -> Unit
) {
    // Keyed on profile, so passing a different profile resets the drafts. Edits stay local until
    // Save, so Cancel needs no undo.
    var days by remember(profile) { mutableStateOf(profile.selectedWeekDays) }
    var name by remember(profile) { mutableStateOf(profile.name) }

    // Tapping outside or pressing back calls onDismiss, the same as Cancel. The title is the fixed
    // rename title in rename mode and the profile's name in days mode.
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = DetoxColors.sheetBackground,
        title = if (renameMode) ComposableSingletonsDetoxDaysDialogKt.renameTitle else { { Text(profile.name) } },
        text = {
            if (renameMode) {
                // Save writes the text exactly as typed, so an empty field gives an empty name.
                OutlinedTextField(value = name, onValueChange = { name = it }, singleLine = true, textStyle = DetoxTypography.body)
            } else {
                // The chips sit side by side with 4 dp gaps.
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // There is one chip per WeekDays entry, and each gets an equal share of the
                    // row through weight(1f).
                    WeekDays.entries.forEach { day ->
                        val selected = day in days
                        // The filter flips only the tapped day: for that day it keeps entries not
                        // yet in days, and for the others it keeps those already there. With the
                        // first and third entries selected, tapping the second gives all three in
                        // entry order, and tapping every selected chip leaves an empty selection.
                        Box(
                            modifier = Modifier.weight(1f).clip(RoundedCornerShape(7.dp))
                                .background(if (selected) DetoxColors.accentGray else DetoxColors.pillBackground)
                                // Days stay in WeekDays order, as the cards list them.
                                .clickable { days = WeekDays.entries.filter { (it in days) != (it == day) } }
                                .padding(vertical = 10.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // The text color switches with the chip, using the background color on
                            // the accent fill when selected and textSecondary on the pill fill
                            // otherwise.
                            Text(day.shortName, style = DetoxTypography.small.copy(
                                color = if (selected) DetoxColors.background else DetoxColors.textSecondary))
                        }
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                onSave(if (renameMode) profile.copy(name = name) else profile.copy(selectedWeekDays = days))
            }, content = ComposableSingletonsDetoxDaysDialogKt.saveButtonContent)
        },
        dismissButton = { TextButton(onClick = onDismiss, content = ComposableSingletonsDetoxDaysDialogKt.cancelButtonContent) }
    )
}
