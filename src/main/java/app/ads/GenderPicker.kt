/*
 * Shows three checkboxes for the male, female and other strings that act as a single-choice group
 * backed by the caller's selectedGender state. Each row is checked when the state equals its
 * localized string, and a tap writes that string into the state, so recomposition moves the check
 * mark to the tapped row.
 */
package app.ads

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norvitia.valrotec.R

/**
 * context is used only inside the click lambdas, where the composable stringResource cannot be
 * called; both lookups read the same resource, so the written value matches the compared one.
 */
@Composable
internal fun GenderPicker(context: Context, selectedGender: MutableState<String>) {
    Column {
        Row {
            // The new checked flag is ignored, so tapping a checked box writes the same value
            // again and it stays checked; once a row is chosen, no row can be cleared.
            Checkbox(
                checked = selectedGender.value == stringResource(R.string.male),
                onCheckedChange = { selectedGender.value = context.getString(R.string.male) },
                colors = CheckboxDefaults.colors(
                    checkedColor = Color(0xAA007AFF),
                    uncheckedColor = Color.Gray,
                    checkmarkColor = Color.White
                )
            )
            // Only the box takes taps; the label sits 8 dp after it and is centred vertically
            // against it.
            Text(
                text = stringResource(R.string.male),
                modifier = Modifier.padding(
                    start = 8.dp
                ).align(alignment = Alignment.CenterVertically)
            )
        }

        Spacer(modifier = Modifier.height(10.dp))
        Row {
            // The match is exact text equality, so a state value that is none of the three
            // resource strings, such as one stored under another locale, leaves every box
            // unchecked.
            Checkbox(
                checked = selectedGender.value == stringResource(R.string.female),
                onCheckedChange = { selectedGender.value = context.getString(R.string.female) },
                colors = CheckboxDefaults.colors(
                    checkedColor = Color(0xAA007AFF),
                    uncheckedColor = Color.Gray,
                    checkmarkColor = Color.White
                )
            )
            Text(
                text = stringResource(R.string.female),
                modifier = Modifier.padding(
                    start = 8.dp
                ).align(alignment = Alignment.CenterVertically)
            )
        }

        Spacer(modifier = Modifier.height(10.dp))
        Row {
            Checkbox(
                checked = selectedGender.value == stringResource(R.string.other),
                onCheckedChange = { selectedGender.value = context.getString(R.string.other) },
                colors = CheckboxDefaults.colors(
                    checkedColor = Color(0xAA007AFF),
                    uncheckedColor = Color.Gray,
                    checkmarkColor = Color.White
                )
            )
            Text(
                text = stringResource(R.string.other),
                modifier = Modifier.padding(
                    start = 8.dp
                ).align(alignment = Alignment.CenterVertically)
            )
        }
    }
}
