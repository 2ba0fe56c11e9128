/*
 * Client-side RMI stub for TalteLor. Each of its ten interface methods boxes its ints, packs every
 * argument in declared order into an array and hands it to the private invoke helper with an
 * operation number from 0 to 9. invoke opens a call against the operations table read from
 * TalteLorImpl_Skel, streams the arguments, runs the call through the remote reference, reads one
 * reply object and finally releases the call. invoke casts nothing itself; each public method
 * casts the reply to its declared type, so a reply of another type surfaces there as a
 * ClassCastException. Stream failures become MarshalException or UnmarshalException.
 */
package taltelor.rmi;

import java.util.Map;
import java.util.Set;

import taltelor.util.CombinedDocTermVector;
import taltelor.util.DocTermVector;
import taltelor.util.Entry;

public final class TalteLorImpl_Stub extends java.rmi.server.RemoteStub implements TalteLor {
    /**
     * The operation number passed to invoke selects an entry of this table, so each method's
     * number has to stay in step with it.
     */
    private static final java.rmi.server.Operation[] operations = new TalteLorImpl_Skel().getOperations();
    
    private static final long interfaceHash = 633629546506503804L;
    
    public TalteLorImpl_Stub(java.rmi.server.RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Operation numbers follow the alphabetical order of the method names, with the two getProfile
     * overloads next to each other as 3 and 4.
     */
    public Map ensembl2id(int spec_id, Set ids, String to) throws Exception {
        return (Map) invoke(0, new Object[] { Integer.valueOf(spec_id), ids, to });
    }
    
    public DocTermVector getEntryFromIndexTable(String cref, String dbTable, String domain, String type) throws Exception {
        return (DocTermVector) invoke(1, new Object[] { cref, dbTable, domain, type });
    }
    
    public Entry getEntryFromInfoTable(int spec_id, String cref) throws Exception {
        return (Entry) invoke(2, new Object[] { Integer.valueOf(spec_id), cref });
    }
    
    /**
     * Names the species by numeric id; it is sent as operation 3.
     */
    public CombinedDocTermVector getProfile(int spec_id, Set ids, String idtype, int refcount,
            String refsource, String domain, String profileType) throws Exception {
        return (CombinedDocTermVector) invoke(3, new Object[] { Integer.valueOf(spec_id), ids, idtype,
                Integer.valueOf(refcount), refsource, domain, profileType });
    }
    
    /**
     * The overload that names the species by string and adds a database name as its first
     * argument; it is sent as operation 4 with eight arguments.
     */
    public CombinedDocTermVector getProfile(String database, String species, Set ids, String idtype,
            int refcount, String refsource, String domain, String profileType) throws Exception {
        return (CombinedDocTermVector) invoke(4, new Object[] { database, species, ids, idtype,
                Integer.valueOf(refcount), refsource, domain, profileType });
    }
    
    /**
     * Takes the same arguments in the same order as the first getProfile, but is dispatched as
     * operation 5.
     */
    public CombinedDocTermVector getSentenceProfile(int spec_id, Set ids, String idtype, int refcount,
            String refsource, String domain, String profileType) throws Exception {
        return (CombinedDocTermVector) invoke(5, new Object[] { Integer.valueOf(spec_id), ids, idtype,
                Integer.valueOf(refcount), refsource, domain, profileType });
    }
    
    public String getWordFromDomVoc(int wordId, String domain) throws Exception {
        return (String) invoke(6, new Object[] { Integer.valueOf(wordId), domain });
    }
    
    public Map id2ensembl(int spec_id, Set ids, String from) throws Exception {
        return (Map) invoke(7, new Object[] { Integer.valueOf(spec_id), ids, from });
    }
    
    public Map id2id(int spec_id, Set ids, String from, String to) throws Exception {
        return (Map) invoke(8, new Object[] { Integer.valueOf(spec_id), ids, from, to });
    }
    
    public Map id2pmid(int spec_id, Set ids, String from, int maxrefs) throws Exception {
        return (Map) invoke(9, new Object[] { Integer.valueOf(spec_id), ids, from, Integer.valueOf(maxrefs) });
    }
    
    /**
     * Calls operation opnum with args, in the order TalteLorImpl_Skel reads them; an Integer is
     * written as an int.
     */
    @SuppressWarnings("deprecation")
    private Object invoke(int opnum, Object[] args) throws Exception {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            for (int i = 0; i < args.length; i++) {
                if (args[i] instanceof Integer) {
                    out.writeInt(((Integer) args[i]).intValue());
                } else {
                    out.writeObject(args[i]);
                }
            }
        } catch (java.io.IOException ex) {
            throw new java.rmi.MarshalException("error marshalling arguments", ex);
        }
        // Sends the streamed arguments and runs the remote method; the reply stream is opened only
        // after it returns.
        ref.invoke(call);
        try {
            return call.getInputStream().readObject();
        } catch (java.io.IOException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
        } finally {
            // Runs after a successful read or after a failed one, so the call is released either
            // way once the reply stage has begun.
            ref.done(call);
        }
    }
}
