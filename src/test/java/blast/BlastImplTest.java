/*
 * Integration test of the Blast service. bind starts a registry in this JVM, runs BlastImpl.main
 * with localhost, and looks the service up by name once for the class. The tests rely on a shared
 * data directory and on sample genes that the service can resolve.
 */
package blast;

import static org.junit.Assert.*;

import java.io.File;
import java.rmi.Naming;

import org.junit.BeforeClass;
import org.junit.Test;

import utils.LocalRegistry;

public class BlastImplTest {

	private static Blast service;

	@BeforeClass
	public static void bind() throws Exception {
		LocalRegistry.start();
		BlastImpl.main(new String[] { "localhost" });
		service = (Blast) Naming.lookup("//localhost/Blast");
	}

	@Test(timeout = 60000)
	public void createBlastDbAndSearchIt() throws Exception {
		String db = service.createBlastDb("homo_sapiens", "ENSG00000900001,ENSG00000900002,ENSG00000900003");
		// The returned name must match a .nsq file under the shared blastdbs directory.
		assertTrue(db, new File("/data/shared/endeavour/blastdbs/" + db + ".nsq").isFile());
		// ENSG00000900004 is ENSG00000900002 with 20 of 500 bases changed
		String hits = service.blastOnDb("homo_sapiens", "ENSG00000900004", db);
		assertTrue(hits, hits.startsWith("ENSG00000900004,ENSG00000900002,"));
		// An unknown database yields an empty string rather than an exception.
		assertEquals("", service.blastOnDb("homo_sapiens", "ENSG00000900004", "nosuchdb"));
		// a line on standard error for each of 3000 genes without a sequence: more than a pipe holds
		StringBuffer genes = new StringBuffer();
		for (int i = 0; i < 3000; i++) {
			genes.append("ENSG0000099").append(1000 + i).append(',');
		}
		// The known gene comes after 3000 unknown ones and must still get its hits; the 60-second
		// timeout fails the test if the run stalls.
		hits = service.blastOnDb("homo_sapiens", genes + "ENSG00000900004", db);
		assertTrue(hits, hits.startsWith("ENSG00000900004,ENSG00000900002,"));
	}

	@Test
	public void createBlastDbForAnUnknownGene() throws Exception {
		// A gene that cannot be found gives an empty database name.
		assertEquals("", service.createBlastDb("homo_sapiens", "ENSG00000999999"));
	}
}
