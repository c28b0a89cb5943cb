package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Finds the hosts that answer in an address range or network. A host answers when it accepts a
 * TCP connection on one of the given ports or, with no ports given, when it replies to an ICMP
 * echo (or a TCP echo where the JVM may not send ICMP). Addresses are probed in parallel.
 */
public class Ping {

    private static final Logger LOG = LogFactory.getLogger(Ping.class);

    private int timeout_ = 1000;
    private int threads_ = 32;

    /**
     * Probes every address from begin to end inclusive.
     *
     * @return the answering hosts: dotted address -> IpAddress model object
     */
    public TreeMap ping(String beginIp, String endIp, int[] ports)
        throws InterruptedException, IOException {
        long begin = toLong(beginIp);
        long end = toLong(endIp);
        List addresses = new ArrayList();
        for (long a = begin; a <= end; a++) {
            addresses.add(toDotted(a));
        }
        return probe(addresses, ports);
    }

    /**
     * Probes the host addresses of the network (its network and broadcast addresses left out,
     * except for /31 and /32 networks).
     */
    public TreeMap ping(IpNetwork net, int[] ports) throws InterruptedException, IOException {
        try {
            long subnet = toLong(net.getSubnetAddress());
            long mask = toLong(net.getNetmask());
            long first = subnet & mask;
            long last = first | (~mask & 0xffffffffL);
            if (last - first > 1) {
                first++;
                last--;
            }
            return ping(toDotted(first), toDotted(last), ports);
        } catch (AttributeNotSetException e) {
            throw new IOException(e.toString());
        }
    }

    /**
     * Returns the ports of the list on which the host accepts a TCP connection, as Integers in
     * the order given.
     */
    public ArrayList ping(String host, int[] ports) throws InterruptedException, IOException {
        ArrayList open = new ArrayList();
        InetAddress address = InetAddress.getByName(host);
        for (int i = 0; i < ports.length; i++) {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            if (connects(address, ports[i])) {
                open.add(Integer.valueOf(ports[i]));
            }
        }
        return open;
    }

    private TreeMap probe(List addresses, final int[] ports) throws InterruptedException {
        ExecutorService pool = Executors.newFixedThreadPool(threads_);
        try {
            List futures = new ArrayList();
            for (int i = 0; i < addresses.size(); i++) {
                final String ip = (String) addresses.get(i);
                futures.add(pool.submit(new java.util.concurrent.Callable() {
                    public Object call() {
                        return answers(ip, ports) ? Boolean.TRUE : Boolean.FALSE;
                    }
                }));
            }
            TreeMap map = new TreeMap();
            for (int i = 0; i < futures.size(); i++) {
                try {
                    if (((Future) futures.get(i)).get() == Boolean.TRUE) {
                        String ip = (String) addresses.get(i);
                        IpAddress address = (IpAddress) ModelFactory.newInstance(IpAddress.class);
                        address.setDotNotation(ip);
                        map.put(ip, address);
                    }
                } catch (java.util.concurrent.ExecutionException e) {
                    LOG.debug("probe of " + addresses.get(i) + " failed", e.getCause());
                }
            }
            return map;
        } finally {
            pool.shutdownNow();
        }
    }

    private boolean answers(String ip, int[] ports) {
        try {
            InetAddress address = InetAddress.getByName(ip);
            if (ports == null || ports.length == 0) {
                return address.isReachable(timeout_);
            }
            for (int i = 0; i < ports.length; i++) {
                if (connects(address, ports[i])) {
                    return true;
                }
            }
        } catch (IOException e) {
            LOG.debug("no answer from " + ip + ": " + e);
        }
        return false;
    }

    private boolean connects(InetAddress address, int port) {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(address, port), timeout_);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
                // nothing more to release
            }
        }
    }

    private static long toLong(String dotted) throws IOException {
        String[] parts = dotted.trim().split("\\.");
        if (parts.length != 4) {
            throw new IOException(dotted);
        }
        long value = 0;
        for (int i = 0; i < 4; i++) {
            int octet = Integer.parseInt(parts[i]);
            if (octet < 0 || octet > 255) {
                throw new IOException(dotted);
            }
            value = (value << 8) | octet;
        }
        return value;
    }

    private static String toDotted(long value) {
        return ((value >> 24) & 0xff) + "." + ((value >> 16) & 0xff) + "." + ((value >> 8) & 0xff)
            + "." + (value & 0xff);
    }
}
