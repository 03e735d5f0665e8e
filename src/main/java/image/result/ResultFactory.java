/*
 * Contract for objects that produce a result when given a Kotlin Continuation.
 */
package image.result;

import kotlin.coroutines.Continuation;

public interface ResultFactory {

    Object createResult(Continuation continuation);

}
