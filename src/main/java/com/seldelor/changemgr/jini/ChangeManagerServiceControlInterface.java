/*
 * Declares no methods; it names the activatable control contract for the change manager.
 */
package com.seldelor.changemgr.jini;

import com.seldelor.platform.jini.ActivatableServiceInterface;

public interface ChangeManagerServiceControlInterface extends ActivatableServiceInterface
{

}
