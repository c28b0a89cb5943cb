/*
 * Builds the detail-panel model for the object that a GUID names at a given topology version.
 * getDetailsPanel sets the locale, checks the session, loads the object and looks up a screen
 * layout by the name of the object's model interface. If that fails, it tries the interface's base
 * interfaces in depth-first order. If no layout matches, the model built from the ModelObject
 * layout is carried to the caller inside UndefinedDetailPanelException. Both paths build the
 * result through getDetailsPanelModel.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.detail.DetailTableHelper;
import com.seldelor.proxy.api.presentation.detail.UndefinedDetailPanelException;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.api.presentation.detail.generator.DetailPanelModelGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenLayoutParser;
import com.seldelor.topomgr.ObjectNotExistsException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class DetailsPanelWorker extends ApiServerWorker {

	private static final Logger log_ = LogFactory
			.getLogger(DetailsPanelWorker.class);

	
	/**
	 * An explicit locale wins over the session locale. ObjectNotExistsException becomes a
	 * localized ApiException, and UndefinedDetailPanelException reaches the caller with its generic
	 * model. Every other exception is logged and rethrown as a RemoteException that carries only
	 * its toString() text.
	 */
	public DetailPanelModel getDetailsPanel(String sessionId, Guid guid, long version, Locale locale) throws RemoteException, ApiException {
		try {
			Locale loc = null;
			if (locale  == null)
				loc = getSessionLocale(sessionId);
			else
				loc = locale;
			LocaleCoordinator.beginLocale(loc);
			

			ApiLogin login = ApiLogin.checkSessionId(sessionId);

			ModelObject modelObject = null;
			modelObject = getTM(login.getSession(), version)
					.getObjectByGuid(guid);

			Class modelInterface = null;
			modelInterface = InterfaceIntrospector
					.getModelObjectInterface(modelObject);

			Layout layout = getLayout(modelInterface);

			// A null layout means neither the model interface nor any of its base interfaces has a
			// layout. The generic model is built before the throw, so the exception itself carries
			// a usable panel.
			if ( layout == null ) {
				throw new UndefinedDetailPanelException(
						getGenericLayout(modelInterface.getName(), version, modelObject, login, guid));
			} 
			
			DetailPanelModel detailPanelModel = getDetailsPanelModel(version, modelObject, layout, login, guid);
			
			return detailPanelModel;

		} catch (ObjectNotExistsException e) {
			throw new ApiException(ProxyApiLocalizedMessages
					.getString("ApiServer.E.1048"));

		} catch (UndefinedDetailPanelException e) {
			// Caught here only so the general Exception handler below does not wrap it in a
			// RemoteException and lose the attached model.
			throw e;
		} catch (Exception e) {
			log_.error(e.toString(), e);
			throw new RemoteException(e.toString());
		} finally {
			LocaleCoordinator.endLocale();
		}

	}
	
	/**
	 * Both the matched and the generic layout end here. DetailTableHelper reads the object's data
	 * at this version for the layout. A generator bound to the same version and session then
	 * combines layout, data and guid into the model.
	 */
	private DetailPanelModel getDetailsPanelModel(long version, ModelObject modelObject, Layout layout, ApiLogin login, Guid guid) throws RemoteException, ApiException {
		DetailTableHelper dtableHelper = new DetailTableHelper();

		Map data = dtableHelper.getDetailData(version, modelObject,
				layout);

		DetailPanelModelGenerator generator = new DetailPanelModelGenerator(
				version, login.getSession());

		DetailPanelModel detailPanelModel = generator.getDetailPanelModel(
				layout, data, guid);

		return detailPanelModel;
		
	}

	private DetailPanelModel getGenericLayout(String layoutName,
			long version, ModelObject modelObject, ApiLogin login, Guid guid) throws RemoteException,
			ApiException {

		log_.error(ProxyApiLocalizedMessages.getFormattedString(
				"ApiServer.E.389", new Object[] { layoutName }));

		// The generic fallback is the layout registered under the ModelObject type name itself.
		Layout layout = ScreenLayoutParser.getInstance().getLayout(
				ModelObject.class.getName());

		log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.390"));
		
		return getDetailsPanelModel(version, modelObject, layout,login,guid);
	}

	private Layout getLayout(Class modelObjectClass) {
		String layoutName = InterfaceIntrospector.getModelObjectInterface(
				modelObjectClass).getName();
		Layout layout = ScreenLayoutParser.getInstance().getLayout(layoutName);
		if (layout != null)
			return layout;
		else
			log_.debug("Layout is null for layoutName " + layoutName);

		// The list starts with the same interface looked up above, then its base interfaces. The
		// first layout found wins, so a nearer interface takes precedence over a more distant one.
		ArrayList l = getOrderedModelObjectInterfaces(InterfaceIntrospector
				.getModelObjectInterface(modelObjectClass));
		if (l != null) {
			Iterator it = l.iterator();
			while (it.hasNext()) {
				Class base = (Class) it.next();
				log_.debug("Trying to get layout for class " + base);
				layout = ScreenLayoutParser.getInstance().getLayout(
						base.getName());

				if (layout != null) {
					log_.debug("Layout is not null for class " + base);
					return layout;
				}

			}

		}

		return null;

	}

	/**
	 * Returns null when the class resolves to no model interface, and getLayout then returns null.
	 * Example: for C extending A and B, where A extends Base, the result is [C, A, Base, B].
	 */
	public static ArrayList getOrderedModelObjectInterfaces(Class cls) {
		ArrayList all = new ArrayList();
		Class implCls = InterfaceIntrospector.getModelObjectInterface(cls);
		if (implCls == null)
			return null;

		all.add(implCls);

		all.addAll(getOrderedBaseInterfaces(implCls));
		return all;
	}

	/**
	 * Depth-first preorder in declaration order: each interface is followed at once by its own
	 * ancestors. An interface reachable by two paths appears once per path, and one with no
	 * supertypes yields an empty list.
	 */
	public static ArrayList getOrderedBaseInterfaces(Class cls) {
		ArrayList all = new ArrayList();
		Class[] interfaces = cls.getInterfaces();
		for (int i = 0; i < interfaces.length; i++) {
			all.add(interfaces[i]);
			all.addAll(getOrderedBaseInterfaces(interfaces[i]));
		}
		return all;

	}


}
