package taltelor.rmi;

public final class TalteLorImpl_Skel implements java.rmi.server.Skeleton {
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
    
    private static final long interfaceHash = 633629546506503804L;
    
    public java.rmi.server.Operation[] getOperations() {
        return (java.rmi.server.Operation[]) operations.clone();
    }
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
	throws java.lang.Exception
    {
        if (opnum < 0) {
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
                throw new java.rmi.UnmarshalException("invalid method hash");
            }
        } else {
            if (hash != interfaceHash)
                throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        }
        
        taltelor.rmi.TalteLorImpl server = (taltelor.rmi.TalteLorImpl) obj;
        switch (opnum) {
            case 0:
                {
                    java.util.Map result;
                    { //unmarshal
                        int var_userID;
                        java.util.Set var_ids;
                        java.lang.String var_identifier;
                        try {
                            java.io.ObjectInput in = call.getInputStream();
                            var_userID = in.readInt();
                            var_ids = (java.util.Set) in.readObject();
                            var_identifier = (java.lang.String) in.readObject();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            call.releaseInputStream();
                        }
                        result = server.ensembl2id(var_userID, var_ids, var_identifier);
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
                
            case 1:
                {
                    taltelor.util.DocTermVector result;
                    { //unmarshal
                        java.lang.String var_Type;
                        java.lang.String var_type;
                        java.lang.String var_id1;
                        java.lang.String var_id2;
                        try {
                            java.io.ObjectInput in = call.getInputStream();
                            var_Type = (java.lang.String) in.readObject();
                            var_type = (java.lang.String) in.readObject();
                            var_id1 = (java.lang.String) in.readObject();
                            var_id2 = (java.lang.String) in.readObject();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            call.releaseInputStream();
                        }
                        result = server.getEntryFromIndexTable(var_Type, var_type, var_id1, var_id2);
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
                        int var_userID;
                        java.lang.String var_id;
                        try {
                            java.io.ObjectInput in = call.getInputStream();
                            var_userID = in.readInt();
                            var_id = (java.lang.String) in.readObject();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            call.releaseInputStream();
                        }
                        result = server.getEntryFromInfoTable(var_userID, var_id);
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
                        int var_userID;
                        java.util.Set var_ids;
                        java.lang.String var_identifier;
                        int var_dims;
                        java.lang.String var_Type;
                        java.lang.String var_type;
                        java.lang.String var_id;
                        try {
                            java.io.ObjectInput in = call.getInputStream();
                            var_userID = in.readInt();
                            var_ids = (java.util.Set) in.readObject();
                            var_identifier = (java.lang.String) in.readObject();
                            var_dims = in.readInt();
                            var_Type = (java.lang.String) in.readObject();
                            var_type = (java.lang.String) in.readObject();
                            var_id = (java.lang.String) in.readObject();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            call.releaseInputStream();
                        }
                        result = server.getProfile(var_userID, var_ids, var_identifier, var_dims, var_Type, var_type, var_id);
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
                        java.lang.String var_identifier;
                        java.lang.String var_keyWords;
                        java.util.Set var_ids;
                        java.lang.String var_targetLabel;
                        int var_dims;
                        java.lang.String var_Type;
                        java.lang.String var_type;
                        java.lang.String var_id;
                        try {
                            java.io.ObjectInput in = call.getInputStream();
                            var_identifier = (java.lang.String) in.readObject();
                            var_keyWords = (java.lang.String) in.readObject();
                            var_ids = (java.util.Set) in.readObject();
                            var_targetLabel = (java.lang.String) in.readObject();
                            var_dims = in.readInt();
                            var_Type = (java.lang.String) in.readObject();
                            var_type = (java.lang.String) in.readObject();
                            var_id = (java.lang.String) in.readObject();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            call.releaseInputStream();
                        }
                        result = server.getProfile(var_identifier, var_keyWords, var_ids, var_targetLabel, var_dims, var_Type, var_type, var_id);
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
                        int var_userID;
                        java.util.Set var_ids;
                        java.lang.String var_identifier;
                        int var_dims;
                        java.lang.String var_Type;
                        java.lang.String var_type;
                        java.lang.String var_id;
                        try {
                            java.io.ObjectInput in = call.getInputStream();
                            var_userID = in.readInt();
                            var_ids = (java.util.Set) in.readObject();
                            var_identifier = (java.lang.String) in.readObject();
                            var_dims = in.readInt();
                            var_Type = (java.lang.String) in.readObject();
                            var_type = (java.lang.String) in.readObject();
                            var_id = (java.lang.String) in.readObject();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            call.releaseInputStream();
                        }
                        result = server.getSentenceProfile(var_userID, var_ids, var_identifier, var_dims, var_Type, var_type, var_id);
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
                        int var_userID;
                        java.lang.String var_id;
                        try {
                            java.io.ObjectInput in = call.getInputStream();
                            var_userID = in.readInt();
                            var_id = (java.lang.String) in.readObject();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            call.releaseInputStream();
                        }
                        result = server.getWordFromDomVoc(var_userID, var_id);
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
                        int var_userID;
                        java.util.Set var_ids;
                        java.lang.String var_identifier;
                        try {
                            java.io.ObjectInput in = call.getInputStream();
                            var_userID = in.readInt();
                            var_ids = (java.util.Set) in.readObject();
                            var_identifier = (java.lang.String) in.readObject();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            call.releaseInputStream();
                        }
                        result = server.id2ensembl(var_userID, var_ids, var_identifier);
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
                        int var_userID;
                        java.util.Set var_ids;
                        java.lang.String var_in_identifier;
                        java.lang.String var_target_identifier;
                        try {
                            java.io.ObjectInput in = call.getInputStream();
                            var_userID = in.readInt();
                            var_ids = (java.util.Set) in.readObject();
                            var_in_identifier = (java.lang.String) in.readObject();
                            var_target_identifier = (java.lang.String) in.readObject();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            call.releaseInputStream();
                        }
                        result = server.id2id(var_userID, var_ids, var_in_identifier, var_target_identifier);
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
                        int var_userID;
                        java.util.Set var_ids;
                        java.lang.String var_identifier;
                        int var_numOfDocs;
                        try {
                            java.io.ObjectInput in = call.getInputStream();
                            var_userID = in.readInt();
                            var_ids = (java.util.Set) in.readObject();
                            var_identifier = (java.lang.String) in.readObject();
                            var_numOfDocs = in.readInt();
                        } catch (java.io.IOException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
                        } finally {
                            call.releaseInputStream();
                        }
                        result = server.id2pmid(var_userID, var_ids, var_identifier, var_numOfDocs);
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
                
            default:
                throw new java.rmi.UnmarshalException("invalid method number");
        }
    }
}
