/*
 * Builds one participant and checks its total and today's points, plus the breakdown text, against
 * the point formula.
 */
package com.norvitia.valrotec.models.friendchallenges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Points: 10 a workout, 1 per 10 kcal, 1 a minute; overall adds 5 a streak day and 5 an active day. */
public class ChallengeParticipantTest {

    @Test
    public void totalAndTodayPoints() {
        ChallengeParticipant p = new ChallengeParticipant("u1", "Friend", null, 3, 455, 60, null, 2, "x", 0, 0, 0, 0, 0)
                .updateTodayStats(2, 205, 25, 3);

        // 3 workouts × 10 = 30, 455 kcal gives 45 with the remainder dropped, 60 min = 60, a 2-day
        // streak × 5 = 10 and 3 active days × 5 = 15.
        assertEquals(30 + 45 + 60 + 10 + 15, p.getCalculatedTotalPoints());
        // Today: 2 workouts × 10, 205 kcal gives 20, and 25 min.
        assertEquals(20 + 20 + 25, p.getCalculatedTodayPoints());
        // true selects today's breakdown (65 pts), false the overall one (160 pts).
        assertTrue(p.getPointsBreakdown(true).endsWith("Total: 65 pts"));
        assertTrue(p.getPointsBreakdown(false).contains("Streak: 2 days × 5 = 10 pts"));
        assertTrue(p.getPointsBreakdown(false).endsWith("Total: 160 pts"));
    }
}
