/*
 * A continuation object for owner. When resumed, invokeSuspend stores the incoming value in result
 * and sets the sign bit (0x80000000) of stateFlags. It then passes itself back to owner.a and
 * returns whatever that returns.
 */
package app.image;

public final class SuspendContinuation extends ki.c_2 {

    public Object spilledValue;
    public jj.e_2 spilledState;
    public Object result;
    public int stateFlags;
    public final j9.e_2 owner;

    public SuspendContinuation(j9.e_2 owner, ki.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        return this.owner.a(this);
    }
}
