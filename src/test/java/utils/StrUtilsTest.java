/*
 * Specifies the StrUtils helpers by example: searching, counting, stripping characters, extracting
 * and removing text between delimiters, word and sentence splitting, and text-file input and
 * output. The file tests write into a TemporaryFolder that JUnit creates and deletes around each
 * test. Expected file contents use the platform line separator, because lines read back end with
 * it.
 */
package utils;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StrUtilsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static final String NL = System.lineSeparator();

	@Test
	public void nthOccurrence() throws Exception {
		assertEquals(4, StrUtils.indexOfNthOcc("ab", "xabyab", 2));
		// Occurrences may overlap: in aaa the second aa starts at index 1.
		assertEquals(1, StrUtils.indexOfNthOcc("aa", "aaa", 2));
		// Asking for more occurrences than exist gives -1.
		assertEquals(-1, StrUtils.indexOfNthOcc("ab", "xabyab", 3));
		assertEquals(4, StrUtils.indexOfNthOccCaseIns("AB", "xabyAb", 2));
		assertEquals(4, StrUtils.safeIndexOfNthOccCaseIns("AB", "xabyAb", 2));
		try {
			StrUtils.safeIndexOfNthOccCaseIns("i", "\u0130x", 1);
			fail("a text whose lower case is longer was searched");
		} catch (Exception expected) {
		}
	}

	@Test
	public void occurrenceCount() {
		// Counting also overlaps: aa occurs 3 times in aaaa.
		assertEquals(3, StrUtils.nbrOfOcc("aa", "aaaa"));
		assertEquals(0, StrUtils.nbrOfOcc("b", "aaaa"));
		assertEquals(2, StrUtils.nbrOfOccCaseIns("A", "aAb"));
	}

	@Test
	public void purgingToLettersAndNumbers() {
		// Each character that is neither a letter nor a digit becomes a space; the Hyphen variant
		// keeps hyphens.
		assertEquals("a b 1 ", StrUtils.onlyLettersNbrs("a-b!1."));
		assertEquals("a-b 1 ", StrUtils.onlyLettersNbrsHyphen("a-b!1."));
		// ß is treated as a non-letter and replaced by a space.
		assertEquals("stra e1", StrUtils.onlyLettersNbrs("stra\u00DFe1"));
		// The hyphenated word goes, together with one of its two surrounding spaces.
		assertEquals("a fact", StrUtils.removeHyphenWords("a well-known fact"));
		// The three isolated numbers and their commas are removed, which leaves three spaces
		// between a and b.
		assertEquals("a   b", StrUtils.removeIsolatedNbrs("a 23, 24, 456 b"));
	}

	@Test
	public void textBetweenDelimiters() {
		assertEquals(" is testing ", StrUtils.getTextBetween("<TAG>", "</TAG>", "this just <TAG> is testing </TAG>"));
		// Adjacent delimiters give the empty string, while a start with no end gives null.
		assertEquals("", StrUtils.getTextBetween("<", ">", "a<>b"));
		assertNull(StrUtils.getTextBetween("<TAG>", "</TAG>", "<TAG> never closed"));
		// The match ignores case, but the text between the delimiters comes back in its original
		// case.
		assertEquals(" x ", StrUtils.getTextBetweenCaseIns("<tag>", "</TAG>", "<Tag> x </tag>"));
		// A ß before the tags must not shift the span that is returned.
		assertEquals(" x ", StrUtils.getTextBetweenCaseIns("<tag>", "</TAG>", "Stra\u00DFe <Tag> x </tag>"));
	}

	@Test
	public void removingBetweenDelimiters() {
		assertEquals("xz", StrUtils.getRidOfAllBetween("<b>", "</b>", "x<b>y</b>z"));
		// Every delimited span is removed, delimiters included.
		assertEquals("ace", StrUtils.getRidOfAllBetween("<", ">", "a<b>c<d>e"));
		// With identical start and end delimiters, only the delimiters vanish and b stays.
		assertEquals("abc", StrUtils.getRidOfAllBetween("--", "--", "a--b--c"));
		// A start delimiter with no end leaves the text unchanged.
		assertEquals("a<b", StrUtils.getRidOfAllBetween("<", ">", "a<b"));
		assertEquals("plain", StrUtils.getRidOfAllBetween("<", ">", "plain"));
	}

	@Test
	public void naiveOccurrenceMatch() {
		String[] words = { "abd", "cba" };
		// Against abc, abd scores 2 and cba scores 0, so letter order matters and not just which
		// letters are shared.
		assertArrayEquals(new int[] { 2, 0 }, StrUtils.calcNaiveOccMatch(words, "abc", false));
		assertEquals(1, StrUtils.getIndexOfBestOccMatch(new String[] { "xyz", "CBA" }, "abc", true));
		// An empty word list gives -1.
		assertEquals(-1, StrUtils.getIndexOfBestOccMatch(new String[0], "abc", false));
	}

	@Test
	public void mainWords() {
		// Text without any delimiter comes back whole, as tumor protein does below.
		assertEquals("a, b", StrUtils.OnlyMainWordsOf("a, b, c"));
		assertEquals("gene ", StrUtils.OnlyMainWordsOf("gene (human): x"));
		assertEquals("tumor protein", StrUtils.OnlyMainWordsOf("tumor protein"));
		// The two-argument form uses its own delimiter set, here semicolon and comma.
		assertEquals("a,b", StrUtils.OnlyMainWordsOf("a,b;c,d", ";,"));
	}

	@Test
	public void wordsAndSentences() {
		// Punctuation and runs of spaces both split words, and no empty words result.
		assertEquals(Arrays.asList("Hi", "there", "you"), StrUtils.getWords("Hi, there  you."));
		assertEquals(Arrays.asList("a", "b"), StrUtils.getWords("a|b", "|"));
		// Repeated terminators produce no empty sentence and are dropped from the sentences.
		assertEquals(Arrays.asList("Hi", "Yes"), StrUtils.getSentences("Hi!! Yes."));
	}

	@Test
	public void readingWritingAndMergingTextFiles() throws Exception {
		String one = new File(folder.getRoot(), "one.txt").getPath();
		String two = new File(folder.getRoot(), "two.txt").getPath();
		StrUtils.saveAsTxtFile("old", one);
		// Saving overwrites the file, so old is gone.
		StrUtils.saveAsTxtFile("a\nb", one);
		StrUtils.addToTxtFile("\nc", one);
		// Every line read back ends with the platform separator, the last one included.
		assertEquals("a" + NL + "b" + NL + "c" + NL, StrUtils.readFile(one));
		assertArrayEquals(new String[] { "a", "b", "c" }, StrUtils.readFileLines(one));
		StrUtils.saveAsTxtFile("1\n2", two);
		assertEquals("a;1" + NL + "b;2" + NL, StrUtils.ritsTxtFiles(one, two, ";"));
		// The line count follows the second file: extra lines of the first file are dropped, and a
		// shorter first file leaves its side empty, as in the third line here.
		assertEquals("1\ta" + NL + "2\tb" + NL + "\tc" + NL, StrUtils.ritsTxtFiles(two, one, "\t"));
		try {
			// A missing file throws IOException rather than returning null.
			StrUtils.readFile(new File(folder.getRoot(), "missing.txt").getPath());
			fail("a missing file was read");
		} catch (java.io.IOException expected) {
		}
	}

	@Test
	public void countedMapSorting() throws Exception {
		String path = new File(folder.getRoot(), "keys.txt").getPath();
		// Keys are trimmed, lower-cased and entity-decoded before counting. Foo, foo with spaces
		// and foo make a count of 3, and R&#38;D plus two r&d also make 3.
		StrUtils.saveAsTxtFile("Foo\n foo \nbar\nR&#38;D\nfoo\nr&d\nr&d\n", path);
		HashMap counts = StrUtils.readFileLinesIntoCountedHashMap(path);
		assertEquals(Integer.valueOf(3), counts.get("foo"));
		assertEquals(Integer.valueOf(3), counts.get("r&d"));
		counts.put("bar", Integer.valueOf(5));
		// sorted needs two rows: the call fills row 0 with keys and row 1 with values, highest
		// first.
		Object[][] sorted = new Object[2][0];
		StrUtils.convertCountedHashMapToSortedArrays(counts, sorted, false);
		assertEquals("bar", sorted[0][0]);
		// The two counts of 3, foo and r&d, tie, so only bar's place first is checked.
		assertEquals(Arrays.asList(5, 3, 3), Arrays.asList(sorted[1]));

		HashMap scores = new HashMap();
		scores.put("low", Double.valueOf(0.5));
		scores.put("high", Double.valueOf(2.5));
		StrUtils.convertCountedHashMapToSortedArrays(scores, sorted, true);
		assertArrayEquals(new Object[] { "high", "low" }, sorted[0]);
	}
}
