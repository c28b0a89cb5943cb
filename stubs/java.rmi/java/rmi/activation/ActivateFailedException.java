// Stand-in for the java.rmi.activation API removed from JDK 17 (JEP 407, no rmid any more):
// a plain in-process activation system, patched into the java.rmi module.
package java.rmi.activation;

import java.rmi.RemoteException;

/**
 * Thrown by a call through an activatable stub when the object cannot be activated.
 */
public class ActivateFailedException extends RemoteException
{
  public ActivateFailedException(String s,Exception ex)
  {
    super(s,ex);
  }
}
