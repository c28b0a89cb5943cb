// Stand-in for GigaSpaces (com.j_spaces, served by no registry): the space API that the platform
// calls, handing on to River's outrigger JavaSpace and mahalo transaction manager in this JVM.
package com.j_spaces.core;

/**
 * The container that hosts a space.
 */
public interface IJSpaceContainer
{
}
