/*
 * Composable content that shows one line of text read from a Compose State, in three variants
 * chosen by id. Id 0 reads a ChallengeData and shows its title. Id 1 reads a String. Any other id
 * also reads a String but passes the restScreenTextColor resource instead of textPrimaryColor.
 * Each variant runs the Compose skip check first and calls skipToGroupEnd when it skips.
 */
package app.workout2;

import com.norvitia.valrotec.R;

import app.workout.ChallengeData;

public final class LabelContent implements kotlin.jvm.functions.Function2 {

    /**
     * This holds a ChallengeData for id 0 and a String for other ids. The casts in invoke throw
     * ClassCastException if the held value is of the other type.
     */
    public final androidx.compose.runtime.State $value$delegate;

    public final int $$default;

    public LabelContent(androidx.compose.runtime.State state, int id) {
        super();
        this.$$default = id;
        this.$value$delegate = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result = kotlin.Unit.INSTANCE;
        switch (this.$$default) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int $changed$iv = ((Number) p2).intValue();
                // When ($changed$iv & 3) is 2 and the composer allows skipping, the text call is
                // bypassed; any other mask runs it.
                if (composer.shouldExecute(($changed$iv & 3) != 2, $changed$iv & 1)) {
                    // Reading getValue inside the composable subscribes this scope to the state,
                    // so a later change to the held challenge triggers recomposition.
                    ChallengeData challenge = (ChallengeData) this.$value$delegate.getValue();
                    // A null challenge renders as an empty string rather than failing.
                    String text = challenge != null ? challenge.getTitle() : "";

                    // The same a.a_2.v(20) value and z2.k_2.M are used in all three branches, so
                    // only the text source and the color resource differ between variants.
                    long fontSize = a.a_2.v(20);
                    androidx.compose.ui.text.font.FontWeight fontFamily = z2.k_2.M;

                    // All three branches pass the same argument layout and trailing ints to
                    // v0.j7.b. The color argument comes from ek.g_2.Q applied to a color resource
                    // and the composer.
                    v0.j7.b(text,
                            null,
                            ek.g_2.Q(
                                    R.color.textPrimaryColor,
                                    composer
                            ),
                            fontSize,
                            fontFamily,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            1,
                            0,
                            null,
                            composer,
                            1597440,
                            24576,
                            245674
                    );
                } else {
                    // Skipping still has to close the group, otherwise the composer's slot
                    // structure would fall out of step with the executed path.
                    composer.skipToGroupEnd();
                }
                return result;
            case 1:
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                int $changed$iv1 = ((Number) p2).intValue();
                if ($composer.shouldExecute(($changed$iv1 & 3) != 2, $changed$iv1 & 1)) {
                    String label = (String) this.$value$delegate.getValue();
                    // A null label becomes a single space, not the empty string that the id 0
                    // branch uses.
                    if (label == null) {
                        label = " ";
                    }
                    long fontSize1 = a.a_2.v(20);
                    androidx.compose.ui.text.font.FontWeight fontFamily1 = z2.k_2.M;

                    v0.j7.b(label,
                            null,
                            ek.g_2.Q(
                                    R.color.textPrimaryColor,
                                    $composer
                            ),
                            fontSize1,
                            fontFamily1,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            1,
                            0,
                            null,
                            $composer,
                            1597440,
                            24576,
                            245674
                    );
                } else {
                    $composer.skipToGroupEnd();
                }
                return result;
            default:
                androidx.compose.runtime.Composer $composer1 = (androidx.compose.runtime.Composer) p1;
                int $changed$iv2 = ((Number) p2).intValue();
                if ($composer1.shouldExecute(($changed$iv2 & 3) != 2, $changed$iv2 & 1)) {
                    String label2 = (String) this.$value$delegate.getValue();
                    if (label2 == null) {
                        label2 = " ";
                    }
                    String str = label2;
                    long fontSize2 = a.a_2.v(20);
                    androidx.compose.ui.text.font.FontWeight fontFamily2 = z2.k_2.M;
                    // This call is the same as in the id 1 branch except that the color resource
                    // is restScreenTextColor.
                    v0.j7.b(str,
                            null,
                            ek.g_2.Q(
                                    R.color.restScreenTextColor,
                                    $composer1
                            ),
                            fontSize2,
                            fontFamily2,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            1,
                            0,
                            null,
                            $composer1,
                            1597440,
                            24576,
                            245674
                    );
                } else {
                    $composer1.skipToGroupEnd();
                }
                // Each branch returns Unit from inside the switch, so control never reaches the
                // end of the method.
                return result;
        }
    }
}
