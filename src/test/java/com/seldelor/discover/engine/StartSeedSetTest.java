/*
 * Checks StartSeedSet.spawnSeedFromSet against MemorySpace, a JavaSpace kept in a list. A scope of
 * a network, a range and one address must give one seed of each kind in the run's
 * StartSeedSetEntry, plus three AgentSelectEntry items under the run id. An excluded address must
 * get no seed. MemorySpace stores and returns serialized copies, so changing a returned entry
 * never changes the stored one.
 */
package com.seldelor.discover.engine;

import com.seldelor.discover.engine.AgentSelectWorkItem.AgentSelectEntry;
import com.seldelor.discover.engine.StartSeedSet.StartSeedSetEntry;
import com.seldelor.discover.seed.net.IpAddressSeed;
import com.seldelor.discover.seed.net.IpNetworkSeed;
import com.seldelor.discover.seed.net.IpRangeSeed;
import com.seldelor.platform.ip.IpAddressSet;
import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.IpNetworkSet;
import com.seldelor.platform.ip.IpRangeSet;
import com.seldelor.platform.ip.IpSetToScope;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.rmi.MarshalledObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;
import net.jini.core.entry.Entry;
import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEventListener;
import net.jini.core.lease.Lease;
import net.jini.core.transaction.Transaction;
import net.jini.space.JavaSpace;

/**
 * The start of a discovery run: the run's scope turned into its first seeds, each
 * written to the space as a sensor selection item, and the seed set of the run.
 */
public class StartSeedSetTest extends TestCase {

    /** A space in memory that matches templates field by field on their serialized form. */
    static class MemorySpace implements JavaSpace {
        /**
         * Entries stay in write order and find returns the first match, so a take removes the
         * oldest matching entry.
         */
        final List entries_ = new ArrayList();

        /**
         * The lease argument is ignored and null returned; stored entries never expire.
         */
        public synchronized Lease write(Entry entry, Transaction txn, long lease) {
            entries_.add(copy(entry));
            return null;
        }

        /**
         * Every read and take answers at once whatever the timeout and returns null when nothing
         * matches, so no call ever blocks.
         */
        public Entry read(Entry tmpl, Transaction txn, long timeout) {
            return find(tmpl, false);
        }

        public Entry readIfExists(Entry tmpl, Transaction txn, long timeout) {
            return find(tmpl, false);
        }

        public Entry take(Entry tmpl, Transaction txn, long timeout) {
            return find(tmpl, true);
        }

        public Entry takeIfExists(Entry tmpl, Transaction txn, long timeout) {
            return find(tmpl, true);
        }

        public EventRegistration notify(Entry tmpl, Transaction txn, RemoteEventListener l,
                long lease, MarshalledObject handback) {
            throw new UnsupportedOperationException("notify");
        }

        public Entry snapshot(Entry e) {
            return e;
        }

        /**
         * Synchronized like write, so two callers cannot take the same entry.
         */
        synchronized Entry find(Entry tmpl, boolean remove) {
            for (Iterator it = entries_.iterator(); it.hasNext();) {
                Entry e = (Entry) it.next();
                if (matches(tmpl, e)) {
                    if (remove) {
                        it.remove();
                    }
                    return copy(e);
                }
            }
            return null;
        }

        /**
         * A null template matches any entry; otherwise the entry must be an instance of the
         * template's class, so subclass entries match too. Each public field the template sets
         * must serialize to the same bytes as the entry's field, while null, static and transient
         * fields match anything. For example, a template with only runId 7 matches any entry of
         * its class whose runId is 7.
         */
        static boolean matches(Entry tmpl, Entry e) {
            if (tmpl == null) {
                return true;
            }
            if (!tmpl.getClass().isInstance(e)) {
                return false;
            }
            try {
                Field[] fields = tmpl.getClass().getFields();
                for (int i = 0; i < fields.length; i++) {
                    int mod = fields[i].getModifiers();
                    Object want = fields[i].get(tmpl);
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || want == null) {
                        continue;
                    }
                    // Comparing serialized bytes needs no equals on the field's type.
                    if (!Arrays.equals(bytes(want), bytes(fields[i].get(e)))) {
                        return false;
                    }
                }
                return true;
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        }

        static byte[] bytes(Object o) throws Exception {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream os = new ObjectOutputStream(bos);
            os.writeObject(o);
            os.close();
            return bos.toByteArray();
        }

        /**
         * Deep copy through a MarshalledObject round trip; an entry that cannot be serialized ends
         * in IllegalStateException.
         */
        static Entry copy(Entry e) {
            try {
                return (Entry) new MarshalledObject(e).get();
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        }
    }

    public void testScopeBecomesFirstSeeds() throws Exception {
        IpCompositeSet set = new IpCompositeSet();
        // A network, a nine-address range and one address; three seeds are expected, one per
        // included set and not one per address.
        set.includeSet(new IpNetworkSet("127.0.0.0", "255.255.255.252"));
        set.includeSet(new IpRangeSet("127.0.1.1", "127.0.1.9"));
        set.includeSet(new IpAddressSet("127.0.2.1"));
        MemorySpace space = new MemorySpace();

        StartSeedSet.spawnSeedFromSet(IpSetToScope.convert("run", set), null, 8497, space, 7L);

        StartSeedSetEntry tmpl = new StartSeedSetEntry();
        tmpl.runId = new Long(7L);
        StartSeedSetEntry seeds = (StartSeedSetEntry) space.readIfExists(tmpl, null, 0);
        assertEquals(3, seeds.seedMap.size());
        List kinds = new ArrayList();
        for (Iterator it = seeds.seedMap.keySet().iterator(); it.hasNext();) {
            kinds.add(it.next().getClass());
        }
        assertTrue(kinds.contains(IpNetworkSeed.class));
        assertTrue(kinds.contains(IpRangeSeed.class));
        assertTrue(kinds.contains(IpAddressSeed.class));

        AgentSelectEntry item = new AgentSelectEntry();
        item.runId = new Long(7L);
        int n = 0;
        // takeIfExists removes each match, so the loop ends and counts every AgentSelectEntry of
        // run 7 once.
        while (space.takeIfExists(item, null, 0) != null) {
            n++;
        }
        assertEquals(3, n);
    }

    public void testExcludedAddressGetsNoSeed() throws Exception {
        IpCompositeSet set = new IpCompositeSet();
        set.includeSet(new IpAddressSet("127.0.2.1"));
        set.includeSet(new IpAddressSet("127.0.2.2"));
        set.excludeSet(new IpAddressSet("127.0.2.2"));
        MemorySpace space = new MemorySpace();

        StartSeedSet.spawnSeedFromSet(IpSetToScope.convert("run", set), null, 8497, space, 8L);

        StartSeedSetEntry tmpl = new StartSeedSetEntry();
        tmpl.runId = new Long(8L);
        StartSeedSetEntry seeds = (StartSeedSetEntry) space.readIfExists(tmpl, null, 0);
        assertEquals(1, seeds.seedMap.size());
        assertEquals("127.0.2.1", seeds.seedMap.keySet().iterator().next().toString());
    }
}
