package app.media;

import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

/**
 * Util Class for working with date & time.
 */
public class DateUtil {
    /**
     * Method to check if two timestamps falls under the same day.
     */
    public static boolean isSameDay(String timestamp1, String timestamp2) {
        // Convert the timestamp string to a Date object
        Date date1 = new Date(Long.parseLong(timestamp1));
        // Both arguments must be decimal epoch milliseconds; a null or non-numeric string throws
        // NumberFormatException.
        Date date2 = new Date(Long.parseLong(timestamp2));

        // Create Calendar objects to compare the date
        Calendar calendar1 = Calendar.getInstance();
        // Both calendars use the device's default time zone, so "same day" means the same local
        // date. The year is compared too, so the same day-of-year in different years is not a
        // match.
        Calendar calendar2 = Calendar.getInstance();

        // Set the time for each Calendar object
        calendar1.setTime(date1);
        calendar2.setTime(date2);

        // Compare the date
        return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Method to format date
     */
    public static String formatDate(String timestamp){
        String today = "Today";
        // The timestamp must be epoch milliseconds. It gives "Today" on the current local date,
        // and "dd/MM/yyyy" otherwise.
        String formattedDate = isSameDay(Long.toString(System.currentTimeMillis()), timestamp) ? today : DateFormat.format("dd/MM/yyyy", Long.parseLong(timestamp)).toString();

        // This identity comparison holds because the "Today" branch yields this same today
        // reference, while DateFormat always returns a new string.
        if(formattedDate != today ){
            //format date to dd MMM yyyy
            String[] dateString = formattedDate.split("/");
            String month = null;
            // "MM" always gives two digits from 01 to 12, so one of these cases always matches.
            switch (dateString[1]) {
                case "01":
                    month = "Jan";
                    break;
                case "02":
                    month = "Feb";
                    break;
                case "03":
                    month = "March";
                    break;
                case "04":
                    month = "April";
                    break;
                case "05":
                    month = "May";
                    break;
                case "06":
                    month = "June";
                    break;
                case "07":
                    month = "July";
                    break;
                case "08":
                    month = "Aug";
                    break;
                case "09":
                    month = "Sept";
                    break;
                case "10":
                    month = "Oct";
                    break;
                case "11":
                    month = "Nov";
                    break;
                case "12":
                    month = "Dec";
                    break;
            }
            // The slashes become spaces and the month number becomes its name.
            formattedDate = dateString[0] + " " + month + " " + dateString[2];
        }

        return formattedDate;

    }


}
