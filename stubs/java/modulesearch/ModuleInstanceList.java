// Stand-in for the module-search library, which is not to be had here: a small working replacement
// with only the members that crm28.Crm28Impl calls and those they need.
package modulesearch;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Iterator;
import java.util.List;

/**
 * A module with its instances on a list of genes and its score; sorts best first.
 */
public class ModuleInstanceList implements Comparable {

	private Module module;
	private List instances;
	private double score;

	ModuleInstanceList(Module module, List instances, double score) {
		this.module = module;
		this.instances = instances;
		this.score = score;
	}

	public Iterator moduleInstanceListIterator() {
		return instances.iterator();
	}

	double getScore() {
		return score;
	}

	/**
	 * The module's motifs and score, then a line per instance: the gene's name, its full name as
	 * <code>table</code> holds it, the instance's score and its position.
	 */
	public String toStringWithFullName(String url, String table, String user, String password) throws Exception {
		StringBuffer text = new StringBuffer("Module " + module + "\tscore " + score + "\n");
		Connection con = DriverManager.getConnection(url, user, password);
		try {
			PreparedStatement st = con.prepareStatement("select full_name from `" + table.replace("`", "``") + "` where name = ?");
			for (Iterator i = instances.iterator(); i.hasNext();) {
				ModuleInstance instance = (ModuleInstance) i.next();
				st.setString(1, instance.getGen().getName());
				ResultSet rs = st.executeQuery();
				String fullName = rs.next() ? rs.getString("full_name") : "";
				text.append(instance.getGen().getName() + "\t" + fullName + "\t" + instance.getScore() + "\t" + instance.getPosition() + "\n");
			}
		} finally {
			con.close();
		}
		return text.toString();
	}

	public int compareTo(Object o) {
		ModuleInstanceList other = (ModuleInstanceList) o;
		if (score != other.score) {
			return score > other.score ? -1 : 1;
		}
		return module.toString().compareTo(other.module.toString());
	}
}
