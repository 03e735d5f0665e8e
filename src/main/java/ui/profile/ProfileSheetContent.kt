/*
 * Builds the profile bottom sheet from constructor values alone, with no state of its own, and
 * picks one of two layouts by whether the profile has a display nickname. The guest layout shows
 * the challenge participant's emoji and nickname when a participant is given, or a plain
 * placeholder when not, and offers the current user a complete-profile button. The full layout
 * shows a title row with edit and close buttons, then the avatar, name, member-since line and
 * optional badges, and ends with a lazy list of two ProfileListItem cards. Every button leaves
 * dismissal to the onDismiss callback, and the edit actions call onDismiss before onEdit.
 */
package ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant

import app.profile2.UserProfile

/** Content of the profile bottom sheet. */
class ProfileSheetContent(
    private val competitor: UserProfile?,
    private val participant: ChallengeParticipant?,
    private val isCurrentUser: Boolean,
    private val onEdit: (() -> Unit)?,
    private val onDismiss: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Both a null profile and a profile with a null displayNickname take the guest branch. In
        // the else branch the compiler treats competitor as non-null, which is why its members are
        // read there without a safe call.
        if (competitor?.displayNickname == null) {
            // ── Guest mode ─────────────────────────────────────────────────────
            Column(
                modifier = Modifier.fillMaxWidth().padding(32.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Close button row
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Closing only calls onDismiss, so the caller must actually hide the sheet.
                    IconButton(onClick = onDismiss) {
                        Icon(Icons.Default.Close, contentDescription = "Close")
                    }
                }

                // This spacer is itself an item of the spacedBy(16.dp) column, so the close row
                // and the avatar end up 16 + 16 + 16 = 48dp apart.
                Spacer(modifier = Modifier.height(16.dp))

                // Participant data is consulted only when the profile has no nickname; in full
                // profile mode it is ignored.
                if (participant != null) {
                    // Guest with participant data
                    Box(
                        modifier = Modifier.size(80.dp)
                            .clip(CircleShape)
                            .background(colorResource(R.color.surfaceColor)),
                        contentAlignment = Alignment.Center
                    ) {
                        // The emoji is drawn as 48sp text centered in the 80dp circle, the same
                        // frame the full layout uses for its sticker.
                        Text(
                            text = participant.avatarEmoji,
                            fontSize = 48.sp
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))

                    // A blank nickname such as "  " counts as missing and falls back to the you or
                    // friend label.
                    if (participant.userNickname != null && !participant.userNickname.isBlank()) {
                        Text(
                            text = participant.userNickname,
                            color = colorResource(R.color.textPrimaryColor),
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold
                        )
                    } else {
                        // No nickname on participant
                        Text(
                            text = if (isCurrentUser) stringResource(R.string.you)
                            else stringResource(R.string.friend),
                            color = colorResource(R.color.textPrimaryColor),
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    // Because of the column's 16dp spacing, this 8dp spacer still leaves 40dp
                    // between the name and the hint.
                    Spacer(modifier = Modifier.height(8.dp))
                    // The no-profile hint appears for every participant, whether or not they are
                    // the current user.
                    Text(
                        text = stringResource(R.string.no_profile_created_yet),
                        color = colorResource(R.color.textSecondaryColor),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                } else {
                    // No data at all — plain guest
                    Text("👤", fontSize = 72.sp)
                    // Without participant data, other users are labelled with the competitor
                    // string rather than the friend string used above.
                    Text(
                        text = if (isCurrentUser) {
                            stringResource(R.string.you)
                        } else {
                            stringResource(R.string.competitor)
                        },
                        color = colorResource(R.color.textPrimaryColor),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // The button appears for the current user in both guest sub-branches and does not
                // check onEdit; with a null onEdit a tap only dismisses.
                if (isCurrentUser) {
                    Spacer(modifier = Modifier.height(24.dp))
                    // The sheet is dismissed before the edit callback runs, so the editor opens
                    // with the sheet already closing.
                    Button(
                        onClick = {
                            onDismiss()
                            onEdit?.invoke()
                        },
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(R.color.primaryColor)
                        ),
                        shape = RoundedCornerShape(12.dp)
                    ) {
                        Text(
                            stringResource(R.string.complete_profile),
                            fontWeight = FontWeight.Bold
                        )
                    }
                }

                // This bottom spacer also adds to the 16dp column spacing, giving 48dp of space
                // after the last element.
                Spacer(modifier = Modifier.height(32.dp))
            }
        } else {
            // ── Full profile mode ──────────────────────────────────────────────
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Title row
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // SpaceBetween spreads this fixed 48dp spacer, the title and the button row
                    // across the width; the spacer keeps the title off the left edge, and the
                    // title sits centered only when the right side, holding one or two buttons, is
                    // about as wide.
                    Spacer(modifier = Modifier.width(48.dp))
                    Text(
                        text = if (isCurrentUser) stringResource(R.string.my_profile)
                        else stringResource(R.string.profile),
                        color = colorResource(R.color.textPrimaryColor),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Row {
                        // Unlike the guest button, the edit icon needs a non-null onEdit as well
                        // as the current user.
                        if (isCurrentUser && onEdit != null) {
                            IconButton(
                                onClick = {
                                    onDismiss()
                                    onEdit?.invoke()
                                }
                            ) {
                                Icon(Icons.Default.Edit, contentDescription = "Edit")
                            }
                        }
                        // Close is shown to everyone and, as in guest mode, only calls onDismiss.
                        IconButton(onClick = onDismiss) {
                            Icon(Icons.Default.Close, contentDescription = "Close")
                        }
                    }
                }

                // Avatar container
                Box(
                    modifier = Modifier.size(80.dp)
                        .clip(CircleShape)
                        .background(colorResource(R.color.surfaceColor)),
                    contentAlignment = Alignment.Center
                ) {
                    // The full layout draws the profile's avatarSticker in the same 80dp circle
                    // the guest layout uses for the participant emoji.
                    Text(
                        text = competitor.avatarSticker,
                        fontSize = 48.sp
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Nickname + member since
                Text(
                    text = competitor.formatDisplayName("Competitor"),
                    color = colorResource(R.color.textPrimaryColor),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                // The member-since line is skipped when the value is null; otherwise the value
                // fills the member_since string's placeholder.
                competitor.memberSince?.let { memberSince ->
                    Text(
                        text = stringResource(R.string.member_since, memberSince),
                        color = colorResource(R.color.textSecondaryColor),
                        fontSize = 12.sp
                    )
                }

                // Space before the badges is 24dp, and with no badges the same gap comes before
                // the list.
                Spacer(modifier = Modifier.height(24.dp))

                // Badge row
                if (competitor.ageRange != null || competitor.countryFlag != null || competitor.gender != null) {
                    // The row appears when at least one of flag, age range or gender is present,
                    // and each present badge is drawn in that fixed order.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Country flag
                        competitor.countryFlag?.let { countryFlag ->
                            Text(text = countryFlag, fontSize = 20.sp)
                            // Flag and age each add an 8dp gap after themselves, so a row holding
                            // only flag and age ends with an 8dp gap inside its centered content.
                            Spacer(modifier = Modifier.width(8.dp))
                        }

                        competitor.ageRange?.let { ageRange ->
                            Text(
                                text = ageRange,
                                color = colorResource(R.color.textSecondaryColor),
                                fontSize = 14.sp
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }

                        competitor.gender?.let { gender ->
                            val displayGender = underscoresToLabel(gender.replace("_", " "))
                            Text(
                                text = displayGender,
                                color = colorResource(R.color.textSecondaryColor),
                                fontSize = 14.sp
                            )
                        }
                    }
                    // This spacer sits inside the badge condition, so it is added only when the
                    // badge row is drawn.
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // Interests / Fun facts
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Section 0 draws the interests card and section 1 the fun-facts card; a new
                    // ProfileListItem is built each time the item is composed.
                    item { ProfileListItem(competitor, 0).invoke(this) }
                    item { ProfileListItem(competitor, 1).invoke(this) }
                }

                // Final padding below the list before the sheet ends.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
