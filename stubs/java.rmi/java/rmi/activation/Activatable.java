// Stand-in for the java.rmi.activation API removed from JDK 17 (JEP 407, no rmid any more):
// a plain in-process activation system, patched into the java.rmi module.
package java.rmi.activation;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteServer;
import java.rmi.server.UnicastRemoteObject;

/**
 * Registers, exports and unregisters activatable objects.
 */
public abstract class Activatable extends RemoteServer
{
  /**
   * Registers the descriptor and returns a stub that activates the object on its first call.
   */
  public static Remote register(ActivationDesc desc) throws ActivationException,RemoteException
  {
    ActivationID id=ActivationGroup.getSystem().registerObject(desc);
    return id.system_.newActivatableStub(id,desc);
  }


  /**
   * Removes the object's descriptor, so the id can no longer activate it.
   */
  public static void unregister(ActivationID id) throws UnknownObjectException,ActivationException,RemoteException
  {
    ActivationGroup.getSystem().unregisterObject(id);
  }


  /**
   * Exports the object for remote calls on the given port (0: any port) and records it as the
   * live object of id. Returns its stub.
   */
  public static Remote exportObject(Remote obj,ActivationID id,int port) throws RemoteException
  {
    Remote stub=UnicastRemoteObject.exportObject(obj,port);
    id.system_.activeObject(id,obj);
    return stub;
  }
}
