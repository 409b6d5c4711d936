/*
 * Turns numbers into display strings chosen by an integer field type code. Each code picks a
 * decimal count, a compact B/M/K form, or a rule that blanks sentinel values such as negatives,
 * zero, -1 or 999999 and above. All formatting uses String.format with the default locale, so the
 * decimal separator follows Locale.setDefault. getInstance returns a shared instance, but every
 * formatting method is static.
 */
package com.evvevik.d.registry;

import java.util.Locale;

public final class NumberFormatter {

	private static NumberFormatter instance = null;
	
	private static final Locale locale = new Locale("en", "US");

	public static NumberFormatter getInstance() {

		if (instance == null) {
			instance = new NumberFormatter();
		}

		return instance;
	}
	
	/**
	 * Negative or NaN input gives "". From 10000 upward the value is shown in thousands, so 12345
	 * gives "12.345K" and 2500000 gives "2.500M", while 9999 stays "9999.000".
	 */
	public static String formatCompact(double value) {
		
		if (Double.isNaN(value) || value < 0) {
			return "";
		}
		
		double billion = 1000000000D;
		double million = 1000000D;
		double tenThousand = 10000D;
		
		if ((value / billion) >= 1)
			return String.format("%.03f", value / billion)  + "B";
		else if ((value / million) >= 1)
			return String.format("%.03f", value / million) + "M";
		else if ((value / tenThousand) >= 1)
			return String.format("%.03f", value / 1000) + "K";
		else
			return String.format("%.03f", value);
	}

	/**
	 * Uses the same thresholds as formatCompact but in float arithmetic; every value below 10000
	 * prints in full with three decimals. The callers here pass only positive values.
	 */
	private static String formatCompactFloat(float value) {

		float billion = 1000000000f;
		float million = 1000000f;
		float tenThousand = 10000f;

		if ((value / billion) >= 1)
			return String.format("%.03f", value / billion) + "B";
		else if ((value / million) >= 1)
			return String.format("%.03f", value / million) + "M";
		else if ((value / tenThousand) >= 1)
			return String.format("%.03f", value / 1000) + "K";
		else if ((value / 1000) >= 1)
			return String.format("%.03f", value);
		else
			return String.format("%.03f", value);
	}

	/**
	 * Formats a float value according to its field type code; unknown codes give "".
	 */
	public static String formatFloatByType(int dataType, float value) {

		String result = "";

		if (Float.isNaN(value)) {
			return result;
		}

		// Codes fall into guards. Codes guarded by >= 0, > 0, != -1 or < 999999 print three
		// decimals or "". Codes 4, 44 and 45 always print two decimals, 43 prints two only when
		// positive, and 25 to 27 use the compact form. Any code not listed gives "". For example,
		// 0 gives "" under code 8 but "0.000" under code 2.
		switch(dataType){
			case 2:
				result = value >= 0 ? String.format("%.03f", value) : "";
				break;
			case 3:
				result = String.format("%.03f", value);
				break;
			case 4:
				result = String.format("%.02f", value);
				break;
			case 7:
				result = value >= 0 ? String.format("%.03f", value) : "";
				break;
			case 8:
				result = value > 0 ? String.format("%.03f", value) : "";
				break;
			case 9:
				result = value > 0 ? String.format("%.03f", value) : "";
				break;
			case 10:
				result = value >= 0 ? String.format("%.03f", value) : "";
				break;
			case 11:
				result = value >= 0 ? String.format("%.03f", value) : "";
				break;
			case 12:
				result = value >= 0 ? String.format("%.03f", value) : "";
				break;
			case 13:
				result = value < 999999?String.format("%.03f", value):"";
				break;
			case 14:
				result = value != -1 ? String.format("%.03f", value) : "";
				break;
			case 17:
				result = value > 0 ? String.format("%.03f", value) : "";
				break;
			case 18:
				result = value >= 0 ? String.format("%.03f", value) : "";
				break;
			case 19:
				result = value > 0 ? String.format("%.03f", value) : "";
				break;
			case 22:
				result = value > 0 ? String.format("%.03f", value) : "";
				break;
			case 24:
				result = value > 0 ? String.format("%.03f", value) : "";
				break;
			case 25:
				result = value > 0 ? formatCompactFloat(value) : "";
				break;
			case 26:
				result = value > 0 ? formatCompactFloat(value) : "";
				break;
			case 27:
				result = value > 0 ? formatCompactFloat(value) : "";
				break;
			case 28:
				result = value < 999999?String.format("%.03f", value):"";
				break;
			case 29:
				result = value >= 0 ? String.format("%.03f", value) : "";
				break;
			case 30:
				result = value > 0 ? String.format("%.03f", value) : "";
				break;
			case 31:
				result = value > 0 ? String.format("%.03f", value) : "";
				break;
			case 32:
				result = value >= 0 ? String.format("%.03f", value) : "";
				break;
			case 33:
				result = value < 999999?String.format("%.03f", value):"";
				break;
			case 34:
				result = value != -1 ? String.format("%.03f", value) : "";
				break;
			case 35:
				result = value < 999999?String.format("%.03f", value):"";
				break;
			case 36:
				result = value < 999999?String.format("%.03f", value):"";
				break;
			case 37:
				result = value > 0 ? String.format("%.03f", value) : "";
				break;
			case 38:
				result = value >= 0 ? String.format("%.03f", value) : "";
				break;
			case 39:
				result = value > 0 ? String.format("%.03f", value) : "";
				break;
			case 40:
				result = value < 999999?String.format("%.03f", value):"";
				break;
			case 41:
				result = value > 0 ? String.format("%.03f", value) : "";
				break;
			case 42:
				result = value > 0 ? String.format("%.03f", value) : "";
				break;
			case 43:
				result = value > 0 ? String.format("%.02f", value) : "";
				break;
			case 44:
				result = String.format("%.02f", value);
				break;
			case 45:
				result = String.format("%.02f", value);
				break;
			case 48:
				result = String.format("%.03f", value);
				break;
			case 49:
				result = String.format("%.03f", value);
				break;
			case 50:
				result = String.format("%.03f", value);
				break;
			case 52:
				// Truncates toward zero: 3.9 gives "3" and -3.9 gives "-3".
				result = String.valueOf(Float.valueOf(value).intValue());
				break;
			case 53:
				result = value > 0 ? String.format("%.03f", value) : "";
				break;
			default:
				break;
		}

		return result;
	}

