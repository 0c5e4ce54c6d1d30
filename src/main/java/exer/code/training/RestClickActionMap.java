/*
 * Case labels by ordinal for a ClickAction switch that handles only five actions. Preview and
 * Add10 get labels here and nowhere else, while Layout, Sound and Help fall to 0.
 */
package exer.code.training;

public final class RestClickActionMap {

    // Ordinal lookup table used by switch statements over ClickAction.
    public static final int[] $SwitchMap$exer$code$training$ClickAction = new int[ClickAction.values().length];

    static {
        // Only Back, Next, Skip, Preview and Add10 get labels 1..5; every other action stays 0 and
        // matches no case.
        $SwitchMap$exer$code$training$ClickAction[ClickAction.Back.ordinal()] = 1;
        $SwitchMap$exer$code$training$ClickAction[ClickAction.Next.ordinal()] = 2;
        $SwitchMap$exer$code$training$ClickAction[ClickAction.Skip.ordinal()] = 3;
        $SwitchMap$exer$code$training$ClickAction[ClickAction.Preview.ordinal()] = 4;
        $SwitchMap$exer$code$training$ClickAction[ClickAction.Add10.ordinal()] = 5;
    }

}
