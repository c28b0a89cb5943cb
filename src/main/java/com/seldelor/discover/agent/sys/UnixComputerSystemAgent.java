package com.seldelor.discover.agent.sys;

/**
 * Base of the computer-system agents for Unix and Unix-like hosts (Linux,
 * AIX, HP-UX, IPSO, OpenVMS, VMware ESX). The discovery sequence is the one of
 * {@link ComputerSystemAgent}, run over a session to the host; each subclass
 * names its result, its model objects and how installed software and patches
 * are read from its OS.
 */
public abstract class UnixComputerSystemAgent extends ComputerSystemAgent {

    /** UnixComputerSystemAgent constructor */
    public UnixComputerSystemAgent() {
        super();
    }
}
