/*
 * Receives remote calls on the server side and routes each one to a method of the TalteLorImpl
 * object it is given. dispatch first works out which operation is meant, either from an operation
 * index checked against one interface hash or from a per-method hash looked up in a fixed chain.
 * It then reads that method's arguments from the call's input stream in a fixed order, releases
 * the input stream, invokes the server method, and writes the single return value to the result
 * stream. The operations table, the hash chain and the switch cases share one numbering from 0 to
 * 9, so position i in each refers to the same remote method.
 */
package taltelor.rmi;

/**
 * Implements java.rmi.server.Skeleton, so the RMI runtime calls getOperations and dispatch on it;
 * the class holds no instance state, only the two static constants, so one instance can serve
 * every call.
 */
public final class TalteLorImpl_Skel implements java.rmi.server.Skeleton {
    /**
     * Signatures of the ten remote methods, indexed by operation number; entry i names the method
     * that case i of dispatch invokes, for example index 3 is the seven-argument getProfile and
     * index 4 the eight-argument overload, so reordering entries would misroute calls that arrive
     * with an index.
     */
    private static final java.rmi.server.Operation[] operations = {
        new java.rmi.server.Operation("java.util.Map ensembl2id(int, java.util.Set, java.lang.String)"),
        new java.rmi.server.Operation("taltelor.util.DocTermVector getEntryFromIndexTable(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("taltelor.util.Entry getEntryFromInfoTable(int, java.lang.String)"),
        new java.rmi.server.Operation("taltelor.util.CombinedDocTermVector getProfile(int, java.util.Set, java.lang.String, int, java.lang.String, java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("taltelor.util.CombinedDocTermVector getProfile(java.lang.String, java.lang.String, java.util.Set, java.lang.String, int, java.lang.String, java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("taltelor.util.CombinedDocTermVector getSentenceProfile(int, java.util.Set, java.lang.String, int, java.lang.String, java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("java.lang.String getWordFromDomVoc(int, java.lang.String)"),
        new java.rmi.server.Operation("java.util.Map id2ensembl(int, java.util.Set, java.lang.String)"),
        new java.rmi.server.Operation("java.util.Map id2id(int, java.util.Set, java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("java.util.Map id2pmid(int, java.util.Set, java.lang.String, int)")
    };
    
    /**
     * Single hash for the whole remote interface, compared only when a caller sends a non-negative
     * operation index; a mismatch means the caller's view of the interface differs from this one.
     */
    private static final long interfaceHash = 633629546506503804L;
    
    public java.rmi.server.Operation[] getOperations() {
        // Returns a copy of the array so callers cannot replace entries in the shared static
        // table; the Operation objects inside are the same instances, not copies.
        return operations.clone();
    }
    
    /**
     * Entry point for one incoming call: obj must be a TalteLorImpl, call supplies the argument
     * and result streams, and opnum and hash identify the method. Exceptions thrown by the invoked
     * server method are not caught here and leave dispatch through its throws clause.
     */
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
	throws java.lang.Exception
    {
        // A negative opnum means the method is identified by its own hash instead of an index; the
        // chain below turns that hash into the index used by the switch.
        if (opnum < 0) {
            // Each branch maps one method hash to its position in operations, e.g. a call with
            // opnum -1 and hash -112657321885250021L ends with opnum 4 and reaches the
            // eight-argument getProfile.
            if (hash == -8333508823058391785L) {
                opnum = 0;
            } else if (hash == 8745827203834270621L) {
                opnum = 1;
            } else if (hash == 5719492723338408900L) {
                opnum = 2;
            } else if (hash == 7105079859803402817L) {
                opnum = 3;
            } else if (hash == -112657321885250021L) {
                opnum = 4;
            } else if (hash == 7197824625819189988L) {
                opnum = 5;
            } else if (hash == -7946019992137946881L) {
                opnum = 6;
            } else if (hash == -6602824734919233747L) {
                opnum = 7;
            } else if (hash == -5478510250270199069L) {
                opnum = 8;
            } else if (hash == -3817231330218045258L) {
                opnum = 9;
            } else {
                // A negative opnum whose hash matches none of the ten entries is rejected here,
                // before any argument is read or the server object is cast.
                throw new java.rmi.UnmarshalException("invalid method hash");
            }
        } else {
            // With an explicit index the method hash is not checked; only the interface hash
            // guards against a caller built for a different interface, and an index above 9 still
            // passes here and is rejected by the default case.
            if (hash != interfaceHash)
                throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        }
        
        // Throws ClassCastException if the registered object is not a TalteLorImpl, before any
        // stream is touched.
        taltelor.rmi.TalteLorImpl server = (taltelor.rmi.TalteLorImpl) obj;
        // Every case follows the same steps: read arguments in declaration order, release the
        // input stream, call the server, then write the result; the read order must mirror the
        // order the caller wrote them, or values land in the wrong parameters or the casts fail.
        switch (opnum) {
            case 0:
                {
                    // Declared outside the unmarshal block so the following marshal block can
                    // still write it after the server call.
                    java.util.Map result;
                    { //unmarshal
                        int var_spec_id;
                        java.util.Set var_ids;
                        java.lang.String var_to;
                        try {
                            // Both IOException and ClassNotFoundException from reading are wrapped
                            // as UnmarshalException, so a caller sees one exception type for any
                            // unreadable argument data.
                            java.io.ObjectInput in = call.getInputStream();
                            // The int is read with readInt as a primitive while the Set and String
                            // come from readObject, matching how each parameter type is written on
                            // the caller's side.
                            var_spec_id = in.readInt();
                            var_ids = (java.util.Set) in.readObject();
                            var_to = (java.lang.String) in.readObject();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            // Releasing in finally frees the input stream whether or not reading
                            // succeeded, and it happens before the server method runs, so the
                            // server call does not hold the argument stream.
                            call.releaseInputStream();
                        }
                        // Runs only if every argument was read; the returned Map may be null and
                        // is then written as null.
                        result = server.ensembl2id(var_spec_id, var_ids, var_to);
                    }
                    { //marshal
                        try {
                            // Passing true marks the reply as a normal return rather than an
                            // exception; the result stream is requested only after the server
                            // method has returned.
                            java.io.ObjectOutput out = call.getResultStream(true);
                            out.writeObject(result);
                        } catch (java.io.IOException ex) {
                            // A failure while writing the return becomes a MarshalException,
                            // distinct from the UnmarshalException used for arguments.
                            throw new java.rmi.MarshalException("error marshalling return", ex);
                        }
                    }
                }
                break;
                
            case 1:
                {
                    taltelor.util.DocTermVector result;
                    { //unmarshal
                        java.lang.String var_cref;
                        java.lang.String var_dbTable;
                        java.lang.String var_domain;
                        java.lang.String var_type;
                        try {
                            java.io.ObjectInput in = call.getInputStream();
                            // All four arguments are Strings, so each is read with readObject and
                            // cast; a non-String object in any position raises ClassCastException,
                            // which is not wrapped like the IO errors.
                            var_cref = (java.lang.String) in.readObject();
                            var_dbTable = (java.lang.String) in.readObject();
                            var_domain = (java.lang.String) in.readObject();
                            var_type = (java.lang.String) in.readObject();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            call.releaseInputStream();
                        }
                        // Arguments are passed in the order read, cref, dbTable, domain, type,
                        // matching the signature in operations[1].
                        result = server.getEntryFromIndexTable(var_cref, var_dbTable, var_domain, var_type);
                    }
                    { //marshal
                        try {
                            java.io.ObjectOutput out = call.getResultStream(true);
                            out.writeObject(result);
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.MarshalException("error marshalling return", ex);
                        }
                    }
                }
                break;
                
            case 2:
                {
                    taltelor.util.Entry result;
                    { //unmarshal
                        int var_spec_id;
                        java.lang.String var_cref;
                        try {
                            java.io.ObjectInput in = call.getInputStream();
                            // Same leading int-then-object layout as the other spec_id methods,
                            // but with only a cref String after the int.
                            var_spec_id = in.readInt();
                            var_cref = (java.lang.String) in.readObject();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            call.releaseInputStream();
                        }
                        result = server.getEntryFromInfoTable(var_spec_id, var_cref);
                    }
                    { //marshal
                        try {
                            java.io.ObjectOutput out = call.getResultStream(true);
                            out.writeObject(result);
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.MarshalException("error marshalling return", ex);
                        }
                    }
                }
                break;
                
            case 3:
                {
                    taltelor.util.CombinedDocTermVector result;
                    { //unmarshal
                        int var_spec_id;
                        java.util.Set var_ids;
                        java.lang.String var_idtype;
                        int var_refcount;
                        java.lang.String var_refsource;
                        java.lang.String var_domain;
                        java.lang.String var_profileType;
                        try {
                            java.io.ObjectInput in = call.getInputStream();
                            // Seven arguments arrive interleaved as int, Set, String, int, String,
                            // String, String; both readInt calls sit at fixed positions, so a
                            // caller writing refcount as an object would shift every later read.
                            var_spec_id = in.readInt();
                            var_ids = (java.util.Set) in.readObject();
                            var_idtype = (java.lang.String) in.readObject();
                            var_refcount = in.readInt();
                            var_refsource = (java.lang.String) in.readObject();
                            var_domain = (java.lang.String) in.readObject();
                            var_profileType = (java.lang.String) in.readObject();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            call.releaseInputStream();
                        }
                        // Calls the getProfile overload keyed by an int spec_id; the overload with
                        // two leading Strings is handled by case 4.
                        result = server.getProfile(var_spec_id, var_ids, var_idtype, var_refcount, var_refsource, var_domain, var_profileType);
                    }
                    { //marshal
                        try {
                            java.io.ObjectOutput out = call.getResultStream(true);
                            out.writeObject(result);
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.MarshalException("error marshalling return", ex);
                        }
                    }
                }
                break;
                
            case 4:
                {
                    taltelor.util.CombinedDocTermVector result;
                    { //unmarshal
                        java.lang.String var_database;
                        java.lang.String var_species;
                        java.util.Set var_ids;
                        java.lang.String var_idtype;
                        int var_refcount;
                        java.lang.String var_refsource;
                        java.lang.String var_domain;
                        java.lang.String var_profileType;
                        try {
                            java.io.ObjectInput in = call.getInputStream();
                            // Unlike case 3 this overload starts with two Strings instead of an
                            // int, and refcount is the fifth value, read with readInt.
                            var_database = (java.lang.String) in.readObject();
                            var_species = (java.lang.String) in.readObject();
                            var_ids = (java.util.Set) in.readObject();
                            var_idtype = (java.lang.String) in.readObject();
                            var_refcount = in.readInt();
                            var_refsource = (java.lang.String) in.readObject();
                            var_domain = (java.lang.String) in.readObject();
                            var_profileType = (java.lang.String) in.readObject();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            call.releaseInputStream();
                        }
                        // Java overload resolution picks the eight-argument getProfile from the
                        // argument types, so cases 3 and 4 stay separate even though they share a
                        // name.
                        result = server.getProfile(var_database, var_species, var_ids, var_idtype, var_refcount, var_refsource, var_domain, var_profileType);
                    }
                    { //marshal
                        try {
                            java.io.ObjectOutput out = call.getResultStream(true);
                            out.writeObject(result);
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.MarshalException("error marshalling return", ex);
                        }
                    }
                }
                break;
                
            case 5:
                {
                    taltelor.util.CombinedDocTermVector result;
                    { //unmarshal
                        int var_spec_id;
                        java.util.Set var_ids;
                        java.lang.String var_idtype;
                        int var_refcount;
                        java.lang.String var_refsource;
                        java.lang.String var_domain;
                        java.lang.String var_profileType;
                        try {
                            java.io.ObjectInput in = call.getInputStream();
                            // Argument layout is identical to case 3; only the operation number
                            // decides whether getProfile or getSentenceProfile runs.
                            var_spec_id = in.readInt();
                            var_ids = (java.util.Set) in.readObject();
                            var_idtype = (java.lang.String) in.readObject();
                            var_refcount = in.readInt();
                            var_refsource = (java.lang.String) in.readObject();
                            var_domain = (java.lang.String) in.readObject();
                            var_profileType = (java.lang.String) in.readObject();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            call.releaseInputStream();
                        }
                        result = server.getSentenceProfile(var_spec_id, var_ids, var_idtype, var_refcount, var_refsource, var_domain, var_profileType);
                    }
                    { //marshal
                        try {
                            java.io.ObjectOutput out = call.getResultStream(true);
                            out.writeObject(result);
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.MarshalException("error marshalling return", ex);
                        }
                    }
                }
                break;
                
            case 6:
                {
                    java.lang.String result;
                    { //unmarshal
                        int var_wordId;
                        java.lang.String var_domain;
                        try {
                            java.io.ObjectInput in = call.getInputStream();
                            // The word id precedes the domain String on the stream.
                            var_wordId = in.readInt();
                            var_domain = (java.lang.String) in.readObject();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            call.releaseInputStream();
                        }
                        // The result is a single String, written with writeObject like the other
                        // return types.
                        result = server.getWordFromDomVoc(var_wordId, var_domain);
                    }
                    { //marshal
                        try {
                            java.io.ObjectOutput out = call.getResultStream(true);
                            out.writeObject(result);
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.MarshalException("error marshalling return", ex);
                        }
                    }
                }
                break;
                
            case 7:
                {
                    java.util.Map result;
                    { //unmarshal
                        int var_spec_id;
                        java.util.Set var_ids;
                        java.lang.String var_from;
                        try {
                            java.io.ObjectInput in = call.getInputStream();
                            // Same layout as case 0, int, Set, String, but the String is passed as
                            // the from parameter of id2ensembl rather than the to parameter of
                            // ensembl2id.
                            var_spec_id = in.readInt();
                            var_ids = (java.util.Set) in.readObject();
                            var_from = (java.lang.String) in.readObject();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            call.releaseInputStream();
                        }
                        result = server.id2ensembl(var_spec_id, var_ids, var_from);
                    }
                    { //marshal
                        try {
                            java.io.ObjectOutput out = call.getResultStream(true);
                            out.writeObject(result);
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.MarshalException("error marshalling return", ex);
                        }
                    }
                }
                break;
                
            case 8:
                {
                    java.util.Map result;
                    { //unmarshal
                        int var_spec_id;
                        java.util.Set var_ids;
                        java.lang.String var_from;
                        java.lang.String var_to;
                        try {
                            java.io.ObjectInput in = call.getInputStream();
                            var_spec_id = in.readInt();
                            var_ids = (java.util.Set) in.readObject();
                            var_from = (java.lang.String) in.readObject();
                            // Two Strings follow the Set; the first becomes from and the second
                            // to, so a caller writing them in the other order would swap the
                            // values id2id receives.
                            var_to = (java.lang.String) in.readObject();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            call.releaseInputStream();
                        }
                        result = server.id2id(var_spec_id, var_ids, var_from, var_to);
                    }
                    { //marshal
                        try {
                            java.io.ObjectOutput out = call.getResultStream(true);
                            out.writeObject(result);
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.MarshalException("error marshalling return", ex);
                        }
                    }
                }
                break;
                
            case 9:
                {
                    java.util.Map result;
                    { //unmarshal
                        int var_spec_id;
                        java.util.Set var_ids;
                        java.lang.String var_from;
                        int var_maxrefs;
                        try {
                            java.io.ObjectInput in = call.getInputStream();
                            var_spec_id = in.readInt();
                            var_ids = (java.util.Set) in.readObject();
                            var_from = (java.lang.String) in.readObject();
                            // maxrefs is read last, after the object arguments, with readInt.
                            var_maxrefs = in.readInt();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            call.releaseInputStream();
                        }
                        // maxrefs is handed to id2pmid unchanged; this dispatch code applies no
                        // range check to it or to any other argument.
                        result = server.id2pmid(var_spec_id, var_ids, var_from, var_maxrefs);
                    }
                    { //marshal
                        try {
                            java.io.ObjectOutput out = call.getResultStream(true);
                            // Written the same way as every other case, so the caller reads back
                            // one object whatever the declared Map contents are.
                            out.writeObject(result);
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.MarshalException("error marshalling return", ex);
                        }
                    }
                }
                break;
                
            default:
                // Reached only with an explicit opnum of 10 or more that passed the interface-hash
                // check, since the hash chain yields only 0 to 9.
                throw new java.rmi.UnmarshalException("invalid method number");
        }
    }
}
