/*
 * Remote interface: one call builds a database from a species' genes, another searches a named
 * database.
 */
package blast;

import java.rmi.Remote;

public interface Blast extends Remote{
	
	public String createBlastDb(String species, String genes) throws Exception;
	
	public String blastOnDb(String species, String genes, String db) throws Exception;
	
}
