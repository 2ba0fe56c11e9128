package utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.security.AccessController;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import sun.security.action.GetPropertyAction;

/**
 *  This is a handy little class with oft-needed string functions and some file
 *  utilities as well.
 */
public class StrUtils
{

	/**
	 *  Finds the nth occurrence of a String inside another.
	 *
	 *@param  find  the String to search for
	 *@param  inside     all-in-one result in String (e.g. used when reading a
	 *      text file)
	 *@param  n          which occurrence to find, must be > 0
	 *@return            the index of the start of the occurrence of "find" in
	 *      "inside" or -1 if not found
	 */
	public static int indexOfNthOcc(
			String find, String inside, int n)
	{
		int index = -1;
		// An n of zero or less returns 0, not -1.
		if (n <= 0) return 0;
		for (int k = 0; k < n; k++)
		{
			// Each search starts one past the previous match, so overlapping matches count: the
			// 2nd "aa" in "aaa" is at 1. An empty find matches at every position, giving n - 1.
			index = inside.indexOf(find, index + 1);
			if (index == -1)
			{
				return -1;
			}
		}
		return index;
	}

	/**
	 *  Finds the nth, case-insensitive, occurrence of a String inside another.
	 *
	 *@param  find  the String to search for
	 *@param  inside     all-in-one result in String (e.g. used when reading a
	 *      text file)
	 *@param  n          which occurrence to find, must be > 0
	 *@return            the index of the start of the case-insens occurrence of
	 *      "find" in "inside" or -1 if not found
	 */
	public static int indexOfNthOccCaseIns(
			String find, String inside, int n)
	{
		String lowerInside = inside.toLowerCase();
		String lowerFind = find.toLowerCase();
		int index = -1;
		if (n <= 0) return 0;
		for (int k = 0; k < n; k++)
		{
			// The index is a position in the lower-cased copy, and it equals one in inside only
			// while lower-casing keeps the length.
			index = lowerInside.indexOf(lowerFind, index + 1);
			if (index == -1)
			{
				return -1;
			}
		}
		return index;
	}

	/**
	 *  Finds the nth, case-insensitive, occurrence of a String inside another.
	 *
	 *@param  find  the String to search for
	 *@param  inside     all-in-one result in String (e.g. used when reading a
	 *      text file)
	 *@param  n          which occurrence to find, must be > 0
	 *@return            the index of the start of the case-insens occurrence of
	 *      "find" in "inside" or -1 if not found
	 */
	public static int safeIndexOfNthOccCaseIns(
			String find, String inside, int n)
			throws Exception
	{
		String lowerInside = inside.toLowerCase();
		String lowerFind = find.toLowerCase();
		// Case mapping can change the length of a string for some characters. An index found in
		// the lowered copy would then not point at the same place in the original, so this variant
		// refuses such input. The check runs before the n test, so it throws even when n <= 0.
		if ((lowerInside.length() != inside.length()) ||
				(lowerFind.length() != find.length()))
		{
			throw new Exception(
					"LowerCased string has different length! Beware when " +
					"using this index on original string.");
		}
		int index = -1;
		if (n <= 0) return 0;
		for (int k = 0; k < n; k++)
		{
			index = lowerInside.indexOf(lowerFind, index + 1);
			if (index == -1)
			{
				return -1;
			}
		}
		return index;
	}

	/**
	 *  Calculates the number of occurrence of substring "find" inside "inside"
	 *
	 *@param  find       the String to search for
	 *@param  inside     all-in-one result in String (e.g. used when reading a
	 *      file)
	 *@return            an int with the number of occurrences
	 */
	public static int nbrOfOcc(String find, String inside)
	{
		int count = 0;
		int pos = -1;
		while (pos < inside.length())
		{
			pos++;
			// Stepping pos by one after a match counts overlapping matches: "aa" in "aaaa" counts
			// 3. An empty find counts length + 1.
			if ((pos = inside.indexOf(find, pos)) == -1)
			{
				break;
			}
			count++;
		}
		return count;
	}

