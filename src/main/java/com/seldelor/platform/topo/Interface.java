package com.seldelor.platform.topo;

import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpInterface;

/**
 * Represents an IP interface on a {@link Computer}.
 */
public class Interface extends AbstractTopoObject {

	private Computer computer_;

	private Network network_;

	/**
	 * Constructor.
	 * 
	 * @param ipIntf IP interface.
	 */
	public Interface(IpInterface ipIntf) {
		// The wrapped model object must be an IpInterface, because getIp, getIpInterface and
		// isLoopback all cast it.
		super(ipIntf);
	}

	/**
	 * Gets IP.
	 * 
	 * @return IP string.
	 */
	public String getIp() {
		try {
			// Returns null instead of throwing when the address attribute is unset, so callers of
			// getIp must allow for a null IP.
			return ((IpInterface) getModelObject()).getIpAddress()
					.getDotNotation();
		} catch (AttributeNotSetException ex) {
			return null;
		}
	}

	/**
	 * Gets {@link Computer}.
	 * 
	 * @return {@link Computer}.
	 */
	public Computer getComputer() {
		return computer_;
	}

	/**
	 * Assigns {@link Computer}.
	 * 
	 * @param computer {@link Computer} to associate.
	 */
	public void setComputer(Computer computer) {
		computer_ = computer;
	}

	/**
	 * Gets {@link Network}.
	 * 
	 * @return {@link Network}.
	 */
	public Network getNetwork() {
		return network_;
	}

	/**
	 * Assigns {@link Network}.
	 * 
	 * @param network {@link Network} to associate.
	 */
	public void setNetwork(Network network) {
		network_ = network;
	}

	/**
	 * Gets IP interface.
	 * 
	 * @return IP interface.
	 */
	public IpInterface getIpInterface() {
		return (IpInterface) getModelObject();
	}

	/**
	 * Determine whether or not this interface represents a loopback address.
	 * 
	 * @return <code>true</code> if loopback, <code>false</code> otherwise.
	 * @throws AttributeNotSetException Attribute Not Set.
	 */
	public boolean isLoopback() throws AttributeNotSetException {
		// Unlike getIp, an unset address is not caught here and propagates as
		// AttributeNotSetException.
		final String ip = getIpInterface().getIpAddress().getDotNotation();

		return IpUtils.isLoopbackIp(ip);
	}
}
