/*
 * Shows the fixed avatar emojis in a grid of round cells and leaves the choice to the caller. The
 * cell equal to emoji is filled with the primary colour, and a tap only reports the option through
 * onSelect. The highlight therefore moves only when the caller passes the new emoji back.
 */
package sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvitia.valrotec.R

/** The avatar emojis offered (the profile's default first). */
private val avatarEmojis = listOf(
    "\ud83c\udfcb\ufe0f", "\ud83d\udcaa", "\ud83c\udfc3", "\ud83e\udd38", "\ud83d\udeb4", "\ud83c\udfca",
    "\ud83e\uddd8", "\ud83e\udd4a", "\u26bd", "\ud83c\udfc0", "\ud83d\udd25", "\u26a1",
    "\ud83e\udd81", "\ud83d\udc3a", "\ud83e\udd85", "\ud83d\udc2f", "\ud83d\ude0e", "\ud83e\udd16",
)

/**
 * The avatar sheet of the profile screen (written from its caller, ui/profile/SheetSection): a grid
 * of emojis, [emoji] marked; a tap hands the emoji to [onSelect].
 */
@Composable
fun EmojiPickerSheet(emoji: String, onSelect: (String) -> Unit, onDismiss: () -> Unit, modifier: Modifier?) {
    // A null modifier means none; the caller's modifier is applied first, before the full width
    // and padding added here.
    Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.random_challenge_avatar), color = colorResource(R.color.textPrimaryColor), fontSize = 20.sp)
        // Adaptive(56.dp) fits as many columns of at least 56 dp as the width allows; for example,
        // a grid 328 dp wide gets 5 columns. The height is capped at 400 dp, and the lazy grid
        // scrolls beyond that.
        LazyVerticalGrid(GridCells.Adaptive(56.dp), Modifier.fillMaxWidth().heightIn(max = 400.dp)) {
            items(avatarEmojis) { option ->
                Box(
                    Modifier.padding(4.dp).size(52.dp).clip(CircleShape)
                        .background(if (option == emoji) colorResource(R.color.primaryColor) else Color.Transparent)
                        .clickable { onSelect(option) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(option, fontSize = 28.sp)
                }
            }
        }
    }
}
