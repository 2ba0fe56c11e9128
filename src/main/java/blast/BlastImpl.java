package blast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Time;

public class BlastImpl extends UnicastRemoteObject implements Blast {

	private final String tempfilePath = "/data/shared/endeavour/blastdbs/";
	private final String perl_scripts_path = "/home/service/RMIServices/scripts/perl/";
	private static String rmi_server = "rmi.example";

	public BlastImpl() throws RemoteException {
		super();
	}

	public String createBlastDb(String species, String genes) throws Exception {
		String name = "";

		System.out.println("[BlastImpl] " + new Time(System.currentTimeMillis())
				+ " Received Request!");
		try {
			Process p = Runtime.getRuntime().exec("pwd");
			BufferedReader procRd = new BufferedReader(new InputStreamReader(
					p.getInputStream()));
			// Read the output from the command.
			String s = procRd.readLine();
			while (s != null) {
				System.out.println(s + "\n");
				s = procRd.readLine();
			}

			String[] cmdArgs = { "perl", perl_scripts_path + "makeBlastDbFromEnsemblGenes.pl",
					"-e", species, "-g", genes };
			String cmd = "perl " + perl_scripts_path + "makeBlastDbFromEnsemblGenes.pl"
					+ " -e " + species + " -g " + genes;
			System.out.println("[BlastImpl] Running command: " + cmd);
			// Errors from the command go straight to this service's error stream, so that no
			// unread pipe can fill and block the command while its output is read.
			p = new ProcessBuilder(cmdArgs).redirectError(ProcessBuilder.Redirect.INHERIT).start();
			BufferedReader procOut = new BufferedReader(new InputStreamReader(
					p.getInputStream()));

			// The last line of output is the name of the created database.
			s = procOut.readLine();
			while (s != null) {
				name = s;
				s = procOut.readLine();
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

		return name;
	}

	public String blastOnDb(String species, String genes, String db) throws Exception {
		System.out.println("[BlastImpl] " + new Time(System.currentTimeMillis())
				+ " Received Request!");

		String s = "";

		try {
			Process p = Runtime.getRuntime().exec("pwd");
			BufferedReader procRd = new BufferedReader(new InputStreamReader(
					p.getInputStream()));
			// Read the output from the command.
			String tmp = procRd.readLine();
			while (tmp != null) {
				System.out.println(tmp + "\n");
				tmp = procRd.readLine();
			}

			String[] cmdArgs = { perl_scripts_path + "BlastEnsemblGenesLocal.pl",
					"-e", species, "-g", genes, "-d", db };
			String cmd = perl_scripts_path + "BlastEnsemblGenesLocal.pl" + " -e "
					+ species + " -g " + genes + " -d " + db;
			System.out.println("[BlastImpl] Running command: " + cmd);
			// Errors from the command go straight to this service's error stream, so that no
			// unread pipe can fill and block the command while its output is read.
			p = new ProcessBuilder(cmdArgs).redirectError(ProcessBuilder.Redirect.INHERIT).start();
			BufferedReader procOut = new BufferedReader(new InputStreamReader(
					p.getInputStream()));

			tmp = procOut.readLine();
			while (tmp != null) {
				s += tmp;
				tmp = procOut.readLine();
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

		return s;
	}

	public static void main(String[] args) {
		if (System.getSecurityManager() == null) {
			System.setSecurityManager(new RMISecurityManager());
		}
		try {

			System.out.println("[BlastImpl] Starting BlastImpl...");
			BlastImpl obj = new BlastImpl();

			System.out.println("[Blast] Binding...");
			String address = "";

			if (args.length == 0 || args[0] == null) {
				// assume default rmi server
			} else {
				rmi_server = args[0];
			}
			address = "//" + rmi_server + "/Blast";

			Naming.rebind(address, obj);
			System.out.println("[Blast] " + new Time(System.currentTimeMillis())
					+ ": Blast bound in registry at " + address);
		} catch (Exception e) {
			System.out.println("[Blast] " + System.currentTimeMillis()
					+ ": Blast exception " + e.getMessage());
			e.printStackTrace();
		}
	}
}
