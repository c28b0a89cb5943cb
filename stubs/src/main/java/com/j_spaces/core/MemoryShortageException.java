// Stand-in for GigaSpaces (com.j_spaces, served by no registry): the space API that the platform
// calls, handing on to River's outrigger JavaSpace and mahalo transaction manager in this JVM.
package com.j_spaces.core;

/**
 * Thrown by a space operation when the space is short of memory; the caller may retry later.
 * Outrigger reports no such state, so the spaces here never throw it.
 */
public class MemoryShortageException extends RuntimeException
{
  private static final long serialVersionUID = 1L;
}
