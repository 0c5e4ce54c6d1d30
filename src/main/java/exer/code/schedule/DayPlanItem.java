/*
 * A list row that either wraps one exercise or marks the header row. Header rows keep a null
 * exercise, and exercise rows keep isHeader false.
 */
package exer.code.schedule;

import unnamed.Training;

public class DayPlanItem {

	public Training exercise;

	public boolean isHeader;

	private DayPlanItem(Training exercise) {
		this.exercise = exercise;
	}

	private DayPlanItem(boolean isHeader) {
		this.isHeader = isHeader;
	}

	public static DayPlanItem fromExercise(Training exercise) {
		return new DayPlanItem(exercise);
	}

	public static DayPlanItem header() {
		return new DayPlanItem(true);
	}
}
