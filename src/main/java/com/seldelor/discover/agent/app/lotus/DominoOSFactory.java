package com.seldelor.discover.agent.app.lotus;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;

/**
 * <br>
 *        <B>Purpose</B>: Factory class to instantiate the OS interface. The platforms
 * that we support windows and all flavours of unix
 */



public class DominoOSFactory {

    /**
     * Empty constructor.
     */
    public DominoOSFactory() {
    }

    /**
     * This method looks at the supplied OS to determine if the registry can be
     * queried, i.e. if the underlying OS is windows. If so, then it returns the
     * windowsWorker. Otherwise it returns a generic Unix worker.
     * 
     * @param os
     *                  The Os object representing this partition's underlying OS
     * @param runtimeProcess
     *                  The RuntimeProcess that is running this partition.
     * @return The appropriate OS specific domino worker.
     */
    public DominoOSInterface getWorker(Os os, RuntimeProcess runtimeProcess) throws AgentException, OsException {
        // Whether the registry can be queried is the only test. Every OS without a registry gets
        // the Unix worker, which reads the process environment instead.
        if (os.getRegistryCanBeQueried()) {
            // The Windows worker reads the registry in its constructor, so registry failures
            // surface here as OsException or AgentException.
            return new DominoWindowsWorker(os);
        }
        return new DominoUnixWorker(os, runtimeProcess);
    }
}
