/*
 * Draws a card with a bold title above a description, each shown as an empty string when null.
 * When highlighted is true the card gets a coloured rounded background; otherwise the background
 * is transparent. Spacers of 8dp above and 12dp below keep the card apart from its neighbours.
 */
package app.workout.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvitia.valrotec.R

@Composable
fun AnimatedVisibilityScope.AnimatedOnboardingCard(title: String?, description: String?, highlighted: Boolean) {
    // This spacer and the one after the Column are emitted outside the Column, so they are placed
    // by whatever layout calls this function.
    Spacer(modifier = Modifier.height(8.dp))
    // The background is applied before the padding, so the 16dp inset falls inside the coloured
    // shape. The transparent case keeps the same shape and padding, so the layout stays the same
    // size when highlighted changes.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (highlighted) colorResource(R.color.animatedOnboardingCard) else Color.Transparent,
                RoundedCornerShape(20.dp)
            )
            .padding(16.dp)
    ) {
        Text(
            text = title ?: "",
            modifier = Modifier.padding(start = 12.dp, end = 12.dp),
            color = colorResource(R.color.animatedOnboardingCardTextColor),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = description ?: "",
            modifier = Modifier.padding(start = 12.dp, end = 12.dp),
            color = colorResource(R.color.animatedOnboardingCardTextColor),
            fontSize = 16.sp
        )
    }
    Spacer(modifier = Modifier.height(12.dp))
}
