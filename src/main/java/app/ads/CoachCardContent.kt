/*
 * Shows a coach suggestion card: a round coach image, a heading from a string resource, the given
 * message, and two full-width buttons stacked below it. The instance is called as a composable
 * through invoke, and every value it shows comes from the constructor. The outlined button passes
 * clicks straight to onSubmit. The filled button shows label and runs a remembered
 * ConfirmSuggestionClick built from enabled, onFeedback, expanded and onSubmit.
 */
package app.ads

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvitia.valrotec.R

class CoachCardContent(
    private val message: String,
    private val onSubmit: () -> Unit,
    private val enabled: Boolean,
    private val onFeedback: (String) -> Unit,
    private val expanded: Boolean,
    private val label: String
) {

    /**
     * The operator form lets callers invoke the card object inside a column scope, as if it were a
     * composable function.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // The 24 dp padding applies on every side, and each child is centred horizontally.
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is sized to 120 dp square before clipping, so the circle clip gives a 120
            // dp round image.
            Image(
                painter = painterResource(R.drawable.trainer_image),
                contentDescription = "Coach Image",
                modifier = Modifier.size(120.dp).clip(CircleShape)
            )
            // The heading is blue, 24 sp and bold, with 16 dp of space below it.
            Text(
                text = stringResource(R.string.coach_suggestion),
                modifier = Modifier.padding(bottom = 16.dp),
                style = TextStyle(
                    color = Color(0xFF1976D2),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            // The message is centred so that multi-line text lines up under the heading, and 24 dp
            // separates it from the buttons.
            Text(
                text = message,
                modifier = Modifier.padding(bottom = 24.dp),
                style = TextStyle(
                    color = Color(0xFF424242),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            )
            // This inner column fills the card's width, which lets both buttons stretch to the
            // width left inside the 24 dp padding.
            Column(modifier = Modifier.fillMaxWidth()) {
                // This button calls onSubmit directly and does not go through the remembered
                // handler; its content comes from CoachCardSingletons.dismissContent.
                OutlinedButton(
                    onClick = onSubmit,
                    modifier = Modifier.height(50.dp).fillMaxWidth(),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(0xFF757575)),
                    // Default outline width, drawn in the grey of the button text
                    border = ButtonDefaults.outlinedButtonBorder.copy(
                        brush = Brush.linearGradient(listOf(Color(0xFF757575), Color(0xFF757575)))
                    ),
                    content = CoachCardSingletons.dismissContent
                )
                // This 10 dp gap separates the two 50 dp buttons.
                Spacer(modifier = Modifier.height(10.dp))
                Button(
                    onClick = remember(enabled, onFeedback, expanded, onSubmit) {
                        // The handler is rebuilt only when one of the four keys changes by
                        // equality. A caller that passes a new onFeedback or onSubmit lambda on
                        // every recomposition therefore gets a new handler each time.
                        ConfirmSuggestionClick(enabled, onFeedback, expanded, onSubmit)
                    },
                    modifier = Modifier.height(50.dp).fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1976D2))
                ) {
                    Text(text = label)
                }
            }
        }
    }
}
