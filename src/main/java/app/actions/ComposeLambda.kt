/*
 * Packs many Compose callbacks into one two-argument class. The constructor used sets the mode,
 * and invoke casts the three Any? fields holder, stateHolder and context to whatever that mode's
 * branch needs. Most branches forward those three values plus the Composer in p1 to another
 * composable with a fixed changed-flags constant. Mode 0 saves a goal, mode 4 emits one v6_2.b per
 * list item, modes 5 and 9 build conditional or slotted content, mode 16 passes a fraction to
 * bj.b0_2.v, and mode 20 measures a row of equal-width tabs. A field's meaning depends entirely on
 * the mode, so a value of the wrong type throws ClassCastException when invoked.
 */
package app.actions


import androidx.compose.runtime.MutableState
import app.valrotec.tasks.k_2
import android.content.Context
import androidx.compose.runtime.d3_2
import androidx.compose.runtime.s2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.u_2
import app.coroutine.y_2
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ApiPastChallenge
import com.google.android.gms.internal.measurement.w3_2
import com.google.firebase.analytics.FirebaseAnalytics
import i2.l1_2
import i2.n0_2
import kotlin.jvm.internal.c0_2
import l1.p_2
import app.workout2.j1_2
import app.workout2.u1_2
import app.workout2.x1_2
import app.ads.r_2
import app.ads.x_2
import app.navigation2.z_2
import r7.t_2
import u.y0_2
import v0.b7_2
import v0.d7_2
import v0.q_2
import v0.v6_2
import v0.w6_2
import v0.w7_2

class ComposeLambda : Function2<Any?, Any?, Any?> {
    /**
     * Chosen by the constructor and never changed afterwards; it alone decides how the three
     * payload fields are read.
     */
    @JvmField val mode: Int
    /**
     * holder, stateHolder and context have no fixed type: each branch casts them, so a caller must
     * pass values that match the mode it selects.
     */
    @JvmField val holder: Any?
    @JvmField val stateHolder: Any?
    @JvmField val context: Any?

    constructor(context: Context, goalSelected: MutableState, goalText: MutableState) {
        // This constructor always sets mode 0 and stores goalSelected as holder and goalText as
        // stateHolder, which invoke reads back as isSettingUpGoals and aiRecommendation.
        this.mode = 0
        this.holder = goalSelected
        this.context = context
        this.stateHolder = goalText
    }

