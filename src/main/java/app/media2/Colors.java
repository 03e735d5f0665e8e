/*
 * An immutable palette of 17 colour values stored as longs, built from eleven caller colours plus
 * a defaults mask, with value-style equality, hashing and text form. The constructor swaps each
 * masked parameter for t_2.f, or t_2.b in the case of textColor, and fixes six more fields to
 * t_2.f. equals, hashCode and toString each visit all 17 fields in declaration order, so a new
 * field has to be added to all three.
 */
package app.media2;

import s1.t_2;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

/**
 * AppPalettes builds its two instances from l0_2.d colour values with mask 504.
 */
public final class Colors {
    public final long iconColor;
    public final long bottomTab;
    public final long background;
    public final long line90DegColor;
    public final long hoursArrowColor;
    public final long secondsArrowColor;
    public final long baseColor;
    public final long lighter;
    public final long darker;
    public final long selectedIconColor;
    public final long textColor;
    public final long profileButtonColor;
    public final long bottomPlayerColorBackground;
    public final long bottomSheetColor;
    public final long pressedSubPlanButton;
    public final long subPlanButton;
    public final long subscribeButton;

    /**
     * Bits tested: 1 iconColor, 2 bottomTab, 4 background, 512 selectedIconColor, 1024 textColor,
     * 2048 profileButtonColor, 4096 bottomPlayerColorBackground, 8192 bottomSheetColor, 16384
     * pressedSubPlanButton, 32768 subPlanButton, 65536 subscribeButton; bits 8 to 256 are never
     * tested. With defaults = 1027 (1+2+1024), iconColor and bottomTab become t_2.f, textColor
     * becomes t_2.b and the other eight keep the caller's values.
     */
    public Colors(long iconColor, long bottomTab, long background, long selectedIconColor, long textColor,
            long profileButtonColor, long bottomPlayerColorBackground, long bottomSheetColor, long pressedSubPlanButton,
            long subPlanButton, long subscribeButton, int defaults) {
        // a set bit in defaults replaces the matching parameter with its default colour
        iconColor = (defaults & 1) != 0 ? t_2.f : iconColor;
        bottomTab = (defaults & 2) != 0 ? t_2.f : bottomTab;
        background = (defaults & 4) != 0 ? t_2.f : background;
        selectedIconColor = (defaults & 512) != 0 ? t_2.f : selectedIconColor;
        // textColor is the only parameter whose replacement is t_2.b rather than t_2.f.
        textColor = (defaults & 1024) != 0 ? t_2.b : textColor;
        profileButtonColor = (defaults & 2048) != 0 ? t_2.f : profileButtonColor;
        bottomPlayerColorBackground = (defaults & 4096) != 0 ? t_2.f : bottomPlayerColorBackground;
        bottomSheetColor = (defaults & 8192) != 0 ? t_2.f : bottomSheetColor;
        pressedSubPlanButton = (defaults & 16384) != 0 ? t_2.f : pressedSubPlanButton;
        subPlanButton = (defaults & 32768) != 0 ? t_2.f : subPlanButton;
        // The resolved subscribeButton goes into a local rather than back into the parameter, and
        // it is stored last.
        long subscribe = (defaults & 65536) != 0 ? t_2.f : subscribeButton;
        // The parameters were reassigned above, so these stores take the resolved values rather
        // than the raw arguments.
        this.iconColor = iconColor;
        this.bottomTab = bottomTab;
        this.background = background;
        // the colours from line90DegColor to darker always take the default
        this.line90DegColor = t_2.f;
        this.hoursArrowColor = t_2.f;
        this.secondsArrowColor = t_2.f;
        this.baseColor = t_2.f;
        this.lighter = t_2.f;
        this.darker = t_2.f;
        this.selectedIconColor = selectedIconColor;
        this.textColor = textColor;
        this.profileButtonColor = profileButtonColor;
        this.bottomPlayerColorBackground = bottomPlayerColorBackground;
        this.bottomSheetColor = bottomSheetColor;
        this.pressedSubPlanButton = pressedSubPlanButton;
        this.subPlanButton = subPlanButton;
        this.subscribeButton = subscribe;
        AnimationSpecKt.tween(1500, 0, EasingKt.getFastOutSlowInEasing());
    }

