// Stand-in for GigaSpaces (com.j_spaces, served by no registry): the space API that the platform
// calls, handing on to River's outrigger JavaSpace and mahalo transaction manager in this JVM.
package com.j_spaces.core.client;

/**
 * Thrown when SpaceFinder cannot find or create the space a URL names.
 */
public class FinderException extends Exception
{
  public FinderException(String message)
  {
    super(message);
  }

  public FinderException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
