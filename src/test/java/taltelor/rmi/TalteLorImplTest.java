/*
 * Binds TalteLorImpl as TalteLorService in a local registry once for the class, then drives each
 * TalteLor call over RMI. The expected ids, terms and weights are tied to fixed sample rows. The
 * helper set builds the HashSets passed as id arguments. refs reduces a CombinedDocTermVector to
 * the ids of the entries attached to its vectors, so profile results can be compared as sets.
 */
package taltelor.rmi;

import static org.junit.Assert.*;

import java.rmi.Naming;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import taltelor.util.CombinedDocTermVector;
import taltelor.util.DocTermVector;
import taltelor.util.Entry;
import utils.LocalRegistry;

/**
 * Each remote call through the bound service, on the sample data of stubs/sql.
 */
public class TalteLorImplTest {

    private static TalteLor service;

    @BeforeClass
    public static void bind() throws Exception {
        LocalRegistry.start();
        TalteLorImpl.main(new String[] { "localhost" });
        service = (TalteLor) Naming.lookup("//localhost/TalteLorService");
    }

    private static Set set(String... ids) {
        return new HashSet(Arrays.asList(ids));
    }

    private static Set refs(CombinedDocTermVector cdtv) {
        Set refs = new HashSet();
        for (Object o : cdtv.getVectors()) {
            // Every returned vector must carry an Entry; a null entry throws here.
            refs.add(((DocTermVector) o).getEntry().getId());
        }
        return refs;
    }

    @Test
    public void lookupReturnsTheStub() {
        assertEquals(TalteLorImpl_Stub.class, service.getClass());
    }

    @Test
    public void getProfileBySpeciesName() throws Exception {
        // An empty database name is given with a species name. The centroid terms come out in
        // ascending word-id order, because finalize collects them in a sorted map.
        CombinedDocTermVector cdtv = service.getProfile("", "Homo sapiens", set("7157", "672"), "LocusLink", 0, "medline", "go", "tfidf");
        assertEquals(set("7157", "672"), refs(cdtv));
        DocTermVector centroid = cdtv.getCentroid();
        assertEquals(Arrays.asList("apoptosis", "dna repair", "cell cycle", "transcription"), Arrays.asList(centroid.getTerms()));
    }

    @Test
    public void getProfileBySpecIdForEachIdType() throws Exception {
        assertEquals(set("7157", "672"), refs(service.getProfile(9606, set("7157", "672"), "LocusLink", 0, "medline", "go", "tfidf")));
        // Symbols are translated before the lookup, so TP53 and BRCA2 come back under their gene
        // ids 7157 and 675.
        CombinedDocTermVector bySymbol = service.getProfile(9606, set("TP53", "BRCA2"), "GeneSymbol", 0, "medline", "go", "tfidf");
        assertEquals(set("7157", "675"), refs(bySymbol));
        assertEquals(set("7157"), refs(service.getProfile(9606, set("NM_000546"), "refseq", 0, "medline", "go", "tfidf")));
        // An unknown refseq id gives a profile with no vectors rather than an exception.
        assertEquals(set(), refs(service.getProfile(9606, set("NM_404"), "refseq", 0, "medline", "go", "tfidf")));
        CombinedDocTermVector yeast = service.getProfile(4932, set("S000000364"), "sgdid", 0, "medline", "go", "tfidf");
        // For yeast the entry id is the gene name CDC28, not the sgdid passed in.
        assertEquals(set("CDC28"), refs(yeast));
    }

    @Test
    public void getProfileReportsAnIdWithoutProfile() throws Exception {
        // 1956 has no profile row, so it ends up in getNotFound while 675 is profiled.
        CombinedDocTermVector cdtv = service.getProfile(9606, set("1956", "675"), "LocusLink", 0, "medline", "go", "tfidf");
        assertEquals(set("675"), refs(cdtv));
        assertEquals(new Vector(Arrays.asList("1956")), cdtv.getNotFound());
    }

