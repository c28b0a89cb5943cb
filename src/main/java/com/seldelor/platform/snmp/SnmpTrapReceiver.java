/*
 * Receives SNMP traps through an AdventNet SnmpSession and hands SNMPv1 traps to registered
 * SnmpTrapListener objects. The constructor picks either the default transport or the TCP
 * transport and binds the standard trap port 162; setPort can replace that port. addTrapListener
 * wraps each listener in an InternalSnmpClient registered on the session. start opens the session
 * and stop closes it. For each incoming v1 trap, the client copies the PDU header fields into an
 * SnmpTrapInfo, converts the varbinds into SnmpVarResult objects and calls the listener's trap
 * method; v2 traps are only logged.
 */
package com.seldelor.platform.snmp;

import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.TcpProtocolOptionsImpl;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.snmp.messages.PlatformSnmpLocalizedMessages;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Enumeration;

/**
 * Utility class for receiving and processing SNMP traps.
 *
 */
public class SnmpTrapReceiver
{
    private static final Logger LOG = LogFactory.getLogger(SnmpTrapReceiver.class);

    /**
     * Each receiver owns its own session, built on the API object shared through
     * SnmpHandle.theSnmp().
     */
    private SnmpSession session_ = new SnmpSession(SnmpHandle.theSnmp().getAPI());
    /**
     * Chosen once in the constructor; setPort reads it to decide which kind of protocol options to
     * install.
     */
    private boolean useTCP_;

    /**
     * Creates a receiver which receives over UDP or TCP.
     * @param useTCP true iff the receiver should use TCP
     */
    public SnmpTrapReceiver(boolean useTCP)
    {
        useTCP_ = useTCP;
        if (useTCP)
        {
            // This is set before setPort runs, so the session's transport matches the TCP options
            // that setPort installs when useTCP_ is true.
            session_.setTransportProvider("com.adventnet.snmp.snmp2.TcpTransportImpl");
        }
        setPort(162);
    }

    /**
     * Sets the port to receive on.
     * @param port Port to receive on
     */
    public void setPort(int port)
    {
        if (useTCP_)
        {
            session_.setProtocolOptions(new TcpProtocolOptionsImpl(null, 0, port));
        }
        else
        {
            UDPProtocolOptions options = new UDPProtocolOptions();
            // For UDP, the port is the local port the session listens on.
            options.setLocalPort(port);
            session_.setProtocolOptions(options);
        }
    }

    /**
     * Adds a trap listener.
     *
     * @param listener Listener to add
     */
    public void addTrapListener(SnmpTrapListener listener)
    {
        // Each call registers a separate client, so several listeners each get their own callback.
        session_.addSnmpClient(new InternalSnmpClient(listener));
    }

    /**
     * Starts listening for traps.
     */
    public void start()
    {
        try
        {
            session_.open();
        }
        catch (com.adventnet.snmp.snmp2.SnmpException e)
        {
            LOG.error(PlatformSnmpLocalizedMessages.getString("PLATFORM.SNMP.E.24"), e);
            // The checked library exception is logged and rethrown as an unchecked
            // IllegalStateException with the same localized message, keeping the cause.
            throw new IllegalStateException(PlatformSnmpLocalizedMessages.getString("PLATFORM.SNMP.E.24"), e);
        }
    }

    /**
     * Stops listening for traps.
     */
    public void stop()
    {
        session_.close();
    }

    /**
     * Internal SnmpClient interface
     */
    private class InternalSnmpClient implements SnmpClient
    {
        private SnmpTrapListener listener_;

        public InternalSnmpClient(SnmpTrapListener listener)
        {
            listener_ = listener;
        }

        public boolean authenticate(SnmpPDU pdu, String community)
        {
            // Every PDU is accepted
            return true;
        }

        /**
         * Returns false only for a null PDU; every non-null PDU, including one with an unknown
         * command, returns true.
         */
        public boolean callback(SnmpSession session, SnmpPDU pdu, int requestID)
        {
            if (pdu == null)
            {
                LOG.debug("Received NULL pdu");
                return false;
            }

            LOG.debug("PDU varbinds = \n" + pdu.printVarBinds());
            LOG.debug("PDU uptime = " + pdu.getUpTime());

            switch (pdu.getCommand())
            {
                // pdu.getCommand() is compared against SnmpOperation's constants, so
                // SnmpOperation.TRAP and TRAPV2 must hold the library's command codes.
                case SnmpOperation.TRAP: // SNMPv1 trap
                    SnmpTrapInfo trapInfo = new SnmpTrapInfo();
                    trapInfo.setUptime(pdu.getUpTime());
                    trapInfo.setTrapSource(pdu.getAgentAddr());
                    trapInfo.setEnterprise(pdu.getEnterprise().toString());
                    trapInfo.setGenericTrapType(pdu.getTrapType());
                    trapInfo.setSpecificTrapType(pdu.getSpecificType());

                    LOG.debug("Received SNMPv1 trap: " + trapInfo);

                    // The listener runs synchronously inside this callback, and the community and
                    // varbinds are taken straight from the PDU.
                    listener_.trap(new SnmpTrap(pdu.getCommunity(), trapInfo, createResultsFromVarbinds(pdu)));

                    LOG.debug("Listener called");
                    return true;

                // v2 traps are logged and return true but are not forwarded; nothing here calls a
                // listener's trapV2.
                case SnmpOperation.TRAPV2: // SNMPv2 trap
                    LOG.debug("Received SNMPv2 trap");
                    return true;
                default:
                    // Any other command is logged as an error and falls through to return true.
                    LOG.error(PlatformSnmpLocalizedMessages.getString("PLATFORM.SNMP.E.25"));
                    break;
            }

            return true;
        }

        public void debugPrint(String output)
        {
            LOG.debug(output);
        }

        private SnmpVarResult[] createResultsFromVarbinds(SnmpPDU pdu)
        {
            // The list is sized to the number of varbinds; a PDU with none yields an empty array.
            ArrayList results = new ArrayList(pdu.getVariableBindings().size());
            Enumeration varbinds = pdu.getVariableBindings().elements();
            // encoding starts null and nothing in this method assigns it, so each varbind's value
            // is taken from toValue() in the else branch.
            String encoding = null;

            // Build a set of SnmpVarResult's from the varbinds.
            while (varbinds.hasMoreElements())
            {
                SnmpVarBind varbind = (SnmpVarBind)varbinds.nextElement();
                // The var keeps the varbind's full OID and its library type code, which is
                // compared with SnmpVar.OCTETSTRING below.
                SnmpVar var = new SnmpVar(varbind.getObjectID().toString(),
                    varbind.getVariable().getType());

                Object value;
                if (encoding != null && varbind.getVariable().getType() == SnmpVar.OCTETSTRING)
                {
                    try
                    {
                        value = new String(varbind.getVariable().toBytes(), encoding);
                    }
                    catch (UnsupportedEncodingException e)
                    {
                        LOG.warning(
                            PlatformSnmpLocalizedMessages.getFormattedString("PLATFORM.SNMP.W.0", new Object[] { encoding }));
                        value = varbind.getVariable().toValue();
                    }
                }
                else
                {
                    value = varbind.getVariable().toValue();
                }

                // Every result is marked SUCCESS and receives the full OID string as its last
                // argument.
                SnmpVarResult result = new SnmpVarResult(var, SnmpOperation.SUCCESS, value,
                    varbind.getObjectID().toString());

                results.add(result);
            }
            return (SnmpVarResult[])results.toArray(new SnmpVarResult[0]);
        }
    }
}
