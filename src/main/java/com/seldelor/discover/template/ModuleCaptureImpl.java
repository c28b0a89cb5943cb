/*
 * Specializes FileCaptureImpl for module captures. duplicate creates a ModuleCaptureImpl, lets
 * FileCaptureImpl.duplicate(src, t) fill it from the source, and returns it as a FileCaptureImpl.
 * Guid and source token are not stored: their setters discard the argument and their getters
 * return null. The audit getters return null or 0.
 */
package com.seldelor.discover.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.ModuleCapture;

public class ModuleCaptureImpl extends FileCaptureImpl implements ModuleCapture {
	public static FileCaptureImpl duplicate(ModuleCapture src) {
		ModuleCaptureImpl t = new ModuleCaptureImpl();
		return FileCaptureImpl.duplicate(src, t);
	}

	public Guid getGuid() throws AttributeNotSetException {
		return null;
	}

	public void setGuid(Guid guid) {
	}

	public boolean hasGuid() {
		return false;
	}

	public String getSourceToken() throws AttributeNotSetException {
		return null;
	}

	public void setSourceToken(String token) {
	}

	public boolean hasSourceToken() {
		return false;
	}

	public String getCreatedBy() throws AttributeNotSetException {
		return null;
	}

	public long getLastModifiedTime() throws AttributeNotSetException {
		return 0;
	}

	public String getLastModifiedBy() throws AttributeNotSetException {
		return null;
	}

}
