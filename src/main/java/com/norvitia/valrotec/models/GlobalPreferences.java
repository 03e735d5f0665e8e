/*
 * Carries a units flag and a night-mode value as plain fields.
 */
package com.norvitia.valrotec.models;

public class GlobalPreferences {
    public boolean unitsMetrics;
    public int nightMode;
}
