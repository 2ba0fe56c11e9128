// Stand-in for the module-search library, which is not to be had here: a small working replacement
// with only the members that crm28.Crm28Impl calls and those they need.
package modulesearch;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * The enhancer sequences of a list of genes, searched for modules of motifs.
 */
public class GenLijst {

	/** The most motifs a module holds. */
	public static final int MAX_MODULE_SIZE = 5;
	/** Seeds the genetic algorithm, so that a run can be repeated. */
	public static final long SEED = 28;

	private List genes = new ArrayList();

	/**
	 * Loads the rows of <code>table</code> (columns name, full_name, sequence) whose name is in
	 * <code>names</code>, sorted by name.
	 */
	public void readFromSQLDatabase(String url, String table, String user, String password, List names) throws Exception {
		if (names.isEmpty()) {
			return;
		}
		StringBuffer marks = new StringBuffer("?");
		for (int i = 1; i < names.size(); i++) {
			marks.append(",?");
		}
		Connection con = DriverManager.getConnection(url, user, password);
		try {
			PreparedStatement st = con.prepareStatement("select name, sequence from `" + table.replace("`", "``")
					+ "` where name in (" + marks + ") order by name");
			for (int i = 0; i < names.size(); i++) {
				st.setString(i + 1, names.get(i).toString());
			}
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				genes.add(new Gen(rs.getString("name"), rs.getString("sequence")));
			}
		} finally {
			con.close();
		}
	}

	/**
	 * Searches the modules of 1 to MAX_MODULE_SIZE distinct motifs of <code>pwms</code> with a
	 * genetic algorithm. A module's fitness is the sum of its best <code>maxSeqAmount</code>
	 * instance scores, and 0 when fewer than <code>startSeqAmount</code> sequences hold an
	 * instance. The arguments marked unused are accepted for the library's callers.
	 *
	 * @param unused1 unused
	 * @param unused2 unused
	 * @param unused3 unused
	 * @param unused4 unused
	 * @param generations how many generations are bred
	 * @param populationSize how many modules a generation holds
	 * @param window the window, in bp, that an instance spans
	 * @param mutationRate the chance that a child is mutated
	 * @param unused5 unused
	 * @param unused6 unused
	 * @return the modules of fitness above 0 with their instances, best first
	 * @exception Exception if there are no sequences to search
	 */
	public SortedSet geneticAlgorithmSearch(PWMKlassen pwms, int startSeqAmount, int maxSeqAmount,
			boolean unused1, boolean unused2, boolean unused3, Object unused4, int generations,
			int populationSize, int window, double mutationRate, int unused5, boolean unused6) throws Exception {
		if (genes.isEmpty()) {
			throw new Exception("No sequences to search");
		}
		double[][][] hits = new double[pwms.size()][genes.size()][];
		for (int m = 0; m < pwms.size(); m++) {
			for (int g = 0; g < genes.size(); g++) {
				hits[m][g] = pwms.hits(m, ((Gen) genes.get(g)).getSequence());
			}
		}
		Random random = new Random(SEED);
		Map cache = new HashMap();
		List population = new ArrayList();
		for (int i = 0; i < populationSize; i++) {
			int[] all = shuffled(random, pwms.size());
			population.add(Arrays.copyOf(all, 1 + random.nextInt(Math.min(MAX_MODULE_SIZE, all.length))));
		}
		for (int generation = 0; generation < generations; generation++) {
			List next = new ArrayList();
			int[] fittest = null;
			for (Iterator i = population.iterator(); i.hasNext();) {
				int[] module = (int[]) i.next();
				if (fittest == null || fitness(module, pwms, hits, startSeqAmount, maxSeqAmount, window, cache)
						> fitness(fittest, pwms, hits, startSeqAmount, maxSeqAmount, window, cache)) {
					fittest = module;
				}
			}
			next.add(fittest);
			while (next.size() < populationSize) {
				// two tournaments pick the parents; the child draws its motifs from both
				int[] mother = tournament(random, population, pwms, hits, startSeqAmount, maxSeqAmount, window, cache);
				int[] father = tournament(random, population, pwms, hits, startSeqAmount, maxSeqAmount, window, cache);
				int[] child = crossover(random, mother, father);
				if (random.nextDouble() < mutationRate) {
					child = mutate(random, child, pwms.size());
				}
				next.add(child);
			}
			population = next;
		}
		SortedSet found = new TreeSet();
		for (Iterator i = cache.values().iterator(); i.hasNext();) {
			ModuleInstanceList list = (ModuleInstanceList) i.next();
			if (list.getScore() > 0) {
				found.add(list);
			}
		}
		return found;
	}

	/**
	 * The instances of <code>module</code> that score at least <code>minScore</code>.
	 *
	 * @param unused1 unused
	 * @param unused2 unused
	 */
	public ModuleInstanceList scoreModule(Module module, int minScore, boolean unused1, boolean unused2) {
		PWMKlassen motifs = module.getMotifs();
		List instances = new ArrayList();
		double total = 0;
		for (Iterator i = genes.iterator(); i.hasNext();) {
			Gen gen = (Gen) i.next();
			double[][] hits = new double[motifs.size()][];
			for (int m = 0; m < motifs.size(); m++) {
				hits[m] = motifs.hits(m, gen.getSequence());
			}
			ModuleInstance instance = bestInstance(gen, hits, motifs, module.getWindow());
			if (instance != null && instance.getScore() >= minScore) {
				instances.add(instance);
				total += instance.getScore();
			}
		}
		return new ModuleInstanceList(module, instances, total);
	}

	private double fitness(int[] module, PWMKlassen pwms, double[][][] hits, int startSeqAmount,
			int maxSeqAmount, int window, Map cache) {
		int[] sorted = module.clone();
		Arrays.sort(sorted);
		String key = Arrays.toString(sorted);
		ModuleInstanceList known = (ModuleInstanceList) cache.get(key);
		if (known != null) {
			return known.getScore();
		}
		PWMKlassen motifs = pwms.subset(sorted);
		List instances = new ArrayList();
		for (int g = 0; g < genes.size(); g++) {
			double[][] geneHits = new double[sorted.length][];
			for (int m = 0; m < sorted.length; m++) {
				geneHits[m] = hits[sorted[m]][g];
			}
			ModuleInstance instance = bestInstance((Gen) genes.get(g), geneHits, motifs, window);
			if (instance != null) {
				instances.add(instance);
			}
		}
		Collections.sort(instances, new Comparator() {
			public int compare(Object a, Object b) {
				return Double.compare(((ModuleInstance) b).getScore(), ((ModuleInstance) a).getScore());
			}
		});
		instances = new ArrayList(instances.subList(0, Math.min(maxSeqAmount, instances.size())));
		double score = 0;
		if (instances.size() >= startSeqAmount) {
			for (Iterator i = instances.iterator(); i.hasNext();) {
				score += ((ModuleInstance) i.next()).getScore();
			}
		}
		cache.put(key, new ModuleInstanceList(new Module(motifs, window), instances, score));
		return score;
	}

	/** The fitter of two modules drawn at random from the population. */
	private int[] tournament(Random random, List population, PWMKlassen pwms, double[][][] hits,
			int startSeqAmount, int maxSeqAmount, int window, Map cache) {
		int[] a = (int[]) population.get(random.nextInt(population.size()));
		int[] b = (int[]) population.get(random.nextInt(population.size()));
		return fitness(a, pwms, hits, startSeqAmount, maxSeqAmount, window, cache)
				>= fitness(b, pwms, hits, startSeqAmount, maxSeqAmount, window, cache) ? a : b;
	}

	/**
	 * The module's best window on <code>gen</code>: the highest sum of each motif's best hit in
	 * it, where every motif has a hit; null if no window has them all.
	 */
	private static ModuleInstance bestInstance(Gen gen, double[][] hits, PWMKlassen motifs, int window) {
		int length = gen.getSequence().length();
		ModuleInstance best = null;
		for (int start = 0; start <= Math.max(0, length - window); start++) {
			int end = Math.min(start + window, length);
			double sum = 0;
			for (int m = 0; m < hits.length; m++) {
				double top = Double.NEGATIVE_INFINITY;
				for (int p = start; p + motifs.length(m) <= end; p++) {
					top = Math.max(top, hits[m][p]);
				}
				sum += top;
			}
			if (sum > Double.NEGATIVE_INFINITY && (best == null || sum > best.getScore())) {
				best = new ModuleInstance(gen, sum, start);
			}
		}
		return best;
	}

	private static int[] shuffled(Random random, int n) {
		int[] all = new int[n];
		for (int i = 0; i < n; i++) {
			int j = random.nextInt(i + 1);
			all[i] = all[j];
			all[j] = i;
		}
		return all;
	}

	/** A child of 1 to MAX_MODULE_SIZE motifs drawn from its parents' motifs. */
	private static int[] crossover(Random random, int[] a, int[] b) {
		List pool = new ArrayList();
		for (int i = 0; i < a.length + b.length; i++) {
			Integer motif = Integer.valueOf(i < a.length ? a[i] : b[i - a.length]);
			if (!pool.contains(motif)) {
				pool.add(motif);
			}
		}
		Collections.shuffle(pool, random);
		int[] child = new int[1 + random.nextInt(Math.min(MAX_MODULE_SIZE, pool.size()))];
		for (int i = 0; i < child.length; i++) {
			child[i] = ((Integer) pool.get(i)).intValue();
		}
		return child;
	}

	/** Adds, removes or replaces one motif. */
	private static int[] mutate(Random random, int[] module, int motifCount) {
		List motifs = new ArrayList();
		for (int i = 0; i < module.length; i++) {
			motifs.add(Integer.valueOf(module[i]));
		}
		Integer other = Integer.valueOf(random.nextInt(motifCount));
		int change = random.nextInt(3);
		if (change == 0 && motifs.size() > 1) {
			motifs.remove(random.nextInt(motifs.size()));
		} else if (!motifs.contains(other)) {
			if (change == 1 || motifs.size() == MAX_MODULE_SIZE) {
				motifs.set(random.nextInt(motifs.size()), other);
			} else {
				motifs.add(other);
			}
		}
		int[] child = new int[motifs.size()];
		for (int i = 0; i < child.length; i++) {
			child[i] = ((Integer) motifs.get(i)).intValue();
		}
		return child;
	}
}
