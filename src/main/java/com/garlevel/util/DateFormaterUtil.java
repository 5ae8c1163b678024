/*
 * Converts between date text and Date objects using format patterns built from the tokens in
 * formatRecoznizer. parseFormat splits the lowercased pattern into literal strings and Field
 * entries in parsedData. Formatting renders each Field from a Calendar. Parsing walks the input in
 * step with parsedData and stores each value in an instance field, and makeDateObject applies
 * those onto the current time. The one shared instance keeps this state between calls, and each
 * public call resets it first.
 */
package com.garlevel.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

public class DateFormaterUtil {

	private Date dateObj;

	private String format;

	private String origionalData;

	private String dateData;

	// Field indexes constant

	private static final int DATE_INDEX = 0;

	private static final int HOUR_INDEX = 1;

	private static final int SECOND_INDEX = 2;

	private static final int MONTH_INDEX = 3;

	private static final int ZONE_INDEX = 4;

	private static final int DAY_INDEX = 5;

	private static final int MINUT_INDEX = 6;

	private static final int YEAR_INDEX = 7;

	private static final int PHASE_INDEX = 8;

	// Field type

	private static final int FIXED_TYPE = 0;

	private static final int VARIABLE_TYPE = 1;

	// data type

	private static final int STRING_TYPE = 0;

	private static final int INTEGER_TYPE = 1;

	/**
	 * Row i holds the tokens for the field whose *_INDEX is i. Within a row a longer token comes
	 * before its prefix, so when both match at the same position the longer one wins in getField.
	 */
	private static final String[][] formatRecoznizer = { { "dd" },
			{ "hh" }, { "second", "ss" }, { "mmm", "month", "mm" },
			{ "zone", "tzd" }, { "sday", "days", "day" }, { "minute" },
			{ "yyyy", "yy" }, { "am", "pm" }, };

	private static final String[] MONTH_SHORT_FORMAT = { "jan", "feb", "mar",
			"apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec" };

	private static final String[] MONTH_FULL_FORMAT = { "january", "february",
			"march", "april", "may", "june", "july", "august", "september",
			"october", "november", "december" };

	/**
	 * All day tables are indexed from 0 for Sunday, matching Calendar.DAY_OF_WEEK minus one.
	 */
	private static final String[] DAYS_SHORT_FORM = { "sun", "mon", "tues",
			"wed", "thu", "fri", "sat" };

	private static final String[] DAYS_FULL_FORM = { "sunday", "monday",
			"tuesday", "wednesday", "thursday", "friday", "saturday" };

	private static final String[] DAYS_VERY_SHORT_FORM = { "sn", "m", "t", "w",
			"th", "f", "s" };

	private Vector parsedData = new Vector();

	/**
	 * A value of -1, or null for the strings, means the field was not parsed, and makeDateObject
	 * then leaves it at the current time.
	 */
	private int date = -1;

	private int hours = -1;

	private int second = -1;

	private int month = -1;

	private int minutes = -1;

	private String zone;

	private String year;

	private String phase;

	private int day = -1;

	private static DateFormaterUtil instance;

	private DateFormaterUtil() {

	}

	/**
	 * dateType is the token's position in its formatRecoznizer row, so it picks the rendering. For
	 * a month, "mmm" gives a short name, "month" a full name and "mm" a number.
	 */
	private String getDateField(int fieldType, int dateType, Date dateObj) {

		String data = null;
		Calendar cal = Calendar.getInstance();

		Date saveDate = cal.getTime();
		cal.setTime(dateObj);

		switch (fieldType) {
		case DATE_INDEX:

			data = "" + cal.get(Calendar.DATE);
			// Pads the day of the month to two digits, so 7 becomes "07"; hour, minute and second
			// are not padded.
			if (data.trim().length() < 2) {
				data = "0" + data;
			}

			break;

		case HOUR_INDEX:

			// Uses the 12-hour clock only when the pattern also has an am/pm token.
			if (this.isFieldPresent(PHASE_INDEX)) {
				data = "" + cal.get(Calendar.HOUR);
			} else {
				data = "" + cal.get(Calendar.HOUR_OF_DAY);
			}

			break;
		case SECOND_INDEX:

			data = "" + cal.get(Calendar.SECOND);

			break;
		case MONTH_INDEX:

			int monthIndex = cal.get(Calendar.MONTH);
			if (dateType == 0) {
				data = MONTH_SHORT_FORMAT[monthIndex];
			} else if (dateType == 1) {
				data = MONTH_FULL_FORMAT[monthIndex];
			} else {
				data = "" + (monthIndex + 1);
			}

			// Names are at least three letters long, so only the numeric month gets padded, and
			// March becomes "03".
			if (data.length() < 2) {
				data = "0" + data;
			}

			break;
		case ZONE_INDEX:

			data = cal.getTimeZone().getID();

			break;
		case DAY_INDEX:

			// "sday" picks the very short names, "days" the full names and "day" the short names.
			int dataIndex = cal.get(Calendar.DAY_OF_WEEK) - 1;
			if (dateType == 0) {
				data = DAYS_VERY_SHORT_FORM[dataIndex];
			} else if (dateType == 1) {
				data = DAYS_FULL_FORM[dataIndex];
			} else {
				data = DAYS_SHORT_FORM[dataIndex];
			}

			break;
		case MINUT_INDEX:

			data = "" + cal.get(Calendar.MINUTE);

			break;
		case YEAR_INDEX:

			data = "" + cal.get(Calendar.YEAR);
			// With "yy", a four-digit year keeps its last two digits.
			if (dateType == 1) {
				data = data.substring(2, data.length());
			}

			break;
		case PHASE_INDEX:

			if (cal.get(Calendar.AM_PM) == 0) {
				data = "AM";
			} else {
				data = "PM";
			}

			break;
		}

		cal.setTime(saveDate);
		return data;
	}