    /**
     * Every mode returns Unit except mode 20, which returns the measure result from
     * measureScope.R.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = Unit
        when (this.mode) {
            0 -> {
                val isSettingUpGoals = this.holder as MutableState
                val context = this.context as Context
                val aiRecommendation = this.stateHolder as MutableState
                val goal = p1 as String
                val englishString = p2 as String
                // The order is: raise the flag, persist the goal under fitness_goal (mode 0 is
                // MODE_PRIVATE), then store the English text. Both p1 and p2 must be Strings.
                isSettingUpGoals.setValue(true)
                context.getSharedPreferences("PrefsFile", 0).edit()
                    .putString("fitness_goal", goal).apply()
                aiRecommendation.setValue(englishString)
                return value
            }
            1 -> {
                // Forwarding branches type-check p2 but ignore it: the flags passed on are fixed
                // constants run through updateChangedFlags, not values derived from the caller's
                // changed argument.
                p2 as Int
                gb.i_2.a(
                    this.holder as Function0<Any?>,
                    this.stateHolder as Function1<Any?, Any?>,
                    this.context as Function0<Any?>,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(391)
                )
                return value
            }
            2 -> {
                p2 as Int
                j1_2.a(
                    this.holder as ac.c_2,
                    this.stateHolder as FirebaseAnalytics,
                    this.context as Function0<Any?>,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
                return value
            }
            3 -> {
                p2 as Int
                mb.b0_2.m(
                    this.holder as Function2<Any?, Any?, Any?>,
                    this.stateHolder as Function1<Any?, Any?>,
                    this.context as Function0<Any?>,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(7)
                )
                return value
            }
            4 -> {
                val items = this.holder as List<*>
                val selectedIndex = this.stateHolder as s2_2
                val animatedCornerRadius = this.context as s2_2
                val composer = p1 as Composer
                val changed = p2 as Int
                // The whole row is skipped when the low two bits of changed equal 2 and bit 0 does
                // not force execution.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    for ((index, item) in items.withIndex()) {
                        // Only the item whose index equals the value from selectedIndex.g() is
                        // marked selected; with items A, B, C and a value of 1, only B is.
                        val isSelected = selectedIndex.g() == index
                        val indexChanged = composer.changed(index)
                        // Each loop pass reads the next slot, so every remembered click handler is
                        // tied to its position. A handler is rebuilt when composer.changed(index)
                        // reports a new index or the slot is empty, and changing the list length
                        // shifts which slots later items read.
                        var onClick = composer.rememberedValue()
                        if (indexChanged || onClick == androidx.compose.runtime.Composer.Empty) {
                            // The handler captures its index together with animatedCornerRadius
                            // and selectedIndex.
                            onClick = k_2(index, animatedCornerRadius, selectedIndex)
                            composer.updateRememberedValue(onClick)
                        }
                        v6_2.b(
                            isSelected,
                            onClick as Function0<Any?>,
                            null,
                            false,
                            g1.k_2.d(-37283388, u1_2(item as String, 0), composer),
                            0L, 0L, composer, 24576
                        )
                    }
                }
                return value
            }
            5 -> {
                val navController = this.context as z_2
                val isLoggedIn = this.holder as MutableState
                val showLoginDialog: d3_2 = this.stateHolder as MutableState
                val composeLambda = p1 as Composer
                val changed = p2 as Int
                if (!composeLambda.T(changed and 1, (changed and 3) != 2)) {
                    composeLambda.W()
                } else {
                    // x1_2.b is called only while showLoginDialog holds false; c0 receives a
                    // different key in each branch, and q(false) follows either branch.
                    if (!(showLoginDialog.getValue() as Boolean)) {
                        composeLambda.c0(935428009)
                        x1_2.b(navController, isLoggedIn, composeLambda, 48)
                    } else {
                        composeLambda.c0(921295822)
                    }
                    composeLambda.q(false)
                }
                return value
            }
            6 -> {
                p2 as Int
                x1_2.v(
                    this.holder as p_2,
                    this.stateHolder as Function1<Any?, Any?>,
                    this.context as Function0<Any?>,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
                return value
            }
            7 -> {
                p2 as Int
                x1_2.y(
                    this.holder as ac.c_2,
                    this.stateHolder as z_2,
                    this.context as Function0<Any?>,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
                return value
            }
            8 -> {
                p2 as Int
                x1_2.d(
                    this.holder as MutableState,
                    this.stateHolder as qa.c_2,
                    this.context as Function0<Any?>,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(7)
                )
                return value
            }
            9 -> {
                val list = this.holder as List<*>
                val changed5 = this.stateHolder as Function1<Any?, Any?>
                // The Int? is passed through to u_2 unchanged, so null reaches it as is.
                val repeatModifier = this.context as Int?
                val contentModifier = p1 as Composer
                val changedRepeat = p2 as Int
                if (!contentModifier.T(changedRepeat and 1, (changedRepeat and 3) != 2)) {
                    contentModifier.W()
                } else {
                    // The list with a fixed 4 builds the title content, and changed5 with
                    // repeatModifier and a fixed 8 builds the navigation content; both go to q_2.a
                    // together with a value that w7_2.a builds from R.color.backgroundColor.
                    val titleContent = g1.k_2.d(-724957184, jb.h_2(list, 4), contentModifier)
                    val navigationContent = g1.k_2.d(810439486, u_2(changed5, 8, repeatModifier), contentModifier)
                    val topBarDefault = w7_2.a
                    q_2.a(titleContent, null, navigationContent, null, 0.0f, null, w7_2.a(ek.g_2.Q(R.color.backgroundColor, contentModifier), contentModifier), contentModifier, 390, 186)
                }
                return value
            }
            10 -> {
                p2 as Int
                r_2.g(
                    this.holder as ac.h_2,
                    this.stateHolder as Function0<Any?>,
                    this.context as Function0<Any?>,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
                return value
            }
            11 -> {
                p2 as Int
                x_2.k(
                    this.holder as MutableState,
                    this.stateHolder as Function1<Any?, Any?>,
                    this.context as ArrayList<String>,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(55)
                )
                return value
            }
            12 -> {
                p2 as Int
                x_2.r(
                    this.holder as String,
                    this.stateHolder as Function0<Any?>,
                    this.context as p_2,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(385)
                )
                return value
            }
            13 -> {
                p2 as Int
                x_2.c(
                    this.holder as Function0<Any?>,
                    this.stateHolder as Function0<Any?>,
                    this.context as Function0<Any?>,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(55)
                )
                return value
            }
            14 -> {
                p2 as Int
                pb.d_2.a(
                    this.holder as ApiPastChallenge,
                    this.stateHolder as Function0<Any?>,
                    this.context as p_2,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
                return value
            }
            15 -> {
                p2 as Int
                w3_2.e(
                    this.holder as q7.j,
                    this.stateHolder as i1.b_2,
                    this.context as g1.e_2,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(385)
                )
                return value
            }
            16 -> {
                // p1 is the Float passed into t_2 together with stateHolder and context; the
                // second Float is only type-checked. bj.b0_2.v then receives holder, null, that
                // t_2 and a fixed 3.
                val fraction = p1 as Float
                p2 as Float
                bj.b0_2.v(
                    this.holder as y_2,
                    null,
                    t_2(
                        fraction,
                        this.stateHolder as y0_2,
                        this.context as q7.j,
                        null
                    ), 3
                )
                return value
            }
            17 -> {
                p2 as Int
                rb.s_2.a(
                    this.holder as Function0<Any?>,
                    this.stateHolder as Function0<Any?>,
                    this.context as p_2,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
                return value
            }
            18 -> {
                p2 as Int
                sb.a_2.h(
                    this.holder as tb.b_2,
                    this.stateHolder as Function1<Any?, Any?>,
                    this.context as p_2,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(49)
                )
                return value
            }
            19 -> {
                p2 as Int
                ub.a_2.b(
                    this.holder as sa.h_2,
                    this.stateHolder as Function1<Any?, Any?>,
                    this.context as Function0<Any?>,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(385)
                )
                return value
            }
            20 -> {
                val verticalAdapter = this.holder as g1.e_2
                val pageContent = this.stateHolder as Function2<Any?, Any?, Any?>
                val onPageChanged = this.context as g1.e_2
                val measureScope = p1 as l1_2
                val constraints = p2 as h3.a_2
                // maxWidth comes from constraints.a through h3.a_2.h and is used both for the
                // per-tab share and for the final layout width.
                val maxWidth = h3.a_2.h(constraints.a)
                // The measurables come from verticalAdapter under the d7_2.Tabs slot; their count
                // sets both the width share and the number of tab positions.
                val tabMeasurables = measureScope.w(d7_2.Tabs, verticalAdapter)
                val tabCount = tabMeasurables.size
                // Every tab gets an equal share of the available width.
                val tabWidth = c0_2()
                // The guard skips the division when there are no tabs, so an empty list never
                // divides by zero. Integer division drops any remainder: 1000 over 3 tabs gives
                // 333 each with 1 left over.
                if (tabCount > 0) {
                    tabWidth.G = maxWidth / tabCount
                }
                var tabHeight = 0
                for (index in 0 until tabMeasurables.size) {
                    val measurable = tabMeasurables[index] as n0_2
                    // tabHeight becomes the largest value that c returns for the shared tab width,
                    // so every tab is given the height of the tallest one.
                    tabHeight = Math.max(measurable.c(tabWidth.G), tabHeight)
                }
                val placeables = ArrayList<Any?>(tabMeasurables.size)
                for (index in 0 until tabMeasurables.size) {
                    val measurable = tabMeasurables[index] as n0_2
                    val width = tabWidth.G
                    // A negative width or height would form invalid constraints, so h3.i_2.a is
                    // called with this message before measuring.
                    if (width < 0 || tabHeight < 0) {
                        h3.i_2.a("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0")
                    }
                    // Minimum and maximum are equal in both directions, which forces every
                    // placeable to exactly tabWidth by tabHeight.
                    placeables.add(measurable.v(h3.b_2.h(width, width, tabHeight, tabHeight)))
                }
                val tabPositions = ArrayList<Any?>(tabCount)
                for (index in 0 until tabCount) {
                    // Indicator width follows the tab's content but is never below 24 dp.
                    var indicatorWidth = h3.f(measureScope.F(Math.min((tabMeasurables[index] as n0_2).o(tabHeight), tabWidth.G)) - v6_2.b * 2)
                    val minIndicatorWidth = h3.f(24f)
                    if (indicatorWidth.compareTo(minIndicatorWidth) < 0) {
                        indicatorWidth = minIndicatorWidth
                    }
                    // A tab's offset is F of the tab width times its index, so with tabs 270 wide
                    // the tab at index 2 starts at F(270) times 2.
                    tabPositions.add(w6_2(measureScope.F(tabWidth.G) * index, measureScope.F(tabWidth.G), indicatorWidth.G))
                }
                // b7_2 receives everything needed later to place the tabs and the page content,
                // including the tab positions computed above.
                val layout = b7_2(placeables, measureScope, pageContent, tabWidth, constraints, tabHeight, onPageChanged, tabPositions, maxWidth)
                // The result is maxWidth wide and tabHeight tall, so the row fills the available
                // width and takes the tallest tab's height.
                return measureScope.R(maxWidth, tabHeight, fi.s_2.G, layout)
            }
            else -> {
                // Any mode not matched above, including negative values and values over 20,
                // forwards a string list, a string and a callback to wb.a_2.c.
                p2 as Int
                wb.a_2.c(
                    this.holder as List<String>,
                    this.stateHolder as String,
                    this.context as Function1<Any?, Any?>,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(7)
                )
                return value
            }
        }
    }

    /**
     * General constructor: mode is the last argument, and the three values are stored as given.
     */
    constructor(holder: Any?, stateHolder: Any?, context: Any?, mode: Int) {
        this.mode = mode
        this.holder = holder
        this.stateHolder = stateHolder
        this.context = context
    }

    /**
     * Also takes the mode from the final argument; the fourth Int is not stored.
     */
    constructor(holder: Any?, stateHolder: Any?, context: Any?, unusedFlag: Int, mode: Int) {
        this.mode = mode
        this.holder = holder
        this.stateHolder = stateHolder
        this.context = context
    }

    /**
     * Fixes mode 5 and stores navController as context, isLoggedIn as holder and showLoginDialog
     * as stateHolder, matching the casts in the mode 5 branch of invoke.
     */
    constructor(navController: z_2, isLoggedIn: MutableState, showLoginDialog: MutableState) {
        this.mode = 5
        this.context = navController
        this.holder = isLoggedIn
        this.stateHolder = showLoginDialog
    }
}
