// Stand-in for the module-search library, which is not to be had here: a small working replacement
// with only the members that crm28.Crm28Impl calls and those they need.
package modulesearch;

/**
 * A gene's enhancer sequence, with the gene's name.
 */
public class Gen {

	private String name;
	private String sequence;

	Gen(String name, String sequence) {
		this.name = name;
		this.sequence = sequence;
	}

	public String getName() {
		return name;
	}

	String getSequence() {
		return sequence;
	}
}
