/*
 * Runs QLACommand against a proxy Os and SessionClient that answer one command, the cat of a
 * qla2200 proc file, and checks the FC volumes built from it. The only targets are 2 and 5, with
 * no target 0. This shows that each volume's LUN is matched to its target by id, not by position
 * in the list.
 */
package com.seldelor.platform.os.storage.qlogic;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

public class QLACommandTest extends TestCase {

    /** An adapter whose only targets are 2 and 5 gives each target's volume the LUN listed for that target. */
    public void testLunsOfTargetsNotFromZero() throws Exception {
        // Each "( Id: Lun)" pair follows the (Id:Lun) header, so target 2 has LUN 3 and target 5
        // has LUN 0; the target lines give each target's node WWN.
        final String proc = "SCSI Device Information:\n"
            + "scsi-qla0-adapter-node=200000e08b0e5e4e;\n"
            + "scsi-qla0-target-2=500601601060084a;\n"
            + "scsi-qla0-target-5=500601681060084a;\n\n"
            + "SCSI LUN Information:\n(Id:Lun)\n"
            + "( 2: 3): Total reqs 5, Pending reqs 0\n"
            + "( 5: 0): Total reqs 7, Pending reqs 0\n";
        final ComputerSystem sys = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        final Object[] session = new Object[1];
        InvocationHandler host = new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) {
                // Only this exact command string is answered, and any other command falls through
                // to the exception below.
                if (m.getName().equals("executeCommand") && "cat /proc/scsi/qla2200/3".equals(args[0])) {
                    return proc;
                }
                if (m.getName().equals("getSession")) {
                    return session[0];
                }
                if (m.getName().equals("getHost")) {
                    return "127.0.0.1";
                }
                if (m.getName().equals("getComputerSystem")) {
                    return sys;
                }
                throw new UnsupportedOperationException(m.getName());
            }
        };
        // The session proxy and the Os proxy share one handler, so getSession and executeCommand
        // are both answered by the code above.
        session[0] = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {SessionClient.class}, host);
        Os os = (Os) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Os.class}, host);

        FCVolume[] volumes = new QLACommand(os).execute();
        // One volume is expected per target, in the order of the target lines.
        assertEquals(2, volumes.length);
        assertEquals(2, volumes[0].getSCSITarget());
        assertEquals("500601601060084a", volumes[0].getNodeWWN());
        assertEquals(3, volumes[0].getSCSILun());
        assertEquals(5, volumes[1].getSCSITarget());
        assertEquals(0, volumes[1].getSCSILun());
    }
}
