/*
 * Static helpers for an Android app: unit conversion, a network clock read over TCP, reading a
 * stream into a string, phone and email intents, toasts, locale switching, a digit check and a
 * location lookup over HTTPS. The methods share no state. Both network methods block, so on
 * Android they must run off the main thread.
 */
package com.evvevik.base.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

public final class Utils {
  
  /**
   * Scales by the display density and truncates: 10 dp at density 1.5 gives 15, while 1 dp gives
   * 1.5, which is cut to 1.
   */
  public static int dipToPixels(Context context, float dipValue) {
	    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
	    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
	}

  /**
   * Reads one line from the daytime service on port 13 and expects space-separated tokens in the
   * order day, month name, year, then hh:mm:ss; returns epoch milliseconds as a string.
   */
  public static String fetchNetworkTime() {

    String sysTimestamp = null;
    Socket soc = null;
    try {
      soc = new Socket("stdtime.gov.hk", 13);
      BufferedReader bin = new BufferedReader(new InputStreamReader(soc.getInputStream()));
      String tmpStr = bin.readLine();

      String[] tsStr = tmpStr.split(" ");
      String times = tsStr[3];
      String[] timeStr = times.split(":");

      // Fields not set below, such as milliseconds, keep the current device values. The server
      // tells Hong Kong time.
      Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Hong_Kong"));

      cal.set(Calendar.DATE, Integer.valueOf(tsStr[0]));

      String month = tsStr[1];

      if(month.toUpperCase().contains("JAN")) {
        cal.set(Calendar.MONTH, 0);
      } else if(month.toUpperCase().contains("FEB")) {
        cal.set(Calendar.MONTH, 1);
      } else if(month.toUpperCase().contains("MAR")) {
        cal.set(Calendar.MONTH, 2);
      } else if(month.toUpperCase().contains("APR")) {
        cal.set(Calendar.MONTH, 3);
      } else if(month.toUpperCase().contains("MAY")) {
        cal.set(Calendar.MONTH, 4);
      } else if(month.toUpperCase().contains("JUN")) {
        cal.set(Calendar.MONTH, 5);
      } else if(month.toUpperCase().contains("JUL")) {
        cal.set(Calendar.MONTH, 6);
      } else if(month.toUpperCase().contains("AUG")) {
        cal.set(Calendar.MONTH, 7);
      } else if(month.toUpperCase().contains("SEP")) {
        cal.set(Calendar.MONTH, 8);
      } else if(month.toUpperCase().contains("OCT")) {
        cal.set(Calendar.MONTH, 9);
      } else if(month.toUpperCase().contains("NOV")) {
        cal.set(Calendar.MONTH, 10);
      } else if(month.toUpperCase().contains("DEC")) {
        cal.set(Calendar.MONTH, 11);
      } else {
        // A month matching no abbreviation sets -1, which the default lenient Calendar rolls to
        // December of the year before.
        cal.set(Calendar.MONTH, -1);
      }

      cal.set(Calendar.YEAR, Integer.valueOf(tsStr[2]));
      cal.set(Calendar.HOUR_OF_DAY, Integer.valueOf(timeStr[0]));
      cal.set(Calendar.MINUTE, Integer.valueOf(timeStr[1]));
      cal.set(Calendar.SECOND, Integer.valueOf(timeStr[2]));

      return String.valueOf(cal.getTimeInMillis());

    } catch(UnknownHostException e) {
      // Network failures fall back to the device clock; any other exception, such as a short or
      // non-numeric reply, prints a trace and the method returns null.
      return String.valueOf(Calendar.getInstance().getTimeInMillis());
    } catch(IOException e2) {
      return String.valueOf(Calendar.getInstance().getTimeInMillis());
    } catch(Exception e3) {
      e3.printStackTrace();
    } finally {
      // The socket is closed on every path, including the early returns.
      if (soc != null) {
        try {
          soc.close();
        } catch (IOException e4) {
        }
      }
    }
    
    return sysTimestamp;
  }

	/**
	 * Decodes the whole stream as UTF-8 in 1024-char chunks; a null stream yields "", and the
	 * stream is closed even when reading throws.
	 */
	public static String readStream(InputStream is) throws IOException {
		if (null == is) {
			return "";
		}

		Writer writer = new StringWriter();

		char[] buffer = new char[1024];
		try {
			Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			int n;
			while ((n = reader.read(buffer)) != -1) {
				writer.write(buffer, 0, n);
			}
		} finally {
			is.close();
		}

		return writer.toString();
	}

  /**
   * Places the call directly through a chooser; if no app handles the intent, the exception is
   * swallowed and nothing happens.
   */
  public static void dialPhone(Activity activity, String phoneNumber) {
    try {
      Intent intent = new Intent(Intent.ACTION_CALL);
      intent.setData(Uri.parse("tel:"+phoneNumber));
      activity.startActivity(Intent.createChooser(intent, null));
    } catch (ActivityNotFoundException  anfe) {
    }
  }

  public static void showToast(Context context, String message) {

    Toast t = Toast.makeText(context, message, Toast.LENGTH_LONG);
    t.show();
  }

  /**
   * Set app locale.
   */
  public static void setAppLocale(Locale locale, Activity context) {
    // Changes both the process-wide default locale, which String.format also uses, and the
    // application resources, so strings loaded afterwards follow the new locale.
    Locale.setDefault(locale);
    Configuration config = new Configuration();
    config.locale = locale;
    context.getApplicationContext().getResources().updateConfiguration(config, null);
  }
  
  /**
   * True only for a non-empty string made entirely of Character.isDigit characters, so "-1" and
   * "1.5" give false while digits from other scripts pass.
   */
  public static boolean isNumeric(final String str) {

    if (str == null || "".equals(str)) {
      return false;
    }

    for (int i = 0; i < str.length(); i++) {
      if (!Character.isDigit(str.charAt(i))) {
        return false;
      }
    }

    return true;
  }
  
  public static void sendEmail(Activity activity, String email) {
    try {
      Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
      // The message/rfc822 type narrows the chooser to mail apps; EXTRA_EMAIL must be an array of
      // addresses.
      emailIntent.setType("message/rfc822");
      emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{email});
      activity.startActivity(Intent.createChooser(emailIntent, null));
    } catch (ActivityNotFoundException anfe) {
    }
  }
  
  /**
   * Reads the first line of the reply: a leading '0' means false and '1' true. Any other first
   * character throws IOException, an empty line throws ArrayIndexOutOfBoundsException and an empty
   * body throws NullPointerException.
   */
  public static boolean isChinaIp() throws IOException {
    URL serverUrl = null;
    InputStream inputStream = null;
    String inputLine = null;
    BufferedReader buffer = null;
    boolean isChinaLoc = false;
    serverUrl = new URL("https://xml.service.example:443/Xml/Location/GetCountryIP.ashx?country=CHINA");
    HttpsURLConnection urlConnection = (HttpsURLConnection) serverUrl.openConnection();
    inputStream = urlConnection.getInputStream();
    DataInputStream dis = new DataInputStream(inputStream);
    buffer = new BufferedReader(new InputStreamReader(dis, "utf-8"), 50);
    inputLine = buffer.readLine();

    switch(inputLine.toCharArray()[0]) {
    case '0':
      isChinaLoc = false;
      break;
    case '1':
      isChinaLoc = true;
      break;
      default:
        throw new IOException();
    }
    
    return isChinaLoc;
  }  
}
