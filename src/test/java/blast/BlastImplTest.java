package blast;

import static org.junit.Assert.*;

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

	@Test
	public void mainBindsTheService() {
		assertNotNull(service);
	}
}
