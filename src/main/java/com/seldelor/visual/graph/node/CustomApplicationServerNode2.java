/*
 * Graph node for a custom application server whose type key can be replaced at run time and whose
 * custom icons are fetched over HTTP. setNodeType keeps a local copy of the key for getType, and
 * setState swaps a state-dependent SVG from the classpath. getIcon consults the inherited icons
 * cache before downloading and parsing an SVG from the image download servlet. The layout level
 * depends on whether the class name contains "DatabaseServer".
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.graph.GraphConstants;
import com.seldelor.visual.messages.VisualLocalizedMessages;

import ilog.views.IlvGraphic;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.svg.SVGInputStream;
import ilog.views.svg.SVGStreamFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.StringTokenizer;

public class CustomApplicationServerNode2 extends SystemNode2 {

    private static Logger logger = LogFactory.getSimpleLogger("CustomApplicationServerNode2");

    /**
     * Default type key, reported until setNodeType replaces it and also whenever that call stores
     * null.
     */
    private String type = "appServer";

    public CustomApplicationServerNode2(String nodeName, String className) {
        super(nodeName, className);
        setType(3);
    }

    @Override
	public String getToolTipText() {
        return composeToolTip(_className);
    }
    
    @Override
	public void setNodeType(String type) {
    	this.type = type;
    	super.setNodeType(type);
    }
    
    @Override
	public String getType() {
    	if (type == null)
    		return "appServer";
    	else
    		return type;
    }

    @Override
    public void setState(int state ,String alarm) {
        super.setState(state ,alarm);
        String iconFileName = null;
        // State 3 selects the minor icon, 4 the major one and 5 the critical one. Any value other
        // than 1, 3, 4 or 5 logs an error and uses the normal icon.
        switch (state) {
        	case 1:
        		iconFileName = "svg/ApplicationServer.svg";
        		break;
        	case 3:
        		iconFileName = "svg/ApplicationServer_minor.svg";
        		break;
        	case 4:
        		iconFileName = "svg/ApplicationServer_major.svg";
        		break;
        	case 5:
        		iconFileName = "svg/ApplicationServer_critical.svg";
        		break;
        	default:
        		logger.error(VisualLocalizedMessages.getString("CustomApplicationServerNode2.E.8"));
        		iconFileName = "svg/ApplicationServer.svg";
        }
        setIcon(getClass().getResource(graphPrefix + iconFileName).toString());
        if (!initial) {
            reDraw();
        }
    }
    
    @Override
	public Integer getClassLevel() {
		// The match is case sensitive and may sit anywhere in the name. For example, a class name
		// containing "CustomDatabaseServer" gets the database level.
		if ((getClassName().indexOf("DatabaseServer") != -1))
			return GraphConstants.DB_LEVEL;
		else
			return GraphConstants.OTHER_SERVER_LEVEL;
	}
	
    @Override
	public IlvGraphic getIcon(String iconURLString, boolean useCopy) {
		// On a cache hit a copy is always returned, whatever useCopy says, so on this path callers
		// never hold the cached instance.
		IlvGraphic result = (IlvGraphic)icons.get(iconURLString);
		if (result != null) 
			return result.copy();
		
		InputStream inputStream = null;

		//we need to find the server from the provider url, we cannot rely on localhost
		String providerUrl = System.getProperty("java.naming.provider.url");
		String server = providerUrl;
		if(providerUrl != null) {
			// Only the text before the first colon is kept as the host. For example, provider URL
			// "host1:2809" gives server "host1".
			StringTokenizer st = new StringTokenizer(providerUrl, ":");
			if(st.hasMoreTokens()) {
				server = st.nextToken();
			}
		}	
		String port = System.getProperty("com.seldelor.webport");
		try{
		    // The port comes from the com.seldelor.webport property, and the icon name is
		    // requested under the servlet's custom folder.
		    URL serverURL = new URL("http://" + server + ":" + port + "/images/servlet/ImageDownloadServlet?fileName=custom/" + iconURLString);
		    URLConnection serverConnection = serverURL.openConnection();
		    serverConnection.connect();
		    inputStream = serverConnection.getInputStream();
		    
		    // Create SVGStreamFactory
		    SVGStreamFactory streamFactory = new SVGStreamFactory();
		    // Create SVGInputStream with InputStream and SVGStreamFactory
		    SVGInputStream svgInputStream = new SVGInputStream(inputStream, streamFactory);
		    // Read the SVG content into a graphic set
		    IlvGraphicSet graphicSet = new IlvGraphicSet();
		    svgInputStream.read(graphicSet);
		    
		    // The parsed set is cached before returning. With useCopy false the caller receives
		    // that cached instance itself, so later changes to it also show up in later copies.
		    icons.put(iconURLString, graphicSet);
		    if (! useCopy)
				return graphicSet; 
			else
				return graphicSet.copy();
		} catch (Exception e){
			// Any failure in connecting, reading or parsing is logged with the icon name and full
			// node name. Nothing is cached in that case and null is returned.
			logger.error(VisualLocalizedMessages.getFormattedString("CustomApplicationServerNode2.E.15", new Object[] {iconURLString, _fullName}), e);
			return null;
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException ignored) {
				}
			}
		}
	}
    
}
