/*
 * Binds Crm28Impl in a local registry once per class and checks modSearch and modScan through the
 * remote stub. GENES is shared by the tests. The names helper reduces a modScan reply to the gene
 * name that starts each line.
 */
package crm28;

import static org.junit.Assert.*;

import java.rmi.Naming;
import java.util.Arrays;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import utils.LocalRegistry;

/**
 * Module search and scan through the bound service, on the sample sequences of
 * stubs/sql/modulescanner.sql, where motifs M1, M2 and M3 are planted.
 */
public class Crm28ImplTest {

	private static Crm28 service;

	private static final Vector GENES = new Vector(Arrays.asList("SOX2", "HOXA1", "GATA4", "PAX6"));

	@BeforeClass
	public static void bind() throws Exception {
		LocalRegistry.start();
		Crm28Impl.main(new String[] { "localhost" });
		service = (Crm28) Naming.lookup("//localhost/Crm28");
	}

	@Test
	public void lookupReturnsTheStub() {
		// Confirms that lookup hands back Crm28Impl_Stub, so every call below goes through its
		// invoke path.
		assertEquals(Crm28Impl_Stub.class, service.getClass());
	}

	@Test
	public void modSearchFindsThePlantedModule() throws Exception {
		// A minimum of 2 and a maximum of 3 sequences. The reply is one module header line
		// followed by one tab-separated line per gene, 4 lines in all.
		String[] lines = service.modSearch(2, 3, GENES).split("\n");
		assertTrue(lines[0], lines[0].startsWith("Module [M1, M2, M3]"));
		assertEquals(4, lines.length);
		assertTrue(lines[1], lines[1].startsWith("HOXA1\thomeobox A1\t"));
		assertTrue(lines[3], lines[3].startsWith("SOX2\tSRY-box transcription factor 2\t"));
	}

	@Test
	public void modScanListsTheGenesAModuleScores() throws Exception {
		String all = service.modScan("crm1", GENES, 0);
		assertEquals(Arrays.asList("HOXA1", "PAX6", "SOX2"), names(all));
		// Raising minScore from 0 to 50 drops PAX6 and SOX2 and leaves only HOXA1.
		assertEquals(Arrays.asList("HOXA1"), names(service.modScan("crm1", GENES, 50)));
	}

	@Test
	public void unknownGenesAndModules() throws Exception {
		Vector unknown = new Vector(Arrays.asList("NOSUCHGENE"));
		// No genes found gives a fixed message from modSearch and an empty scan, while an unknown
		// module makes modScan return null.
		assertEquals("No module found...?", service.modSearch(1, 3, unknown));
		assertEquals("", service.modScan("crm1", unknown, 0));
		assertNull(service.modScan("nosuchmodule", GENES, 0));
	}

	private static Vector names(String scan) {
		Vector names = new Vector();
		for (String line : scan.split("\n")) {
			// Each line must contain a '|'; with none, indexOf gives -1 and substring throws.
			names.add(line.substring(0, line.indexOf('|')));
		}
		return names;
	}
}
