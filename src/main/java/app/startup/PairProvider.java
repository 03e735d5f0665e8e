/*
 * Builds a new object on each get() from the current values of two other providers, with kind
 * choosing the product. Kind 0 passes two ConfigSource values to a ConfigLoader, first then
 * second. Any other kind passes a z0_2 and an a1_2 to an o0_2, so a wrong cast fails inside get().
 */
package app.startup;

import xh.a1_2;
import xh.o0_2;
import xh.z0_2;

public final class PairProvider implements zh.b_2 {

    public final di.a_2 first;
    public final zh.c_2 second;
    public final int kind;

    public PairProvider(zh.c_2 first, zh.c_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ConfigSource remoteOk = (ConfigSource) first.get();
                ConfigSource local = (ConfigSource) second.get();
                return new ConfigLoader(remoteOk, local);
            default:
                z0_2 reader = (z0_2) first.get();
                a1_2 writer = (a1_2) second.get();
                return new o0_2(reader, writer);
        }
    }
}
