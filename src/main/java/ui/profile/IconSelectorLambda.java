/*
 * Zero-argument action whose effect is fixed by the option index given at construction, and which
 * always acts on the one MutableState it holds. Options 0 through 21 store FALSE, and options 24
 * and above, along with any negative index, store TRUE; each of these returns Unit. Option 22
 * returns the state's current value instead. Option 23 reads the state as a Boolean to build three
 * WaterCup values around three icons, each built on first use and then kept in a static field for
 * later calls.
 */
package ui.profile;



import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import i2.y_2;

import s1.r0;
import s1.t_2;

import y1.g0_2;
import y1.e_2;
import y1.f;

import app.water.WaterCup;

// ===================== Module: ui.profile.IconSelectorLambda =====================
public final class IconSelectorLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; it never changes after construction, so each instance always
     * runs the same branch.
     */
    public final int option;
    /**
     * Option 22 casts the stored value to y_2 and option 23 casts it to Boolean; every other
     * option writes a Boolean into it.
     */
    public final MutableState selectedState;

    public IconSelectorLambda(MutableState selectedState, int option) {
        this.option = option;
        this.selectedState = selectedState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Assigned only in option 23, from the state's Boolean.
        int coffeeAmount;
        int option = this.option;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.selectedState;
        switch (option) {
            // Options 0 to 21 all run the same two steps, storing FALSE and returning Unit, so
            // callers get no per-option result back.
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                // The only branch that reads without writing. A value of any type other than y_2
                // throws ClassCastException, while null is returned as is.
                return (y_2) state.getValue();
            case 23: {
                // Icons are built once and cached in static fields
                f coffeeIcon = i5.d_2.L;
                // Once this block has stored a value in the field, later calls see it non-null and
                // skip all of the construction below.
                if (coffeeIcon == null) {
                    // Only the leading string differs between the three builders in this method;
                    // the remaining arguments are identical.
                    e_2 builder = new e_2("Rounded.Coffee", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = g0_2.a;
                    long color = t_2.b;
                    // The brush wraps the color from t_2.b, and the same color source is used for
                    // all three icons.
                    r0 brush = new r0(color);
                    // The path calls use fixed literal values and depend on neither option nor
                    // state, so every build of this icon receives the same sequence.
                    androidx.fragment.app.n_2 path = new androidx.fragment.app.n_2(4);
                    path.u(18.5F, 3.0F);
                    path.q(6.0F);
                    path.m(4.9F, 3.0F, 4.0F, 3.9F, 4.0F, 5.0F);
                    path.z(5.71F);
                    path.n(0.0F, 3.83F, 2.95F, 7.18F, 6.78F, 7.29F);
                    path.n(3.96F, 0.12F, 7.22F, -3.06F, 7.22F, -7.0F);
                    path.z(-1.0F);
                    path.r(0.5F);
                    path.n(1.93F, 0.0F, 3.5F, -1.57F, 3.5F, -3.5F);
                    path.v(20.43F, 3.0F, 18.5F, 3.0F);
                    path.l();
                    path.u(16.0F, 5.0F);
                    path.z(3.0F);
                    path.q(6.0F);
                    path.y(5.0F);
                    path.q(16.0F);
                    path.l();
                    path.u(18.5F, 8.0F);
                    path.q(18.0F);
                    path.y(5.0F);
                    path.r(0.5F);
                    path.m(19.33F, 5.0F, 20.0F, 5.67F, 20.0F, 6.5F);
                    path.v(19.33F, 8.0F, 18.5F, 8.0F);
                    path.l();
                    path.u(5.0F, 19.0F);
                    path.r(14.0F);
                    path.n(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                    path.z(0.0F);
                    path.n(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                    path.q(5.0F);
                    path.n(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                    path.z(0.0F);
                    path.m(4.0F, 19.45F, 4.45F, 19.0F, 5.0F, 19.0F);
                    path.l();
                    // e_2.a is given path.G only after every path call above has run, and
                    // builder.b() comes after that; the result of b() is what gets cached.
                    e_2.a(builder, path.G, brush);
                    coffeeIcon = builder.b();
                    // The static field is written last, so an exception during construction leaves
                    // it null and the next call retries the whole build.
                    i5.d_2.L = coffeeIcon;
                }
                // The state must hold a Boolean here: TRUE gives 100 and FALSE gives 3 for the
                // first cup.
                coffeeAmount = ((Boolean) state.getValue()).booleanValue() ? 100 : 3;
                WaterCup waterCup = new WaterCup(coffeeIcon, coffeeAmount);
                // The second icon follows the same build-once pattern and is cached in mk.b_2.J.
                f cafeIcon = mk.b_2.J;
                if (cafeIcon == null) {
                    e_2 builder = new e_2("Rounded.LocalCafe", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = g0_2.a;
                    long color = t_2.b;
                    r0 brush = new r0(color);
                    androidx.fragment.app.n_2 path = new androidx.fragment.app.n_2(4);
                    path.u(20.0F, 3.0F);
                    path.s(6.0F, 3.0F);
                    path.n(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.z(8.0F);
                    path.n(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
                    path.r(6.0F);
                    path.n(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                    path.z(-3.0F);
                    path.r(2.0F);
                    path.n(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.s(22.0F, 5.0F);
                    path.n(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.l();
                    path.u(20.0F, 8.0F);
                    path.r(-2.0F);
                    path.s(18.0F, 5.0F);
                    path.r(2.0F);
                    path.z(3.0F);
                    path.l();
                    path.u(3.0F, 21.0F);
                    path.r(16.0F);
                    path.n(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.w(-0.45F, -1.0F, -1.0F, -1.0F);
                    path.s(3.0F, 19.0F);
                    path.n(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.w(0.45F, 1.0F, 1.0F, 1.0F);
                    path.l();
                    e_2.a(builder, path.G, brush);
                    cafeIcon = builder.b();
                    mk.b_2.J = cafeIcon;
                }
                // Re-reads the state: TRUE gives 200, FALSE gives 8.
                int cafeAmount = ((Boolean) state.getValue()).booleanValue() ? 200 : 8;
                WaterCup waterCup2 = new WaterCup(cafeIcon, cafeAmount);
                // The third icon is cached in ti.a_2.d.
                f drinkIcon = ti.a_2.d;
                if (drinkIcon == null) {
                    e_2 builder = new e_2("Rounded.LocalDrink", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = g0_2.a;
                    long color = t_2.b;
                    r0 brush = new r0(color);
                    // Unlike the other two, this path comes from k5.d_2.h with two float arguments
                    // instead of new n_2(4).
                    androidx.fragment.app.n_2 path = k5.d_2.h(5.23F, 2.0F);
                    path.m(4.04F, 2.0F, 3.11F, 3.04F, 3.24F, 4.22F);
                    path.t(1.77F, 16.01F);
                    path.m(5.13F, 21.23F, 5.97F, 22.0F, 7.0F, 22.0F);
                    path.r(10.0F);
                    path.n(1.03F, 0.0F, 1.87F, -0.77F, 1.99F, -1.77F);
                    path.t(1.77F, -16.01F);
                    path.n(0.13F, -1.18F, -0.8F, -2.22F, -1.99F, -2.22F);
                    path.s(5.23F, 2.0F);
                    path.l();
                    path.u(12.0F, 19.0F);
                    path.n(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
                    path.n(0.0F, -1.55F, 1.81F, -3.95F, 2.62F, -4.94F);
                    path.n(0.2F, -0.25F, 0.57F, -0.25F, 0.77F, 0.0F);
                    path.n(0.81F, 1.0F, 2.62F, 3.39F, 2.62F, 4.94F);
                    path.n(-0.01F, 1.66F, -1.35F, 3.0F, -3.01F, 3.0F);
                    path.l();
                    path.u(18.33F, 8.0F);
                    path.s(5.67F, 8.0F);
                    path.t(-0.32F, -2.89F);
                    path.n(-0.06F, -0.59F, 0.4F, -1.11F, 1.0F, -1.11F);
                    path.r(11.3F);
                    path.n(0.59F, 0.0F, 1.06F, 0.52F, 0.99F, 1.11F);
                    path.s(18.33F, 8.0F);
                    path.l();
                    e_2.a(builder, path.G, brush);
                    drinkIcon = builder.b();
                    ti.a_2.d = drinkIcon;
                }
                // TRUE gives 500 and FALSE gives 16.
                int drinkAmount = ((Boolean) state.getValue()).booleanValue() ? 500 : 16;
                // The result is fi.k_2.H applied to the cups in the order coffee, cafe, drink.
                // With the state TRUE their amounts read 100, 200, 500, and with FALSE they read
                // 3, 8, 16. Unlike the other branches, this one returns that value rather than
                // Unit.
                return fi.k_2.H(new WaterCup[]{waterCup, waterCup2, new WaterCup(drinkIcon, drinkAmount)});
            }
            // Options 24, 25 and 26 and the default branch are identical: store TRUE and return
            // Unit. The default also catches 27 and above and every negative option.
            case 24:
                state.setValue(Boolean.TRUE);
                return unit;
            case 25:
                state.setValue(Boolean.TRUE);
                return unit;
            case 26:
                state.setValue(Boolean.TRUE);
                return unit;
            default:
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
