/*
 * Receives RMI calls for Crm28Impl in the stub and skeleton protocol. dispatch picks the
 * operation, reads its arguments from the call, invokes the matching method on the server object
 * and writes its String result back. Operation numbers follow the order of the operations array,
 * with modScan first and modSearch second.
 */
package crm28;

import java.rmi.server.Operation;
import java.util.Vector;

public final class Crm28Impl_Skel implements java.rmi.server.Skeleton {
  /**
   * A numbered call whose hash differs from this value is rejected with SkeletonMismatchException.
   */
  private static final long interfaceHash = 4846558486210939614L;
  private static final Operation[] operations = {
    new Operation("java.lang.String modScan(java.lang.String, java.util.Vector, int)"),
    new Operation("java.lang.String modSearch(int, int, java.util.Vector)")
  };
  
  public Operation[] getOperations() {
    // Returns a copy, so callers cannot change the shared array.
    return operations.clone();
  }
  
  @SuppressWarnings("unchecked")
public void dispatch(java.rmi.Remote objref, java.rmi.server.RemoteCall call, int methodnum, long hash)
      throws java.lang.Exception
  {
    int opnum;
    // A negative method number means the caller names the method by its own hash. Each known hash
    // maps to that method's index in operations, and any other hash is rejected.
    if (methodnum < 0) {
      if (hash == 3688138582182431083L) {
        opnum = 0;
      } else if (hash == 4053358005797300148L) {
        opnum = 1;
      } else {
        throw new java.rmi.UnmarshalException("invalid method hash");
      }
    } else {
      if (hash != interfaceHash)
        throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
      // Numbers outside 0 and 1 reach the switch's default and are rejected there.
      opnum = methodnum;
    }
    Crm28Impl server = (Crm28Impl) objref;
    switch (opnum) {
    case 0: // modScan(String, Vector, int)
    {
      String $param_String_1;
      Vector $param_Vector_2;
      int $param_int_3;
      try {
        // Arguments are read in the order the caller wrote them: String, Vector, then int.
        java.io.ObjectInput in = call.getInputStream();
        $param_String_1 = (String) in.readObject();
        $param_Vector_2 = (java.util.Vector) in.readObject();
        $param_int_3 = in.readInt();
      } catch (java.io.IOException e) {
        throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
      } catch (java.lang.ClassNotFoundException e) {
        throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
      } finally {
        // The input stream is released before the server method runs, whether or not reading
        // succeeded.
        call.releaseInputStream();
      }
      String $result = server.modScan($param_String_1, $param_Vector_2,$param_int_3);
      try {
        // true marks a normal return, so the client reads the String rather than an exception.
        java.io.ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      } catch (java.io.IOException e) {
        throw new java.rmi.MarshalException("error marshalling return", e);
      }
      break;
    }
    
    case 1: // modSearch(int, int, Vector)
    {
      int $param_int_1;
      int $param_int_2;
      Vector $param_Vector_3;
      try {
        java.io.ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();
        $param_int_2 = in.readInt();
        $param_Vector_3 = (java.util.Vector) in.readObject();
      } catch (java.io.IOException e) {
        throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
      } catch (java.lang.ClassNotFoundException e) {
        throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      String $result = server.modSearch($param_int_1, $param_int_2,$param_Vector_3);
      try {
        java.io.ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      } catch (java.io.IOException e) {
        throw new java.rmi.MarshalException("error marshalling return", e);
      }
      break;
    }
    
    default:
      throw new java.rmi.UnmarshalException("invalid method number");
    }
  }
}
