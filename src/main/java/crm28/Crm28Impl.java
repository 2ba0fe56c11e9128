/*
 * Serves module search and scoring over RMI. main installs a security manager, creates one
 * instance and binds it under the name Crm28. Both remote methods copy the caller's gene Vector
 * into a list, load matching records from a MySQL database into a GenLijst, and turn the outcome
 * into a String. Neither method lets an exception reach the caller: each prints the trace and
 * returns a fixed fallback.
 */
package crm28;

import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import modulesearch.GenLijst;
import modulesearch.Module;
import modulesearch.ModuleInstance;
import modulesearch.ModuleInstanceList;
import modulesearch.PWMKlassen;

public class Crm28Impl extends UnicastRemoteObject implements Crm28 {

	public Crm28Impl() throws RemoteException {
		super();
	}

	private final String tempfilePath = "/data/shared/inclusive/temp/";
	/**
	 * Registry host, which main replaces with its first argument when one is given.
	 */
	private static String rmi_server = "rmi.example";
	private final String perl_scripts_path = "/home/service/RMIServices/scripts/perl/";

	/**
	 * Reads the motif comparison file and loads the enhancers for the given genes. It then runs
	 * geneticAlgorithmSearch with the two sequence amounts and fixed settings, and returns the
	 * first entry of the result as a full-name string.
	 */
	public String modSearch(int startSeqAmount, int maxSeqAmount, Vector genes) throws Exception {

		System.out.println("[Crm28Impl] " + new Time(System.currentTimeMillis())
				+ " Received Request!");
		String listFile = tempfilePath + "crm28List_" + System.currentTimeMillis();
		String serviceString = "crm28serv_" + System.currentTimeMillis();
		
		String noModule = "No module found...?";
		
		
		try {
			PWMKlassen pwmklassen = new PWMKlassen();
			System.out.print("Reading Motif Comparison file...");
			pwmklassen.readFromMotifComparisonFile("/home/service/RMIServices/src/crm28/T82_2.mc");
			System.out.println("done");
			
			List geneNames = new ArrayList();
			for (Object o : genes) {
				geneNames.add(o);
			}
			
			GenLijst enhancers = new GenLijst();
			enhancers.readFromSQLDatabase("jdbc:mysql://db.example/modulescanner","humanmouse28_human_constrained","dna","and",geneNames);
			
			
			// Only the first element of the search result is kept. If it is not a
			// ModuleInstanceList, the cast throws and the caller gets the fallback string.
			ModuleInstanceList bestModule = (ModuleInstanceList) enhancers.geneticAlgorithmSearch(pwmklassen, startSeqAmount,maxSeqAmount,false,true,false,null,1000,500,100,0.1,1,false).first();
			
			return bestModule.toStringWithFullName("jdbc:mysql://db.example/modulescanner","humanmouse28_human_constrained","dna","and");
			

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Any failure, such as an unreadable file or a database error, ends up here, so the caller
		// gets noModule instead of an exception.
		return noModule;
	}
	
	/**
	 * Scores the stored module with the given id against the enhancers of the given genes, passing
	 * minScore to scoreModule, and returns one line per gene name.
	 */
	public String modScan(String moduleId, Vector genes, int minScore) throws Exception {

		System.out.println("[Crm28Impl] " + new Time(System.currentTimeMillis())
				+ " Received Request!");
		String listFile = tempfilePath + "crm28List_" + System.currentTimeMillis();
		String serviceString = "crm28serv_" + System.currentTimeMillis();
		
		Map scored = new LinkedHashMap();
		double highestScore = 0.0;
		
		try {
			List geneNames = new ArrayList();
			for (Object o : genes) {
				geneNames.add(o);
			}
			
			GenLijst enhancers = new GenLijst();
			enhancers.readFromSQLDatabase("jdbc:mysql://db.example/modulescanner","humanmouse28_human_constrained","dna","and",geneNames);
			
			Module module = new Module();
			module.readFromSQLDatabase("jdbc:mysql://db.example/modulescanner","humanmouse28_human_constrained","dna","and",moduleId);
			
			System.out.println("[Crm28Impl] Scoring module: " + module.toString());
			
			ModuleInstanceList instances = enhancers.scoreModule(module,minScore,false,false);
			Iterator it = instances.moduleInstanceListIterator();
			
			// The TreeMap sorts the output by gene name. If two instances share a gene name, the
			// later score replaces the earlier one.
			TreeMap map = new TreeMap();
			
			while(it.hasNext()) {
				ModuleInstance current = (ModuleInstance) it.next();
				map.put(current.getGen().getName(), new Double(current.getScore()).toString());
			}
			
			String result = "";
			Iterator key_it = map.keySet().iterator(); // Get key iterator
			while (key_it.hasNext()) {
				String key = (String) key_it.next(); 
				String value = (String) map.get(key);
				
				// Gene ABC with score 3.5 gives "ABC|3.5" and a newline; with no instances the
				// result is the empty string.
				key = key + "|" + value + "\n";
				result += key; // Add to result String
			}
			
			
			return result;

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached only after an exception, so callers must treat null as failure.
		return null;
	}

	public static void main(String[] args) {
		if (System.getSecurityManager() == null) {
			System.setSecurityManager(new RMISecurityManager());
		}
		try {

			System.out.println("[Crm28] Starting Crm28Impl...");
			Crm28Impl obj = new Crm28Impl();

			System.out.println("[Crm28] Binding...");
			String address = "";
			
			// A first argument overrides the default host, for example host1 binds at
			// //host1/Crm28.
			if (args.length == 0 || args[0] == null) {
				//assume default rmi server
			} else {
				rmi_server = args[0];
			}
			address = "//" + rmi_server + "/Crm28";
			// rebind replaces any object already bound under this name instead of failing.
			Naming.rebind(address, obj);
			System.out.println("[Crm28] " + new Time(System.currentTimeMillis())
					+ ": Crm28 bound in registry at " + address);
		} catch (Exception e) {
			System.out.println("[Crm28] " + new Time(System.currentTimeMillis())
					+ ": Crm28 exception " + e.getMessage());
			e.printStackTrace();
		}
	}

}
