package unnamed;

import java.util.Calendar;

public class DateLabel {
    public Calendar date;
    public String label;
    public int level; //默认从0开始


    public DateLabel(Calendar selectedDate, String note) {
        this.date = selectedDate;
        this.label = note;
    }


}
