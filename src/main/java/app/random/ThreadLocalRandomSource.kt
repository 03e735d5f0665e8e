/*
 * Supplies the calling thread's ThreadLocalRandom as the Java Random that PlatformRandom draws
 * from.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.PlatformRandom

class ThreadLocalRandomSource : PlatformRandom() {
  override fun javaRandom(): Random {
    return ThreadLocalRandom.current()
  }
}
