/*
 * Uppercases the first character and each character after a space, apostrophe, hyphen or slash,
 * and lowercases the rest; null or empty input comes back as is. Example: "o'NEIL-smith" gives
 * "O'Neil-Smith".
 */
package app.util2;

import android.text.TextUtils;

public class TitleCaseUtils {

	public static String convertTitleCaseString(String str){
		if(TextUtils.isEmpty(str)) return str;

		StringBuilder builder = new StringBuilder();
		boolean next = true;
		for(char c : str.toCharArray()){
			c = next ? Character.toUpperCase(c) : Character.toLowerCase(c);

			builder.append(c);

			next = " '-/".indexOf(c) >= 0;
		}

		return builder.toString();
	}
}
