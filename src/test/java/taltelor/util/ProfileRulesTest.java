/*
 * Unit checks on local classes without RMI. Each test builds its inputs in memory, except the
 * config test, which loads taltelor.properties from the test class path.
 */
package taltelor.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.sql.rowset.serial.SerialBlob;

import org.junit.Test;

/**
 * The rules that the profiles rest on: normalization, centroid and variance,
 * blob decoding and the config.
 */
public class ProfileRulesTest {

    @Test
    public void normalizeScalesToUnitLengthAndKeepsZero() {
        DocTermVector dtv = new DocTermVector(new int[] { 1, 2 }, new String[] { "a", "b" }, new double[] { 3, 4 });
        dtv.normalize();
        // A 3-4-5 triangle: the length is 5, so 3 and 4 become 0.6 and 0.8.
        assertArrayEquals(new double[] { 0.6, 0.8 }, dtv.getValues(), 1e-12);
        DocTermVector zero = new DocTermVector(new int[] { 1 }, new String[] { "a" }, new double[] { 0 });
        zero.normalize();
        // A zero length would mean dividing by zero, so normalize skips the scaling and the value
        // stays exactly 0.
        assertArrayEquals(new double[] { 0 }, zero.getValues(), 0);
    }

    @Test
    public void centroidAndVariance() {
        CombinedDocTermVector cdtv = new CombinedDocTermVector();
        // Word ids are given out of order to check that the centroid sorts them.
        cdtv.addOneVector(new DocTermVector(new int[] { 2, 1 }, new String[] { "b", "a" }, new double[] { 1, 1 }));
        cdtv.addOneVector(new DocTermVector(new int[] { 3 }, new String[] { "c" }, new double[] { 2 }));
        cdtv.finalize();
        assertArrayEquals(new int[] { 1, 2, 3 }, cdtv.getCentroid().getWordIds());
        assertArrayEquals(new String[] { "a", "b", "c" }, cdtv.getCentroid().getTerms());
        // Ids 1 and 2 appear only in the first vector, so each mean is 1 / 2; id 3 appears only in
        // the second, so its mean is 2 / 2 = 1.
        assertArrayEquals(new double[] { 0.5, 0.5, 1 }, cdtv.getCentroid().getValues(), 1e-12);
        // each vector lies 0.25 + 0.25 + 1 away
        assertEquals(1.5, cdtv.getVariance(), 1e-12);

        CombinedDocTermVector empty = new CombinedDocTermVector();
        empty.finalize();
        // With no vectors the centroid has no words, and the variance is set to 0 instead of being
        // divided by zero.
        assertEquals(0, empty.getCentroid().getWordIds().length);
        assertEquals(0, empty.getVariance(), 0);
    }

    @Test
    public void blobsDecodeBigEndian() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(7);
        out.writeInt(-2);
        assertArrayEquals(new int[] { 7, -2 }, new TypedBlob(new SerialBlob(bytes.toByteArray())).toIntArray());
        // reset empties the buffer, so the second blob holds only the two doubles.
        bytes.reset();
        out.writeDouble(0.25);
        out.writeDouble(-3);
        assertArrayEquals(new double[] { 0.25, -3 }, new TypedBlob(new SerialBlob(bytes.toByteArray())).toDoubleArray(), 0);
    }

    @Test
    public void configLacksUnknownPropertiesAndResources() throws Exception {
        ConfigReader.readConfig(getClass().getClassLoader(), ConfigReader.RMI_CONF);
        // Depends on the test resource defining dbDriver.
        assertEquals("com.mysql.jdbc.Driver", ConfigReader.getProperty("dbDriver"));
        assertNull(ConfigReader.getProperty("noSuchProperty"));
        try {
            // A missing resource must throw rather than leave empty properties.
            ConfigReader.readConfig(getClass().getClassLoader(), "no-such.properties");
            fail("a missing config resource was read");
        } catch (Exception expected) {
        }
    }
}
