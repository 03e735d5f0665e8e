/*
 * Checks BroCode's format rule, input cleaner, display formatter and generator in one test. The
 * round trip shows that formatBroCode removes the dash formatForDisplay adds.
 */
package com.norvitia.valrotec.models.friendchallenges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Bro codes: three letters and three digits; typed input is cleaned, shown as "ABC-123". */
public class BroCodeTest {

    @Test
    public void validateFormatAndGenerate() {
        assertTrue(BroCode.INSTANCE.isValidFormat("ABC123"));
        // The check rejects lowercase, although cleaning would uppercase it.
        assertFalse(BroCode.INSTANCE.isValidFormat("abc123"));
        // Two letters then four digits fail.
        assertFalse(BroCode.INSTANCE.isValidFormat("AB1234"));
        // The dashed display form is not a valid stored code.
        assertFalse(BroCode.INSTANCE.isValidFormat("ABC-123"));

        // Cleaning drops spaces and dashes and uppercases, but keeps the length, so seven
        // characters come back.
        assertEquals("ABC123X", BroCode.INSTANCE.formatBroCode(" ab-c12 3x"));
        assertEquals("ABC-123", BroCode.INSTANCE.formatForDisplay("ABC123"));
        assertEquals("ABC123", BroCode.INSTANCE.formatBroCode(BroCode.INSTANCE.formatForDisplay("ABC123")));

        for (int i = 0; i < 300; i++) {
            String code = BroCode.INSTANCE.generateBroCode();
            // Across 300 draws, every code passes the check and none begins with SYS.
            assertTrue(code, BroCode.INSTANCE.isValidFormat(code) && !code.startsWith("SYS"));
        }
    }
}
