package utils;

import java.rmi.registry.LocateRegistry;
import java.rmi.server.ExportException;

/**
 * Starts an RMI registry on port 1099 in the test's JVM, unless one runs there already.
 */
public class LocalRegistry {

	public static void start() throws Exception {
		try {
			LocateRegistry.createRegistry(1099);
		} catch (ExportException e) {
			// a registry is running already
		}
	}
}
