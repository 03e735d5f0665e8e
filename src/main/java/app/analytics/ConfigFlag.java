/*
 * Maps a small integer kind to one stored setting, returned as a boxed Object, and also acts as a
 * keyframe value with no content. getValue switches on the final kind field. Each of cases 0
 * through 22 reads FlagRegistry.flags, touches a holder object, then reads one value with b() and
 * converts it to String, long, int, boolean or double. Every other kind takes the default branch,
 * including 23 and the 25 set by the no-arg constructor. The keyframe methods ignore kind and
 * either return fixed neutral results or throw. Instances hold no state besides kind, which is
 * final.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.r7_2;
import com.google.android.gms.internal.measurement.s7;
import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.u7_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.w6_2;

import androidx.recyclerview.widget.c1_2;

import app.animation2.Keyframe;
import app.collection.LongArrayHolder;
import app.collection.ObjectStore;
import app.keyframes.KeyframeValue;

import java.util.List;

// Reads a measurement flag value selected by kind; also serves as an empty keyframe source.
public final class ConfigFlag implements FlagSource, KeyframeValue {
    /**
     * Twenty-four shared instances, KIND_0 through KIND_23, each with kind equal to its suffix;
     * KIND_23 has no case of its own in getValue and so returns the default Boolean.
     */
    public static final ConfigFlag KIND_0 = new ConfigFlag(0);
    public static final ConfigFlag KIND_1 = new ConfigFlag(1);
    public static final ConfigFlag KIND_2 = new ConfigFlag(2);
    public static final ConfigFlag KIND_3 = new ConfigFlag(3);
    public static final ConfigFlag KIND_4 = new ConfigFlag(4);
    public static final ConfigFlag KIND_5 = new ConfigFlag(5);
    public static final ConfigFlag KIND_6 = new ConfigFlag(6);
    public static final ConfigFlag KIND_7 = new ConfigFlag(7);
    public static final ConfigFlag KIND_8 = new ConfigFlag(8);
    public static final ConfigFlag KIND_9 = new ConfigFlag(9);
    public static final ConfigFlag KIND_10 = new ConfigFlag(10);
    public static final ConfigFlag KIND_11 = new ConfigFlag(11);
    public static final ConfigFlag KIND_12 = new ConfigFlag(12);
    public static final ConfigFlag KIND_13 = new ConfigFlag(13);
    public static final ConfigFlag KIND_14 = new ConfigFlag(14);
    public static final ConfigFlag KIND_15 = new ConfigFlag(15);
    public static final ConfigFlag KIND_16 = new ConfigFlag(16);
    public static final ConfigFlag KIND_17 = new ConfigFlag(17);
    public static final ConfigFlag KIND_18 = new ConfigFlag(18);
    public static final ConfigFlag KIND_19 = new ConfigFlag(19);
    public static final ConfigFlag KIND_20 = new ConfigFlag(20);
    public static final ConfigFlag KIND_21 = new ConfigFlag(21);
    public static final ConfigFlag KIND_22 = new ConfigFlag(22);
    public static final ConfigFlag KIND_23 = new ConfigFlag(23);
    /**
     * Selects the branch in getValue; every value outside 0 to 22 falls to the default.
     */
    public final int kind;

    /**
     * Any int is accepted without a range check, so new ConfigFlag(99) behaves exactly like
     * KIND_23.
     */
    public ConfigFlag(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        // Reading the registry list makes sure the flag registry is loaded first.
        switch (kind) {
            // Primitive results are boxed again on return, so the caller gets a String, Long,
            // Integer, Boolean or Double depending on kind: kind 1 yields a Long while kind 2
            // yields an Integer. If b() returns null, the unboxing throws NullPointerException,
            // while the String cases pass null through.
            case 0: {
                List registered = FlagRegistry.flags;
                // The result of get() is discarded; the call simply runs before b() is read.
                a7_2.H.get();
                return (String) c7_2.h.b();
            }

            case 1: {
                List registered = FlagRegistry.flags;
                a7_2.H.get();
                return ((Long) c7_2.p0.b()).longValue();
            }

            case 2: {
                List registered = FlagRegistry.flags;
                a7_2.H.get();
                // The int cast keeps only the low 32 bits, so a stored 4294967297 becomes 1 and
                // 2147483648 becomes -2147483648; the same holds for every int case.
                return (int) ((Long) c7_2.t.b()).longValue();
            }

            case 3: {
                List registered = FlagRegistry.flags;
                k8_2.H.get();
                return ((Boolean) m8_2.a.b()).booleanValue();
            }

            case 4: {
                List registered = FlagRegistry.flags;
                k8_2.H.get();
                return ((Long) m8_2.e.b()).longValue();
            }

            case 5: {
                List registered = FlagRegistry.flags;
                k8_2.H.get();
                // The only case that returns a Double.
                return ((Double) m8_2.c.b()).doubleValue();
            }

            case 6: {
                List registered = FlagRegistry.flags;
                a7_2.H.get();
                return (int) ((Long) c7_2.q.b()).longValue();
            }

            case 7: {
                List registered = FlagRegistry.flags;
                a7_2.H.get();
                return ((Long) c7_2.e0.b()).longValue();
            }

            case 8: {
                List registered = FlagRegistry.flags;
                a7_2.H.get();
                return (int) ((Long) c7_2.p.b()).longValue();
            }

            case 9: {
                List registered = FlagRegistry.flags;
                a7_2.H.get();
                return (String) c7_2.a0.b();
            }

            case 10: {
                List registered = FlagRegistry.flags;
                a7_2.H.get();
                return (String) c7_2.w0.b();
            }

            case 11: {
                List registered = FlagRegistry.flags;
                a7_2.H.get();
                return (int) ((Long) c7_2.r0.b()).longValue();
            }

            case 12: {
                List registered = FlagRegistry.flags;
                a7_2.H.get();
                return (int) ((Long) c7_2.X.b()).longValue();
            }

            case 13: {
                List registered = FlagRegistry.flags;
                a7_2.H.get();
                return ((Boolean) c7_2.c.b()).booleanValue();
            }

            case 14: {
                List registered = FlagRegistry.flags;
                // This branch casts the nested field G.G instead of calling get(); if that field
                // holds another type, a ClassCastException is thrown before the flag is read.
                t7_2 provider = (t7_2) s7.H.G.G;
                return ((Boolean) u7_2.b.b()).booleanValue();
            }

            case 15: {
                List registered = FlagRegistry.flags;
                t7_2 provider = (t7_2) s7.H.G.G;
                return ((Boolean) u7_2.c.b()).booleanValue();
            }

            case 16: {
                List registered = FlagRegistry.flags;
                p9_2 provider = (p9_2) o9_2.H.G.G;
                return ((Boolean) q9_2.a.b()).booleanValue();
            }

            case 17: {
                List registered = FlagRegistry.flags;
                q7_2 provider = (q7_2) p7_2.H.G.G;
                return ((Boolean) r7_2.b.b()).booleanValue();
            }

            case 18: {
                List registered = FlagRegistry.flags;
                n8_2.H.get();
                return ((Boolean) p8_2.f.b()).booleanValue();
            }

            case 19: {
                List registered = FlagRegistry.flags;
                n8_2.H.get();
                return ((Boolean) p8_2.h.b()).booleanValue();
            }

            case 20: {
                List registered = FlagRegistry.flags;
                n8_2.H.get();
                return ((Boolean) p8_2.e.b()).booleanValue();
            }

            case 21: {
                List registered = FlagRegistry.flags;
                v6_2 provider = (v6_2) u6_2.H.G.G;
                return ((Boolean) w6_2.a.b()).booleanValue();
            }

            case 22: {
                List registered = FlagRegistry.flags;
                a7_2.H.get();
                return (int) ((Long) c7_2.n0.b()).longValue();
            }

            // Reached by kind 23, by the 25 from the no-arg constructor and by any other unlisted
            // kind; unlike the numbered cases, it does not read FlagRegistry.flags first.
            default: {
                f8_2 provider = (f8_2) e8_2.H.G.G;
                boolean enabled = (Boolean) g8_2.a.b();
                // new Boolean makes a fresh object rather than Boolean.TRUE or Boolean.FALSE, so
                // an == comparison against those constants is false even when the values agree.
                return new Boolean(enabled);
            }
        }
    }

    /**
     * Returns false for every width, including NaN, so this value never matches.
     */
    @Override
    public boolean matches(float physicalWidth) {
        return false;
    }

    /**
     * Throws on every call, so no delegate keyframe can be obtained from this object.
     */
    @Override
    public Keyframe getDelegate() {
        throw new IllegalStateException("not implemented");
    }

    /**
     * Also throws on every call, whatever the fraction.
     */
    @Override
    public boolean rejects(float fraction) {
        throw new IllegalStateException("not implemented");
    }

    /**
     * Scale 1 here and offset 0 below are neutral: x times 1 plus 0 is still x.
     */
    @Override
    public float getScale() {
        return 1.0F;
    }

    @Override
    public float getOffset() {
        return 0.0F;
    }

    /**
     * Always true, whatever kind holds.
     */
    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * Fixes kind at 25, which getValue sends to the default branch.
     */
    public ConfigFlag() {
        this.kind = 25;
        // The objects built on these lines are not kept in any field. Reading
        // LongArrayHolder.array initializes that class if it has not been initialized yet, and
        // kind is the only field this constructor sets.
        new c1_2(16);
        long[] shared = LongArrayHolder.array;
        new ObjectStore();
    }
}