	/**
	 * Code 1 zero-pads to at least five digits, so 42 gives "00042" and 123456 stays whole; code
	 * 15 prints the plain number. Non-positive values and other codes give "".
	 */
	public static String formatIntByType(int dataType, int value) {

		String result = "";

		switch(dataType){
		case 1:
		    result = value > 0 ? String.format("%05d", value) : "";
			break;
		case 15:
		    result = value > 0 ? value + "" : "";
			break;
		default:
			break;
		}
		return result;
	}
	
	public static String formatLongByType(int dataType, long value) {
		
		String result = "";
	
		// Negative values give "0" for codes 5, 6 and 54, "0.00" for 47 and "" for the rest; zero
		// passes the >= 0 codes and prints "0".
		switch(dataType) {
			case 5:
				result = value >= 0? formatCompactLong(value, true): "0";
				break;
			case 6:
				result = value >= 0? formatCompactLong(value, true): "0";
				break;
			case 21:
				result = value > 0? formatCompactLong(value, true): "";
				break;
			case 25:
				result = value > 0? formatCompactLong(value, true): "";
				break;
			case 26:
				result = value > 0? formatCompactLong(value, true): "";
				break;
			case 27:
				result = value > 0? formatCompactLong(value, true): "";
				break;
			case 46:
				result = value >= 0? formatCompactLong(value, true): "";
				break;
			case 47:
				result = value >= 0? formatCompactLong(value, true): "0.00";
				break;
			case 51:
				// Keeps one decimal and uses K from 1000 upward, so 1500 gives "1.5K" and 999
				// gives "999.0". Negatives other than -1 divide to 0 at each test and print
				// plainly, so -5 gives "-5.0".
				result = value != -1 ? 
						(value / 1000000000 >= 1 ? 
							String.format("%.01f", (double) value / 1000000000)  + "B" :
								value / 1000000 >= 1 ? 
									String.format("%.01f", (double) value / 1000000) + "M" :
										value / 10000 >= 1 ? 
											String.format("%.01f", (double) value / 1000) + "K" :
												value / 1000 >= 1 ? 
												String.format("%.01f", (double) value / 1000) + "K" :
													String.format("%.01f", (double) value)) : 
		"";
				break;	
			case 54:
				result = value >= 0? formatCompactLong(value, false): "0";
				break;
			default:
				break;
		}
		
		return result;
	}
	/**
	 * Tests the thresholds with integer division, then divides as a double. The compact form keeps
	 * three decimals, so 1234567 gives "1.235M". The other form rounds half up to no decimals, so
	 * 1500000 gives "2M". Below 10000 the exact integer prints.
	 */
	private static String formatCompactLong(long value, boolean compact){
		
		long billion = 1000000000L;
		long million = 1000000L;
		long tenThousand = 10000L;
		
		if (compact) {
			return (value / billion >= 1L) ? String.format("%.03f", (double) value / billion)  + "B" :
				(value / million >= 1L) ? String.format("%.03f", (double) value / million) + "M" :
					(value / tenThousand >= 1L) ? String.format("%.03f", (double) value / 1000) + "K" :
						String.format("%d", value);
		} else {
			return (value / billion >= 1L) ? String.format("%.00f", (double) value / billion)  + "B" :
				(value / million >= 1L) ? String.format("%.00f", (double) value / million) + "M" :
					(value / tenThousand >= 1L) ? String.format("%.00f", (double) value / 1000) + "K" :
						String.format("%d", value);
		}
	}
	
	/**
	 * null and "" both give ""; any other string is returned unchanged.
	 */
	public static String nullToEmpty(String str) {
		
		return (str == null || "".equalsIgnoreCase(str)) ? "" : str;
	}
}
