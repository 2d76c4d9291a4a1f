package norvania.photoeditor.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date labels. */
public class DateLabels {
    /** The date as a short day label, e.g. "16 Dec 2026". */
    public static String dayLabel(Date date) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date);
    }
}
