/*
 * Draws the friend challenge sheet: a title, a card of steps, the bro code (or a spinner while
 * broCodeState holds null) and a row with a cancel-labelled button and a share button. The caller
 * owns all of the state. broCodeState supplies the code, scaleState drives the share button's
 * scale, and privacyDialogVisible is only ever set to true here. useChooser picks the share path.
 * With it, a plain-text send intent goes through the system chooser and onShared receives the
 * code. Without it, the privacy flag is raised instead. Both paths log an analytics event first,
 * but only when an analytics instance exists.
 */
package app.ads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import analytics.AnalyticsHelper
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.BroCode

/**
 * The function reads broCodeState.value during composition, so when a caller changes it from null
 * to a code, this content recomposes: the spinner becomes the code and the share button becomes
 * enabled.
 */
@Composable
fun NorteVikContent(
    broCodeState: MutableState<String?>,
    onShareClick: () -> Unit,
    context: Context,
    onShared: (String) -> Unit,
    scaleState: State<Float>,
    useChooser: Boolean,
    privacyDialogVisible: MutableState<Boolean>
) {
    // Colors come from R.color resources rather than from theme values, so changing the look means
    // editing those resources.
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = colorResource(R.color.backgroundColor),
    ) {
            // Header Section
            Column(
                modifier = Modifier.padding(20.dp).fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.height(16.dp))

                // Title
                Text(
                    text = stringResource(R.string.challenge_friend_title),
                    color = colorResource(R.color.textPrimaryColor),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )

                Spacer(Modifier.height(12.dp))

                Text(
                    text = stringResource(R.string.challenge_friend_subtitle),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.textSecondaryColor),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )

                Spacer(Modifier.height(24.dp))

                // How It Works Card
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.surfaceColor), RoundedCornerShape(12.dp))
                        .padding(16.dp),
                ) {
                    Text(
                        text = stringResource(R.string.challenge_friend_how_it_works),
                        color = colorResource(R.color.textPrimaryColor),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )

                    Spacer(Modifier.height(8.dp))

                    // The four step strings are resolved on each composition and drawn in list
                    // order, each as its own Text with 2.dp of vertical padding. Adding a step
                    // means adding a string resource to this list.
                    listOf(
                        stringResource(R.string.share_your_bro_code_with_a_friend),
                        stringResource(R.string.your_friend_enters_the_code_and_joins_the_challenge),
                        stringResource(R.string.track_each_other_s_workout_progress),
                        stringResource(R.string.your_workout_data_will_be_visible_to_each_other)
                    ).forEach { step ->
                        Text(
                            text = step,
                            modifier = Modifier.padding(vertical = 2.dp),
                            color = colorResource(R.color.textSecondaryColor),
                            fontSize = 13.sp,
                        )
                    }
                }

                Spacer(Modifier.height(20.dp))

                // Bro Code Display Section
                Text(
                    text = stringResource(R.string.challenge_friend_your_bro_code),
                    color = colorResource(R.color.textSecondaryColor),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )

                Spacer(Modifier.height(8.dp))

                // Bro Code Box
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(2.dp, colorResource(R.color.primaryColor), RoundedCornerShape(12.dp))
                        .background(
                            colorResource(R.color.primaryColor).copy(alpha = 0.1f),
                            RoundedCornerShape(12.dp)
                        )
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The state is read twice in this branch, and this null check is what guards
                    // the !! that follows.
                    if (broCodeState.value != null) {
                        // Only the display text passes through BroCode.formatForDisplay. The raw
                        // code is what gets shared and measured for analytics below.
                        Text(
                            text = BroCode.formatForDisplay(broCodeState.value!!),
                            color = colorResource(R.color.primaryColor),
                            fontSize = 28.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = z2.o_2.c,
                            letterSpacing = 2.sp,
                        )
                    } else {
                        // Loading state
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = colorResource(R.color.primaryColor),
                        )
                    }
                }

                Spacer(Modifier.height(24.dp))

                // Share Button Row
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // This button is labelled with the platform cancel string but calls
                    // onShareClick, so its behaviour is decided entirely by the caller.
                    OutlinedButton(
                        onClick = onShareClick,
                        modifier = Modifier.weight(1f).height(48.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            contentColor = colorResource(R.color.textSecondaryColor),
                        ),
                    ) {
                        Text(text = stringResource(android.R.string.cancel))
                    }

                    // Share Button with pulse animation when bro code is available
                    val isBroCodeAvailable = broCodeState.value != null
                    // While no code exists the scale is pinned at 1.0f, so a pulse running in
                    // scaleState never resizes the disabled button. For example, scaleState at
                    // 1.08f still yields 1.0f until a code arrives.
                    val scale = if (broCodeState.value != null) scaleState.value else 1.0f
                    // The click handler reads the code again at click time instead of trusting the
                    // enabled flag, so a value that went back to null after the last composition
                    // makes the click do nothing.
                    Button(
                        onClick = {
                            val code = broCodeState.value
                            if (code != null) {
                                val bundle = Bundle()
                                // Only the code's length is recorded, converted to a string. For
                                // example, an eight-character code logs "8" and never the code
                                // itself.
                                bundle.putString("bro_code_length", code.length.toString())
                                // The safe call skips logging when firebaseAnalytics is null, and
                                // the rest of the click still runs.
                                AnalyticsHelper.firebaseAnalytics?.logEvent("friend_challenge_share_clicked", bundle)
                                if (useChooser) {
                                    // The raw code is the format argument of challenge_share_text,
                                    // so the resource must take one string argument.
                                    val shareText = context.getString(R.string.challenge_share_text, code)
                                    val intent = Intent()
                                    intent.action = Intent.ACTION_SEND
                                    intent.type = "text/plain"
                                    intent.putExtra(Intent.EXTRA_TEXT, shareText)
                                    // Wrapping the send intent in createChooser shows the app
                                    // picker on every share instead of letting a default app take
                                    // it.
                                    context.startActivity(Intent.createChooser(intent, "Share Bro Code"))
                                    // onShared runs as soon as startActivity returns, so it marks
                                    // the chooser as launched, not the code as delivered.
                                    onShared(code)
                                } else {
                                    // Show the privacy notice instead of sharing
                                    val privacyBundle = Bundle()
                                    // The action_type value "create" labels this privacy event,
                                    // separately from the share event logged above.
                                    privacyBundle.putString("action_type", "create")
                                    AnalyticsHelper.firebaseAnalytics?.logEvent("friend_challenge_privacy_shown", privacyBundle)
                                    // Only the flag is raised here. Showing and dismissing the
                                    // dialog is up to whatever reads privacyDialogVisible.
                                    privacyDialogVisible.value = true
                                }
                            }
                        },
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp)
                            .scale(scaleX = scale, scaleY = scale),
                        enabled = isBroCodeAvailable,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(R.color.primaryColor),
                        ),
                    ) {
                        // With contentDescription set to null, the icon gives accessibility
                        // services no label, so the button has no spoken text.
                        Icon(
                            imageVector = Icons.Default.Share,
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
