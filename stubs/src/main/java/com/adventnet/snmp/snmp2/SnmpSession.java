/*
 * Stand-in for AdventNet SNMP's com.adventnet.snmp.snmp2.SnmpSession (not served by any
 * registry): receives SNMP v1/v2c PDUs (traps) on a UDP or TCP port and hands them to its
 * clients, handing the protocol on to SNMP4J (org.snmp4j:snmp4j).
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.TransportMapping;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.smi.TransportIpAddress;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SnmpSession {

    private final SnmpAPI api_;
    private final List<SnmpClient> clients_ = new CopyOnWriteArrayList<SnmpClient>();
    private String transportProvider_ = UDPTransportImpl.class.getName();
    private ProtocolOptions options_ = new UDPProtocolOptions();
    private Snmp snmp_;

    public SnmpSession(SnmpAPI api) {
        api_ = api;
    }

    /** Names the TransportProvider class to open with (default UDPTransportImpl). */
    public void setTransportProvider(String className) {
        transportProvider_ = className;
    }

    public void setProtocolOptions(ProtocolOptions options) {
        options_ = options;
    }

    public void addSnmpClient(SnmpClient client) {
        clients_.add(client);
    }

    public synchronized void open() throws SnmpException {
        if (snmp_ != null) {
            throw new SnmpException("session already open on " + options_, null);
        }
        TransportMapping<?> transport;
        try {
            transport = ((TransportProvider) Class.forName(transportProvider_)
                .getDeclaredConstructor().newInstance()).open(options_);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new SnmpException("no transport provider " + transportProvider_, e);
        } catch (IOException e) {
            throw new SnmpException("cannot open " + options_ + ": " + e.getMessage(), e);
        }
        MessageDispatcherImpl dispatcher = new MessageDispatcherImpl();
        dispatcher.addMessageProcessingModel(new MPv1());
        dispatcher.addMessageProcessingModel(new MPv2c());
        Snmp snmp = new Snmp(dispatcher, transport);
        snmp.addCommandResponder(this::received);
        try {
            snmp.listen();
        } catch (IOException e) {
            throw new SnmpException("cannot listen on " + options_ + ": " + e.getMessage(), e);
        }
        snmp_ = snmp;
    }

    public synchronized void close() {
        if (snmp_ == null) {
            return;
        }
        try {
            snmp_.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            snmp_ = null;
        }
    }

    private void received(CommandResponderEvent<?> event) {
        PDU pdu = event.getPDU();
        if (pdu == null) {
            return;
        }
        final String community = event.getSecurityName() == null ? null
            : new String(event.getSecurityName());
        Object peer = event.getPeerAddress();
        final SnmpPDU received = new SnmpPDU(pdu, community, peer instanceof TransportIpAddress
            ? ((TransportIpAddress) peer).getInetAddress() : null);
        event.setProcessed(true);
        api_.deliver(() -> {
            for (SnmpClient client : clients_) {
                client.debugPrint("received " + PDU.getTypeString(pdu.getType()) + " from "
                                  + event.getPeerAddress() + " on " + options_);
                if (client.authenticate(received, community)
                    && client.callback(this, received, received.getRequestID())) {
                    return;
                }
            }
        });
    }
}