    @Test
    public void getSentenceProfile() throws Exception {
        CombinedDocTermVector cdtv = service.getSentenceProfile(9606, set("7157", "672"), "geneid", 0, "sentences_go", "go", "tfidf");
        // Only 7157 has sentences. Its single vector's first term is a whole sentence, and 672 is
        // reported as not found.
        assertEquals(1, cdtv.getVectors().size());
        DocTermVector dtv = (DocTermVector) cdtv.getVectors().get(0);
        assertEquals("p53 arrests the cell cycle", dtv.getTerms()[0]);
        assertEquals(new Vector(Arrays.asList("672")), cdtv.getNotFound());
    }

    @Test
    public void getEntryFromIndexTable() throws Exception {
        DocTermVector dtv = service.getEntryFromIndexTable("7157", "ix_medline_go_relate", "go", "tfidf");
        assertArrayEquals(new int[] { 1, 3, 6 }, dtv.getWordIds());
        assertArrayEquals(new String[] { "apoptosis", "cell cycle", "transcription" }, dtv.getTerms());
        // The weights 3, 4 and 12 have length sqrt(9 + 16 + 144) = 13, so the expected values are
        // the normalized ones.
        assertArrayEquals(new double[] { 3 / 13.0, 4 / 13.0, 12 / 13.0 }, dtv.getValues(), 1e-12);
        // A cref missing from the index table gives null, not an empty vector.
        assertNull(service.getEntryFromIndexTable("1956", "ix_medline_go_relate", "go", "tfidf"));
    }

    @Test
    public void getWordFromDomVoc() throws Exception {
        assertEquals("kinase", service.getWordFromDomVoc(4, "go"));
        // A word id outside the vocabulary gives null.
        assertNull(service.getWordFromDomVoc(99, "go"));
    }

    @Test
    public void getEntryFromInfoTable() throws Exception {
        Entry entry = service.getEntryFromInfoTable(9606, "7157");
        assertEquals("TP53", entry.getName());
        assertEquals("TP53 induces apoptosis after DNA damage", entry.getInfo());
        assertEquals("https://www.ncbi.nlm.nih.gov/gene/7157", entry.getHref());
    }

    @Test
    public void idTranslation() throws Exception {
        // The result is keyed by the translated id. NM_404 has no mapping and is simply absent.
        Map toLocus = service.id2id(9606, set("NM_000546", "NM_007294", "NM_404"), "refseq", "locuslink");
        assertEquals(set("7157", "672"), toLocus.keySet());
        assertEquals("ENSG00000141510", toLocus.get("7157"));
        // id2ensembl keys its map by Ensembl id with the given locuslink id as the value.
        Map toEnsembl = service.id2ensembl(9606, set("675"), "locuslink");
        assertEquals("675", toEnsembl.get("ENSG00000139618"));
        // ensembl2id works the other way round: it is keyed by the target refseq id, with the
        // Ensembl id as the value.
        Map fromEnsembl = service.ensembl2id(9606, set("ENSG00000139618"), "refseq");
        assertEquals("ENSG00000139618", fromEnsembl.get("NM_000059"));
    }

    @Test
    public void id2pmid() throws Exception {
        Map all = service.id2pmid(9606, set("7157"), "LocusLink", 0);
        assertEquals(set("1001", "1002", "1003"), new HashSet((Vector) all.get("7157")));
        // maxrefs 0 keeps all three publications, while 10 drops 1002.
        Map rare = service.id2pmid(9606, set("7157"), "LocusLink", 10);
        assertEquals(set("1001", "1003"), new HashSet((Vector) rare.get("7157")));
        Map fromRefseq = service.id2pmid(9606, set("NM_007294"), "refseq", 0);
        assertEquals(set("1002", "1004"), new HashSet((Vector) fromRefseq.get("672")));
        // With no publications, the result is an empty map rather than a key with an empty list.
        assertTrue(service.id2pmid(4932, set("S000000364"), "sgdid", 0).isEmpty());
    }
}
