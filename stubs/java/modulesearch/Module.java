// Stand-in for the module-search library, which is not to be had here: a small working replacement
// with only the members that crm28.Crm28Impl calls and those they need.
package modulesearch;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * A module: a set of motifs that occur together within a window of the sequence.
 */
public class Module {

	private String id;
	private PWMKlassen motifs;
	private int window;

	public Module() {
	}

	Module(PWMKlassen motifs, int window) {
		this.motifs = motifs;
		this.window = window;
	}

	/**
	 * Reads the stored module <code>moduleId</code> from the table <code>table</code>_modules
	 * (columns id, window_size, and motifs: their matrices in the motif-file format).
	 */
	public void readFromSQLDatabase(String url, String table, String user, String password, String moduleId) throws Exception {
		Connection con = DriverManager.getConnection(url, user, password);
		try {
			PreparedStatement st = con.prepareStatement("select window_size, motifs from `" + table.replace("`", "``") + "_modules` where id = ?");
			st.setString(1, moduleId);
			ResultSet rs = st.executeQuery();
			if (!rs.next()) {
				throw new Exception("No module " + moduleId + " in " + table + "_modules");
			}
			id = moduleId;
			window = rs.getInt("window_size");
			motifs = PWMKlassen.parse(rs.getString("motifs"));
		} finally {
			con.close();
		}
	}

	PWMKlassen getMotifs() {
		return motifs;
	}

	int getWindow() {
		return window;
	}

	public String toString() {
		return (id == null ? "" : id + " ") + motifs.getNames();
	}
}
