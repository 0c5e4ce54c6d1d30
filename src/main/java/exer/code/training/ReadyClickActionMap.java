/*
 * Gives a ClickAction switch its case labels by ordinal. The same action maps to a different label
 * in each table: Skip is 4 here and 3 in RestClickActionMap, and Back is 2 here and 3 in
 * ExerciseClickActionMap.
 */
package exer.code.training;

public final class ReadyClickActionMap {

    // Ordinal lookup table used by switch statements over ClickAction.
    public static final int[] $SwitchMap$exer$code$training$ClickAction = new int[ClickAction.values().length];

    static {
        // Labels run 1..6; Timer, Previous, Next, Preview and Add10 stay 0 and so match no case.
        $SwitchMap$exer$code$training$ClickAction[ClickAction.Layout.ordinal()] = 1;
        $SwitchMap$exer$code$training$ClickAction[ClickAction.Back.ordinal()] = 2;
        $SwitchMap$exer$code$training$ClickAction[ClickAction.Help.ordinal()] = 3;
        $SwitchMap$exer$code$training$ClickAction[ClickAction.Skip.ordinal()] = 4;
        $SwitchMap$exer$code$training$ClickAction[ClickAction.VideoBtn.ordinal()] = 5;
        $SwitchMap$exer$code$training$ClickAction[ClickAction.Sound.ordinal()] = 6;
    }

}
