/*
 * Remote interface with two operations that search for, or score, a module over a list of genes.
 */
package crm28;

import java.rmi.Remote;
import java.util.Vector;

public interface Crm28 extends Remote{
	
	public String modSearch(int startSeqAmount, int maxSeqAmount, Vector genes) throws Exception;
	
	public String modScan(String id, Vector genes, int minScore) throws Exception;
	
}
