// Stand-in for the java.rmi.activation API removed from JDK 17 (JEP 407, no rmid any more):
// a plain in-process activation system, patched into the java.rmi module.
package java.rmi.activation;

/**
 * General failure of the activation system.
 */
public class ActivationException extends Exception
{
  public ActivationException(String s)
  {
    super(s);
  }


  public ActivationException(String s,Throwable cause)
  {
    super(s,cause);
  }
}
