/*
 * Parses hour-and-minute text such as "9:05" into a Date with a new formatter on each call; null
 * text, or text that fails to parse (after logging), gives null.
 */
package es.braratra.elvatec.data.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Formatter {


    public static Date parseDate_HH_mm(String text) {
        Date date = null;
        if (text != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("H:mm");
                date = sdf.parse(text);
            } catch (ParseException e) {
                Log.e(e.toString(), e.getMessage());
            }
        }
        return date;
    }


}
