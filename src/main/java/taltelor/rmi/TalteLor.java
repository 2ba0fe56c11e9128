/*
 * Declares the remote contract that RMI clients call to fetch term-vector profiles for sets of
 * gene identifiers and to translate identifiers between naming schemes. Each method throws
 * Exception, so callers must handle both remote and database failures. The profile methods return
 * one combined vector that holds the profiles found and lists the ids that were not found.
 */
package taltelor.rmi;

import java.rmi.Remote;
import java.util.Map;
import java.util.Set;

import taltelor.util.CombinedDocTermVector;
import taltelor.util.DocTermVector;
import taltelor.util.Entry;

public interface TalteLor extends Remote {

    public CombinedDocTermVector getProfile(String database, String species,
            Set ids, String idtype, int refcount,
            String refsource, String domain, String profileType) throws Exception;

    /**
     * In TalteLorImpl, the species-name overload looks up this spec_id and delegates here.
     */
    public CombinedDocTermVector getProfile(int spec_id,
            Set ids, String idtype, int refcount,
            String refsource, String domain, String profileType) throws Exception;

    public CombinedDocTermVector getSentenceProfile(int spec_id,
            Set ids, String idtype, int refcount,
            String refsource, String domain, String profileType) throws Exception;

    public DocTermVector getEntryFromIndexTable(String cref, String dbTable, String domain, String type) throws Exception;

    public String getWordFromDomVoc(int wordId, String domain) throws Exception;

    public Entry getEntryFromInfoTable(int spec_id, String cref) throws Exception;

    /**
     * The result map is keyed by the translated ids. When neither type is "ensembl", the
     * translation passes through Ensembl ids in two steps.
     */
    public Map id2id(int spec_id, Set ids, String from, String to) throws Exception;

    public Map id2ensembl(int spec_id, Set ids, String from) throws Exception;

    public Map ensembl2id(int spec_id, Set ids, String to) throws Exception;

    public Map id2pmid(int spec_id, Set ids, String from, int maxrefs) throws Exception;

}
