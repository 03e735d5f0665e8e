/*
 * Holds fourteen prebuilt ComposableLambdaState values that screens pass as button or text
 * content. Each is created once, in the static initializer, by wrapping either a
 * ButtonContentLambda or a ChallengeTextLambda, whose int argument selects its variant, together
 * with a fixed int key and false. Six use ButtonContentLambda (17 to 22) and eight use
 * ChallengeTextLambda (13 to 20). The class is abstract with no instances; callers read the fields
 * directly, as ChallengeCardContent does with composableLambdaA and composableLambdaD.
 */
package app.challenge.flow;

import app.ads.ButtonContentLambda;
import app.ads.ChallengeTextLambda;
import app.compose.ComposableLambdaState;

public abstract class ComposableLambdas {

    /**
     * Button content built from ButtonContentLambda(17); used by the tag 0 branch of
     * ChallengeCardContent.
     */
    public static final ComposableLambdaState composableLambdaA;
    public static final ComposableLambdaState composableLambdaB;
    public static final ComposableLambdaState composableLambdaC;
    /**
     * Button content from ButtonContentLambda(18); used by the default branch of
     * ChallengeCardContent.
     */
    public static final ComposableLambdaState composableLambdaD;
    public static final ComposableLambdaState composableLambdaE;
    public static final ComposableLambdaState composableLambdaF;
    public static final ComposableLambdaState composableLambdaG;
    public static final ComposableLambdaState composableLambdaH;
    public static final ComposableLambdaState composableLambdaI;
    public static final ComposableLambdaState composableLambdaJ;
    public static final ComposableLambdaState composableLambdaK;
    public static final ComposableLambdaState composableLambdaL;
    public static final ComposableLambdaState composableLambdaM;
    public static final ComposableLambdaState composableLambdaN;

    static {
        // Each pair of lines builds the content lambda and then wraps it; the int key differs for
        // every field, so no two fields share a key.
        ButtonContentLambda contentA = new ButtonContentLambda(17);
        composableLambdaA = new ComposableLambdaState(1343109818, contentA, false);
        // Text lambdas run from 13 to 20 and button lambdas from 17 to 22; the overlapping numbers
        // belong to different classes.
        ChallengeTextLambda contentB = new ChallengeTextLambda(13);
        composableLambdaB = new ComposableLambdaState(-1001872602, contentB, false);
        ChallengeTextLambda contentC = new ChallengeTextLambda(14);
        composableLambdaC = new ComposableLambdaState(-100804667, contentC, false);
        ButtonContentLambda contentD = new ButtonContentLambda(18);
        composableLambdaD = new ComposableLambdaState(-1788276293, contentD, false);
        ChallengeTextLambda contentE = new ChallengeTextLambda(15);
        composableLambdaE = new ComposableLambdaState(161708583, contentE, false);
        ChallengeTextLambda contentF = new ChallengeTextLambda(16);
        composableLambdaF = new ComposableLambdaState(1062776518, contentF, false);
        ChallengeTextLambda contentG = new ChallengeTextLambda(17);
        composableLambdaG = new ComposableLambdaState(43923540, contentG, false);
        ChallengeTextLambda contentH = new ChallengeTextLambda(18);
        composableLambdaH = new ComposableLambdaState(-1023563532, contentH, false);
        ButtonContentLambda contentI = new ButtonContentLambda(19);
        composableLambdaI = new ComposableLambdaState(-603751445, contentI, false);
        ButtonContentLambda contentJ = new ButtonContentLambda(20);
        composableLambdaJ = new ComposableLambdaState(1684923587, contentJ, false);
        ButtonContentLambda contentK = new ButtonContentLambda(21);
        composableLambdaK = new ComposableLambdaState(196650960, contentK, false);
        ButtonContentLambda contentL = new ButtonContentLambda(22);
        composableLambdaL = new ComposableLambdaState(1600520146, contentL, false);
        ChallengeTextLambda contentM = new ChallengeTextLambda(19);
        composableLambdaM = new ComposableLambdaState(-841693097, contentM, false);
        ChallengeTextLambda contentN = new ChallengeTextLambda(20);
        composableLambdaN = new ComposableLambdaState(-139758504, contentN, false);
    }
}
