// Stand-in for the java.rmi.activation API removed from JDK 17 (JEP 407, no rmid any more):
// a plain in-process activation system, patched into the java.rmi module.
package java.rmi.activation;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Identifies an object registered with the activation system (by identity).
 */
public class ActivationID implements Serializable
{
  final transient InProcessActivationSystem system_;


  ActivationID(InProcessActivationSystem system)
  {
    system_=system;
  }


  /**
   * Returns the stub of the live object, creating the object first when it is not active.
   * The object's group is this JVM, so its table of live objects is always asked: force has
   * nothing more to bypass.
   */
  public Remote activate(boolean force) throws ActivationException,UnknownObjectException,RemoteException
  {
    return system_.activate(this);
  }
}