	private int getDayIndex(String data, int dateType) {

		int index;
		if (formatRecoznizer[DAY_INDEX][dateType].equals("sday")) {
			index = getIndex(DAYS_VERY_SHORT_FORM, data);
		} else if (formatRecoznizer[DAY_INDEX][dateType].equals("days")) {
			index = getIndex(DAYS_FULL_FORM, data);
		} else {
			index = getIndex(DAYS_SHORT_FORM, data);
		}

		return index;
	}

	/**
	 * Scans every token from offset onward and keeps the one that starts earliest. Because the
	 * comparison is strict, a tie goes to the token found first. For "dd-mm-yyyy" at offset 2 this
	 * gives Field(3, 3, 2), a numeric month at index 3.
	 */
	private Field getField(int offset) {

		Field field = null;

		int min = Integer.MAX_VALUE;
		for (int i = 0; i < formatRecoznizer.length; i++) {

			for (int j = 0; j < formatRecoznizer[i].length; j++) {

				int index = format.indexOf(formatRecoznizer[i][j], offset);
				if (index != -1 && index < min) {
					field = new Field(i, index, j);
					min = index;
				}
			}
		}
		return field;
	}

	/**
	 * A month is read as a number only for "mm"; every other month form, the zone, the weekday and
	 * am/pm are read as letters.
	 */
	private int getFieldDataType(int fieldType, int dateType) {

		switch (fieldType) {
		case DATE_INDEX:
			return INTEGER_TYPE;
		case HOUR_INDEX:
			return INTEGER_TYPE;
		case SECOND_INDEX:
			return INTEGER_TYPE;
		case MONTH_INDEX:
			if (dateType == 2) {
				// month date integer
				return INTEGER_TYPE;
			} else {
				return STRING_TYPE;
			}
		case ZONE_INDEX:
			return STRING_TYPE;
		case DAY_INDEX:
			return STRING_TYPE;
		case MINUT_INDEX:
			return INTEGER_TYPE;
		case YEAR_INDEX:
			return INTEGER_TYPE;
		case PHASE_INDEX:
			return STRING_TYPE;

		}
		return STRING_TYPE;
	}

	/**
	 * Rows 0–6 are variable width and read as a run of digits or letters. Year and am/pm are fixed
	 * width, taking exactly the token's length, so "yyyy" reads 4 characters and "yy" 2.
	 */
	private int getFieldLengthType(int fieldType) {
		if (fieldType <= 6) {
			return VARIABLE_TYPE;
		} else {
			return FIXED_TYPE;
		}
	}