    /**
     * Returns false for null or any non-Colors object through the instanceof test; otherwise it
     * compares every field with t_2.c and stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Colors)) {
            return false;
        }
        Colors colors = (Colors) obj;
        if (!t_2.c(this.iconColor, colors.iconColor)) {
            return false;
        }
        if (!t_2.c(this.bottomTab, colors.bottomTab)) {
            return false;
        }
        if (!t_2.c(this.background, colors.background)) {
            return false;
        }
        if (!t_2.c(this.line90DegColor, colors.line90DegColor)) {
            return false;
        }
        if (!t_2.c(this.hoursArrowColor, colors.hoursArrowColor)) {
            return false;
        }
        if (!t_2.c(this.secondsArrowColor, colors.secondsArrowColor)) {
            return false;
        }
        if (!t_2.c(this.baseColor, colors.baseColor)) {
            return false;
        }
        if (!t_2.c(this.lighter, colors.lighter)) {
            return false;
        }
        if (!t_2.c(this.darker, colors.darker)) {
            return false;
        }
        if (!t_2.c(this.selectedIconColor, colors.selectedIconColor)) {
            return false;
        }
        if (!t_2.c(this.textColor, colors.textColor)) {
            return false;
        }
        if (!t_2.c(this.profileButtonColor, colors.profileButtonColor)) {
            return false;
        }
        if (!t_2.c(this.bottomPlayerColorBackground, colors.bottomPlayerColorBackground)) {
            return false;
        }
        if (!t_2.c(this.bottomSheetColor, colors.bottomSheetColor)) {
            return false;
        }
        if (!t_2.c(this.pressedSubPlanButton, colors.pressedSubPlanButton)) {
            return false;
        }
        if (!t_2.c(this.subPlanButton, colors.subPlanButton)) {
            return false;
        }
        if (!t_2.c(this.subscribeButton, colors.subscribeButton)) {
            return false;
        }
        return true;
    }

    /**
     * Computes h = Long.hashCode(iconColor) * 31, then h = (h + Long.hashCode(c)) * 31 for each
     * colour from bottomTab through subPlanButton, and finally adds Long.hashCode(subscribeButton)
     * without multiplying. int arithmetic wraps: if only iconColor hashed to 1 and all others to
     * 0, the result would be 31 to the 16th power modulo 2^32.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.subscribeButton) + hashStep(hashStep(hashStep(hashStep(hashStep(hashStep(hashStep(hashStep(hashStep(hashStep(hashStep(hashStep(hashStep(hashStep(hashStep(Long.hashCode(this.iconColor) * 31, 31, this.bottomTab), 31, this.background), 31, this.line90DegColor), 31, this.hoursArrowColor), 31, this.secondsArrowColor), 31, this.baseColor), 31, this.lighter), 31, this.darker), 31, this.selectedIconColor), 31, this.textColor), 31, this.profileButtonColor), 31, this.bottomPlayerColorBackground), 31, this.bottomSheetColor), 31, this.pressedSubPlanButton), 31, this.subPlanButton);
    }

    // One step of the data-class hash: (acc + hash(colour)) * multiplier.
    private static int hashStep(int acc, int multiplier, long color) {
        return (acc + Long.hashCode(color)) * multiplier;
    }

    /**
     * Produces "Colors(iconColor=..., bottomTab=..., ..., subscribeButton=...)" in field
     * declaration order, with each value formatted by t_2.i.
     */
    @Override
    public final String toString() {
        String colorToString = t_2.i(this.iconColor);
        String colorToString2 = t_2.i(this.bottomTab);
        String colorToString3 = t_2.i(this.background);
        String colorToString4 = t_2.i(this.line90DegColor);
        String colorToString5 = t_2.i(this.hoursArrowColor);
        String colorToString6 = t_2.i(this.secondsArrowColor);
        String colorToString7 = t_2.i(this.baseColor);
        String colorToString8 = t_2.i(this.lighter);
        String colorToString9 = t_2.i(this.darker);
        String colorToString10 = t_2.i(this.selectedIconColor);
        String colorToString11 = t_2.i(this.textColor);
        String colorToString12 = t_2.i(this.profileButtonColor);
        String colorToString13 = t_2.i(this.bottomPlayerColorBackground);
        String colorToString14 = t_2.i(this.bottomSheetColor);
        String colorToString15 = t_2.i(this.pressedSubPlanButton);
        String colorToString16 = t_2.i(this.subPlanButton);
        String colorToString17 = t_2.i(this.subscribeButton);
        StringBuilder sb = new StringBuilder("Colors(iconColor=");
        sb.append(colorToString).append(", bottomTab=").append(colorToString2).append(", background=");
        sb.append(colorToString3).append(", line90DegColor=").append(colorToString4).append(", hoursArrowColor=");
        sb.append(colorToString5).append(", secondsArrowColor=").append(colorToString6).append(", baseColor=");
        sb.append(colorToString7).append(", lighter=").append(colorToString8).append(", darker=");
        sb.append(colorToString9).append(", selectedIconColor=").append(colorToString10).append(", textColor=");
        sb.append(colorToString11).append(", profileButtonColor=").append(colorToString12).append(", bottomPlayerColorBackground=");
        sb.append(colorToString13).append(", bottomSheetColor=").append(colorToString14).append(", pressedSubPlanButton=");
        sb.append(colorToString15).append(", subPlanButton=").append(colorToString16).append(", subscribeButton=");
        sb.append(colorToString17).append(")");
        return sb.toString();
    }
}
