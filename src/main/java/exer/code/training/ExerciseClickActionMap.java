/*
 * A switch over ClickAction looks up this array at the action's ordinal and branches on the label
 * it finds there. The array is sized from ClickAction.values(), so every action has a slot, and a
 * slot reads 0 unless it is set below.
 */
package exer.code.training;

public final class ExerciseClickActionMap {

    // Ordinal lookup table used by switch statements over ClickAction.
    public static final int[] $SwitchMap$exer$code$training$ClickAction = new int[ClickAction.values().length];

    static {
        // Labels run 1..8 for this screen; Skip, Preview and Add10 stay 0 and match no case. The
        // numbers differ from the other maps, so tables are not interchangeable.
        $SwitchMap$exer$code$training$ClickAction[ClickAction.Layout.ordinal()] = 1;
        $SwitchMap$exer$code$training$ClickAction[ClickAction.Timer.ordinal()] = 2;
        $SwitchMap$exer$code$training$ClickAction[ClickAction.Back.ordinal()] = 3;
        $SwitchMap$exer$code$training$ClickAction[ClickAction.Sound.ordinal()] = 4;
        $SwitchMap$exer$code$training$ClickAction[ClickAction.Help.ordinal()] = 5;
        $SwitchMap$exer$code$training$ClickAction[ClickAction.Next.ordinal()] = 6;
        $SwitchMap$exer$code$training$ClickAction[ClickAction.VideoBtn.ordinal()] = 7;
        $SwitchMap$exer$code$training$ClickAction[ClickAction.Previous.ordinal()] = 8;
    }

}
