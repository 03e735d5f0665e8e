/*
 * Shows one nickname entry: a small tag naming its category, the nickname, and a dot under it when
 * selected. The category decides the tag's colour. Selection decides the nickname's colour and
 * weight and whether the dot appears.
 */
package app.workout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.NicknameCategory

@Composable
fun CategoryCard(category: NicknameCategory, isSelected: Boolean, nickname: String) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp)
    ) {
        // The when has no else, so it compiles only while it covers every NicknameCategory case;
        // adding a case requires a colour here.
        val categoryColor = when (category) {
            NicknameCategory.MOTIVATIONAL -> Color(0xFF059669)
            NicknameCategory.WORKOUT -> Color(0xFFDC2626)
            NicknameCategory.PLAYFUL -> Color(0xFFD97706)
            NicknameCategory.ANIMALS -> Color(0xFF2563EB)
            NicknameCategory.EDGY -> Color(0xFF7C3AED)
        }

        // The label is the name lowercased and then capitalised, so EDGY becomes Edgy. The tag
        // fill uses the same colour at 10% alpha, so the text and fill match.
        Text(
            text = category.name.lowercase().replaceFirstChar { it.uppercase() },
            modifier = Modifier
                .background(
                    categoryColor.copy(alpha = 0.1f),
                    RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 8.dp, vertical = 2.dp),
            color = categoryColor,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Long nicknames stop at two lines and end with an ellipsis.
        Text(
            text = nickname,
            color = if(isSelected) colorResource(R.color.primaryColor) else
                colorResource(R.color.textPrimaryColor),
            fontSize = 16.sp,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // The gap and dot exist only when selected, which makes a selected card 14dp taller (8dp
        // gap plus 6dp dot).
        if (isSelected) {
            Spacer(modifier = Modifier.height(8.dp))
            // A 3dp corner radius on a 6dp square makes the dot a full circle.
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .background(
                        colorResource(R.color.primaryColor),
                        RoundedCornerShape(3.dp)
                    )
                    .align(alignment = Alignment.CenterHorizontally)
            )
        }
    }
}
