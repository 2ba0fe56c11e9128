// Stand-in for the module-search library, which is not to be had here: a small working replacement
// with only the members that crm28.Crm28Impl calls and those they need.
package modulesearch;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of motifs, each a name and a position weight matrix. In the motif file a motif starts
 * with a line "&gt;name", followed by a line per position with the counts of A, C, G and T;
 * blank lines and lines starting with '#' are skipped.
 */
public class PWMKlassen {

	/** A hit counts when it reaches this fraction of the motif's best possible score. */
	public static final double HIT_FRACTION = 0.7;
	/** Added to each count before the log-odds are taken. */
	public static final double PSEUDOCOUNT = 0.25;

	private List names = new ArrayList();
	private List matrices = new ArrayList(); // double[position][A, C, G, T] log-odds in bits

	public void readFromMotifComparisonFile(String path) throws Exception {
		read(new FileReader(path));
	}

	void read(Reader reader) throws Exception {
		BufferedReader in = new BufferedReader(reader);
		List rows = null;
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			line = line.trim();
			if (line.length() == 0 || line.startsWith("#")) {
				continue;
			}
			if (line.startsWith(">")) {
				rows = new ArrayList();
				names.add(line.substring(1).trim());
				matrices.add(rows);
				continue;
			}
			if (rows == null) {
				throw new Exception("Counts before the first motif name: " + line);
			}
			String[] counts = line.split("\\s+");
			double total = 0;
			for (int b = 0; b < 4; b++) {
				total += Double.parseDouble(counts[b]);
			}
			double[] row = new double[4];
			for (int b = 0; b < 4; b++) {
				// log-odds against a uniform background of 1/4
				row[b] = Math.log((Double.parseDouble(counts[b]) + PSEUDOCOUNT) / (total + 4 * PSEUDOCOUNT) * 4) / Math.log(2);
			}
			rows.add(row);
		}
		in.close();
		for (int m = 0; m < matrices.size(); m++) {
			matrices.set(m, ((List) matrices.get(m)).toArray(new double[0][]));
		}
	}

	static PWMKlassen parse(String text) throws Exception {
		PWMKlassen pwms = new PWMKlassen();
		pwms.read(new StringReader(text));
		return pwms;
	}

	/** The motifs with the given indices. */
	PWMKlassen subset(int[] indices) {
		PWMKlassen pwms = new PWMKlassen();
		for (int i = 0; i < indices.length; i++) {
			pwms.names.add(names.get(indices[i]));
			pwms.matrices.add(matrices.get(indices[i]));
		}
		return pwms;
	}

	int size() {
		return names.size();
	}

	List getNames() {
		return names;
	}

	int length(int motif) {
		return ((double[][]) matrices.get(motif)).length;
	}

	/**
	 * The score of motif at each position of sequence where it fits, the better of the two
	 * strands, or negative infinity where it is no hit.
	 */
	double[] hits(int motif, String sequence) {
		double[][] pwm = (double[][]) matrices.get(motif);
		double best = 0;
		for (int p = 0; p < pwm.length; p++) {
			best += Math.max(Math.max(pwm[p][0], pwm[p][1]), Math.max(pwm[p][2], pwm[p][3]));
		}
		double[] scores = new double[Math.max(0, sequence.length() - pwm.length + 1)];
		for (int i = 0; i < scores.length; i++) {
			double forward = 0, reverse = 0;
			for (int p = 0; p < pwm.length; p++) {
				int base = "ACGT".indexOf(Character.toUpperCase(sequence.charAt(i + p)));
				int complement = "TGCA".indexOf(Character.toUpperCase(sequence.charAt(i + pwm.length - 1 - p)));
				// a base other than A, C, G or T counts as the worst base of the position
				forward += base < 0 ? worst(pwm[p]) : pwm[p][base];
				reverse += complement < 0 ? worst(pwm[p]) : pwm[p][complement];
			}
			double score = Math.max(forward, reverse);
			scores[i] = score >= HIT_FRACTION * best ? score : Double.NEGATIVE_INFINITY;
		}
		return scores;
	}

	private static double worst(double[] row) {
		return Math.min(Math.min(row[0], row[1]), Math.min(row[2], row[3]));
	}
}
