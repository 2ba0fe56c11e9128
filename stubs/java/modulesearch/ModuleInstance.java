// Stand-in for the module-search library, which is not to be had here: a small working replacement
// with only the members that crm28.Crm28Impl calls and those they need.
package modulesearch;

/**
 * A module's best window on one gene's sequence: its score and the window's start.
 */
public class ModuleInstance {

	private Gen gen;
	private double score;
	private int position;

	ModuleInstance(Gen gen, double score, int position) {
		this.gen = gen;
		this.score = score;
		this.position = position;
	}

	public Gen getGen() {
		return gen;
	}

	public double getScore() {
		return score;
	}

	int getPosition() {
		return position;
	}
}
