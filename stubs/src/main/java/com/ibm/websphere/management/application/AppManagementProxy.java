// Stand-in for the WebSphere AppManagementProxy: AppManagement calls go to the AppManagement MBean
// through the given AdminClient; no WebSphere server is reached by the stand-in itself.
package com.ibm.websphere.management.application;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Set;

import javax.management.ObjectName;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.exception.AdminException;

public class AppManagementProxy {
    private AppManagementProxy() {
    }

    public static AppManagement getJMXProxyForClient(final AdminClient client) throws AdminException {
        final ObjectName mbean;
        try {
            Set names = client.queryNames(new ObjectName("WebSphere:type=AppManagement,*"), null);
            if (names.isEmpty()) {
                throw new AdminException("no AppManagement MBean on " + client, null);
            }
            mbean = (ObjectName) names.iterator().next();
        } catch (javax.management.MalformedObjectNameException e) {
            throw new AdminException(e.getMessage(), e);
        }
        InvocationHandler handler = new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) throws AdminException {
                Class[] types = method.getParameterTypes();
                String[] signature = new String[types.length];
                for (int i = 0; i < types.length; i++) {
                    signature[i] = types[i].getName();
                }
                try {
                    return client.invoke(mbean, method.getName(), args, signature);
                } catch (AdminException e) {
                    throw e;
                } catch (Exception e) {
                    throw new AdminException(method.getName() + " failed on " + mbean, e);
                }
            }
        };
        return (AppManagement) Proxy.newProxyInstance(AppManagement.class.getClassLoader(),
                new Class[] { AppManagement.class }, handler);
    }
}
