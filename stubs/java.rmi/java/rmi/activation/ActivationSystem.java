// Stand-in for the java.rmi.activation API removed from JDK 17 (JEP 407, no rmid any more):
// a plain in-process activation system, patched into the java.rmi module.
package java.rmi.activation;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Registers activation groups and activatable objects.
 */
public interface ActivationSystem extends Remote
{
  public ActivationGroupID registerGroup(ActivationGroupDesc desc) throws ActivationException,RemoteException;

  public ActivationID registerObject(ActivationDesc desc) throws ActivationException,RemoteException;

  public void unregisterObject(ActivationID id) throws ActivationException,UnknownObjectException,RemoteException;
}