	/**
	 *  Calculates the number of occurrence of a substring case-insensitively
	 *  inside another string.
	 *
	 *@param  find       the String to search for
	 *@param  inside     all-in-one result in String (e.g. used when reading a
	 *      file)
	 *@return            an int with the number of occurrences
	 */
	public static int nbrOfOccCaseIns(String find, String inside)
	{
		int count = 0;
		int pos = -1;
		String upperFind = find.toUpperCase();
		String upperInside = inside.toUpperCase();
		while (pos < upperInside.length())
		{
			pos++;
			if ((pos = upperInside.indexOf(upperFind, pos)) == -1)
			{
				break;
			}
			count++;
		}
		return count;
	}

	/**
	 *  Upper-cases each char on its own, so that the copy keeps the length of
	 *  the string and every index in it points at the same char: the German
	 *  sharp s stays one char, where String.toUpperCase gives "SS".
	 *
	 *@param  in  the String to upper-case
	 *@return     the upper-cased copy, as long as in
	 */
	private static String upperCaseEachChar(String in)
	{
		char[] chars = in.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			chars[i] = Character.toUpperCase(chars[i]);
		}
		return new String(chars);
	}

	/**
	 *  Replaces all non alphanumerical characters of a string with spaces and
	 *  returns a purified version of it.
	 *
	 *@param  inside
	 *@return            the purged String
	 */
	public static String onlyLettersNbrs(String inside)
	{
		// upper is used only for the test, so lower-case ASCII letters pass while the original
		// char is copied. Each input char yields exactly one output char.
		String upper = upperCaseEachChar(inside);
		String result = "";
		for (int i = 0; i < inside.length(); i++)
		{
			// only ASCII digits and letters are kept
			if ((upper.charAt(i) >= 0x30 && upper.charAt(i) <= 0x39) ||
					(upper.charAt(i) >= 0x41 && upper.charAt(i) <= 0x5A))
			{
				result += inside.charAt(i);
			}
			else
			{
				result += " ";
			}
		}
		return result;
	}

	/**
	 *  Replaces all non alphanumerical characters of a string with spaces but
	 *  keeps the '-' char, and returns a purified version of it.
	 *
	 *@param  inside
	 *@return            the purged String
	 */
	public static String onlyLettersNbrsHyphen(String inside)
	{
		String upper = upperCaseEachChar(inside);
		String result = "";
		for (int i = 0; i < inside.length(); i++)
		{
			// only ASCII digits, letters and the hyphen are kept
			if ((upper.charAt(i) >= 0x30 && upper.charAt(i) <= 0x39) ||
					(upper.charAt(i) >= 0x41 && upper.charAt(i) <= 0x5A) ||
					(upper.charAt(i) == 0x2D))
			{
				result += inside.charAt(i);
			}
			else
			{
				result += " ";
			}
		}
		return result;
	}

	/**
	 *  Removes all words that include a '-'.
	 *
	 *@param  inside
	 *@return            the purged String
	 */
	public static String removeHyphenWords(String inside)
	{
		// Only words with one inner hyphen between word characters are matched, and the spaces
		// around them shrink to one: "a well-known fact" gives "a fact".
		return inside.replaceAll(" *[a-zA-Z_0-9]+-[a-zA-Z_0-9]+ *", " ");
	}

	/**
	 *  Removes isolated sequence of numbers groups i.e. like 23, 24, 456.
	 *
	 *@param  inside
	 *@return            the purged String
	 */
	public static String removeIsolatedNbrs(String inside)
	{
		// \G lets a match begin exactly where the previous one ended. This is needed because each
		// match swallows its trailing spaces, so in "a 23, 24, 456 b" the "24, " has no leading
		// space left. That input becomes "a   b". Digits joined to letters, as in "x23", are never
		// matched.
		return inside.replaceAll("(\\A| +|\\G)[0-9,]+( +|\\Z)", " ");
	}

	/**
	 *  A function to pick out strings between two delimiting strings. If <br>
	 *  "this just <TAG> is testing </TAG>" is passed in and the start and <br>
	 *  end strings are "<TAG>" and "</TAG>", the result is " is testing " <br>
	 *
	 *@param  start  starting point
	 *@param  end    ending point
	 *@param  in     the String to be parsed
	 *@return        the string in between the delimiters or null if they could
	 *      not be found
	 */
	public static String getTextBetween(String start, String end, String in)
	{
		int startIdx = in.indexOf(start);
		if (startIdx == -1)
		{
			return null;
		}
		// The end is searched only after the whole start string, so the delimiters cannot overlap.
		// Adjacent delimiters give "" rather than null.
		int endIdx = in.indexOf(end, startIdx + start.length());
		if (endIdx == -1)
		{
			return null;
		}
		try
		{
			return in.substring(startIdx + start.length(), endIdx);
		}
		catch (IndexOutOfBoundsException ex)
		{
			return null;
		}
	}

	/**
	 *  A function to pick out strings between two delimiting strings. If <br>
	 *  "this just <TAG> is testing </TAG>" is passed in and the start and <br>
	 *  end strings are "<TAG>" and "</TAG>", the result is " is testing " <br>
	 *
	 *@param  start  starting point
	 *@param  end    ending point
	 *@param  in    the String to be parsed
	 *@return        the string in between the delimiters or null if they could
	 *      not be found. Ignores case of the delimiters.
	 */
	public static String getTextBetweenCaseIns(
			String start, String end, String in)
	{
		int startIdx = upperCaseEachChar(in).indexOf(upperCaseEachChar(start));
		if (startIdx == -1)
		{
			return null;
		}
		// The indices come from copies upper-cased char by char, which line up with in itself.
		int endIdx =
				upperCaseEachChar(in).indexOf(upperCaseEachChar(end),
				startIdx + start.length()
				);
		if (endIdx == -1)
		{
			return null;
		}
		try
		{
			return in.substring(startIdx + start.length(), endIdx);
		}
		catch (IndexOutOfBoundsException ex)
		{
			return null;
		}
	}

	/**
	 *  A function to get rid of strings between two delimiting strings. Every
	 *  part of the string from an occurrence of the start string up to and
	 *  including the following end string is removed.
	 *  If no end string follows, the rest of the string is kept.
	 *
	 *@param  start  starting point
	 *@param  end    ending point
	 *@param  in    the String to be parsed
	 *@return        the String with removed things in between the delimiters
	 */
	public static String getRidOfAllBetween(
			String start, String end, String in)
	{
		String rest = in;
		String result = in;
		int startPos;
		int count = 0;
		int pos = 0;
		// Text without any start string is returned unchanged.
		if ((startPos = rest.indexOf(start)) != -1)
		{
			result = "";
		}
		// With start "<" and end ">", the text "a<b>c<d>e" gives "ace". The end is searched from
		// startPos, not after the start string, so it can match inside the start itself: with
		// start and end both "--", "a--b--c" gives "abc".
		while ((startPos = rest.indexOf(start)) != -1)
		{
			result = result + rest.substring(0, startPos);
			int endPos = rest.indexOf(end, startPos);
			if (endPos == -1)
			{
				result = result + rest.substring(startPos);
				break;
			}
			else
			{
				rest = rest.substring(end.length() + endPos);
				if (rest == null)
				{
					break;
				}
				int nextStart;
				// When no further start follows, the tail is appended here and the loop condition
				// then ends the loop.
				if ((nextStart = rest.indexOf(start)) == -1)
				{
					result = result + rest;
				}
			}
		}
		return result;
	}

	/**
	 *  A method to measure approximately how similar the letters (and their
	 *  occurrance in a word) of the target are to the words.
	 *
	 *  The more letters in common that the two have the smaller the returned
	 *  number will be. The method should be quick and simple.
	 *
	 *@param  words   an array of Strings to compare to the target
	 *@param  target  the String to compare to the words
	 *@param  upper set true if result is meant to be case-insensitive
	 *@return an array of ints with a comparable distance measure for each of the
	 *      the input words versus the target word, same order as input array
	 */
	public static int[] calcNaiveOccMatch(
			String[] words, String target, boolean upper)
	{
		// transfer to maybe upper case
		if (upper)
		{
			target = target.toUpperCase();
			for (int w = 0; w < words.length; w++)
			{
				// With upper set, the caller's words array is overwritten with the upper-cased
				// strings.
				words[w] = words[w].toUpperCase();
			}
		}
		// Both count tables have 512 entries indexed by char value. Every char of target and words
		// must be below 512, or the index throws ArrayIndexOutOfBoundsException.
		int[] targetCounts = new int[512];
		for (int c = 0; c < targetCounts.length; c++)
		{
			targetCounts[c] = 0;
		}
		// count chars of the target
		for (int c = 0; c < target.length(); c++)
		{
			targetCounts[target.charAt(c)]++;
		}
		int[] distances = new int[words.length];
		for (int c = 0; c < distances.length; c++)
		{
			distances[c] = Integer.MAX_VALUE;
		}
		// for all words
		for (int w = 0; w < words.length; w++)
		{
			int dist = 0;
			// count chars of the word
			int[] wordCounts = new int[512];
			for (int c = 0; c < wordCounts.length; c++)
			{
				wordCounts[c] = 0;
			}
			for (int c = 0; c < words[w].length(); c++)
			{
				wordCounts[words[w].charAt(c)]++;
			}
			// calculate distance between target char and word char counts
			for (int c = 0; c < wordCounts.length; c++)
			{
				// The distance is the sum of absolute count differences over all chars. "abc"
				// against "abd" gives 2, and the same letters in any order give 0.
				dist += Math.abs(wordCounts[c] - targetCounts[c]);
			}
			distances[w] = dist;
		}
		return distances;
	}

	/**
	 *  Tries to find the word best used to indicate one of the words in the input
	 *  array using letter occurrence counting algorithm.
	 *
	 *@param  words   an array of Strings to compare to the target
	 *@param  target  the String to compare to the words
	 *@param  upper  set true if result is meant to be case-insensitive
	 *@return the index of the best match in the input array
	 */
	public static int getIndexOfBestOccMatch(
			String[] words, String target, boolean upper)
	{
		int[] distances = calcNaiveOccMatch(words, target, upper);
		// find the smallest distance
		int best = -1;
		int bestDist = Integer.MAX_VALUE;
		for (int idx = 0; idx < distances.length; idx++)
		{
			// The strict less-than keeps the first of equal distances. An empty words array
			// returns -1.
			if (distances[idx] < bestDist)
			{
				bestDist = distances[idx];
				best = idx;
			}
		}
		return best;
	}

	/**
	 *  Extracts the main description of a word by removing trailing information
	 *  after the first found of the ; ( : , / . ' or " - " delimiters.
	 *
	 *@param  str  The text to shorten
	 *@return      the shortened text
	 */
	public static String OnlyMainWordsOf(String str)
	{
		// The checks run in this fixed order, and only the first delimiter present is used. ";",
		// ":", "," and " - " cut at their last occurrence, while "(", "/", "." and "'" cut at
		// their first: "a, b, c" gives "a, b".
		if (str.indexOf(";") != -1)
		{
			return str.substring(0, str.lastIndexOf(";"));
		}
		else if (str.indexOf("(") != -1)
		{
			return str.substring(0, str.indexOf("("));
		}
		else if (str.indexOf(":") != -1)
		{
			return str.substring(0, str.lastIndexOf(":"));
		}
		else if (str.indexOf(",") != -1)
		{
			return str.substring(0, str.lastIndexOf(","));
		}
		else if (str.indexOf("/") != -1)
		{
			return str.substring(0, str.indexOf("/"));
		}
		else if (str.indexOf(".") != -1)
		{
			return str.substring(0, str.indexOf("."));
		}
		else if (str.indexOf("'") != -1)
		{
			return str.substring(0, str.indexOf("'"));
		}
		else if (str.indexOf(" - ") != -1)
		{
			return str.substring(0, str.lastIndexOf(" - "));
		}
		return str;
	}

	/**
	 *  Extracts the main description of a word by removing trailing information
	 *  after the last occurrence of the first given delimiting character found.
	 *
	 *@param  str       The text to shorten
	 *@param  delimStr  the delimiting characters, checked in order
	 *@return           the shortened text
	 */
	public static String OnlyMainWordsOf(String str, String delimStr)
	{
		// Priority follows the order in delimStr, not the position in str: with ";," the text
		// "a,b;c,d" gives "a,b".
		for (int i = 0; i < delimStr.length(); i++)
		{
			if (str.indexOf(delimStr.charAt(i)) != -1)
			{
				return str.substring(0, str.lastIndexOf(delimStr.charAt(i)));
			}
		}
		return str;
	}

	/**
	 *  Split input string into a vector of strings at delimiters space, comma,
	 *  etc.
	 *
	 *@param  str  the string to split into words
	 *@return      a vector holding the splitted words
	 */
	public static Vector getWords(String str)
	{
		return getWords(str, " .;,!?:");
	}

	/**
	 *  Split input string into a vector of string at given delimiters as second
	 *  argument.
	 *
	 *@param  str   the string to split into words
	 *@param  delim the delimiters to use
	 *@return       a vector holding the splitted words
	 */
	public static Vector getWords(String str, String delim)
	{
		// A null or empty delimiter set falls back to the default set.
		if (delim == null || delim.equals(""))
		{
			delim = " .;,!?:";
		}
		// StringTokenizer skips empty tokens, so runs of delimiters give no empty words. trim then
		// removes surrounding whitespace, such as tabs, that is not a delimiter.
		StringTokenizer st = new StringTokenizer(str, delim);
		int sz = st.countTokens();
		Vector v = new Vector(sz);
		for (int i = 0; i < sz; i++)
			v.add(st.nextToken().trim());
		return v;
	}

	/**
	 *  Split input string into a vector of strings at delimiters that typically
	 *  separate sentences, i.e. at .!?
	 *
	 *@param  str  the string to split into sentences
	 *@return      a vector holding the splitted sentences
	 */
	public static Vector getSentences(String str)
	{
		return getSentences(str, ".!?");
	}

	/**
	 *  Split input string into a vector of string at given delimiters.
	 *
	 *@param  str   the string to split into sentences
	 *@param  delims the delimiters to use
	 *@return       a vector holding the splitted sentences
	 */
	public static Vector getSentences(String str, String delims)
	{
		if (delims == null || delims.equals(""))
		{
			delims = ".!?";
		}
		// Empty tokens are skipped here as well: "Hi!! Yes." gives "Hi" and "Yes".
		StringTokenizer st = new StringTokenizer(str, delims);
		int sz = st.countTokens();
		Vector v = new Vector(sz);
		for (int i = 0; i < sz; i++)
			v.add(st.nextToken().trim());
		return v;
	}

	/**
	 *  Reads a text file into a string.
	 *
	 *@param  path                filename of the file to be read
	 *@return                     the string with the text of the file, each
	 *      line ended by the line separator of the current system
	 *@exception  IOException  Problem reading file, maybe it's not there etc.
	 */
	public static String readFile(String path) throws IOException
	{
		String s = "";
		try (FileReader fis = new FileReader(path))
		{
			// FileReader decodes with the platform default charset.
			BufferedReader br = new BufferedReader(fis);
			boolean eof = false;
			while (!eof)
			{
				String line = br.readLine();
				if (line == null)
					eof = true;
				else
				{
					// Every line, the last one included, gets the system separator. The file's own
					// line endings are therefore replaced, and a non-empty file always ends with a
					// separator.
					s += line + getLineSeparatorStr();
				}
			}
			br.close();
		}
		catch (IOException e)
		{
			throw e;
		}
		return s;
	}

	/**
	 *  Reads the contents of a text file into an array of Strings, one element per
	 *  line of text.
	 *
	 *@param  path                filename of the file to be read
	 *@return                     the array of strings with each element including
	 *      one line of the file
	 *@exception  IOException     Problem reading file, maybe it's not there etc.
	 */
	public static String[] readFileLines(String path) throws IOException
	{
		Vector v = new Vector();
		try (FileReader fis = new FileReader(path))
		{
			BufferedReader br = new BufferedReader(fis);
			boolean eof = false;
			while (!eof)
			{
				String line = br.readLine();
				if (line == null)
					eof = true;
				else
					v.add(line);
			}
			br.close();
		}
		catch (IOException e)
		{
			throw e;
		}
		return (String[]) v.toArray(new String[0]);
	}

	/**
	 *  Reads the contents of a text file, with one string on each line, into a
	 *  HashMap and counts the number of occurrences of the strings. Useful for
	 *  counting occurrences of keywords. Lines are trimmed, lower-cased and have
	 *  "&#38;" replaced by "&".
	 *
	 *@param  path                filename of the file to be read
	 *@return                     the HashMap holding pairs of (<line>,<count>)
	 *@exception  IOException     Problem reading file, maybe it's not there etc.
	 */
	public static HashMap readFileLinesIntoCountedHashMap(String path)
			 throws IOException
	{
		HashMap hm = new HashMap();
		try (FileReader fis = new FileReader(path))
		{
			BufferedReader br = new BufferedReader(fis);
			boolean eof = false;
			while (!eof)
			{
				String line = br.readLine();
				if (line == null)
					eof = true;
				else
				{
					// Keys are normalized before counting, so "Foo" and " foo " share one entry. A
					// blank line counts under "".
					line = line.trim().toLowerCase().replaceAll("&#38;", "&");
					if (!hm.containsKey(line))
						hm.put(line, new Integer(1));
					else
						hm.put(line, new Integer(
								((Integer) hm.get(line)).intValue() + 1
								)
						);
				}
			}
			br.close();
		}
		catch (IOException e)
		{
			throw e;
		}
		return hm;
	}

	/**
	 *  Converts a key-count HashMap to arrays sorted by descending count.
	 *
	 *@param  hm                the HashMap that holds pairs of
	 *      (<elem>,<count>)
	 *@param  a                array reference filled with the sorted
	 *      (<elem>,<count>) data as <br> Object[][] a = new Object[2][0]; <br> and
	 *      passed to function <br> convertCountedHashMapToSortedArrays( hm, a, false );
	 *@param  countIsDouble    true if the counts are Doubles, else they are
	 *      Integers
	 */
	public static void convertCountedHashMapToSortedArrays(HashMap hm,
			Object[][] a, boolean countIsDouble)
	{
		Iterator iter = hm.keySet().iterator();
		// a must have at least two slots. a[0] and a[1] are replaced, and a[1] gets a Double[] or
		// an Integer[] so it can be passed to the matching sort.
		a[0] = new Object[hm.keySet().size()];
		if (countIsDouble)
			a[1] = new Double[hm.keySet().size()];
		else
			a[1] = new Integer[hm.keySet().size()];
		int i = 0;
		while (iter.hasNext())
		{
			a[0][i] = iter.next();
			if (countIsDouble)
				a[1][i] = (Double) hm.get(a[0][i]);
			else
				a[1][i] = (Integer) hm.get(a[0][i]);
			i++;

		}
		// now sort the two arrays, an empty map needs no sorting
		if (a[0].length > 0)
		{
			if (countIsDouble)
				doubleQuickSort((Double[]) a[1], a[0], 0, a[0].length - 1);
			else
				doubleQuickSort((Integer[]) a[1], a[0], 0, a[0].length - 1);
		}
	}

	/**
	 *  Writes a HashMap holding key-counted strings out to standard output.
	 *
	 *@param  m  the HashMap that holds pairs of (<elem>,<count>)
	 */
	public static void outputCountedHashMap(HashMap m)
	{
		Iterator iter = m.keySet().iterator();
		while (iter.hasNext())
		{
			Object key = iter.next();
			System.out.println(key + "\t" + m.get(key));
		}
	}

	/**
	 *  Writes a HashMap holding key-counted strings out to standard output and
	 *  sorts them by count number first. Count is replicated on each line e.g.
	 *  like 3 - abc <br> 2 - d <br> 2 - dae <br> 1 - aeoufh
	 *
	 *@param  m             the HashMap that holds pairs of (<elem>,<count>)
	 *@param  countIsDouble true if count is a Double else treated as an integer
	 */
	public static void outputCountedHashMapSorted(
			HashMap m, boolean countIsDouble)
	{
		outputCountedHashMapSorted(m, countIsDouble, true);
	}

	/**
	 *  Writes a HashMap holding key-counted strings out to standard output and
	 *  sorts them by count number first. Count is replicated on each line if
	 *  withCount is true, e.g. like 3 - abc <br> 2 - d <br> 2 - dae <br> 1 -
	 *  aeoufh
	 *
	 *@param  m             the HashMap that holds pairs of (<elem>,<count>)
	 *@param  countIsDouble true if count is a Double else treated as an integer
	 * @param withCount if true, the count number precedes
	 *      each line
	 */
	public static void outputCountedHashMapSorted(
			HashMap m, boolean countIsDouble, boolean withCount)
	{
		// prepare arrays
		Object[][] sorted = new Object[2][0];
		convertCountedHashMapToSortedArrays(m, sorted, countIsDouble);
		for (int i = 0; i < sorted[0].length; i++)
		{
			if (withCount)
				System.out.println(sorted[1][i] + "\t" + sorted[0][i]);
			else
				System.out.println(sorted[0][i]);
		}
	}

	/**
	 *  Merge two textfiles, using the line separator string between the lines
	 *  of the two files.
	 *
	 *@param  path                1st filename
	 *@param  path1               2nd filename
	 *@return                     String having matched lines of file1 and file2
	 *      separated by the line separator string
	 *@exception  IOException  Problem reading file, maybe it's not there etc.
	 */
	public static String ritsTxtFiles(String path, String path1)
			 throws IOException
	{
		return ritsTxtFiles(path, path1, getLineSeparatorStr());
	}

	/**
	 *  Merge two textfiles line by line. Lines missing in the 1st file are
	 *  taken as empty; once the 2nd file ends, no further lines are added.
	 *
	 *@param  path                1st filename
	 *@param  path1               2nd filename
	 *@param  delim               the string put between matched lines
	 *@return                     String having matched lines of file1 and file2
	 *      separated by the delim string
	 *@exception  IOException  Problem reading file, maybe it's not there etc.
	 */
	public static String ritsTxtFiles(String path, String path1, String delim)
			 throws IOException
	{
		String s = "";
		try (FileReader fis = new FileReader(path); FileReader fis2 = new FileReader(path1))
		{
			BufferedReader br = new BufferedReader(fis);
			BufferedReader br2 = new BufferedReader(fis2);
			boolean eof = false;
			boolean eof2 = false;
			// Reading goes on until both files end. Once the 2nd file ends, continue skips the
			// output, so the remaining lines of the 1st file are read and dropped. A shorter 1st
			// file gives "" on the left. With 3 and 2 lines the result has 2 lines; with 1 and 3
			// lines it has 3.
			while ((!eof) || (!eof2))
			{
				String line = br.readLine();
				String line2 = br2.readLine();
				if (line == null)
				{
					eof = true;
					line = "";
				}
				if (line2 == null)
				{
					eof2 = true;
					line2 = "";
					continue;
				}
				s += line + delim + line2 + getLineSeparatorStr();
			}
			br.close();
			br2.close();
		}
		catch (IOException e)
		{
			throw e;
		}
		return s;
	}

	/**
	 *  Write a String to a text file. Previous contents of the file are lost.
	 *
	 *@param  path      1st filename
	 *@param  s         the string
	 *@exception  IOException  Problem writing to file, maybe it's not there?
	 */
	public static void saveAsTxtFile(String s, String path)
			 throws IOException
	{
		try
		{
			// The text is encoded with the platform default charset. Closing the BufferedWriter
			// flushes it and closes fw as well.
			FileWriter fw = new FileWriter(path);
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(s);
			bw.close();
			fw.close();
		}
		catch (IOException e)
		{
			throw e;
		}
	}

	/**
	 *  Write a String to the end of a text file.
	 *
	 *@param  path       1st filename
	 *@param  s          the string
	 *@exception  IOException  Problem writing to file, maybe its not there?
	 */
	public static void addToTxtFile(String s, String path)
			 throws IOException
	{
		try
		{
			// The true flag opens the file in append mode.
			FileWriter fw = new FileWriter(path, true);
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(s);
			bw.close();
			fw.close();
		}
		catch (IOException e)
		{
			throw e;
		}
	}

	/**
	 *  Builds a string with timestamp.
	 *
	 *@return                of today and now
	 */
	public static String nowStr()
	{
		Date now = new Date();
		// SimpleDateFormat() uses the default pattern and locale, so the text differs between
		// locales. The FieldPosition only receives a field offset and does not change the output.
		return new SimpleDateFormat().format(now, new StringBuffer(),
				new java.text.FieldPosition(java.text.DateFormat.DATE_FIELD)).toString();
	}

	/**
	 *  Builds a string with timestamp in a form suitable for file naming.
	 *
	 *@return                of today and now without spaces, slashes, and
	 *      colons
	 */
	public static String nowStr_fn()
	{
		// Only spaces, colons and slashes are replaced; any other characters from the locale
		// pattern stay.
		return nowStr().trim().replaceAll(" ", "_").replaceAll(":", "-").replaceAll("/", "-");
	}

	/**
	 *  Gets the line separator of current operating system as a char array.
	 *  The value is read once in a privileged block, so the caller need not be
	 *  privileged to get the property, and the cached value is returned.
	 *
	 *@return    The lineSeparatorArray value
	 */
	public static char[] getLineSeparatorArray()
	{
		// This returns the cached array itself, so callers must not change its contents.
		return lineSeparatorArray;
	}

	/**
	 *  Gets the line separator of current operating system as a String. The
	 *  property is read in a privileged block, so the caller need not be
	 *  privileged to get it.
	 *
	 *@return    The lineSeparator String
	 */
	public static String getLineSeparatorStr()
	{
		// Unlike the array getter, this reads the property on every call.
		return AccessController.doPrivileged(
				new GetPropertyAction("line.separator")
				);
	}

	/**
	 *  Gets the dir separator String
	 *
	 *@return    The dirSeparator String
	 */
	public static String getDirSeparator()
	{
		return File.separator;
	}

	/**
	 *  Gets the String with windows style files separator if current is used
	 *
	 *@return    escaped for regexp use
	 */
	public static String getEscapedDirSeparator()
	{
		// A backslash must be doubled to stand for itself in a regular expression; "/" needs no
		// escaping.
		if (File.separator.equals("\\")) return "\\\\";
		else return File.separator;
	}

	/**
	 *  Gets the dir separator character
	 *
	 *@return    The dirSeparator char
	 */
	public static char getDirSeparatorChar()
	{
		return File.separatorChar;
	}

	/**
	 *  static transient char [] used as an object cache to hold line separator
	 */
	private static transient char[] lineSeparatorArray =
			AccessController.doPrivileged(
			new GetPropertyAction("line.separator")).toCharArray();

	/**
	 *  Quick sort that orders array a descending and applies the same swaps to
	 *  array b, so b stays aligned with a.
	 *
	 *@param  a  the array to sort
	 *@param  b  the array reordered along with a
	 *@param  lo left boundary index
	 *@param  hi right boundary index
	 */
	public static void doubleQuickSort(Double a[], Object b[], int lo, int hi)
	{
		// This is a Hoare-style partition that orders descending, so values greater than the pivot
		// move left. The pivot value is copied before any swap, so moving the middle element does
		// not change it. b is swapped at the same indices, which keeps the pairs together, but
		// equal counts keep no fixed order. lo must not exceed hi.
		int i = lo, j = hi;
		double x = a[(lo + hi) / 2];
		do
		{
			while (a[i] > x) i++;
			while (a[j] < x) j--;
			if (i <= j)
			{
				Object tmpB = b[i];
				b[i] = b[j];
				b[j] = tmpB;
				double tmpA = a[i];
				a[i++] = a[j];
				a[j--] = new java.lang.Double(tmpA);

			}
		} while (i <= j);
		if (lo < j) doubleQuickSort(a, b, lo, j);
		if (i < hi) doubleQuickSort(a, b, i, hi);
	}

	/**
	 *  Quick sort that orders array a descending and applies the same swaps to
	 *  array b, so b stays aligned with a.
	 *
	 *@param  a  the array to sort
	 *@param  b  the array reordered along with a
	 *@param  lo left boundary index
	 *@param  hi right boundary index
	 */
	public static void doubleQuickSort(Integer[] a, Object[] b, int lo, int hi)
	{
		// This is the same partition as the Double version. Unboxing means a null entry throws
		// NullPointerException.
		int i = lo, j = hi;
		int x = a[(lo + hi) / 2];
		do
		{
			while (a[i].intValue() > x) i++;
			while (a[j].intValue() < x) j--;
			if (i <= j)
			{
				Object tmpB = b[i];
				b[i] = b[j];
				b[j] = tmpB;
				int tmpA = a[i];
				a[i++] = a[j];
				a[j--] = new java.lang.Integer(tmpA);

			}
		} while (i <= j);
		if (lo < j) doubleQuickSort(a, b, lo, j);
		if (i < hi) doubleQuickSort(a, b, i, hi);
	}

}
// End class
