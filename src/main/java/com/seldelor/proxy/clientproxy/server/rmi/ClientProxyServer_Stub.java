/*
 * Client-side proxy that forwards each ClientProxyRemoteInterface call over Java RMI through the
 * RemoteRef given to its constructor. When the class initializes, it looks up one reflective
 * Method per remote operation, loads each parameter class by name and caches it in static fields,
 * and every instance shares those Method objects. Each public method packs its arguments into an
 * Object array, boxing primitives, and passes it to RemoteRef.invoke with its Method and a fixed
 * long operation hash, then casts the returned value. Runtime, remote and declared checked
 * exceptions reach the caller unchanged, and any other checked exception arrives wrapped in
 * UnexpectedException.
 */
package com.seldelor.proxy.clientproxy.server.rmi;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.clientproxy.common.ClientProxyRemoteInterface;
import com.seldelor.proxy.clientproxy.common.LoginResult;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.server.state.UserState;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.SessionContext;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public final class ClientProxyServer_Stub
        extends RemoteStub
        implements ClientProxyRemoteInterface {
    /**
     * Stubs are serializable through RemoteStub, so a stub is deserialized only by a peer whose
     * copy of this class has the same value here.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Each of these Method fields is assigned exactly once in the static initializer and is read
     * by the matching public method, so all instances share the same lookup.
     */
    private static java.lang.reflect.Method changePasswordMethod;
    private static java.lang.reflect.Method getDetailPanelModelMethod;
    private static java.lang.reflect.Method getMessagesMethod;
    private static java.lang.reflect.Method loginIdPasswordMethod;
    private static java.lang.reflect.Method loginIdPasswordLocaleMethod;
    private static java.lang.reflect.Method loginSessionMethod;
    private static java.lang.reflect.Method loginThreeStringsMethod;
    private static java.lang.reflect.Method loginThreeStringsLocaleMethod;
    private static java.lang.reflect.Method logoutUserStateMethod;
    private static java.lang.reflect.Method logoutSessionMethod;
    private static java.lang.reflect.Method performActionMethod;
    private static java.lang.reflect.Method pingMethod;
    /**
     * Caches for Class objects loaded by name; each stays null until the first ternary in the
     * static initializer that needs it loads it, and later ternaries reuse the cached value.
     */
    static Class clientProxyClass;
    static Class sessionContextClass;
    static Class stringClass;
    static Class detailsPanelInterfaceClass;
    static Class guidClass;
    static Class arrayListClass;
    static Class localeClass;
    static Class userStateClass;
    static Class requestClass;

    // Resolves the remote interface methods once; each parameter class is loaded on first use and cached.
    static {
        try {
            // The method is looked up on the ClientProxy interface with parameters
            // (SessionContext, String, String); the second String ternary finds stringClass
            // already set by the first and reuses it.
            changePasswordMethod = (clientProxyClass == null ? (clientProxyClass = classForName("com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy")) : clientProxyClass).getMethod("changePassword", (sessionContextClass ==
                    null ? (sessionContextClass = classForName(
                    "com.seldelor.securitymgr.client.SessionContext")) : sessionContextClass), (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass));

            // Unlike the other operations, this one is resolved on DetailsPanelInterface rather
            // than ClientProxy, and its two long parameters are described with Long.TYPE so that
            // they match primitive long, not Long.
            getDetailPanelModelMethod = (detailsPanelInterfaceClass == null ? (detailsPanelInterfaceClass = classForName("com.seldelor.proxy.clientproxy.common.DetailsPanelInterface")) : detailsPanelInterfaceClass).getMethod("getDetailPanelModel", (guidClass ==
                    null ? (guidClass = classForName("com.seldelor.platform.model.Guid")) : guidClass), Long.TYPE, Long.TYPE);

            // Boolean.TYPE selects the primitive boolean parameter; using Boolean.class instead
            // would make getMethod fail with NoSuchMethodException.
            getMessagesMethod = (clientProxyClass ==
                    null ? (clientProxyClass = classForName(
                    "com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy")) : clientProxyClass).getMethod("getMessages", (sessionContextClass == null ? (sessionContextClass = classForName("com.seldelor.securitymgr.client.SessionContext")) : sessionContextClass), (arrayListClass == null ? (arrayListClass = classForName("java.util.ArrayList")) : arrayListClass), Boolean.TYPE);

            // The interface has four login overloads, and each is told apart here only by its
            // exact parameter type array: (long, String), (long, String, Locale),
            // (SessionContext), (String, String, String) and (String, String, String, Locale).
            loginIdPasswordMethod = (clientProxyClass == null ? (clientProxyClass = classForName("com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy")) : clientProxyClass).getMethod("login", new Class[] { Long.TYPE, (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass) });

            loginIdPasswordLocaleMethod = (clientProxyClass == null ? (clientProxyClass = classForName("com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy")) : clientProxyClass).getMethod("login", new Class[] { Long.TYPE, (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), (localeClass == null ? (localeClass = classForName("java.util.Locale")) : localeClass) });

            loginSessionMethod = (clientProxyClass ==
                    null ? (clientProxyClass = classForName(
                    "com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy")) : clientProxyClass).getMethod("login", (sessionContextClass ==
                    null ? (sessionContextClass = classForName(
                    "com.seldelor.securitymgr.client.SessionContext")) : sessionContextClass));

            loginThreeStringsMethod = (clientProxyClass == null ? (clientProxyClass = classForName("com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy")) : clientProxyClass).getMethod("login", new Class[] { (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass) });

            loginThreeStringsLocaleMethod = (clientProxyClass == null ? (clientProxyClass = classForName("com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy")) : clientProxyClass).getMethod("login", new Class[] { (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), (localeClass == null ? (localeClass = classForName("java.util.Locale")) : localeClass) });

            // Two logout overloads exist, one taking UserState and one taking SessionContext; the
            // parameter class alone picks which Method is bound.
            logoutUserStateMethod = (clientProxyClass == null ? (clientProxyClass = classForName("com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy")) : clientProxyClass).getMethod("logout", (userStateClass ==
                    null ? (userStateClass = classForName(
                    "com.seldelor.proxy.clientproxy.server.state.UserState")) : userStateClass));

            logoutSessionMethod = (clientProxyClass == null ? (clientProxyClass = classForName("com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy")) : clientProxyClass).getMethod("logout", (sessionContextClass ==
                    null ? (sessionContextClass = classForName(
                    "com.seldelor.securitymgr.client.SessionContext")) : sessionContextClass));

            performActionMethod = (clientProxyClass ==
                    null ? (clientProxyClass = classForName(
                    "com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy")) : clientProxyClass).getMethod("performAction", (sessionContextClass ==
                    null ? (sessionContextClass = classForName(
                    "com.seldelor.securitymgr.client.SessionContext")) : sessionContextClass), (requestClass ==
                    null ? (requestClass = classForName(
                    "com.seldelor.proxy.clientproxy.common.Request")) : requestClass));

            // An empty Class array selects the no-argument ping.
            pingMethod = (clientProxyClass == null ? (clientProxyClass = classForName("com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy")) : clientProxyClass).getMethod("ping", new Class[0]);

        } catch (NoSuchMethodException e) {
            // Any lookup failure aborts class initialization with an Error, so later attempts to
            // use this stub class fail too instead of calling with a null Method.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The RemoteRef passed in is kept by RemoteStub as the ref field, which every remote call
     * below goes through.
     */
    public ClientProxyServer_Stub(RemoteRef paramRemoteRef) {
        super(paramRemoteRef);
    }

    public void changePassword(SessionContext paramSessionContext, String paramString1, String paramString2)
            throws SystemException, UserException, RemoteException {
        try {
            // The long argument is the operation hash RemoteRef uses to name the remote method; it
            // must stay paired with changePasswordMethod, or the server cannot dispatch the call.
            this.ref.invoke(this, changePasswordMethod, new Object[] { paramSessionContext, paramString1, paramString2 }, -7688029541101890179L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (SystemException localSystemException) {
            throw localSystemException;
        } catch (UserException localUserException) {
            throw localUserException;
        } catch (Exception localException) {
            // Reached only for a checked exception that is neither RemoteException nor one
            // declared by this method; UnexpectedException is itself a RemoteException, so callers
            // still see it through the declared throws clause.
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Turns a ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the static
     * initializer can call it inside expressions and needs to catch only NoSuchMethodException.
     */
    static Class classForName(String paramString) {
        try {
            return Class.forName(paramString);
        } catch (ClassNotFoundException localClassNotFoundException) {
            throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
        }
    }

    public DetailPanelModel getDetailPanelModel(Guid paramGuid, long paramLong1, long paramLong2)
            throws UserException, RemoteException {
        try {
            // The primitive longs are boxed because invoke takes an Object array; the Method's
            // Long.TYPE parameters tell the RMI layer to send them as primitives.
            Object localObject = this.ref.invoke(this, getDetailPanelModelMethod, new Object[] { paramGuid, new Long(paramLong1), new Long(paramLong2) }, 337965646003170591L);

            // The cast sits inside the try, so a result of the wrong type raises
            // ClassCastException, which the RuntimeException clause rethrows as is; a null result
            // casts to null.
            return (DetailPanelModel) localObject;
        } catch (RuntimeException localRuntimeException) {
            // Because this method declares no SystemException, a SystemException from the call is
            // passed through only if it is unchecked, and otherwise it falls to the Exception
            // clause and is wrapped.
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (UserException localUserException) {
            throw localUserException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public Map getMessages(SessionContext paramSessionContext, ArrayList paramArrayList, boolean paramBoolean)
            throws SystemException, UserException, RemoteException {
        try {
            // The boolean flag is boxed into a Boolean for the argument array, and the ArrayList
            // is sent as it stands, with no copy made here.
            Object localObject = this.ref.invoke(this, getMessagesMethod, new Object[] { paramSessionContext, paramArrayList, new Boolean(paramBoolean) }, -5880408013214424453L);

            // The raw Map type is returned with no check on its key or value types.
            return (Map) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (SystemException localSystemException) {
            throw localSystemException;
        } catch (UserException localUserException) {
            throw localUserException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public LoginResult login(long paramLong, String paramString)
            throws SystemException, UserException, RemoteException {
        try {
            // Arguments are sent in the declared order (id, then password string) to match
            // loginIdPasswordMethod's parameter list.
            Object localObject = this.ref.invoke(this, loginIdPasswordMethod, new Object[] { new Long(paramLong), paramString }, 7876536757388527782L);

            return (LoginResult) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (SystemException localSystemException) {
            throw localSystemException;
        } catch (UserException localUserException) {
            throw localUserException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public LoginResult login(long paramLong, String paramString, Locale paramLocale)
            throws SystemException, UserException, RemoteException {
        try {
            // Same as the two-argument login plus the Locale as the third element; the hash
            // differs because it names a different overload.
            Object localObject = this.ref.invoke(this, loginIdPasswordLocaleMethod, new Object[] { new Long(paramLong), paramString, paramLocale }, -5817643324633268203L);

            return (LoginResult) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (SystemException localSystemException) {
            throw localSystemException;
        } catch (UserException localUserException) {
            throw localUserException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public LoginResult login(SessionContext paramSessionContext)
            throws SystemException, UserException, RemoteException {
        try {
            // A single-element array carries the SessionContext; a null context is sent as a null
            // element.
            Object localObject = this.ref.invoke(this, loginSessionMethod, new Object[] { paramSessionContext }, 7173103984370978843L);

            return (LoginResult) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (SystemException localSystemException) {
            throw localSystemException;
        } catch (UserException localUserException) {
            throw localUserException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public LoginResult login(String paramString1, String paramString2, String paramString3)
            throws SystemException, UserException, RemoteException {
        try {
            // The three strings travel in the order given; swapping them changes which server-side
            // parameter each fills, since they all share the String type.
            Object localObject = this.ref.invoke(this, loginThreeStringsMethod, new Object[] { paramString1, paramString2, paramString3 }, 8835830983103303179L);

            return (LoginResult) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (SystemException localSystemException) {
            throw localSystemException;
        } catch (UserException localUserException) {
            throw localUserException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public LoginResult login(String paramString1, String paramString2, String paramString3, Locale paramLocale)
            throws SystemException, UserException, RemoteException {
        try {
            // The fourth element is the Locale, matching the (String, String, String, Locale)
            // signature bound in loginThreeStringsLocaleMethod.
            Object localObject = this.ref.invoke(this, loginThreeStringsLocaleMethod, new Object[] { paramString1, paramString2, paramString3, paramLocale }, -3124640299514941367L);

            return (LoginResult) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (SystemException localSystemException) {
            throw localSystemException;
        } catch (UserException localUserException) {
            throw localUserException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void logout(UserState paramUserState)
            throws RemoteException {
        try {
            // This logout declares only RemoteException, so any checked exception other than
            // RemoteException raised by the call is wrapped in UnexpectedException.
            this.ref.invoke(this, logoutUserStateMethod, new Object[] { paramUserState }, -2116965271845093689L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public void logout(SessionContext paramSessionContext)
            throws SystemException, UserException, RemoteException {
        try {
            // Unlike the UserState overload, this one rethrows SystemException and UserException
            // unchanged because its throws clause lists them.
            this.ref.invoke(this, logoutSessionMethod, new Object[] { paramSessionContext }, 460656101748702561L);
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (SystemException localSystemException) {
            throw localSystemException;
        } catch (UserException localUserException) {
            throw localUserException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public Object performAction(SessionContext paramSessionContext, Request paramRequest)
            throws SystemException, UserException, RemoteException {
        try {
            // The result is returned as a plain Object with no cast, so its type depends wholly on
            // what the server sends back for the given Request.
            Object localObject = this.ref.invoke(this, performActionMethod, new Object[] { paramSessionContext, paramRequest }, -7566558666674034618L);

            return localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (SystemException localSystemException) {
            throw localSystemException;
        } catch (UserException localUserException) {
            throw localUserException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    public String ping()
            throws RemoteException {
        try {
            // A null argument array is passed because ping takes no parameters.
            Object localObject = this.ref.invoke(this, pingMethod, null, -5977121354941433790L);

            // A non-String result raises ClassCastException inside the try, and the clause below
            // rethrows it unchanged.
            return (String) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (Exception localException) {
            // Since ping declares only RemoteException, every other checked exception from the
            // call ends up here and is wrapped.
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
}
