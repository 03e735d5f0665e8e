/*
 * Shows a card that asks for a one-to-five star rating and hands the chosen value to onContinue
 * when the button is pressed. The rating lives in local remembered state that starts at 0. Tapping
 * a star writes its index there, which recolours the stars and enables the button on the next
 * recomposition. The caller supplies only the title and the callback, and the rest of the copy
 * comes from string resources.
 */
package app.ads

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvitia.valrotec.R

/**
 * onContinue only ever receives a value from 1 to 5, because the button stays disabled while the
 * rating is 0 and stars set only indices 1 to 5.
 */
@Composable
fun RatingScreen(
    title: String,
    onContinue: (Int) -> Unit
) {
    // 0 means no star is picked yet; remember keeps the value across recompositions, but it starts
    // again at 0 when this composable leaves and re-enters the composition.
    var rating by remember { mutableStateOf(0) }

    // Main Card
    Surface(
        shape = RoundedCornerShape(16),
        color = colorResource(R.color.backgroundColor)
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title
            Spacer(modifier = Modifier.height(20.dp))
            // The title is centred by the column's horizontal alignment, not by a text alignment.
            Text(
                title,
                fontSize = 40.sp,
            )

            // Description
            Spacer(modifier = Modifier.height(20.dp))
            // fillMaxWidth together with TextAlign.Start left-aligns this paragraph, even though
            // the column centres its children.
            Text(
                stringResource(R.string.we_re_striving_to_become_more_helpful_for_our_users),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.textPrimaryColor),
                textAlign = TextAlign.Start,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                stringResource(R.string.we_ll_be_very_thankful_if_you_can_rate_us),
                fontSize = 14.sp,
                color = colorResource(R.color.textSecondaryColor),
                textAlign = TextAlign.Start,
                modifier = Modifier.fillMaxWidth()
            )
            // Star Rating
            Spacer(modifier = Modifier.height(28.dp))
            Row(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Stars are numbered from 1, so the index is stored directly as the rating, and
                // star i is filled when i <= rating. For example, rating 3 fills stars 1 to 3 and
                // greys 4 and 5.
                for (i in 1..5) {
                    Box(
                        modifier = Modifier.size(40.dp)
                    ) {
                        // The whole 40 dp icon is the tap target. A tap sets the rating to this
                        // star's index, so picking a lower star lowers it, and nothing sets it
                        // back to 0.
                        Icon(
                            imageVector = Icons.Default.Star,
                            contentDescription = "Star",
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable { rating = i },
                            tint = if (i <= rating) Color(0xFFFFB600) else Color(0xFFDADADA)
                        )
                        // Only the fifth star gets the small highlighter mark, drawn inside the
                        // same Box.
                        if (i == 5) {
                            // The 20 dp mark is moved 30 dp right and 10 dp up, so it reaches past
                            // the 40 dp box's top-right edge. offset changes only where it is
                            // drawn, not the layout, so the neighbouring stars do not move.
                            Icon(
                                painter = painterResource(id = R.drawable.star_highlighter),
                                contentDescription = "Star Highlighter",
                                tint = Color(0xFF68B775),
                                modifier = Modifier
                                    .size(20.dp)
                                    .offset(
                                        x = 30.dp,
                                        y = (-10).dp
                                    )
                            )
                        }
                    }
                }
            }

            // Arrow & Text
            Spacer(modifier = Modifier.height(28.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    stringResource(R.string.the_best_we_can_get),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    color = Color(0xFF637A67),
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                )
                Spacer(modifier = Modifier.width(28.dp))
                // Because offset comes after size, the 80 dp box keeps its slot in the row while
                // its drawing moves 6 dp right and 20 dp up, toward the stars above.
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .offset(
                            x = 6.dp,
                            y = (-20).dp
                        )
                )
                {
                    Icon(
                        painter = painterResource(id = R.drawable.arrow_to_star),
                        contentDescription = "Arrow to Star",
                        tint = Color(0xFF68B775),
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }

            // Button
            Spacer(modifier = Modifier.height(28.dp))
            // While the rating is 0, the disabled colours apply and clicks are ignored. After the
            // first star tap, the button is enabled and onClick passes the rating read at the
            // latest recomposition.
            Button(
                onClick = {
                    onContinue(rating);
                },
                enabled = rating > 0,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (rating > 0) Color(0xFF0CA124) else Color(
                        0xFF68B775
                    ),
                    contentColor = if (rating > 0) Color.White else Color(0xFFC3E2C8),
                    disabledContainerColor = Color(0xFF68B775),
                    disabledContentColor = Color(0xFFC3E2C8)
                ),
            ) {
                Text(
                    "Let me select second gender",
                    fontSize = 16.sp
                )
            }
        }
    }
}
