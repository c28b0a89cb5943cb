// Stand-in for GigaSpaces (com.j_spaces, served by no registry): the space API that the platform
// calls, handing on to River's outrigger JavaSpace and mahalo transaction manager in this JVM.
package com.j_spaces.core;

import java.io.Serializable;

/**
 * The credentials a client presents to a secured space.
 */
public class SecurityContext implements Serializable
{
  private static final long serialVersionUID = 1L;
}
