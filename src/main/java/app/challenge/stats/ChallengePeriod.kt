package app.challenge.stats

/** Which figures a challenge view shows: today's or the whole challenge's. */
enum class ChallengePeriod { TODAY, OVERALL }
