/*
 * Client-side RMI stub for Crm28. Each interface method boxes its int arguments, packs all
 * arguments in declared order into an array and passes them to the private invoke helper with an
 * operation number, 0 for modScan and 1 for modSearch. invoke opens a call on the remote
 * reference, streams the arguments, runs the call, reads back one reply object and releases the
 * call with ref.done. Stream failures are rethrown as MarshalException or UnmarshalException, and
 * each public method casts the reply to String.
 */
package crm28;

import java.rmi.server.Operation;
import java.util.Vector;

public final class Crm28Impl_Stub extends java.rmi.server.RemoteStub implements Crm28 {
  private static final long interfaceHash = 4846558486210939614L;
  /**
   * Taken from the skeleton so that the operation numbers used below index the same table on both
   * sides.
   */
  private static final Operation[] operations = new Crm28Impl_Skel().getOperations();
  
  public Crm28Impl_Stub(java.rmi.server.RemoteRef ref) {
    super(ref);
  }
  
  public String modScan(String id, Vector genes, int minScore) throws Exception {
    return (String) invoke(0, new Object[] { id, genes, Integer.valueOf(minScore) });
  }
  
  public String modSearch(int startSeqAmount, int maxSeqAmount, Vector genes) throws Exception {
    return (String) invoke(1, new Object[] { Integer.valueOf(startSeqAmount), Integer.valueOf(maxSeqAmount), genes });
  }
  
  /**
   * Calls operation opnum with args, in the order Crm28Impl_Skel reads them; an Integer is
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
    } catch (java.io.IOException e) {
      throw new java.rmi.MarshalException("error marshalling arguments", e);
    }
    // Sends the arguments written above and runs the remote method; the reply is read only after
    // this returns.
    ref.invoke(call);
    try {
      return call.getInputStream().readObject();
    } catch (java.io.IOException e) {
      throw new java.rmi.UnmarshalException("error unmarshalling return", e);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.rmi.UnmarshalException("error unmarshalling return", e);
    } finally {
      ref.done(call);
    }
  }
}