	/**
	 * Compares without regard to case and returns -1 when nothing matches, which setData then
	 * stores as "not parsed".
	 */
	private int getIndex(String[] data, String matchData) {
		int i = 0;
		for (i = 0; i < data.length; i++) {

			if (data[i].toLowerCase().equals(matchData.toLowerCase())) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * The method is synchronized so the lazy creation yields a single instance.
	 */
	public synchronized static DateFormaterUtil getInstance() {
		if (instance == null) {
			instance = new DateFormaterUtil();
		}
		return instance;
	}

	/**
	 * Only the names "mmm" and "month" reach this method, because "mm" is parsed as a number in
	 * setData.
	 */
	private int getMonthIndex(String data, int dateType) {

		int index;
		if (formatRecoznizer[MONTH_INDEX][dateType].equals("mmm")) {
			index = getIndex(MONTH_SHORT_FORMAT, data);
		} else {
			index = getIndex(MONTH_FULL_FORMAT, data);
		}

		return index;
	}

	/**
	 * Stops at the first character of the wrong kind, so "7-" yields "7". A run that is empty for
	 * an integer field makes Integer.parseInt throw in setData.
	 */
	private String getVariableData(String data, int offset, int dataType) {

		StringBuffer buff = new StringBuffer();
		for (int i = offset; i < data.length(); i++) {
			char myChar = data.charAt(i);
			if ((dataType == INTEGER_TYPE && isNumber(myChar))
					|| (dataType == STRING_TYPE && isAlphabate(myChar))) {
				buff.append(myChar);
			} else {
				break;
			}
		}
		return buff.toString();
	}

	private boolean isAlphabate(char data) {
		// Only lowercase letters are accepted, which works because parsing lowercases the input
		// first.
		if (data >= 'a' && data <= 'z') {
			return true;
		}
		return false;

	}

	/**
	 * Checks the original-case pattern at the token's start, so "Mmm" capitalizes its output to
	 * "Mar".
	 */
	private boolean isCapitalLatter(int index, String data) {

		char c = data.charAt(index);
		if (c >= 'A' && c <= 'Z') {
			return true;
		} else {
			return false;
		}

	}

	private boolean isFieldPresent(int fieldName) {

		for (int i = 0; i < parsedData.size(); i++) {

			Object data = parsedData.elementAt(i);
			if (data instanceof Field) {
				if (((Field) data).fieldType == fieldName) {
					return true;
				}
			}

		}
		return false;
	}

	private boolean isNumber(char data) {

		if (data >= '0' && data <= '9') {
			return true;
		}
		return false;
	}

	private String makeCapitalLatter(String data) {
		String newData = data.substring(1, data.length());
		String captalLatter = data.substring(0, 1).toUpperCase();
		return captalLatter + newData;
	}

	/**
	 * Starts from the current time and overwrites only the fields that were parsed, so any field
	 * missing from the pattern keeps today's value.
	 */
	private Date makeDateObject() {

		Calendar cal = Calendar.getInstance();
		Date saveDate = cal.getTime();
		if (date != -1) {
			cal.set(Calendar.DATE, date);
		}
		if (second != -1) {
			cal.set(Calendar.SECOND, second);
		}
		if (month != -1) {
			cal.set(Calendar.MONTH, month);
		}
		if (minutes != -1) {
			cal.set(Calendar.MINUTE, minutes);
		}
		if (year != null) {

			// A two-digit year takes the first two digits of the current year as a prefix.
			if (year.length() == 2) {

				int yearYearBroucher = cal.get(Calendar.YEAR);
				year = ("" + yearYearBroucher).substring(0, 2) + year;
			}
			cal.set(Calendar.YEAR, Integer.parseInt(year));
		}

		if (hours != -1) {

			// Sets 24-hour time when there is no phase or the hour is above 12. For "12" with
			// "pm", HOUR is set to 0 and the AM_PM step below then makes it 12 PM.
			boolean tempHours = phase != null ? false : true;
			tempHours = hours > 12 ? true : tempHours;
			if (tempHours) {
				cal.set(Calendar.HOUR_OF_DAY, hours);
			} else {
				cal.set(Calendar.HOUR, hours % 12);
			}

		}
		// This runs after the hour is set, so the phase decides which half of the day an hour of
		// 12 or less falls in.
		if (phase != null) {
			if (phase.equals("pm")) {
				cal.set(Calendar.AM_PM, Calendar.PM);
			} else {
				cal.set(Calendar.AM_PM, Calendar.AM);
			}
		}

		if (zone != null) {
			// TimeZone.getTimeZone falls back to GMT for an ID it does not know.
			cal.setTimeZone(TimeZone.getTimeZone(zone.toUpperCase()));
		}

		if (day != -1) {
			// Adds 1 to turn the table index into Calendar.SUNDAY-based numbering; an unknown name
			// stays -1 and is skipped.
			cal.set(Calendar.DAY_OF_WEEK, (day + 1));
		}

		Date calendar = cal.getTime();
		cal.setTime(saveDate);
		return calendar;
	}

	/**
	 * Advances the input position j by the length of each piece it consumes. It stops when either
	 * the input or the parsed pattern runs out.
	 */
	private void parseDateFormat() {

		int elementLength = dateData.length();
		int index = 0;
		int j = 0;
		while (j < elementLength && index < parsedData.size()) {
			Object data = parsedData.elementAt(index++);
			if (data instanceof Field) {
				int fieldType = ((Field) data).getFieldType();
				int dateType = ((Field) data).getLocationIndex();

				int lengthType = getFieldLengthType(fieldType);
				int dataType = getFieldDataType(fieldType, dateType);

				String dataBufer;
				if (lengthType == FIXED_TYPE) {

					dataBufer = dateData.substring(j, formatRecoznizer[fieldType][dateType]
							.length()
							+ j);
				} else {
					dataBufer = getVariableData(dateData, j, dataType);
				}

				setData(fieldType, dateType, dataBufer);
				j += dataBufer.length();
			} else {

				// Literal text is skipped by its length without checking that the characters
				// match.
				j += data.toString().length();
			}

		}
	}

	/**
	 * Must run before getDateField or parseDateFormat, because both read parsedData.
	 */
	private void parseFormat() {

		parsedData.removeAllElements();
		int offset = 0;
		while (offset < format.length()) {
			Field field = getField(offset);
			// The trailing literal comes from the lowercased pattern, while literals between
			// fields come from origionalData and keep their case.
			if (field == null) {
				String junk = format.substring(offset, format
						.length());
				parsedData.addElement(junk);
				offset = format.length();
				continue;
			}

			if (field.getLeftIndex() != offset) {

				String junk = origionalData.substring(offset, field
						.getLeftIndex());
				parsedData.addElement(junk);
			}
			parsedData.addElement(field);
			int fieldType = field.getFieldType();
			int dataType = field.getLocationIndex();
			offset = field.getLeftIndex()
					+ formatRecoznizer[fieldType][dataType].length();
		}

	}

	private void reset() {
		parsedData.removeAllElements();
		date = -1;
		hours = -1;
		second = -1;
		month = -1;
		minutes = -1;
		zone = null;
		year = null;
		phase = null;
		day = -1;
	}

	/**
	 * The weekday and the named months are looked up by name; every numeric field is parsed with
	 * Integer.parseInt.
	 */
	private void setData(int fieldType, int dateType, String data) {

		int dataType = getFieldDataType(fieldType, dateType);

		int intValue = 0;
		if (dataType == INTEGER_TYPE) {
			intValue = Integer.parseInt(data);
		}

		switch (fieldType) {
		case DATE_INDEX:
			date = intValue;
			break;
		case HOUR_INDEX:
			hours = intValue;
			break;
		case SECOND_INDEX:
			second = intValue;
			break;

		case MONTH_INDEX:
			if (dateType == 2) {
				// A numeric month is 1-based in the text, so 03 is stored as 2 to match
				// Calendar.MONTH.
				month = (intValue - 1);
			} else {
				month = getMonthIndex(data, dateType);
			}

			break;

		case ZONE_INDEX:
			zone = new String(data);
			break;

		case DAY_INDEX:
			day = getDayIndex(data, dateType);
			break;

		case MINUT_INDEX:
			minutes = intValue;
			break;

		case YEAR_INDEX:
			year = new String(data);
			break;

		case PHASE_INDEX:
			phase = new String(data);
			break;

		}
	}

	public String formateDate(String fromFormat, String cuurentFormat,
			String toFormat) {
		// The first argument is the date text; when it is blank, "" is returned without parsing.
		if (fromFormat.trim().length() == 0) {
			return "";
		}
		Date tempDate = formateDate(cuurentFormat, fromFormat);
		return formateDate(toFormat, tempDate);
	}

	public String formateDate(String newFormat, Date date) {

		this.dateObj = date;
		format = newFormat.toLowerCase();
		origionalData = newFormat;
		reset();
		parseFormat();

		String dateString = "";
		for (int i = 0; i < parsedData.size(); i++) {

			String element;
			Object data = parsedData.elementAt(i);
			if (data instanceof Field) {
				element = getDateField(((Field) data).fieldType,
						((Field) data).locationIndex, this.dateObj);

				if (isCapitalLatter(((Field) data).leftIndex, origionalData)) {
					element = makeCapitalLatter(element);
				}
			} else {
				element = data.toString();
			}

			dateString += element;
		}
		return dateString;
	}

	/**
	 * Lowercases both the pattern and the input so that token matching and isAlphabate ignore
	 * case.
	 */
	public Date formateDate(String currentFormat, String data) {

		dateData = data.toLowerCase();
		format = currentFormat.toLowerCase();
		origionalData = currentFormat;
		reset();
		parseFormat();
		parseDateFormat();
		return makeDateObject();
	}

	/**
	 * fieldType is the formatRecoznizer row, leftIndex the token's start in the pattern, and
	 * locationIndex the token's position within its row.
	 */
	private class Field {

		int fieldType;

		int leftIndex;

		int locationIndex;

		public Field(int fieldType, int leftIndex, int locationIndex) {
			this.fieldType = fieldType;
			this.leftIndex = leftIndex;
			this.locationIndex = locationIndex;
		}

		int getFieldType() {
			return fieldType;
		}

		int getLeftIndex() {
			return leftIndex;
		}

		int getLocationIndex() {
			return locationIndex;
		}

	}
}
