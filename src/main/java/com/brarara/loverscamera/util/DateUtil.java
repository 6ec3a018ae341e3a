/*
 * Date helpers built on Calendar and SimpleDateFormat in the device's default time zone and
 * locale. They parse strings into millis, Date or Calendar, format millis, count calendar days
 * between dates, and turn a timestamp into a localized relative label. Parse failures are
 * swallowed and replaced by a fallback value such as 0, null or false, so callers must check for
 * those.
 */
package com.brarara.loverscamera.util;

import android.content.Context;
import android.util.Log;

import com.brarara.loverscamera.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    public static final String TAG = DateUtil.class.getSimpleName();

    public static long MINUTE_MILLIS = 60 * 1000;
    public static long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    public static long DAY_MILLIS = 24 * HOUR_MILLIS;
    public static long YEAR_MILLIS = 365 * DAY_MILLIS;


    /**
     * Moves both dates to local midnight and rounds the gap to whole days, so 23:50 on one day to
     * 00:10 the next gives 1. Rounding also absorbs 23- or 25-hour days around clock changes. The
     * result is negative when bdate is earlier, and 0 if anything in the try block throws.
     */
    public static int daysBetween(Date smdate, Date bdate){
        int days = 0;
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(smdate);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(bdate);
            cal2.set(Calendar.HOUR_OF_DAY, 0);
            cal2.set(Calendar.MINUTE, 0);
            cal2.set(Calendar.SECOND, 0);
            cal2.set(Calendar.MILLISECOND, 0);
            Date d1 = cal2.getTime();
            Date d2 = cal.getTime();
            long time = d1.getTime() - d2.getTime();
            days = (int) Math.round(time / (double) (24 * 60 * 60 * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return days;
    }
    
	public static long parseTimeMillis(String date, String format){
        SimpleDateFormat sdformat = new SimpleDateFormat(format);

        // Stays 0 when parsing fails, which cannot be told apart from the epoch itself.
        long timeMillis = 0;
        try {

            Date d1 = sdformat.parse(date);
            timeMillis = d1.getTime();

        } catch (ParseException e) {

        }
        
        return timeMillis;
	}
	
    /**
     * Takes the first matching bucket by age: within a minute (or in the future) is just now, up
     * to an hour is minutes, up to a day is hours, and up to seven days is days. Anything older,
     * or a null context, falls back to yyyy-MM-dd. Counts are truncated, so 90 minutes ago gives 1
     * hour and exactly one hour gives 60 minutes.
     */
    public static String formatRelativeTime(long timeMillis, Context context){
        long current = System.currentTimeMillis();
        String result = formatDate(timeMillis, "yyyy-MM-dd");
        if(context != null && current <= timeMillis + DAY_MILLIS * 7){
        	if(timeMillis + DAY_MILLIS < current && current <= timeMillis + DAY_MILLIS * 7){
                long difference = (current - timeMillis) / DAY_MILLIS;
                result = String.format(context.getString(R.string.day_ago), difference);
        	}else if(timeMillis + HOUR_MILLIS < current && current <= timeMillis + DAY_MILLIS){
                long difference = (current - timeMillis) / HOUR_MILLIS;
        		result = String.format(context.getString(R.string.hour_ago), difference);
        	}else if(timeMillis + MINUTE_MILLIS < current && current <= timeMillis + HOUR_MILLIS){
                long difference = (current - timeMillis) / MINUTE_MILLIS;
                result = String.format(context.getString(R.string.minute_ago), difference);
        	}else if(current <= timeMillis + MINUTE_MILLIS){
        		result = context.getString(R.string.just_now);
        	}
        }
        return result;
    }
    
	public static String formatDate(long timeMillis, String format){
        SimpleDateFormat sdformat = new SimpleDateFormat(format);
        Date d = new Date(timeMillis);
        return sdformat.format(d);
	}

	/**
	 * An unparseable string becomes 0 millis, which is more than seven days old, so the formatted
	 * epoch date comes back.
	 */
	public static String formatRelativeDateString(String dateString, Context context) {
		long timeMillis = parseTimeMillis(dateString, "yyyy-MM-dd HH:mm:ss");
		return formatRelativeTime(timeMillis, context);
	}
	
    /**
     * Reads only a yyyy-MM-dd date and returns null when parsing fails.
     */
    public static Date parseDate(String date){
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");

        Date d1 = null;
        try {
            d1 = sdformat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d1;
    }
	
    public static Calendar parseCalendar(String date){
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = null;
        try {
        	cal = Calendar.getInstance();
        	cal.setTime(sdformat.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
            cal = null;
        }
        return cal;
    }
    
    /**
     * True when now is at or after local midnight of the day that parseDate reads. A failed parse
     * leaves d1 null, the dereference throws and is caught, and the result is false.
     */
    public static boolean isPast(String sysTime){
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //获取当前日期  
        try {
            Date d1 = parseDate(sysTime);
            Date now = new Date(System.currentTimeMillis());
            if (now.getTime() - d1.getTime() >= 0) {
                return true;
            }
        }  catch ( Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Splits the time from now until local midnight of the parsed day into days, hours, minutes
     * and seconds, so 90061000 ms gives {1, 1, 1, 1}. A day already past yields negative parts,
     * and a failed parse leaves all four at 0.
     */
    public static long[] getRemainingParts(String sysTime){
    	Log.e(TAG, "date="+ sysTime);
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long[] time = new long[4];
        //获取当前日期
        try {
            Date d1 = parseDate(sysTime);
            Date now = new Date(System.currentTimeMillis());
            long diff = d1.getTime() - now.getTime();//差值单位为毫秒
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            long seconds = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;

            time[0] = days;
            time[1] = hours;
            time[2] = minutes;
            time[3] = seconds;

            System.out.print(days+"天");
            System.out.print(hours+"小时");
            System.out.print(minutes+"分");
            System.out.println(seconds+"秒");
        }  catch ( Exception e) {
            e.printStackTrace();
        }
        return time;
    }
    
}
